/*
 * Gives profit pay-out record rows a data access component bound to the ProfitTakePayOutRecordDao
 * namespace, relying on inherited operations only.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.ProfitTakePayOutRecordDao;
import com.braletor.trace.model.dbto.ProfitTakePayOutRecordDbto;

import org.springframework.stereotype.Component;

@Component
public class ProfitTakePayOutRecordDaoImpl extends SiteDefaultBaseDaoImpl<ProfitTakePayOutRecordDbto> implements ProfitTakePayOutRecordDao {

    @Override
    protected String getNamespace() {
        return ProfitTakePayOutRecordDao.class.getName();
    }

}
