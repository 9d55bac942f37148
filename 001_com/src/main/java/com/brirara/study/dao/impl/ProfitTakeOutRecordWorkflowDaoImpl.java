/*
 * Gives profit take-out workflow rows a data access component bound to the
 * ProfitTakeOutRecordWorkflowDao namespace, with no queries of its own.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.ProfitTakeOutRecordWorkflowDao;
import com.braletor.trace.model.dbto.ProfitTakeOutRecordWorkflowDbto;

import org.springframework.stereotype.Component;

@Component
public class ProfitTakeOutRecordWorkflowDaoImpl extends SiteDefaultBaseDaoImpl<ProfitTakeOutRecordWorkflowDbto> implements ProfitTakeOutRecordWorkflowDao {

    @Override
    protected String getNamespace() {
        return ProfitTakeOutRecordWorkflowDao.class.getName();
    }
}
