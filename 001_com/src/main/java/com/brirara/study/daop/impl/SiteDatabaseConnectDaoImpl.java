/*
 * Spring component that gives SiteDatabaseConnectDbto rows the inherited base DAO operations,
 * using the interface name as its namespace.
 */
package com.brirara.study.daop.impl;

import com.brirara.study.daop.SiteDatabaseConnectDao;
import com.braletor.trace.model.dbto.SiteDatabaseConnectDbto;

import org.springframework.stereotype.Component;

/**
 * 数据库连接相关信息表
 */
@Component
public class SiteDatabaseConnectDaoImpl extends PaasDefaultBaseDaoImpl<SiteDatabaseConnectDbto>
implements SiteDatabaseConnectDao {
    @Override
    protected String getNamespace() {
        return SiteDatabaseConnectDao.class.getName();
    }
}
