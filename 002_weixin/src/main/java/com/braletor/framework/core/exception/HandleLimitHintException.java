package com.braletor.framework.core.exception;

/**
 * A limit was reached while handling a request, e.g. every unique value of a format was taken.
 */
public class HandleLimitHintException extends RuntimeException {

    public HandleLimitHintException(Throwable cause, String msg) {
        super(msg, cause);
    }
}
