package com.braletor.framework.util.params;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * The keywords of the current thread's searches, each under the name of the filter it is for
 * (a DaoSmartFilterType's name): the caller sets them before it calls the DAO that reads them.
 */
@Component
public class ThreadKeywordLikeFilter {

    private final ThreadLocal<Map<String, String[]>> keywords = ThreadLocal.withInitial(HashMap::new);

    /**
     * Sets the keywords of a filter on this thread; null removes them.
     */
    public void setKeyword(String filterName, String... keywords) {
        this.keywords.get().put(filterName, keywords);
    }

    /**
     * The keywords set on this thread under the filter's name, or null when no search was asked.
     */
    public String[] getKeyword(String filterName) {
        return keywords.get().get(filterName);
    }
}
