/*
 * Spring component that connects SiteAttachAppDbto rows to the inherited data access, using the
 * interface name as its namespace.
 */
package com.brirara.study.daop.impl;

import com.brirara.study.daop.SiteAttachAppDao;
import com.braletor.trace.model.dbto.SiteAttachAppDbto;

import org.springframework.stereotype.Component;

/**
 * 挂靠小程序
 */
@Component
public class SiteAttachAppDaoImpl extends PaasDefaultBaseDaoImpl<SiteAttachAppDbto>
implements SiteAttachAppDao {
    @Override
    protected String getNamespace() {
        return SiteAttachAppDao.class.getName();
    }
}
