package com.brirara.study.daop.impl;

import com.brirara.study.daop.SiteDomainAliasDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.school.model.dbto.SiteDomainAliasDbto;

import org.springframework.stereotype.Component;

@Component
public class SiteDomainAliasDaoImpl extends PaasDefaultBaseDaoImpl<SiteDomainAliasDbto> implements SiteDomainAliasDao{
	
	@Override
	protected String getNamespace() {
		return SiteDomainAliasDao.class.getName();
	}

	@Override
	public SiteDomainAliasDbto selectByAlias(String aliasDomain) {
		// The alias is passed to the query map unchecked, and the call expects a single match.
		return selectOnlyOneByMap(MapParams.build("aliasDomain", aliasDomain));
	}
}
