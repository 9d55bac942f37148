package com.braletor.framework.core.exception.standard;

/**
 * A call the code does not support; the message is the pattern filled with its args.
 */
public class UnsupportedException extends RuntimeException {

    public UnsupportedException(String pattern, Object... args) {
        super(String.format(pattern, args));
    }
}
