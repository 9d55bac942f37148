package com.braletor.framework.util.params;

/**
 * How {@link MapParams#compare} compares a column with a value.
 */
public enum CompareType {
    less("<"), large(">");

    final String op;

    CompareType(String op) {
        this.op = op;
    }
}
