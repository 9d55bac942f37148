package com.braletor.framework.util.string;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexUtil {

    /**
     * The text of the first element named nodeName, without a CDATA wrapper; null when there is none.
     */
    public static String xmlRegexNodeValue(String nodeName, String xml) {
        Matcher matcher = Pattern.compile("<" + Pattern.quote(nodeName) + ">\\s*(?:<!\\[CDATA\\[(.*?)]]>|([^<]*))\\s*</", Pattern.DOTALL).matcher(xml);
        return !matcher.find() ? null : matcher.group(1) != null ? matcher.group(1) : matcher.group(2);
    }
}
