package com.braletor.framework.util.date;

/**
 * The length of the time section a stored report covers, stored by name.
 */
public enum TimeSectionType {
    hour, day, week, month, year
}
