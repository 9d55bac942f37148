/*
 * Data access for ConfigProfitLevelLimitDbto records that adds no queries of its own and relies on
 * the operations inherited from the site base DAO.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.ConfigProfitLevelLimitDao;
import com.braletor.trace.model.dbto.ConfigProfitLevelLimitDbto;

import org.springframework.stereotype.Component;

/**
 * (ConfigProfitLevelLimit)表数据库访问层扩展实现
 */
@Component
public class ConfigProfitLevelLimitDaoImpl
      extends SiteDefaultBaseDaoImpl<ConfigProfitLevelLimitDbto>
      implements ConfigProfitLevelLimitDao {

   /**
    * The interface's fully qualified name serves as the prefix for the mapped statement ids.
    */
   @Override
   protected String getNamespace() {     
      return ConfigProfitLevelLimitDao.class.getName();
   }
}
