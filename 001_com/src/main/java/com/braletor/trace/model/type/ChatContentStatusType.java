package com.braletor.trace.model.type;

/**
 * Whether the accepting user has read a chat message, stored by name.
 */
public enum ChatContentStatusType {
    unread, read
}
