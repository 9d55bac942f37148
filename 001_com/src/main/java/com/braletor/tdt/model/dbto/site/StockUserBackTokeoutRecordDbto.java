/*
 * Row type that links a record to a task through taskId and stamps it with a status date; both
 * fields start null until set.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.trace.model.dbto.DbtoEntity;
import java.util.Date;

public class StockUserBackTokeoutRecordDbto extends DbtoEntity {

    private Integer taskId;
    private Date statusDate;

    public Integer getTaskId() { return taskId; }
    public void setTaskId(Integer taskId) { this.taskId = taskId; }
    public Date getStatusDate() { return statusDate; }
    public void setStatusDate(Date statusDate) { this.statusDate = statusDate; }
}
