/*
 * Base for the site DAOs; it supplies the SqlSessionFactory bean qualified as
 * bznsSqlSessionFactory as the factory that currentSqlSessionFactory returns.
 */
package com.brirara.study.dao.impl;

import org.apache.ibatis.session.SqlSessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

public abstract class SiteDefaultBaseDaoImpl<T> extends ValidateDefaultBaseDaoImpl<T> {


    @Autowired
    @Qualifier("bznsSqlSessionFactory")
    private SqlSessionFactory sqlSessionFactory;
    @Override
    protected SqlSessionFactory currentSqlSessionFactory() {
        return sqlSessionFactory;
    }
}
