/*
 * Data access for ConfigProfitTakeRobotDbto records that adds no queries of its own and relies on
 * the operations inherited from the site base DAO.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.ConfigProfitTakeRobotDao;
import com.braletor.trace.model.dbto.ConfigProfitTakeRobotDbto;

import org.springframework.stereotype.Component;

/**
 * (ConfigProfitTakeRobot)表数据库访问层扩展实现
 */
@Component
public class ConfigProfitTakeRobotDaoImpl
      extends SiteDefaultBaseDaoImpl<ConfigProfitTakeRobotDbto>
      implements ConfigProfitTakeRobotDao {

   /**
    * The interface's fully qualified name serves as the prefix for the mapped statement ids.
    */
   @Override
   protected String getNamespace() {     
      return ConfigProfitTakeRobotDao.class.getName();
   }
}
