package com.braletor.framework.core.exception.standard;

/**
 * A failure whose message is meant for the user; the message is the pattern filled with its args.
 */
public class CustomException extends RuntimeException {

    public CustomException(String pattern, Object... args) {
        super(String.format(pattern, args));
    }
}
