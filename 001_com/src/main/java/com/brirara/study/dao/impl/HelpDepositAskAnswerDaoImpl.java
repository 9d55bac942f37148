/*
 * Data access for HelpDepositAskAnswerDbto records that adds no queries of its own and relies on
 * the operations inherited from the site base DAO.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.HelpDepositAskAnswerDao;
import com.braletor.trace.model.dbto.HelpDepositAskAnswerDbto;

import org.springframework.stereotype.Component;

/**
 * (HelpDepositAskAnswer)表数据库访问层扩展实现
 */
@Component
public class HelpDepositAskAnswerDaoImpl
      extends SiteDefaultBaseDaoImpl<HelpDepositAskAnswerDbto>
      implements HelpDepositAskAnswerDao {

   /**
    * The interface's fully qualified name serves as the prefix for the mapped statement ids.
    */
   @Override
   protected String getNamespace() {     
      return HelpDepositAskAnswerDao.class.getName();
   }
}
