package com.brirara.study.daop;

import com.braletor.trace.model.dbto.SiteBaseInfoDbto;

/**
 * One row per site, found by selectBySiteId.
 */
public interface SiteBaseInfoDao extends PaasDefaultBaseDao<SiteBaseInfoDbto> {
}
