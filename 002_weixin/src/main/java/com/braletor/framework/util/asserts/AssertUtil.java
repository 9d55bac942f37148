package com.braletor.framework.util.asserts;

import com.braletor.framework.core.exception.BadReqException;
import com.braletor.framework.core.exception.ThirdException;
import com.braletor.framework.core.exception.standard.UnsupportedException;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.core.status.StatusCode;

import java.util.Arrays;
import java.util.Objects;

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

    /**
     * A read or update by id must have found its row.
     */
    public static void assertGetHaveData(boolean found, String pattern, Object... args) {
        assertNoBadReq(found, Status.BadReq.noData, pattern, args);
    }

    /**
     * A delete must have found its row.
     */
    public static void assertDelHaveData(boolean found, String pattern, Object... args) {
        assertNoBadReq(found, Status.BadReq.noData, pattern, args);
    }

    public static void assertNotNull(Object value, String pattern, Object... args) {
        assertNoBadReq(value != null, Status.BadReq.illParam, pattern, args);
    }

    public static void validateParams(boolean valid, String msg) {
        assertNoBadReq(valid, Status.BadReq.illParam, "%s", msg);
    }

    /**
     * The values must be all present or all absent; tells which.
     *
     * @return true when all are present, false when all are absent
     */
    public static boolean assertSameStatus(String msg, Object... values) {
        long present = Arrays.stream(values).filter(Objects::nonNull).count();
        assertNoBadReq(present == 0 || present == values.length, Status.BadReq.illParam, "%s", msg);
        return present > 0;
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

    /**
     * A failure carries the status given and the message as it is.
     */
    public static void simpleAssertByStatus(boolean ok, StatusCode status, String msg) {
        if (!ok) {
            throw new ThirdException(status, "%s", msg);
        }
    }

    /**
     * A fatal condition, such as a missing setting, stops the call.
     */
    public static void assertNotFatal(boolean ok, String msg) {
        if (!ok) {
            throw new IllegalStateException(msg);
        }
    }
}
