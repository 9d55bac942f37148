/*
 * Spring component that binds SiteBaseInfoDbto rows to the base DAO and adds a single-row lookup
 * by site.
 */
package com.brirara.study.daop.impl;

import com.brirara.study.daop.SiteBaseInfoDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.SiteBaseInfoDbto;

import org.springframework.stereotype.Component;

/**
 * 商户基本信息表
 */
@Component
public class SiteBaseInfoDaoImpl extends PaasDefaultBaseDaoImpl<SiteBaseInfoDbto>
implements SiteBaseInfoDao {
    @Override
    protected String getNamespace() {
        return SiteBaseInfoDao.class.getName();
    }

    /**
     * Filters on siteId alone and goes through selectOnlyOneByMap, so callers get one
     * SiteBaseInfoDbto rather than a list.
     */
    @Override
    public SiteBaseInfoDbto selectBySiteId(int siteId) {
        return this.selectOnlyOneByMap(MapParams.build("siteId",siteId));
    }
}
