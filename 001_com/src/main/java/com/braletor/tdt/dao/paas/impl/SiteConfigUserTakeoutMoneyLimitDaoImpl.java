/*
 * Spring component that gives SiteConfigUserTakeoutMoneyLimitDbto records the inherited
 * PaasDefaultBaseDaoImpl data access; getNamespace returns the SiteConfigUserTakeoutMoneyLimitDao
 * interface's fully qualified class name, for example
 * com.braletor.tdt.dao.paas.SiteConfigUserTakeoutMoneyLimitDao.
 */
package com.braletor.tdt.dao.paas.impl;

import com.brirara.study.daop.impl.PaasDefaultBaseDaoImpl;
import com.braletor.tdt.dao.paas.SiteConfigUserTakeoutMoneyLimitDao;
import com.braletor.tdt.model.dbto.paas.SiteConfigUserTakeoutMoneyLimitDbto;

import org.springframework.stereotype.Component;

@Component
public class SiteConfigUserTakeoutMoneyLimitDaoImpl extends PaasDefaultBaseDaoImpl<SiteConfigUserTakeoutMoneyLimitDbto> implements SiteConfigUserTakeoutMoneyLimitDao {
    @Override
    public String getNamespace() {
        return SiteConfigUserTakeoutMoneyLimitDao.class.getName();
    }
}
