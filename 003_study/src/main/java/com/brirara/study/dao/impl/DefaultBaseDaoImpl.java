package com.brirara.study.dao.impl;

import com.brirara.study.dao.DefaultBaseDao;
import com.braletor.framework.core.exception.BadReqException;
import com.braletor.framework.core.exception.standard.UnsupportedException;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.asserts.Require;
import com.braletor.school.model.dbto.DbtoEntity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * Generic MyBatis DAO; statement ids are "<namespace>.<method>", e.g.
 * "com.brirara.study.dao.CourseDao.selectById".
 */
public abstract class DefaultBaseDaoImpl<K, T> extends SqlSessionDaoSupport implements DefaultBaseDao<K, T>
{
    protected static final String DEFUALT_DELETE_ID = "deleteById";
    protected static final String DEFUALT_UPDATE_ID = "updateById";
    protected static final String DEFUALT_SELECT_ID = "selectById";
    protected static final String DEFUALT_INSERT_ID = "insert";
    protected static final String DEFUALT_SELECT_BY_MAP_ID = "selectByMap";

    private String deleteByIdKey = null;
    private String updateByIdKey = null;
    private String insertByIdKey = null;
    private String selectByIdKey = null;
    private String selectByMapKey = null;

    /**
     * getNamespace is called from this constructor, before subclass fields are set, so it must
     * return a value that needs no instance state.
     */
    public DefaultBaseDaoImpl()
    {
        deleteByIdKey = createStatement(DEFUALT_DELETE_ID);
        updateByIdKey = createStatement(DEFUALT_UPDATE_ID);
        insertByIdKey = createStatement(DEFUALT_INSERT_ID);
        selectByIdKey = createStatement(DEFUALT_SELECT_ID);
        selectByMapKey = createStatement(DEFUALT_SELECT_BY_MAP_ID);
    }

    protected abstract String getNamespace();

    /**
     * Left empty because the session factory is only set in initDao; the inherited check would
     * fail before that.
     */
    @Override
    protected void checkDaoConfig()
    {
    }

    @Override
    protected void initDao() throws Exception
    {
        // Runs after dependency injection, so the subclass's injected factory is available.
        setSqlSessionFactory(currentSqlSessionFactory());
    }

    protected abstract SqlSessionFactory currentSqlSessionFactory();


    @SuppressWarnings("unchecked")
    @Override
    public T selectById(K id)
    {
        AssertUtil.assertNoBadReq(id, Require.notNull, "id不能为空");

        return (T) getSqlSession().selectOne(selectByIdKey, id);
    }

    @Override
    public T selectOnlyOneByMap(Map<String, Object> mapParams)
    {
        List<T> list = this.selectByMap(mapParams);
        // Empty result means no match and gives null; several matches are treated as a bad
        // request.
        if (list.size() == 0)
            return null;

        if (list.size() == 1)
            return list.get(0);

        throw new BadReqException(Status.BadReq.def, "查唯一值时发现多值条件是:%s", mapParams);
    }

    @Override
    public List<T> selectByMap(Map<String, Object> mapParams)
    {
        if (mapParams == null)
        {
            // A null map becomes an empty one, so the statement runs with no conditions and
            // returns all rows.
            mapParams = new LinkedHashMap<>();
        }
        return getSqlSession().selectList(selectByMapKey, mapParams);
    }

    @Override
    public int updateById(K id, T entity)
    {
        AssertUtil.assertNoBadReq(id, Require.notNull, "id不能为空");
        AssertUtil.assertSupport(entity != null, "entity参数不能为空");
        // Only DbtoEntity rows are supported; the id is cast to Integer, so any other key type
        // fails with a ClassCastException.
        if (entity instanceof DbtoEntity)
        {
            ((DbtoEntity) entity).setId((Integer) id);
            int success = getSqlSession().update(updateByIdKey, entity);
            // 0 rows (no such id) is returned as is; more than one means the condition matched too
            // widely and fails.
            AssertUtil.assertStoreSuccess(success <= 1, "保存数据条件有问题导致修改多条数据:%s", entity);
            return success;
        }

        throw new UnsupportedException("目前不支持这种类型id:%s,entity:%s", id, entity);
    }

    @Override
    public int insert(T entity)
    {
        int success = getSqlSession().insert(insertByIdKey, entity);
        // Anything other than exactly one inserted row fails.
        AssertUtil.assertStoreSuccess(success == 1, "保存数据:[%s]失败", entity);
        return success;
    }

    @Override
    public int deleteById(K id)
    {
        AssertUtil.assertNoBadReq(id, Require.notNull, "id不能为空");

        // Returns the deleted row count; 0 when the id does not exist.
        return getSqlSession().delete(deleteByIdKey, id);
    }

    protected String createStatement(String statementId)
    {
        return getNamespace() + "." + statementId;
    }
}
