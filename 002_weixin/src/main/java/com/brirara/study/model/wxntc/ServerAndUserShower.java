package com.brirara.study.model.wxntc;

/**
 * Takes the two ends of a notice: the server's account and the user's openid.
 */
public interface ServerAndUserShower {

    void setServAcc(String servAcc);

    void setOpenId(String openId);
}
