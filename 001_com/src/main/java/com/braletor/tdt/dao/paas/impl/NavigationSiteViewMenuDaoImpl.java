/*
 * Spring component that gives NavigationSiteViewMenuDbto records the inherited
 * PaasDefaultBaseDaoImpl data access, with getNamespace returning the NavigationSiteViewMenuDao
 * interface's fully qualified class name.
 */
package com.braletor.tdt.dao.paas.impl;

import com.braletor.framework.model.dao.style2.impl.PaasDefaultBaseDaoImpl;
import com.braletor.tdt.dao.paas.NavigationSiteViewMenuDao;
import com.braletor.tdt.model.dbto.paas.NavigationSiteViewMenuDbto;

import org.springframework.stereotype.Component;

@Component
public class NavigationSiteViewMenuDaoImpl extends PaasDefaultBaseDaoImpl<NavigationSiteViewMenuDbto> implements NavigationSiteViewMenuDao {

    @Override
    public String getNamespace() {
        return NavigationSiteViewMenuDao.class.getName();
    }
}
