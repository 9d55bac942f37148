/*
 * Data access for HelpDelayDepositDbto records that adds no queries of its own and relies on
 * inherited site base DAO operations.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.HelpDelayDepositDao;
import com.braletor.trace.model.dbto.HelpDelayDepositDbto;

import org.springframework.stereotype.Component;

/**
 * (HelpDelayDeposit)表数据库访问层扩展实现
 */
@Component
public class HelpDelayDepositDaoImpl
      extends SiteDefaultBaseDaoImpl<HelpDelayDepositDbto>
      implements HelpDelayDepositDao {

   /**
    * The interface's fully qualified name serves as the prefix for the mapped statement ids.
    */
   @Override
   protected String getNamespace() {     
      return HelpDelayDepositDao.class.getName();
   }
}
