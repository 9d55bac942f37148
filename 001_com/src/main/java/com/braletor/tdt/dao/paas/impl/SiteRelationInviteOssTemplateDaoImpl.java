/*
 * Spring component that gives SiteRelationInviteOssTemplateDbto records the inherited
 * PaasDefaultBaseDaoImpl data access; getNamespace returns the SiteRelationInviteOssTemplateDao
 * interface's fully qualified class name, so renaming or moving that interface changes the
 * namespace.
 */
package com.braletor.tdt.dao.paas.impl;

import com.brirara.study.daop.impl.PaasDefaultBaseDaoImpl;
import com.braletor.tdt.dao.paas.SiteRelationInviteOssTemplateDao;
import com.braletor.tdt.model.dbto.paas.SiteRelationInviteOssTemplateDbto;

import org.springframework.stereotype.Component;

@Component
public class SiteRelationInviteOssTemplateDaoImpl extends PaasDefaultBaseDaoImpl<SiteRelationInviteOssTemplateDbto> implements SiteRelationInviteOssTemplateDao {
    @Override
    public String getNamespace() {
        return SiteRelationInviteOssTemplateDao.class.getName();
    }
}
