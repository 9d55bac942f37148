/*
 * Looks up the fixed URL binding of a site by filtering the inherited single-row map query on
 * siteId, then wraps the result in an Optional so that no match yields an empty one.
 */
package com.braletor.tdt.dao.paas;

import com.brirara.study.dao.ValidateDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.model.dbto.paas.SiteBindFixedUrlDbto;

import java.util.Optional;

public interface SiteBindFixedUrlDao extends ValidateDefaultBaseDao<SiteBindFixedUrlDbto> {

    default Optional<SiteBindFixedUrlDbto> selectBySiteId(int siteId) {
        return Optional.ofNullable(this.selectOnlyOneByMap(MapParams.build("siteId", siteId)));
    }

}
