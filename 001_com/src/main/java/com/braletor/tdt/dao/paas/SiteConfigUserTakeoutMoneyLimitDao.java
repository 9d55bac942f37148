/*
 * Fetches the takeout money limit config of a site through the inherited single-row map query
 * keyed on siteId, wrapping the result in an Optional so that a site without a row gives an empty
 * one.
 */
package com.braletor.tdt.dao.paas;

import com.brirara.study.dao.ValidateDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.model.dbto.paas.SiteConfigUserTakeoutMoneyLimitDbto;

import java.util.Optional;

public interface SiteConfigUserTakeoutMoneyLimitDao extends ValidateDefaultBaseDao<SiteConfigUserTakeoutMoneyLimitDbto> {

    default Optional<SiteConfigUserTakeoutMoneyLimitDbto> selectBySiteId(int siteId) {
        return Optional.ofNullable(selectOnlyOneByMap(MapParams.build("siteId", siteId)));
    }

}
