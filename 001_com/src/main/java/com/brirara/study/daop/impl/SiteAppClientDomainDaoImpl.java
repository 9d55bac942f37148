/*
 * Spring component that binds SiteAppClientDomainDbto rows to the shared base DAO. It returns its
 * interface's class name as the lookup namespace.
 */
package com.brirara.study.daop.impl;

import com.brirara.study.daop.SiteAppClientDomainDao;
import com.braletor.trace.model.dbto.SiteAppClientDomainDbto;

import org.springframework.stereotype.Component;

/**
 * 绑定在小程序里的自建域名
 */
@Component
public class SiteAppClientDomainDaoImpl extends PaasDefaultBaseDaoImpl<SiteAppClientDomainDbto>
implements SiteAppClientDomainDao {
    @Override
    protected String getNamespace() {
        return SiteAppClientDomainDao.class.getName();
    }
}
