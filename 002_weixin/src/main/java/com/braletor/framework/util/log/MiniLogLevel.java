package com.braletor.framework.util.log;

import org.apache.logging.log4j.Level;

/**
 * Log levels of the framework.
 */
public class MiniLogLevel {

    /**
     * Key business events: above INFO, below WARN.
     */
    private static final Level KEY_BIZ = Level.forName("KEYBIZ", 350);

    public static Level getKeyBizLog() {
        return KEY_BIZ;
    }
}
