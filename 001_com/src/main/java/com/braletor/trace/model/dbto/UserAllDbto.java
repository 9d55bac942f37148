/*
 * Holds a user's listing fields: the member number, phone, nick, sign and creation date, each null
 * until set.
 */
package com.braletor.trace.model.dbto;

import java.util.Date;

public class UserAllDbto extends DbtoEntity {

    /**
     * A Long, so member numbers beyond the Integer range fit. UserKeyAttrDbto holds its member
     * number as a Long too.
     */
    private Long memberNo;
    private String phone;
    private String nick;
    private String sign;
    private Date createDate;

    public Long getMemberNo() { return memberNo; }
    public void setMemberNo(Long memberNo) { this.memberNo = memberNo; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getNick() { return nick; }
    public void setNick(String nick) { this.nick = nick; }
    public String getSign() { return sign; }
    public void setSign(String sign) { this.sign = sign; }
    public Date getCreateDate() { return createDate; }
    public void setCreateDate(Date createDate) { this.createDate = createDate; }
}
