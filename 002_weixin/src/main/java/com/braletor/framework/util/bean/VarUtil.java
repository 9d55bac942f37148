package com.braletor.framework.util.bean;

/**
 * Helpers on plain values.
 */
public class VarUtil {

    /**
     * The first of the values that is not null; null when all are.
     */
    @SafeVarargs
    public static <T> T firstNotNull(T... values) {
        for (T value : values) {
            if (value != null) {
                return value;
            }
        }
        return null;
    }
}
