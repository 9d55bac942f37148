/*
 * Spring component that ties SiteYouzanBindAccessDbto to the inherited PaasDefaultBaseDaoImpl
 * operations, answering getNamespace with the SiteYouzanBindAccessDao interface's fully qualified
 * class name.
 */
package com.braletor.tdt.dao.paas.impl;

import com.brirara.study.daop.impl.PaasDefaultBaseDaoImpl;
import com.braletor.tdt.dao.paas.SiteYouzanBindAccessDao;
import com.braletor.tdt.model.dbto.paas.SiteYouzanBindAccessDbto;

import org.springframework.stereotype.Component;

@Component
public class SiteYouzanBindAccessDaoImpl extends PaasDefaultBaseDaoImpl<SiteYouzanBindAccessDbto> implements SiteYouzanBindAccessDao {

    @Override
    public String getNamespace() {
        return SiteYouzanBindAccessDao.class.getName();
    }
}
