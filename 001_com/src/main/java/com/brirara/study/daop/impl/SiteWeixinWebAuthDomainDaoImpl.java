/*
 * Spring component that binds SiteWeixinWebAuthDomainDbto rows to the base DAO. The namespace it
 * returns is the DAO interface's class name.
 */
package com.brirara.study.daop.impl;

import com.brirara.study.daop.SiteWeixinWebAuthDomainDao;
import com.braletor.trace.model.dbto.SiteWeixinWebAuthDomainDbto;

import org.springframework.stereotype.Component;

/**
 * 域名授权信息表
 */
@Component
public class SiteWeixinWebAuthDomainDaoImpl extends PaasDefaultBaseDaoImpl<SiteWeixinWebAuthDomainDbto>
implements SiteWeixinWebAuthDomainDao {
    @Override
    protected String getNamespace() {
        return SiteWeixinWebAuthDomainDao.class.getName();
    }
}
