/*
 * Declares the DAO for per-site payment access records, adding a lookup by appid alongside the
 * inherited siteId lookup.
 */
package com.brirara.study.daop;

import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.school.model.dbto.SiteWxpayAccessDbto;

public interface SiteWxpayAccessDao extends PaasDefaultBaseDao<SiteWxpayAccessDbto>{

	default public SiteWxpayAccessDbto selectByAppid(String appid) {
		// The non-null check runs before the query map is built.
		AssertUtil.assertSupport(appid != null, "appid不能传空");
		return selectOnlyOneByMap(MapParams.build("appid", appid));
	}
}
