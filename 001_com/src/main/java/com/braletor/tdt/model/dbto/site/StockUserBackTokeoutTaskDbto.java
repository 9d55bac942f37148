/*
 * Row type for a takeout task: the applying user's id, a TakeStatusType status with the date it
 * was set, and an Integer money amount.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.trace.model.dbto.DbtoEntity;
import com.braletor.trace.model.type.TakeStatusType;
import java.util.Date;

public class StockUserBackTokeoutTaskDbto extends DbtoEntity {

    private Integer applyUserId;
    private TakeStatusType takeStatus;
    /**
     * Kept beside takeStatus, but nothing in this class updates the two together, so a caller that
     * changes the status must set this date as well.
     */
    private Date statusDate;
    private Integer money;

    public Integer getApplyUserId() { return applyUserId; }
    public void setApplyUserId(Integer applyUserId) { this.applyUserId = applyUserId; }
    public TakeStatusType getTakeStatus() { return takeStatus; }
    public void setTakeStatus(TakeStatusType takeStatus) { this.takeStatus = takeStatus; }
    public Date getStatusDate() { return statusDate; }
    public void setStatusDate(Date statusDate) { this.statusDate = statusDate; }
    public Integer getMoney() { return money; }
    public void setMoney(Integer money) { this.money = money; }
}
