/*
 * Finds the reward retail ratio setting for one pair of site and goods, keyed on both siteId and
 * goodsId, and supplies a blank entity to the paas base.
 */
package com.braletor.tdt.dao.paas;

import com.braletor.framework.model.dao.style2.PaasDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.model.dbto.paas.SiteSettingLevelRewardRetailRatioDbto;

import java.util.Optional;

public interface SiteSettingLevelRewardRetailRatioDao extends PaasDefaultBaseDao<SiteSettingLevelRewardRetailRatioDbto> {

    default Optional<SiteSettingLevelRewardRetailRatioDbto> selectBySiteGoods(int siteId, int goodsId) {
        // On this paas base, selectOnlyOneByMap already yields an Optional, so no ofNullable
        // wrapping is needed, unlike in the ValidateDefaultBaseDao lookups.
        return selectOnlyOneByMap(MapParams.build("siteId", siteId).param("goodsId", goodsId));
    }

    @Override
    default SiteSettingLevelRewardRetailRatioDbto createEmptyInstance() {
        return new SiteSettingLevelRewardRetailRatioDbto();
    }
}
