package com.braletor.tdt.model.type;

/**
 * The partitions generated codes are kept in, each with its own run of indexes; stored by name.
 */
public enum CodePartitionType {
    invite, share
}
