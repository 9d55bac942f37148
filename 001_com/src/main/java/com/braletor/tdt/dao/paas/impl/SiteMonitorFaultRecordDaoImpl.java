/*
 * Spring bean that gives the inherited base DAO its row type, SiteMonitorFaultRecordDbto, and the
 * namespace returned below.
 */
package com.braletor.tdt.dao.paas.impl;

import com.braletor.framework.model.dao.style2.impl.PaasDefaultBaseDaoImpl;
import com.braletor.tdt.dao.paas.SiteMonitorFaultRecordDao;
import com.braletor.tdt.model.dbto.paas.SiteMonitorFaultRecordDbto;

import org.springframework.stereotype.Component;

@Component
public class SiteMonitorFaultRecordDaoImpl extends PaasDefaultBaseDaoImpl<SiteMonitorFaultRecordDbto> implements SiteMonitorFaultRecordDao {

    @Override
    public String getNamespace() {
        // Returns the DAO interface's fully qualified name, so renaming or moving that interface
        // changes this value.
        return SiteMonitorFaultRecordDao.class.getName();
    }
}
