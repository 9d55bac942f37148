/*
 * Default query and update helpers for a site's notice template rows. Each helper builds a
 * MapParams filter and passes it to the inherited selectByMap or updateById, so the class adds no
 * SQL of its own.
 */
package com.brirara.study.daop;

import com.brirara.study.dao.DefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.SiteNoticeWeixinTempIdDbto;

import java.util.List;
import java.util.Set;

public interface SiteNoticeWeixinTempIdDao extends DefaultBaseDao<Integer,SiteNoticeWeixinTempIdDbto> {

    /**
     * Returns only rows with weixinStatus true whose f_temp_key is in tempKeys, limited to one
     * site and one appidType.
     */
    default List<SiteNoticeWeixinTempIdDbto> selectExistSiteTempByKeys(int siteId,String appidType, Set<String> tempKeys){
        return this.selectByMap(MapParams.build("siteId",siteId).param("weixinStatus",true).addInField("f_temp_key",tempKeys).param("appidType",appidType));
    }

    default List<SiteNoticeWeixinTempIdDbto> selectSiteTempByScene(int siteId, String appidType, String sceneKey){
        return this.selectByMap(MapParams.build("siteId",siteId).param("sceneKey",sceneKey).param("appidType",appidType));
    }

    default List<SiteNoticeWeixinTempIdDbto> selectBySiteId(int siteId){
        return this.selectByMap(MapParams.build("siteId",siteId));
    }

    /**
     * Marks the row as not in use by setting only weixinStatus false on a new entity, then returns
     * updateById's int result.
     */
    default int updateUnusefulById(int id){
        SiteNoticeWeixinTempIdDbto entity = new SiteNoticeWeixinTempIdDbto();
        entity.setWeixinStatus(false);
        return this.updateById(id,entity);
    }
}
