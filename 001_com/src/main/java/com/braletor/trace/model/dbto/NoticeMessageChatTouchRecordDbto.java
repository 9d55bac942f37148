/*
 * Row type recording a touched user's id and a push date; both fields start null until the caller
 * sets them.
 */
package com.braletor.trace.model.dbto;

import java.util.Date;

public class NoticeMessageChatTouchRecordDbto extends DbtoEntity {

    private Integer touchUserId;
    private Date pushDate;

    public Integer getTouchUserId() { return touchUserId; }
    public void setTouchUserId(Integer touchUserId) { this.touchUserId = touchUserId; }
    public Date getPushDate() { return pushDate; }
    public void setPushDate(Date pushDate) { this.pushDate = pushDate; }
}
