/*
 * Spring component implementing the per-site access DAO on the paas session factory, using the
 * interface name as its statement namespace.
 */
package com.brirara.study.daop.impl;

import com.brirara.study.daop.SiteTdtPaasAccessDao;
import com.braletor.school.model.dbto.SiteTdtPaasAccessDbto;

import org.springframework.stereotype.Component;

@Component
public class SiteTdtPaasAccessDaoImpl extends PaasDefaultBaseDaoImpl<SiteTdtPaasAccessDbto> implements SiteTdtPaasAccessDao{

	@Override
	protected String getNamespace() {
		return SiteTdtPaasAccessDao.class.getName();
	}

}
