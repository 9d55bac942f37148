package com.braletor.school.model.type;

/**
 * The states of an import task of study access links, stored by name in f_status.
 */
public enum ImportTaskStatusType {
    running, success, fail
}
