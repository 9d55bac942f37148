package com.brirara.study.dao;

import com.braletor.framework.core.status.Status;
import com.braletor.framework.core.status.StatusCode;
import com.braletor.framework.util.asserts.AssertUtil;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ArrayUtils;
import org.apache.ibatis.annotations.Param;

/**
 * Base CRUD contract; K is the key type and T the row type.
 */
public interface DefaultBaseDao<K, T>
{
    T selectById(K id);

    List<T> selectByMap(Map<String, Object> mapParams);

    default List<T> selectAll()
    {
        // A null map means no conditions, so every row is returned.
        return this.selectByMap(null);
    }

    /**
     * Returns null for no match, the row for one, and fails on several.
     */
    T selectOnlyOneByMap(Map<String, Object> mapParams);

    int updateById(@Param("id") K id, @Param("entity") T entity);

    int deleteById(K id);

    int insert(T entity);

    default T selectHaveDataById(K id, String msg, Object... params)
    {
        return selectHaveDataById(id, Status.BadReq.noData, msg, params);
    }

    default T selectHaveDataById(K id, StatusCode status, String msg, Object... params)
    {
        T t = selectById(id);
        // The id is prepended to params, so msg's first placeholder is the id: params ("a") become
        // (id, "a").
        AssertUtil.assertNoBadReq(t != null, status, msg, ArrayUtils.add(params, 0, id));

        return t;
    }
}
