package com.braletor.framework.model.dao.mybatis;

/**
 * A bean that shows where its mapper XML files lie; {@link MybatisDaoConfig} loads them into the
 * session factory of each database.
 */
public interface SqlMapperSupport {

    /**
     * Patterns of the mappers on the platform's database (paas).
     */
    String[] showPaasMapperPatterns();

    /**
     * Patterns of the mappers on a site's business database (bzns).
     */
    String[] showSiteMapperPatterns();
}
