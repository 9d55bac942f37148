/*
 * Lists the special user config rows of one site by filtering the inherited map query on siteId;
 * unlike the single-row lookups, several rows may come back.
 */
package com.braletor.tdt.dao.paas;

import com.brirara.study.dao.ValidateDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.model.dbto.paas.SiteConfigSpecialUserDbto;

import java.util.List;

public interface SiteConfigSpecialUserDao extends ValidateDefaultBaseDao<SiteConfigSpecialUserDbto> {

    default List<SiteConfigSpecialUserDbto> selectBySiteId(int siteId) {
        return selectByMap(MapParams.build("siteId", siteId));
    }

}
