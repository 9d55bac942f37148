/*
 * Spring component binding SiteDbto rows to the base DAO. The namespace it reports is its
 * interface's class name.
 */
package com.brirara.study.daop.impl;

import com.brirara.study.daop.SiteDao;
import com.braletor.trace.model.dbto.SiteDbto;

import org.springframework.stereotype.Component;

/**
 * 商户表
 */
@Component
public class SiteDaoImpl extends PaasDefaultBaseDaoImpl<SiteDbto>
implements SiteDao {
    @Override
    protected String getNamespace() {
        return SiteDao.class.getName();
    }
}
