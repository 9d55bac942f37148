package com.brirara.study.daop;

import com.braletor.trace.model.dbto.SiteConfigSystemDbto;

/**
 * One row per site, found by selectBySiteId.
 */
public interface SiteConfigSystemDao extends PaasDefaultBaseDao<SiteConfigSystemDbto> {
}
