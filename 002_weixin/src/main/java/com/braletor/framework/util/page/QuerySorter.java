package com.braletor.framework.util.page;

import com.braletor.framework.util.params.MapParams;

import java.util.function.Consumer;
import java.util.function.Function;

/**
 * A caller's sort request: a public sort key and its direction. The DAO names the column of each
 * key it offers; a key it does not offer sorts nothing, so no caller's text reaches the SQL.
 */
public class QuerySorter {

    private final String sorter;
    private final boolean desc;

    public QuerySorter(String sorter, boolean desc) {
        this.sorter = sorter;
        this.desc = desc;
    }

    /**
     * Orders the params by the column that keyToColumn gives for the sort key, if it gives one.
     */
    public Consumer<MapParams> fillSorterProcess(Function<String, String> keyToColumn) {
        return params -> {
            String column = keyToColumn.apply(sorter);
            if (column != null) {
                params.orderBy(column, desc);
            }
        };
    }
}
