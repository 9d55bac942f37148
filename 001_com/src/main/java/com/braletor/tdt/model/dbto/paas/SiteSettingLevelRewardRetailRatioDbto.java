/*
 * Row type keyed beside its id by a site id and a goods id, both nullable Integers, so an unset
 * key reads as null.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.trace.model.dbto.DbtoEntity;

public class SiteSettingLevelRewardRetailRatioDbto extends DbtoEntity {

    private Integer siteId;
    private Integer goodsId;

    public Integer getSiteId() { return siteId; }
    public void setSiteId(Integer siteId) { this.siteId = siteId; }
    public Integer getGoodsId() { return goodsId; }
    public void setGoodsId(Integer goodsId) { this.goodsId = goodsId; }
}
