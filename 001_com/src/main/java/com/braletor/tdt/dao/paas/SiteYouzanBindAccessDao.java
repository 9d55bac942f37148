/*
 * Finds the bind access row matching a storeKey through the inherited single-row map query,
 * wrapping the result in an Optional so that no match yields an empty one.
 */
package com.braletor.tdt.dao.paas;

import com.brirara.study.dao.ValidateDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.model.dbto.paas.SiteYouzanBindAccessDbto;

import java.util.Optional;

public interface SiteYouzanBindAccessDao extends ValidateDefaultBaseDao<SiteYouzanBindAccessDbto> {


    default Optional<SiteYouzanBindAccessDbto> selectByStoreKey(Integer storeKey) {
        return Optional.ofNullable(this.selectOnlyOneByMap(MapParams.build("storeKey", storeKey)));
    }

}
