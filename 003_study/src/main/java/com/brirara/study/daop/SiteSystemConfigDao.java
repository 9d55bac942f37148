/*
 * Declares the DAO for per-site system configuration, with a default method that returns the
 * single row matching a siteId through selectOnlyOneByMap.
 */
package com.brirara.study.daop;

import com.brirara.study.dao.IntIdDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.school.model.dbto.SiteSystemConfigDbto;

public interface SiteSystemConfigDao extends IntIdDefaultBaseDao<SiteSystemConfigDbto>{
	
	default public SiteSystemConfigDbto selectBySiteId(int siteId) {
		return selectOnlyOneByMap(MapParams.build("siteId", siteId));
	}
	
}
