/*
 * Spring component that gives SiteWeixinApplicationOpenValidateDbto records the inherited
 * PaasDefaultBaseDaoImpl data access; getNamespace returns the
 * SiteWeixinApplicationOpenValidateDao interface's fully qualified class name, so the namespace
 * follows that interface's package and name.
 */
package com.braletor.tdt.dao.paas.impl;

import com.brirara.study.daop.impl.PaasDefaultBaseDaoImpl;
import com.braletor.tdt.dao.paas.SiteWeixinApplicationOpenValidateDao;
import com.braletor.tdt.model.dbto.paas.SiteWeixinApplicationOpenValidateDbto;

import org.springframework.stereotype.Component;

@Component
public class SiteWeixinApplicationOpenValidateDaoImpl extends PaasDefaultBaseDaoImpl<SiteWeixinApplicationOpenValidateDbto> implements SiteWeixinApplicationOpenValidateDao {

    @Override
    public String getNamespace() {
        return SiteWeixinApplicationOpenValidateDao.class.getName();
    }
}
