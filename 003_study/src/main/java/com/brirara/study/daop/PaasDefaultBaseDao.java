/*
 * Adds a default lookup of one row by siteId to the integer-id base DAO for interfaces extending
 * it.
 */
package com.brirara.study.daop;

import com.brirara.study.dao.IntIdDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;

public interface PaasDefaultBaseDao<T> extends IntIdDefaultBaseDao<T>{
	
	default public T selectBySiteId(int siteId) {
		return this.selectOnlyOneByMap(MapParams.build("siteId", siteId));
	}
	
	
}
