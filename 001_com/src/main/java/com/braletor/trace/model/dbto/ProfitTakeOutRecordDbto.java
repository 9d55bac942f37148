/*
 * Holds one withdrawal record: the user id, its TakeStatusType state, the date of that state and
 * the creation date. Each field is a nullable reference, null until set.
 */
package com.braletor.trace.model.dbto;

import com.braletor.trace.model.type.TakeStatusType;

import java.util.Date;

public class ProfitTakeOutRecordDbto extends DbtoEntity {

    private Integer userId;
    /**
     * One of waiting, paying, success or fail, or null while unset.
     */
    private TakeStatusType payStatus;
    /**
     * Kept apart from createDate. The setter stores the Date reference as given, so a later change
     * to that Date object shows here too.
     */
    private Date statusDate;
    private Date createDate;

    public Integer getUserId() { return userId; }
    public void setUserId(Integer userId) { this.userId = userId; }
    public TakeStatusType getPayStatus() { return payStatus; }
    public void setPayStatus(TakeStatusType payStatus) { this.payStatus = payStatus; }
    public Date getStatusDate() { return statusDate; }
    public void setStatusDate(Date statusDate) { this.statusDate = statusDate; }
    public Date getCreateDate() { return createDate; }
    public void setCreateDate(Date createDate) { this.createDate = createDate; }
}
