package com.braletor.framework.util.asserts;

/**
 * The rules a value can be asserted against.
 */
public enum Require {
    notNull
}
