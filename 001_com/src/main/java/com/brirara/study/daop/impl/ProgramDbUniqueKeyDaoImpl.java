/*
 * Spring component that binds ProgramDbUniqueKeyDbto rows to the base DAO. All queries come from
 * the parent class, keyed by the namespace below.
 */
package com.brirara.study.daop.impl;

import com.brirara.study.daop.ProgramDbUniqueKeyDao;
import com.braletor.trace.model.dbto.ProgramDbUniqueKeyDbto;

import org.springframework.stereotype.Component;

/**
 * 序列号管理表
 */
@Component
public class ProgramDbUniqueKeyDaoImpl extends PaasDefaultBaseDaoImpl<ProgramDbUniqueKeyDbto>
implements ProgramDbUniqueKeyDao {
    @Override
    protected String getNamespace() {
        return ProgramDbUniqueKeyDao.class.getName();
    }
}
