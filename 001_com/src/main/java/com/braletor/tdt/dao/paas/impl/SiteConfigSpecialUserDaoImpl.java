/*
 * Spring component that ties SiteConfigSpecialUserDbto to the inherited PaasDefaultBaseDaoImpl
 * operations and returns the SiteConfigSpecialUserDao interface's fully qualified name as
 * namespace.
 */
package com.braletor.tdt.dao.paas.impl;

import com.brirara.study.daop.impl.PaasDefaultBaseDaoImpl;
import com.braletor.tdt.dao.paas.SiteConfigSpecialUserDao;
import com.braletor.tdt.model.dbto.paas.SiteConfigSpecialUserDbto;

import org.springframework.stereotype.Component;

@Component
public class SiteConfigSpecialUserDaoImpl extends PaasDefaultBaseDaoImpl<SiteConfigSpecialUserDbto> implements SiteConfigSpecialUserDao {

    @Override
    public String getNamespace() {
        return SiteConfigSpecialUserDao.class.getName();
    }
}
