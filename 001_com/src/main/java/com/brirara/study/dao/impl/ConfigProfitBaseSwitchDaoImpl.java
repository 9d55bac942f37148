/*
 * Data access for ConfigProfitBaseSwitchDbto records that adds no queries of its own and relies on
 * the operations inherited from the site base DAO.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.ConfigProfitBaseSwitchDao;
import com.braletor.trace.model.dbto.ConfigProfitBaseSwitchDbto;

import org.springframework.stereotype.Component;

/**
 * (ConfigProfitBaseSwitch)表数据库访问层扩展实现
 */
@Component
public class ConfigProfitBaseSwitchDaoImpl
      extends SiteDefaultBaseDaoImpl<ConfigProfitBaseSwitchDbto>
      implements ConfigProfitBaseSwitchDao {

   /**
    * The interface's fully qualified name serves as the prefix for the mapped statement ids.
    */
   @Override
   protected String getNamespace() {     
      return ConfigProfitBaseSwitchDao.class.getName();
   }
}
