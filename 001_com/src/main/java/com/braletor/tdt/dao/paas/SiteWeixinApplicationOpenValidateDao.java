/*
 * Queries application open validation rows in two ways: one row by application appid, and all rows
 * of a site by siteId.
 */
package com.braletor.tdt.dao.paas;

import com.brirara.study.dao.ValidateDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.model.dbto.paas.SiteWeixinApplicationOpenValidateDbto;

import java.util.List;

public interface SiteWeixinApplicationOpenValidateDao extends ValidateDefaultBaseDao<SiteWeixinApplicationOpenValidateDbto> {

    default SiteWeixinApplicationOpenValidateDbto selectByApplicationAppid(String applicationAppid) {
        // The single-row result is returned as it comes back, not wrapped in an Optional, so
        // callers must handle a missing row themselves.
        return this.selectOnlyOneByMap(MapParams.build("applicationAppid", applicationAppid));
    }

    default List<SiteWeixinApplicationOpenValidateDbto> selectBySiteId(int siteId) {
        return selectByMap(MapParams.build("siteId", siteId));
    }
}
