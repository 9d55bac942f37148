/*
 * Gives the second-style DAO interface on the platform database by forwarding each call to a
 * private first-style DAO. That DAO takes its namespace from the concrete subclass and its session
 * factory from the one injected here. Most methods return the inner result unchanged, while a
 * single-row lookup becomes an Optional and the checked update rereads its row. A subclass
 * supplies only getNamespace.
 */
package com.braletor.framework.model.dao.style2.impl;

import com.braletor.framework.model.dao.style2.PaasDefaultBaseDao;
import com.brirara.study.dao.impl.IntIdDefaultBaseDaoImpl;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 * The base of the second style's DAOs on the platform's database. The first style's DAO does the
 * work, in this DAO's namespace, with the session factory set here; only a single row is wrapped
 * in an Optional.
 */
public abstract class PaasDefaultBaseDaoImpl<T> implements PaasDefaultBaseDao<T> {

    /**
     * The anonymous subclass asks this outer object for the namespace on each call, so each
     * concrete DAO runs statements in its own namespace while sharing one implementation.
     */
    private final IntIdDefaultBaseDaoImpl<T> dao = new IntIdDefaultBaseDaoImpl<T>() {
        @Override
        protected String getNamespace() {
            return PaasDefaultBaseDaoImpl.this.getNamespace();
        }

        @Override
        protected SqlSessionFactory currentSqlSessionFactory() {
            // The outer class declares no getSqlSessionFactory, so this resolves to the anonymous
            // DAO's inherited one, which returns the factory handed in by setSqlSessionFactory.
            return getSqlSessionFactory();
        }
    };

    public abstract String getNamespace();

    /**
     * Spring calls this after construction, so every other method needs the injection done first;
     * the qualifier ties it to the paasSqlSessionFactory bean of MybatisDaoConfig.
     */
    @Autowired
    public void setSqlSessionFactory(@Qualifier("paasSqlSessionFactory") SqlSessionFactory sqlSessionFactory) {
        dao.setSqlSessionFactory(sqlSessionFactory);
    }

    /**
     * The session of this DAO's own statements.
     */
    public SqlSession getSqlSession() {
        return dao.getSqlSession();
    }

    @Override
    public T selectById(int id) {
        return dao.selectById(id);
    }

    @Override
    public List<T> selectByMap(Map<String, Object> params) {
        return dao.selectByMap(params);
    }

    @Override
    public Optional<T> selectOnlyOneByMap(Map<String, Object> params) {
        // A null from the inner DAO, meaning no match, becomes Optional.empty().
        return Optional.ofNullable(dao.selectOnlyOneByMap(params));
    }

    @Override
    public int insert(T entity) {
        return dao.insert(entity);
    }

    @Override
    public int updateById(int id, T entity) {
        return dao.updateById(id, entity);
    }

    @Override
    public int deleteById(int id) {
        return dao.deleteById(id);
    }

    @Override
    public T selectHaveDataById(int id, String pattern, Object... args) {
        return dao.selectHaveDataById(id, pattern, args);
    }

    @Override
    public T updateSuccessThenResultById(int id, T entity, String pattern, Object... args) {
        // The update fails with the pattern when the id has no row. The row is then read again by
        // a separate statement, so the result has every column as stored, including those the
        // entity left null.
        dao.updateHaveDataById(id, entity, pattern, args);
        return dao.selectById(id);
    }
}
