/*
 * Data access for HelpUserSystemFeedbackDbto records that adds no queries of its own and relies on
 * the operations inherited from the site base DAO.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.HelpUserSystemFeedbackDao;
import com.braletor.trace.model.dbto.HelpUserSystemFeedbackDbto;

import org.springframework.stereotype.Component;

/**
 * (HelpUserSystemFeedback)表数据库访问层扩展实现
 */
@Component
public class HelpUserSystemFeedbackDaoImpl
      extends SiteDefaultBaseDaoImpl<HelpUserSystemFeedbackDbto>
      implements HelpUserSystemFeedbackDao {

   /**
    * The interface's fully qualified name serves as the prefix for the mapped statement ids.
    */
   @Override
   protected String getNamespace() {     
      return HelpUserSystemFeedbackDao.class.getName();
   }
}
