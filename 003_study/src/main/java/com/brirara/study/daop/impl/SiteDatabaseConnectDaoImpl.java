package com.brirara.study.daop.impl;

import com.brirara.study.daop.SiteDatabaseConnectDao;
import com.braletor.school.model.dbto.SiteDatabaseConnectDbto;

import org.springframework.stereotype.Component;

/**
 * Connection rows live in the PaaS database, reached through PaasDefaultBaseDaoImpl.
 */
@Component
public class SiteDatabaseConnectDaoImpl extends PaasDefaultBaseDaoImpl<SiteDatabaseConnectDbto> implements SiteDatabaseConnectDao{

	@Override
	protected String getNamespace() {
		return SiteDatabaseConnectDao.class.getName();
	}

	
	
}
