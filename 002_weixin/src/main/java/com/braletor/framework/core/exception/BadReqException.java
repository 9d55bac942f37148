package com.braletor.framework.core.exception;

import com.braletor.framework.core.status.StatusCode;

/**
 * A request that cannot be served as asked; the message is the pattern filled with its args.
 */
public class BadReqException extends RuntimeException {

    private final StatusCode status;

    public BadReqException(StatusCode status, String pattern, Object... args) {
        super(String.format(pattern, args));
        this.status = status;
    }

    public StatusCode getStatus() {
        return status;
    }
}
