/*
 * Spring bean that hands the inherited base DAO its row type, SiteWeixinServerMenuButtonDbto, and
 * the namespace below.
 */
package com.braletor.tdt.dao.paas.impl;

import com.braletor.framework.model.dao.style2.impl.PaasDefaultBaseDaoImpl;
import com.braletor.tdt.dao.paas.SiteWeixinServerMenuButtonDao;
import com.braletor.tdt.model.dbto.paas.SiteWeixinServerMenuButtonDbto;

import org.springframework.stereotype.Component;

@Component
public class SiteWeixinServerMenuButtonDaoImpl extends PaasDefaultBaseDaoImpl<SiteWeixinServerMenuButtonDbto> implements SiteWeixinServerMenuButtonDao {

    @Override
    public String getNamespace() {
        // Returns the DAO interface's fully qualified name; renaming or moving that interface
        // changes it.
        return SiteWeixinServerMenuButtonDao.class.getName();
    }
}
