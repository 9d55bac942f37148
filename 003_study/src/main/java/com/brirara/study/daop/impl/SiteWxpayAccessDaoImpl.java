/*
 * Spring component implementing the payment access DAO on the paas session factory, using the
 * interface name as statement namespace.
 */
package com.brirara.study.daop.impl;

import com.brirara.study.daop.SiteWxpayAccessDao;
import com.braletor.school.model.dbto.SiteWxpayAccessDbto;

import org.springframework.stereotype.Component;

@Component
public class SiteWxpayAccessDaoImpl extends PaasDefaultBaseDaoImpl<SiteWxpayAccessDbto> implements SiteWxpayAccessDao{

	@Override
	protected String getNamespace() {
		return SiteWxpayAccessDao.class.getName();
	}

}
