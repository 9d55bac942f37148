/*
 * Generic CRUD base over MyBatis in which each subclass supplies a namespace and a
 * SqlSessionFactory. The constructor prefixes fixed statement ids with that namespace, so the
 * shared methods run the mapped statements of those names. Updates and inserts check affected row
 * counts through AssertUtil. The session factory is attached only when Spring calls initDao.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.DefaultBaseDao;
import com.braletor.framework.core.exception.BadReqException;
import com.braletor.framework.core.exception.standard.UnsupportedException;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.asserts.Require;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.DbtoEntity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.support.SqlSessionDaoSupport;
import org.springframework.transaction.annotation.Transactional;

/**
 * 数据库访问层基础扩展插件
 */
public abstract class DefaultBaseDaoImpl<K, T> extends SqlSessionDaoSupport
      implements DefaultBaseDao<K, T> {

   /**
    * 定义基础代理id配置常量
    */
   protected static final String DEFUALT_DELETE_ID = "deleteById";
   protected static final String DEFUALT_UPDATE_ID = "updateById";
   protected static final String DEFUALT_SELECT_ID = "selectById";
   protected static final String DEFUALT_INSERT_ID = "insert";
   protected static final String DEFUALT_SELECT_BY_MAP_ID = "selectByMap";
   /**
    * 获取继承者的命名空间
    */
   protected abstract String getNamespace();

   /**
    * getNamespace is called here from the superclass constructor before subclass fields are set,
    * so implementations must return a value that depends on no instance state.
    */
   public DefaultBaseDaoImpl() {
      this.deleteByIdKey = createStatement(DEFUALT_DELETE_ID);
      this.updateByIdKey = createStatement(DEFUALT_UPDATE_ID);
      this.insertByIdKey = createStatement(DEFUALT_INSERT_ID);
      this.selectByIdKey = createStatement(DEFUALT_SELECT_ID);
      this.selectByMapKey = createStatement(DEFUALT_SELECT_BY_MAP_ID);
   }

   /**
    * 初始化检测方法
    */
   protected void checkDaoConfig() {}

   /**
    * Spring's DaoSupport runs checkDaoConfig and then initDao, and checkDaoConfig is emptied above
    * so a missing session template does not fail before this line supplies the factory from
    * currentSqlSessionFactory.
    */
   @Override
   protected void initDao() throws Exception {
      super.setSqlSessionFactory(currentSqlSessionFactory());
   }
   
   /**
    * 定义继承者必须要实现的获取sqlSessionFactory
    */
   protected abstract SqlSessionFactory currentSqlSessionFactory();

   /**
    * 当前工具的基本方法，直接根据命名空间和代理覆盖方法的id生成唯一sql查询标识
    */
   private String deleteByIdKey = null;
   /**
    * These explicit null initializers run before the constructor body, so they do not erase the
    * keys assigned there.
    */
   private String updateByIdKey = null;
   private String insertByIdKey = null;
   private String selectByIdKey = null;
   private String selectByMapKey = null;

   @Override
   public T selectById(K id) {
      AssertUtil.assertNoBadReq(id, Require.notNull, "id不能为空");
      return getSqlSession().selectOne(selectByIdKey, id);
   }

   @Override
   public T selectOnlyOneByMap(Map<String, Object> mapParams) {
      // No rows gives null, exactly one row gives that row, and two or more rows throw
      // BadReqException carrying the filter map.
      List<T> list = selectByMap(mapParams);
      if (list.size() == 0) {
         return null;
      }
      if (list.size() == 1) {
         return list.get(0);
      }
      throw new BadReqException(Status.BadReq.def, "查唯一值时发现多值条件是:%s", mapParams);
   }

   @Override
   public List<T> selectByMap(Map<String, Object> mapParams) {
      // A null map becomes an empty one, so the statement runs without any filter.
      if (mapParams == null) {
         mapParams = new LinkedHashMap<String, Object>();
      }
      return getSqlSession().selectList(selectByMapKey, mapParams);
   }

   @Override
   @Transactional
   public int updateById(K id, Map<String, Object> params) {
      AssertUtil.assertMethodRequire(id, "id");
      AssertUtil.assertMethodRequire(params, "params");
      // The id is written into the caller's own map and overwrites any id entry it already held.
      params.put("id", id);
      int success = getSqlSession().update(updateByIdKey, params);
      // Zero matched rows pass and return 0, while more than one matched row fails the assertion.
      AssertUtil.assertStoreSuccess(success <= 1, "保存数据条件有问题导致修改多条数据:%s", params);
      return success;
   }

   @Override
   @Transactional
   public int updateById(K id, T entity) {
      AssertUtil.assertMethodRequire(id, "id");
      AssertUtil.assertMethodRequire(entity, "entity");
      // Only DbtoEntity is supported, and the id is cast to Integer, so any other key type throws
      // ClassCastException.
      if (entity instanceof DbtoEntity) {
         ((DbtoEntity) entity).setId((Integer) id);
      } else {
         throw new UnsupportedException("目前不支持这种类型id:%s,entity:%s", id, entity);
      }
      int success = getSqlSession().update(updateByIdKey, entity);
      AssertUtil.assertStoreSuccess(success <= 1, "保存数据条件有问题导致修改多条数据:%s", entity);
      return success;
   }


   @Override
   @Transactional
   public int updateAttrNullById(int id, String... attrNames) {
      // Builds the id plus the attribute names whose columns the updateAttrNullById statement sets
      // to null.
      MapParams params = MapParams
              .buildId(id)
              .setAttrNull(attrNames);
      int success = getSqlSession().update(createStatement("updateAttrNullById"), params);
      AssertUtil.assertStoreSuccess(success <= 1, "保存数据条件有问题导致修改多条数据:%s", params);
      return success;
   }

   @Override
   public int insert(T entity) {
      int success = getSqlSession().insert(insertByIdKey, entity);
      // Exactly one inserted row is required.
      AssertUtil.assertStoreSuccess(success == 1, "保存数据失败data:%s", entity);
      return success;
   }

   @Override
   public int deleteById(K id) {
      AssertUtil.assertNoBadReq(id, Require.notNull, "id不能为空");
      // There is no row-count check here, so an id with no matching row simply returns 0.
      return getSqlSession().delete(deleteByIdKey, id);
   }

   /**
    * 根据命名空间和语句id拼出完整的sql标识
    */
   protected String createStatement(String statementId) {
      // For example, the namespace com.brirara.study.dao.GoodsDao and the id selectById give
      // com.brirara.study.dao.GoodsDao.selectById.
      return getNamespace() + "." + statementId;
   }

}
