/*
 * Row type that adds an alert time, held as a nullable Integer rather than as a Date.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.trace.model.dbto.DbtoEntity;

public class SiteMonitorFaultRecordDbto extends DbtoEntity {

    private Integer alertTime;

    public Integer getAlertTime() { return alertTime; }
    public void setAlertTime(Integer alertTime) { this.alertTime = alertTime; }
}
