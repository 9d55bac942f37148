/*
 * Spring component that ties SiteBindFixedUrlDbto to the inherited PaasDefaultBaseDaoImpl
 * operations and supplies the SiteBindFixedUrlDao interface's fully qualified name as namespace.
 */
package com.braletor.tdt.dao.paas.impl;

import com.brirara.study.daop.impl.PaasDefaultBaseDaoImpl;
import com.braletor.tdt.dao.paas.SiteBindFixedUrlDao;
import com.braletor.tdt.model.dbto.paas.SiteBindFixedUrlDbto;

import org.springframework.stereotype.Component;

@Component
public class SiteBindFixedUrlDaoImpl extends PaasDefaultBaseDaoImpl<SiteBindFixedUrlDbto> implements SiteBindFixedUrlDao {
    @Override
    public String getNamespace() {
        return SiteBindFixedUrlDao.class.getName();
    }


}
