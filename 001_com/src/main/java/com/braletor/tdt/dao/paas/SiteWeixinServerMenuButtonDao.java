/*
 * Reads the server menu button rows of one site, either by a single key or by a set of keys, and
 * supplies a blank entity to the paas base. The single-key lookup filters on serverKey and siteId
 * and returns an Optional.
 */
package com.braletor.tdt.dao.paas;

import com.braletor.framework.model.dao.style2.PaasDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.model.dbto.paas.SiteWeixinServerMenuButtonDbto;

import java.util.List;
import java.util.Optional;
import java.util.Set;

public interface SiteWeixinServerMenuButtonDao extends PaasDefaultBaseDao<SiteWeixinServerMenuButtonDbto> {

    @Override
    default SiteWeixinServerMenuButtonDbto createEmptyInstance() {
        return new SiteWeixinServerMenuButtonDbto();
    }

    default Optional<SiteWeixinServerMenuButtonDbto> selectByKeySite(int siteId, String key) {
        return this.selectOnlyOneByMap(MapParams.build("serverKey", key).param("siteId", siteId));
    }

    /**
     * 根据key集合查询对应的按钮数据
     *
     * @param keys
     * @return
     */
    default List<SiteWeixinServerMenuButtonDbto> selectByKeysSite(int siteId, Set<String> keys) {
        // An empty key set returns early through selectEmptyResult, so no query runs with an empty
        // IN list; keys itself must not be null, since isEmpty is called on it.
        if (keys.isEmpty()) {
            return this.selectEmptyResult();
        }
        // The IN filter names the column f_server_key directly, while siteId stays a parameter
        // name; for example, keys {a, b} with site 7 select the rows of site 7 matching either
        // key.
        return this.selectByMap(MapParams.build().addInField("f_server_key", keys).param("siteId", siteId));
    }

}
