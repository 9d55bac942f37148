/*
 * Row type recording a score earned by a user and when the entry was created; the score and the
 * date start null until set, and this class puts no range check on the Integer score.
 */
package com.braletor.trace.model.dbto;

import java.util.Date;

public class IncomeScoreRecordDetailDbto extends DbtoEntity {

    private Integer incomeUserId;
    private Integer score;
    private Date createDate;

    public Integer getIncomeUserId() { return incomeUserId; }
    public void setIncomeUserId(Integer incomeUserId) { this.incomeUserId = incomeUserId; }
    public Integer getScore() { return score; }
    public void setScore(Integer score) { this.score = score; }
    public Date getCreateDate() { return createDate; }
    public void setCreateDate(Date createDate) { this.createDate = createDate; }
}
