package com.braletor.framework.util.date;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Unique values of one moment: the pattern is filled with the time of construction, formatted by
 * the date pattern, followed by an index that each {@link #create()} moves on by one, e.g.
 * ("DK%s", "yyyyMMddHHmmss") gives DK202612170930150, then DK202612170930151.
 */
public class DateStringFormatInc {

    private final String pattern;
    private final String date;
    private int index;

    public DateStringFormatInc(String pattern, String datePattern) {
        this.pattern = pattern;
        this.date = new SimpleDateFormat(datePattern).format(new Date());
    }

    public int getIndex() {
        return index;
    }

    public String create() {
        return String.format(pattern, date + index++);
    }

    @Override
    public String toString() {
        return String.format(pattern, date) + "[index:" + index + "]";
    }
}
