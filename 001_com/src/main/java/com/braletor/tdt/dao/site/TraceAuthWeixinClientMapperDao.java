/*
 * Looks up the most recent mapping row for a given client id.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.model.dao.style2.SiteDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.model.dbto.site.TraceAuthWeixinClientMapperDbto;

import java.util.Optional;

public interface TraceAuthWeixinClientMapperDao extends SiteDefaultBaseDao<TraceAuthWeixinClientMapperDbto> {
    /**
     * "Last" means the highest f_id, not a date: rows are sorted by f_id descending and limit(0,
     * 1) keeps only the first, so at most one result comes back.
     */
    default Optional<TraceAuthWeixinClientMapperDbto> selectLastWeixinMapperByClient(String clientId) {
        return selectOnlyOneByMap(MapParams.build("clientId", clientId)
                .descBy("f_id")
                .limit(0, 1));
    }
}
