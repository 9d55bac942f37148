/*
 * Data access for ConfigTeamUpgradeConditionDbto records that adds no queries of its own and
 * relies wholly on the operations inherited from the site base DAO.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.ConfigTeamUpgradeConditionDao;
import com.braletor.trace.model.dbto.ConfigTeamUpgradeConditionDbto;

import org.springframework.stereotype.Component;

/**
 * (ConfigTeamUpgradeCondition)表数据库访问层扩展实现
 */
@Component
public class ConfigTeamUpgradeConditionDaoImpl
      extends SiteDefaultBaseDaoImpl<ConfigTeamUpgradeConditionDbto>
      implements ConfigTeamUpgradeConditionDao {

   /**
    * The interface's fully qualified name serves as the prefix for the mapped statement ids used
    * here.
    */
   @Override
   protected String getNamespace() {     
      return ConfigTeamUpgradeConditionDao.class.getName();
   }
}
