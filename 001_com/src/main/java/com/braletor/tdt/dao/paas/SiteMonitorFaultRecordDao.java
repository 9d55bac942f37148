/*
 * DAO for site monitor fault records on the paas base. It supplies a blank entity, lists records
 * whose alertTime equals a given count, and raises one record's count by one. The increment first
 * reads the record by id and then writes a partial update that carries only the new count.
 */
package com.braletor.tdt.dao.paas;

import com.braletor.framework.model.dao.style2.PaasDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.model.dbto.paas.SiteMonitorFaultRecordDbto;

import java.util.List;
import java.util.Optional;

public interface SiteMonitorFaultRecordDao extends PaasDefaultBaseDao<SiteMonitorFaultRecordDbto> {

    @Override
    default SiteMonitorFaultRecordDbto createEmptyInstance() {
        return new SiteMonitorFaultRecordDbto();
    }

    default List<SiteMonitorFaultRecordDbto> selectByAlertTime(int alertTime) {
        return selectByMap(MapParams.build("alertTime", alertTime));
    }

    default SiteMonitorFaultRecordDbto updateIncreaseAlertTime(int id) {
        SiteMonitorFaultRecordDbto record = selectHaveDataById(id, "不存在故障记录id:[%s]");
        SiteMonitorFaultRecordDbto newRecord = new SiteMonitorFaultRecordDbto();
        // A null count counts as zero, so a record with no count goes to 1 and one at 3 goes to 4;
        // no other field is set on newRecord.
        newRecord.setAlertTime(Optional.ofNullable(record.getAlertTime()).orElse(0) + 1);
        return updateSuccessThenResultById(id, newRecord, "不存在故障记录id:[%s]");
    }
}
