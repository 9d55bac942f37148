package com.braletor.trace.model.type;

/**
 * What a stored report counts, stored by name.
 */
public enum ReportType {
    userRegister, userIncome, mallOrder, relationFans, traceInvite, clientAction
}
