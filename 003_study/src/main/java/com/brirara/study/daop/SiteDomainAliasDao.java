/*
 * Declares the DAO for site domain aliases, adding one lookup of an alias record by its domain
 * string.
 */
package com.brirara.study.daop;

import com.brirara.study.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.SiteDomainAliasDbto;

public interface SiteDomainAliasDao extends DefaultBaseDao<Integer, SiteDomainAliasDbto> {

	public SiteDomainAliasDbto selectByAlias(String aliasDomain);

}
