package com.braletor.framework.util.log;

/**
 * A log message that tells who, what, where and when of an event, or of a todo someone has to
 * act on; the level is its urgency.
 */
public class Event5WBuilder {

    private final String kind;
    private String who;
    private String what;
    private String where;
    private String when;

    private Event5WBuilder(String kind) {
        this.kind = kind;
    }

    public static Event5WBuilder todo(int level) {
        return new Event5WBuilder("todo-" + level);
    }

    public static Event5WBuilder event(int level, String type) {
        return new Event5WBuilder("event-" + level + "-" + type);
    }

    public Event5WBuilder who(String who) {
        this.who = who;
        return this;
    }

    public Event5WBuilder what(String pattern, Object... args) {
        this.what = String.format(pattern, args);
        return this;
    }

    public Event5WBuilder where(String pattern, Object... args) {
        this.where = String.format(pattern, args);
        return this;
    }

    public Event5WBuilder when(String when) {
        this.when = when;
        return this;
    }

    @Override
    public String toString() {
        return "[" + kind + "] who:" + who + " what:" + what + " where:" + where + " when:" + when;
    }
}
