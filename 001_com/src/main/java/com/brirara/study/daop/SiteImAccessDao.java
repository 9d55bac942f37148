/*
 * Data-access contract for SiteImAccessDbto records keyed by Integer ids, plus one lookup by site
 * and provider.
 */
package com.brirara.study.daop;

import com.brirara.study.dao.DefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.SiteImAccessDbto;
import com.braletor.trace.model.type.ImServiceProviderType;

public interface SiteImAccessDao extends DefaultBaseDao<Integer, SiteImAccessDbto> {

    /**
     * Builds a two-entry filter of siteId and serviceProvider and hands it to the inherited
     * selectOnlyOneByMap.
     */
    default SiteImAccessDbto selectOneByType(int siteId, ImServiceProviderType type){
        return selectOnlyOneByMap(MapParams.build("siteId", siteId).param("serviceProvider", type));
    }
}
