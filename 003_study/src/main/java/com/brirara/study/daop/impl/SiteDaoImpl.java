package com.brirara.study.daop.impl;

import com.brirara.study.daop.SiteDao;
import com.braletor.school.model.dbto.SiteDbto;

import org.springframework.stereotype.Component;

@Component
public class SiteDaoImpl extends PaasDefaultBaseDaoImpl<SiteDbto> implements SiteDao{

	@Override
	protected String getNamespace() {
		// The namespace is the SiteDao interface's full name.
		return SiteDao.class.getName();
	}
}
