/*
 * Spring component that connects SiteConfigWithdrawDbto rows to the inherited data access. Its
 * only own logic is the interface-derived namespace.
 */
package com.brirara.study.daop.impl;

import com.brirara.study.daop.SiteConfigWithdrawDao;
import com.braletor.trace.model.dbto.SiteConfigWithdrawDbto;

import org.springframework.stereotype.Component;

/**
 * 提现配置表
 */
@Component
public class SiteConfigWithdrawDaoImpl extends PaasDefaultBaseDaoImpl<SiteConfigWithdrawDbto>
implements SiteConfigWithdrawDao {
    @Override
    protected String getNamespace() {
        return SiteConfigWithdrawDao.class.getName();
    }
}
