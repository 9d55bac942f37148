package com.braletor.framework.core.exception;

/**
 * Data could not be handled as it came; the message is for the log, not for the user.
 */
public class HandleStringException extends RuntimeException {

    public HandleStringException(String msg) {
        super(msg);
    }
}
