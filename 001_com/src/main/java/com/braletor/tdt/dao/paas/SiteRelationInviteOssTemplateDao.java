/*
 * Lists the invite template rows linked to one site by filtering the inherited map query on
 * siteId; a site may have several rows.
 */
package com.braletor.tdt.dao.paas;

import com.brirara.study.dao.ValidateDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.model.dbto.paas.SiteRelationInviteOssTemplateDbto;

import java.util.List;

public interface SiteRelationInviteOssTemplateDao extends ValidateDefaultBaseDao<SiteRelationInviteOssTemplateDbto> {

    default List<SiteRelationInviteOssTemplateDbto> selectBySiteId(int siteId) {
        return selectByMap(MapParams.build("siteId", siteId));
    }

}
