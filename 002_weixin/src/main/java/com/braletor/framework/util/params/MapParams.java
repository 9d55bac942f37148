package com.braletor.framework.util.params;

import com.braletor.framework.util.string.NameUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Function;

import org.apache.ibatis.reflection.MetaObject;
import org.apache.ibatis.reflection.SystemMetaObject;

/**
 * The params of a mapped statement. Plain entries ({@link #build}, {@link #param}) are keyed by
 * property names and match their columns by equality; the other builders take column names and
 * keep what they add under keys that start with "_", which the shared fragments of
 * com/braletor/framework/model/dao/mybatis/BaseMapper.xml turn into SQL. Every builder changes
 * this map and returns it.
 */
public class MapParams extends LinkedHashMap<String, Object> {

    private static final String WHERE = "_where";
    private static final String MATCH = "_match";
    private static final String ORDER = "_order";
    private static final String OFFSET = "_offset";
    private static final String LIMIT = "_limit";
    private static final String SET_NULL = "_setNull";
    private static final String ATOM_ADD = "_atomAdd";

    private String[] numericColumns = {};
    private String[] stringColumns = {};

    public static MapParams build() {
        return new MapParams();
    }

    public static MapParams build(String key, Object value) {
        return build().param(key, value);
    }

    public static MapParams buildId(int id) {
        return build("id", id);
    }

    public static MapParams buildUserId(int userId) {
        return build("userId", userId);
    }

    public MapParams param(String key, Object value) {
        put(key, value);
        return this;
    }

    /**
     * Puts the value only when it is not null and the key has none yet.
     */
    public MapParams paramIfAbsent(String key, Object value) {
        if (value != null) {
            putIfAbsent(key, value);
        }
        return this;
    }

    /**
     * Reads this map as a function, e.g. from a public sort key to its column.
     */
    public Function<String, String> asMapFunction() {
        return key -> (String) get(key);
    }

    /**
     * column in (values); an empty collection matches no row.
     */
    public MapParams addInField(String column, Collection<?> values) {
        return addCond(new Cond(column, "in", null, values));
    }

    public MapParams addInFieldIfAbsent(String column, Collection<?> values) {
        return values == null ? this : addInField(column, values);
    }

    public MapParams inField(String column, Collection<?> values) {
        return addInField(column, values);
    }

    /**
     * column > from; a null date adds nothing, as in every date and number bound below.
     */
    public MapParams dateAfter(String column, Date from) {
        return bound(column, ">", from);
    }

    /**
     * f_create_date > from.
     */
    public MapParams dateAfter(Date from) {
        return dateAfter("f_create_date", from);
    }

    /**
     * f_create_date > now + amount units; a negative amount looks back.
     */
    public MapParams timeAfter(TimeUnit unit, int amount) {
        return dateAfter(new Date(System.currentTimeMillis() + unit.toMillis(amount)));
    }

    public MapParams dateBefore(String column, Date to) {
        return bound(column, "<", to);
    }

    /**
     * from <= column <= to.
     */
    public MapParams dateRange(String column, Date from, Date to) {
        return bound(column, ">=", from).bound(column, "<=", to);
    }

    /**
     * from <= column <= to.
     */
    public MapParams numberBetween(String column, Integer from, Integer to) {
        return bound(column, ">=", from).bound(column, "<=", to);
    }

    public MapParams numberBetweenIfAbsent(String column, Integer from, Integer to) {
        return numberBetween(column, from, to);
    }

    public MapParams compare(String column, Object value, CompareType type) {
        return bound(column, type.op, value);
    }

    public MapParams andAttrNull(String column) {
        return addCond(new Cond(column, "is null", null, null));
    }

    /**
     * The columns that updateAttrNullById sets to null.
     */
    public MapParams setAttrNull(String... columns) {
        list(SET_NULL).addAll(List.of(columns));
        return this;
    }

    /**
     * Orders by the column, descending when desc is true; the orders apply in the order given.
     */
    public MapParams orderBy(String column, boolean desc) {
        list(ORDER).add(column + (desc ? " desc" : " asc"));
        return this;
    }

    public MapParams descBy(String column) {
        return orderBy(column, true);
    }

    public MapParams ascBy(String column) {
        return orderBy(column, false);
    }

    /**
     * At most size rows from offset on; a null size sets no limit.
     */
    public MapParams limit(int offset, Integer size) {
        if (size != null) {
            put(OFFSET, offset);
            put(LIMIT, size);
        }
        return this;
    }

    /**
     * An update of these params adds delta to the column in the database. The third argument is
     * taken as the callers pass it; it does not change the SQL.
     */
    public MapParams atomAdd(String column, int delta, int unused) {
        list(ATOM_ADD).add(new Cond(column, "+", delta, null));
        return this;
    }

    /**
     * The columns that {@link #multiFilterMatch} compares with keywords made of digits.
     */
    public MapParams multiFilterNumeric(String... columns) {
        numericColumns = columns;
        return this;
    }

    /**
     * The columns that {@link #multiFilterMatch} searches for each keyword.
     */
    public MapParams multiFilterString(String... columns) {
        stringColumns = columns;
        return this;
    }

    /**
     * Keeps the rows where any keyword equals a numeric column or stands in a string column;
     * null keywords keep every row.
     */
    public MapParams multiFilterMatch(String[] keywords) {
        if (keywords != null) {
            List<Object> match = list(MATCH);
            for (String keyword : keywords) {
                for (String column : keyword.matches("\\d+") ? numericColumns : new String[0]) {
                    match.add(new Cond(column, "=", keyword, null));
                }
                for (String column : stringColumns) {
                    match.add(new Cond(column, "like", "%" + keyword + "%", null));
                }
            }
        }
        return this;
    }

    public MapParams run(Consumer<MapParams> action) {
        action.accept(this);
        return this;
    }

    public MapParams runIf(boolean condition, Consumer<MapParams> action) {
        return condition ? run(action) : this;
    }

    public MapParams runRequire(Object value, Consumer<MapParams> action) {
        return runIf(value != null, action);
    }

    /**
     * What the shared where fragment renders: each plain entry as column = value (is null for a
     * null value), then the conditions added by column.
     */
    public static List<Object> where(Map<String, Object> params) {
        List<Object> where = new ArrayList<>();
        params.forEach((key, value) -> {
            if (key != null && !key.startsWith("_")) {
                String column = NameUtil.pojoToDbFieldName(key);
                where.add(value == null ? new Cond(column, "is null", null, null) : new Cond(column, "=", value, null));
            }
        });
        Object added = params.get(WHERE);
        if (added != null) {
            where.addAll((List<?>) added);
        }
        return where;
    }

    /**
     * What an insert or update writes: the non-null properties of an entity, or the plain entries
     * and atomic adds of params; never the id.
     */
    public static List<Object> writes(Object entityOrParams) {
        List<Object> writes = new ArrayList<>();
        if (entityOrParams instanceof Map) {
            Map<?, ?> params = (Map<?, ?>) entityOrParams;
            params.forEach((key, value) -> {
                if (key != null && !"id".equals(key) && !key.toString().startsWith("_")) {
                    writes.add(new Cond(NameUtil.pojoToDbFieldName(key.toString()), "=", value, null));
                }
            });
            Object adds = params.get(ATOM_ADD);
            if (adds != null) {
                writes.addAll((List<?>) adds);
            }
        } else {
            MetaObject entity = SystemMetaObject.forObject(entityOrParams);
            for (String property : entity.getGetterNames()) {
                Object value = entity.getValue(property);
                if (!"id".equals(property) && value != null && entity.hasSetter(property)) {
                    writes.add(new Cond(NameUtil.pojoToDbFieldName(property), "=", value, null));
                }
            }
        }
        return writes;
    }

    private MapParams bound(String column, String op, Object value) {
        return value == null ? this : addCond(new Cond(column, op, value, null));
    }

    private MapParams addCond(Cond cond) {
        list(WHERE).add(cond);
        return this;
    }

    @SuppressWarnings("unchecked")
    private List<Object> list(String key) {
        return (List<Object>) computeIfAbsent(key, k -> new ArrayList<>());
    }

    /**
     * One condition or write: the column, the operator, then a value or a list of values.
     */
    public static class Cond {
        public final String column;
        public final String op;
        public final Object value;
        public final Collection<?> values;

        Cond(String column, String op, Object value, Collection<?> values) {
            this.column = column;
            this.op = op;
            this.value = value;
            this.values = values;
        }

        @Override
        public String toString() {
            return column + " " + op + " " + (values != null ? values : value);
        }
    }
}
