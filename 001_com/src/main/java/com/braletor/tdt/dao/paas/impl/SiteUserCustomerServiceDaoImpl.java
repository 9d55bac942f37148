/*
 * Spring component that ties SiteUserCustomerServiceDbto to the inherited PaasDefaultBaseDaoImpl
 * operations, answering getNamespace with the SiteUserCustomerServiceDao interface's fully
 * qualified class name.
 */
package com.braletor.tdt.dao.paas.impl;

import com.brirara.study.daop.impl.PaasDefaultBaseDaoImpl;
import com.braletor.tdt.dao.paas.SiteUserCustomerServiceDao;
import com.braletor.tdt.model.dbto.paas.SiteUserCustomerServiceDbto;

import org.springframework.stereotype.Component;

@Component
public class SiteUserCustomerServiceDaoImpl extends PaasDefaultBaseDaoImpl<SiteUserCustomerServiceDbto> implements SiteUserCustomerServiceDao {

    @Override
    public String getNamespace() {
        return SiteUserCustomerServiceDao.class.getName();
    }
}
