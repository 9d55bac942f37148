/*
 * Data access for user client records. It supplies only the interface-derived namespace and relies
 * entirely on the inherited base DAO operations.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.TraceUserClientRecordDao;
import com.braletor.trace.model.dbto.TraceUserClientRecordDbto;

import org.springframework.stereotype.Component;

@Component
public class TraceUserClientRecordDaoImpl extends SiteDefaultBaseDaoImpl<TraceUserClientRecordDbto> implements TraceUserClientRecordDao {

    @Override
    protected String getNamespace() {
        return TraceUserClientRecordDao.class.getName();
    }
}
