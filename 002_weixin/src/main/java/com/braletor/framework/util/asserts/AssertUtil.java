package com.braletor.framework.util.asserts;

import com.braletor.framework.core.exception.BadReqException;
import com.braletor.framework.core.exception.standard.UnsupportedException;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.core.status.StatusCode;

/**
 * Checks that throw when they fail; each message is its pattern filled with the args.
 */
public class AssertUtil {

    /**
     * A required argument of a method must not be null.
     */
    public static void assertMethodRequire(Object value, String name) {
        assertNoBadReq(value != null, Status.BadReq.illParam, "参数%s不能为空", name);
    }

    /**
     * A write must have stored what it was meant to.
     */
    public static void assertStoreSuccess(boolean success, String pattern, Object... args) {
        if (!success) {
            throw new IllegalStateException(String.format(pattern, args));
        }
    }

    /**
     * The rows read must be complete.
     */
    public static void assertMapDataComplete(boolean complete, String pattern, Object... args) {
        if (!complete) {
            throw new IllegalStateException(String.format(pattern, args));
        }
    }

    public static void assertNoBadReq(boolean ok, StatusCode status, String pattern, Object... args) {
        if (!ok) {
            throw new BadReqException(status, pattern, args);
        }
    }

    public static void assertNoBadReq(Object value, Require rule, String msg) {
        assertNoBadReq(rule != Require.notNull || value != null, Status.BadReq.illParam, "%s", msg);
    }

    public static void assertSupport(boolean supported, String pattern, Object... args) {
        if (!supported) {
            throw new UnsupportedException(pattern, args);
        }
    }
}
