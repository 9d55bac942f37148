/*
 * Data-access contract for SiteImAccessJiguangDbto records with Integer keys, adding one lookup by
 * site on top of DefaultBaseDao.
 */
package com.brirara.study.daop;

import com.brirara.study.dao.DefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.SiteImAccessJiguangDbto;

public interface SiteImAccessJiguangDao extends DefaultBaseDao<Integer, SiteImAccessJiguangDbto> {

    default SiteImAccessJiguangDbto selectBySiteId(int siteId) {
        // Wraps siteId in a one-entry parameter map, so what happens with zero or several matching
        // rows is up to selectOnlyOneByMap.
        return selectOnlyOneByMap(MapParams.build("siteId", siteId));
    }

}
