/*
 * Spring component implementing the site system configuration DAO on the paas session factory,
 * using the interface name as its statement namespace.
 */
package com.brirara.study.daop.impl;

import com.brirara.study.daop.SiteSystemConfigDao;
import com.braletor.school.model.dbto.SiteSystemConfigDbto;

import org.springframework.stereotype.Component;

@Component
public class SiteSystemConfigDaoImpl extends PaasDefaultBaseDaoImpl<SiteSystemConfigDbto> implements SiteSystemConfigDao{

	@Override
	protected String getNamespace() {
		return SiteSystemConfigDao.class.getName();
	}

	
	
}
