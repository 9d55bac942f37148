package com.braletor.framework.model.dao.style2.impl;

import com.braletor.framework.model.dao.style2.SiteDefaultBaseDao;

import org.apache.ibatis.session.SqlSessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 * The base of the second style's DAOs on a site's database: as {@link PaasDefaultBaseDaoImpl},
 * with the site's session factory.
 */
public abstract class SiteDefaultBaseDaoImpl<T> extends PaasDefaultBaseDaoImpl<T> implements SiteDefaultBaseDao<T> {

    @Autowired
    @Override
    public void setSqlSessionFactory(@Qualifier("bznsSqlSessionFactory") SqlSessionFactory sqlSessionFactory) {
        super.setSqlSessionFactory(sqlSessionFactory);
    }
}
