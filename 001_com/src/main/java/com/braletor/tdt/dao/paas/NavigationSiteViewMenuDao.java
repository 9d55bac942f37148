/*
 * Paas base DAO for NavigationSiteViewMenuDbto whose only addition is returning a new empty entity
 * on every createEmptyInstance call.
 */
package com.braletor.tdt.dao.paas;

import com.braletor.framework.model.dao.style2.PaasDefaultBaseDao;
import com.braletor.tdt.model.dbto.paas.NavigationSiteViewMenuDbto;

public interface NavigationSiteViewMenuDao extends PaasDefaultBaseDao<NavigationSiteViewMenuDbto> {

    @Override
    default NavigationSiteViewMenuDbto createEmptyInstance() {
        return new NavigationSiteViewMenuDbto();
    }
}
