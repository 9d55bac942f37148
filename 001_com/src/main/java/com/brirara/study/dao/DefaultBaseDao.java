/*
 * Generic data-access contract for entity T keyed by K. Implementors supply the basic select,
 * update, delete and insert calls, and the default methods add assertions on top of them. The
 * guarded update first loads the row by id to prove that it exists, then updates it and requires
 * that exactly one row changed.
 */
package com.brirara.study.dao;

import com.braletor.framework.core.status.Status;
import com.braletor.framework.core.status.StatusCode;
import com.braletor.framework.util.asserts.AssertUtil;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ArrayUtils;

/**
 * 基础的方法
 *
 */
public  interface DefaultBaseDao<K,T>{

    T selectById(K t);

    List<T> selectByMap(Map<String,Object> params);

    default List<T> selectAll()
    {
        // Delegates with null criteria, so what this returns is decided by how the selectByMap
        // implementation handles a null map.
        return this.selectByMap(null);
    }

    T selectOnlyOneByMap(Map<String,Object> params);

    int updateById(K id,Map<String,Object> params);

    int updateById(K id,T t);

    int updateAttrNullById(int id,String ...attrs);

    int deleteById(K id);

    int insert(T t);

    /**
     *
     * @param id
     * @param t
     * @param storeFailPattern 失败的模板
     * @param patternParam 模板参数
     */
    default void updateHaveDataById(K id, T t, String storeFailPattern, Object ...patternParam){
        // Falls back to the generic no-data status when the row is missing.
        updateHaveDataById( id,  t,  Status.BadReq.noData,  storeFailPattern,  patternParam);
    }

    default void updateHaveDataById(K id, T t, StatusCode nodataCode, String storeFailPattern, Object ...patternParam){
        selectHaveDataById( id, nodataCode, storeFailPattern, patternParam);
        int success = updateById(id,t);
        // Any affected-row count other than 1, such as 0, fails the store assertion, whose message
        // carries the id, the entity's simple class name and the entity.
        AssertUtil.assertStoreSuccess(success == 1, storeFailPattern, "修改id为:[%s]的%s数据%s失败", id, t.getClass().getSimpleName(), t);
    }

    default T selectHaveDataById(K id, String msg, Object... params)
    {
        return selectHaveDataById(id, Status.BadReq.noData, msg, params);
    }

    /**
     * 断言数据不能为null
     * @param id
     * @param nodataCode
     * @param storeFailPattern 失败的模板
     * @param patternParam 模板参数
     * @return
     */
    default T selectHaveDataById(K id, StatusCode nodataCode, String storeFailPattern, Object ...patternParam){
        T entity = selectById(id);
        // The id is inserted as the first pattern argument, so in a pattern like "[%s] missing:
        // %s" the first placeholder gets the id and the caller's params fill the rest.
        AssertUtil.assertNoBadReq(entity != null,nodataCode, storeFailPattern, ArrayUtils.add(patternParam,0,id));
        return entity;
    }


}
