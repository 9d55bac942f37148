/*
 * Spring component that binds SiteConfigSystemDbto rows to the base DAO and adds a per-site
 * lookup.
 */
package com.brirara.study.daop.impl;

import com.brirara.study.daop.SiteConfigSystemDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.SiteConfigSystemDbto;

import org.springframework.stereotype.Component;

/**
 * 平台的一些配置
 */
@Component
public class SiteConfigSystemDaoImpl extends PaasDefaultBaseDaoImpl<SiteConfigSystemDbto>
implements SiteConfigSystemDao {
    @Override
    protected String getNamespace() {
        return SiteConfigSystemDao.class.getName();
    }

    /**
     * Builds a filter with siteId as its only key and uses selectOnlyOneByMap, returning a single
     * SiteConfigSystemDbto instead of a list.
     */
    @Override
    public SiteConfigSystemDbto selectBySiteId(int siteId) {
        return this.selectOnlyOneByMap(MapParams.build("siteId",siteId));
    }
}
