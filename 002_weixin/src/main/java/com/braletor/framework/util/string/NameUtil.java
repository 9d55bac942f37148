package com.braletor.framework.util.string;

/**
 * The one rule between a Java property and its column: f_ and the property in snake case,
 * e.g. teamCaptainId and f_team_captain_id.
 */
public class NameUtil {

    public static String pojoToDbFieldName(String javaName) {
        return "f_" + javaName.replaceAll("([A-Z])", "_$1").toLowerCase();
    }
}
