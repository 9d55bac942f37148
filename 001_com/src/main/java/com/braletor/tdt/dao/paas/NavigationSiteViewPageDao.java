/*
 * Paas base DAO for NavigationSiteViewPageDbto whose only addition is returning a new empty entity
 * on every createEmptyInstance call.
 */
package com.braletor.tdt.dao.paas;

import com.braletor.framework.model.dao.style2.PaasDefaultBaseDao;
import com.braletor.tdt.model.dbto.paas.NavigationSiteViewPageDbto;

public interface NavigationSiteViewPageDao extends PaasDefaultBaseDao<NavigationSiteViewPageDbto> {

    @Override
    default NavigationSiteViewPageDbto createEmptyInstance() {
        return new NavigationSiteViewPageDbto();
    }
}
