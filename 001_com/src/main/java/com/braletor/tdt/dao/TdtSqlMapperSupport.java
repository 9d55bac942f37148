/*
 * Spring component supplying MyBatis mapper XML classpath patterns for two groups, paas and site.
 * Each group pairs one brirara location with one tdt location, and the getters return the static
 * arrays themselves rather than copies.
 */
package com.braletor.tdt.dao;

import com.braletor.framework.model.dao.mybatis.SqlMapperSupport;

import org.springframework.stereotype.Component;

@Component
public class TdtSqlMapperSupport implements SqlMapperSupport {

    public static final String[] paasMapperPatterns = {"classpath:com/brirara/study/daop/mapper/*.xml", "classpath:com/braletor/tdt/dao/paas/mapper/*.xml"};

    /**
     * Site-side locations. The brirara pattern uses dao here, where the paas pattern uses daop.
     */
    public static final String[] siteMapperPatterns = {"classpath:com/brirara/study/dao/mapper/*.xml", "classpath:com/braletor/tdt/dao/site/mapper/*.xml"};

    @Override
    public String[] showPaasMapperPatterns() {
        return paasMapperPatterns;
    }

    @Override
    public String[] showSiteMapperPatterns() {
        return siteMapperPatterns;
    }


}
