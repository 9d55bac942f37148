package com.braletor.framework.core.exception;

import java.io.IOException;

/**
 * An input or output failed while handling a request, e.g. the network to a third party.
 */
public class HandleIOException extends RuntimeException {

    public HandleIOException(IOException cause, String msg) {
        super(msg, cause);
    }
}
