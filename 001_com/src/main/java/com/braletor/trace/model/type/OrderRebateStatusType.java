package com.braletor.trace.model.type;

/**
 * Whether a mall order's rebate is still to be paid or paid; stored by name.
 */
public enum OrderRebateStatusType {
    waiting, rebated
}
