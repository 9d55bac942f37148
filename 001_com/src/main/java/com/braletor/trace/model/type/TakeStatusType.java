package com.braletor.trace.model.type;

/**
 * The states of a withdrawal, stored by name.
 */
public enum TakeStatusType {
    waiting, paying, success, fail
}
