/*
 * Data access for user push token mapping records. It adds nothing beyond the namespace taken from
 * its DAO interface, and inherits every operation.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.TraceUserMappPushTokenDao;
import com.braletor.trace.model.dbto.TraceUserMappPushTokenDbto;

import org.springframework.stereotype.Component;

@Component
public class TraceUserMappPushTokenDaoImpl extends SiteDefaultBaseDaoImpl<TraceUserMappPushTokenDbto> implements TraceUserMappPushTokenDao {

    @Override
    protected String getNamespace() {
        return TraceUserMappPushTokenDao.class.getName();
    }
}
