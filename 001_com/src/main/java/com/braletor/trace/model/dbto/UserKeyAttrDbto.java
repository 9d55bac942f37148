/*
 * Holds a user's key attributes: the phone, the member number, a master user id, a common user id
 * and the creation date, all null until set.
 */
package com.braletor.trace.model.dbto;

import java.util.Date;

public class UserKeyAttrDbto extends DbtoEntity {

    private String phone;
    private Long memberNo;
    /**
     * Holds one of two separate user ids. Nothing here ties masterUserId to commonUserId, so
     * callers must keep the pair consistent.
     */
    private Integer masterUserId;
    private Integer commonUserId;
    private Date createDate;

    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public Long getMemberNo() { return memberNo; }
    public void setMemberNo(Long memberNo) { this.memberNo = memberNo; }
    public Integer getMasterUserId() { return masterUserId; }
    public void setMasterUserId(Integer masterUserId) { this.masterUserId = masterUserId; }
    public Integer getCommonUserId() { return commonUserId; }
    public void setCommonUserId(Integer commonUserId) { this.commonUserId = commonUserId; }
    public Date getCreateDate() { return createDate; }
    public void setCreateDate(Date createDate) { this.createDate = createDate; }
}
