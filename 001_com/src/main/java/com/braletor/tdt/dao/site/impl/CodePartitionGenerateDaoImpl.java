/*
 * Spring component implementing the partition generate DAO on the site base implementation.
 */
package com.braletor.tdt.dao.site.impl;

import com.brirara.study.dao.impl.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.CodePartitionGenerateDao;
import com.braletor.tdt.model.dbto.site.CodePartitionGenerateDbto;

import org.springframework.stereotype.Component;

/**
 * <p>
 * 新版本的生码表
 * </p>
 *
 */
@Component
public class CodePartitionGenerateDaoImpl extends SiteDefaultBaseDaoImpl<CodePartitionGenerateDbto> implements CodePartitionGenerateDao {
    /**
     * Same as the implicit default constructor.
     */
    public CodePartitionGenerateDaoImpl() {
        super();
    }

    /**
     * Returns CodePartitionGenerateDao's fully qualified name; renaming or moving that interface
     * changes this namespace.
     */
    @Override
    public String getNamespace() {
        return CodePartitionGenerateDao.class.getName();
    }
}
