/*
 * Base for DAOs that run against the SqlSessionFactory bean named paasSqlSessionFactory, which is
 * injected here and returned from currentSqlSessionFactory in place of the factory used by the
 * integer-id base.
 */
package com.brirara.study.daop.impl;

import com.brirara.study.dao.impl.IntIdDefaultBaseDaoImpl;

import org.apache.ibatis.session.SqlSessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

public abstract class PaasDefaultBaseDaoImpl<T> extends IntIdDefaultBaseDaoImpl<T>{

	@Autowired
	@Qualifier("paasSqlSessionFactory")
	private SqlSessionFactory sqlSessionFactory;
	
	@Override
	protected SqlSessionFactory currentSqlSessionFactory() {
		return sqlSessionFactory;
	}

	
}
