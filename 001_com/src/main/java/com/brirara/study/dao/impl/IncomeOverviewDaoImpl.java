package com.brirara.study.dao.impl;

import com.brirara.study.dao.IncomeOverviewDao;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.IncomeOverviewDbto;

import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * (IncomeOverview)表数据库访问层扩展实现
 */
@Component
public class IncomeOverviewDaoImpl
      extends SiteDefaultBaseDaoImpl<IncomeOverviewDbto>
      implements IncomeOverviewDao {

   @Override
   protected String getNamespace() {     
      return IncomeOverviewDao.class.getName();
   }

   /**
    * The read locks the row until the transaction ends, so a concurrent increment of the same
    * user waits and then adds onto these totals.
    */
   @Transactional
   @Override
   public void updateIncrementByUser(
         int userId, IncomeOverviewDbto incrementIncome) {
      IncomeOverviewDbto oldOverview = getSqlSession().selectOne(
            createStatement("selectByUserIdForUpdate"), MapParams.buildUserId(userId));
      AssertUtil.assertGetHaveData(oldOverview != null,
            "找不到用户:[%s]对应的收入总览", userId);
      // Adds the increment onto the stored totals, and the whole entity is then written back by
      // id.
      oldOverview.toIncrementChange(incrementIncome);
      super.updateById(oldOverview.getId(), oldOverview);
   }
}
