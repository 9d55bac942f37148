/*
 * Spring component that implements SiteConfigWeixinWithdrawDao on top of PaasDefaultBaseDaoImpl.
 * Its only override returns the interface's fully qualified class name as the namespace string the
 * base implementation asks for.
 */
package com.brirara.study.daop.impl;

import com.brirara.study.daop.SiteConfigWeixinWithdrawDao;
import com.braletor.trace.model.dbto.SiteConfigWeixinWithdrawDbto;

import org.springframework.stereotype.Component;

@Component
public class SiteConfigWeixinWithdrawDaoImpl extends PaasDefaultBaseDaoImpl<SiteConfigWeixinWithdrawDbto> implements SiteConfigWeixinWithdrawDao {

    @Override
    protected String getNamespace() {
        return SiteConfigWeixinWithdrawDao.class.getName();
    }
}
