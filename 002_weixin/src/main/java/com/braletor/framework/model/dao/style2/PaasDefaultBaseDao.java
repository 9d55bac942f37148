package com.braletor.framework.model.dao.style2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * The second style of DAO, on the platform's database: ids are ints and a single row comes back
 * as an Optional.
 */
public interface PaasDefaultBaseDao<T> {

    /**
     * A new empty entity of this DAO's table.
     */
    T createEmptyInstance();

    T selectById(int id);

    List<T> selectByMap(Map<String, Object> params);

    /**
     * Empty for no match, the row for one; fails on several.
     */
    Optional<T> selectOnlyOneByMap(Map<String, Object> params);

    int insert(T entity);

    int updateById(int id, T entity);

    int deleteById(int id);

    /**
     * The result of a query that need not run, e.g. one with an empty IN list.
     */
    default List<T> selectEmptyResult() {
        return new ArrayList<>();
    }

    /**
     * The row of the id, or fails with the pattern, whose first placeholder is the id.
     */
    T selectHaveDataById(int id, String pattern, Object... args);

    /**
     * Updates the row of the id with the entity's non-null values and gives back the whole row;
     * fails with the pattern, whose first placeholder is the id, when the id has no row.
     */
    T updateSuccessThenResultById(int id, T entity, String pattern, Object... args);
}
