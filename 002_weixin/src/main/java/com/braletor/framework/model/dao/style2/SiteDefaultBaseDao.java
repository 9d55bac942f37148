package com.braletor.framework.model.dao.style2;

import com.braletor.framework.util.string.NameUtil;

import org.apache.ibatis.session.SqlSession;

/**
 * The second style of DAO on a site's database: as {@link PaasDefaultBaseDao}, with the session
 * for the DAO's own statements.
 */
public interface SiteDefaultBaseDao<T> extends PaasDefaultBaseDao<T> {

    SqlSession getSqlSession();

    /**
     * The column of a property of the entity.
     */
    default String nameFromJava(String javaField) {
        return NameUtil.pojoToDbFieldName(javaField);
    }
}
