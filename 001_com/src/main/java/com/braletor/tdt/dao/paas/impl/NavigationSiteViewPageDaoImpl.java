/*
 * Spring component that gives NavigationSiteViewPageDbto records the inherited
 * PaasDefaultBaseDaoImpl data access, with getNamespace returning the NavigationSiteViewPageDao
 * interface's fully qualified class name.
 */
package com.braletor.tdt.dao.paas.impl;

import com.braletor.framework.model.dao.style2.impl.PaasDefaultBaseDaoImpl;
import com.braletor.tdt.dao.paas.NavigationSiteViewPageDao;
import com.braletor.tdt.model.dbto.paas.NavigationSiteViewPageDbto;

import org.springframework.stereotype.Component;

@Component
public class NavigationSiteViewPageDaoImpl extends PaasDefaultBaseDaoImpl<NavigationSiteViewPageDbto> implements NavigationSiteViewPageDao {
    @Override
    public String getNamespace() {
        return NavigationSiteViewPageDao.class.getName();
    }
}
