/*
 * Spring component implementing the share task DAO on the site base implementation, adding only
 * its namespace.
 */
package com.braletor.tdt.dao.site.impl;

import com.brirara.study.dao.impl.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.CodeMapperShareTaskDao;
import com.braletor.tdt.model.dbto.site.CodeMapperShareTaskDbto;

import org.springframework.stereotype.Component;

/**
 * <p>
 * 变码后的推广员分享录入
 * </p>
 *
 */
@Component
public class CodeMapperShareTaskDaoImpl extends SiteDefaultBaseDaoImpl<CodeMapperShareTaskDbto> implements CodeMapperShareTaskDao {
    /**
     * Adds nothing beyond the implicit default constructor.
     */
    public CodeMapperShareTaskDaoImpl() {
        super();
    }

    /**
     * The namespace is the interface's fully qualified name, so moving or renaming
     * CodeMapperShareTaskDao changes the value returned here.
     */
    @Override
    public String getNamespace() {
        return CodeMapperShareTaskDao.class.getName();
    }
}
