package com.braletor.framework.core.exception;

import com.braletor.framework.core.status.StatusCode;

/**
 * A third party's service failed or refused; the message is the pattern filled with its args.
 */
public class ThirdException extends RuntimeException {

    private final StatusCode status;

    public ThirdException(StatusCode status, String pattern, Object... args) {
        super(String.format(pattern, args));
        this.status = status;
    }

    public StatusCode getStatus() {
        return status;
    }
}
