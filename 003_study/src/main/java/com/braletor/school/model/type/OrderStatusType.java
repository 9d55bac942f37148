package com.braletor.school.model.type;

/**
 * The states of a course order, stored by name in f_status.
 */
public enum OrderStatusType {
    waitPay, paid, closed
}
