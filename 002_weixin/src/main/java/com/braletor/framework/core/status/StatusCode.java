package com.braletor.framework.core.status;

/**
 * A status that a failure carries; the constants are grouped in {@link Status}.
 */
public interface StatusCode {
}
