/*
 * Gives profit take-out record rows a data access component bound to the ProfitTakeOutRecordDao
 * namespace, using only inherited operations.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.ProfitTakeOutRecordDao;
import com.braletor.trace.model.dbto.ProfitTakeOutRecordDbto;

import org.springframework.stereotype.Component;

@Component
public class ProfitTakeOutRecordDaoImpl extends SiteDefaultBaseDaoImpl<ProfitTakeOutRecordDbto> implements ProfitTakeOutRecordDao {

    @Override
    protected String getNamespace() {
        return ProfitTakeOutRecordDao.class.getName();
    }

}
