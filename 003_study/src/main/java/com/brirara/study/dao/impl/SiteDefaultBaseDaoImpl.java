package com.brirara.study.dao.impl;

import org.apache.ibatis.session.SqlSessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

public abstract class SiteDefaultBaseDaoImpl<T> extends IntIdDefaultBaseDaoImpl<T>
{
    /**
     * All site DAOs share the session factory qualified as bznsSqlSessionFactory.
     */
    @Autowired
    @Qualifier("bznsSqlSessionFactory")
    private SqlSessionFactory sqlSessionFactory;

    @Override
    protected SqlSessionFactory currentSqlSessionFactory()
    {
        // Read by initDao, which runs after this field is injected.
        return sqlSessionFactory;
    }
}
