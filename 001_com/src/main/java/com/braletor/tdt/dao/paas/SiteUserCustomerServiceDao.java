/*
 * Binds the inherited ValidateDefaultBaseDao operations to the customer service entity, adding no
 * members of its own.
 */
package com.braletor.tdt.dao.paas;

import com.brirara.study.dao.ValidateDefaultBaseDao;
import com.braletor.tdt.model.dbto.paas.SiteUserCustomerServiceDbto;

public interface SiteUserCustomerServiceDao extends ValidateDefaultBaseDao<SiteUserCustomerServiceDbto> {
}
