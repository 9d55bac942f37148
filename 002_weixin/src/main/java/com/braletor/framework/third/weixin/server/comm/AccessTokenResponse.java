/*
 * Gson reads the token answer. errcode and errmsg take their JSON names directly and access_token
 * and expires_in through @SerializedName, with the error pair exposed as the code and message of
 * ErrorHandlerResponse.
 */
package com.braletor.framework.third.weixin.server.comm;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of /cgi-bin/token: the token, or errcode/errmsg.
 */
public class AccessTokenResponse implements ErrorHandlerResponse {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("expires_in")
    private Integer expiresIn;
    /**
     * An int, so an answer without errcode, as on success, reads as 0.
     */
    private int errcode;
    private String errmsg;

    public String getAccessToken() { return accessToken; }
    public Integer getExpiresIn() { return expiresIn; }
    @Override
    public int getCode() { return errcode; }
    @Override
    public String getMsg() { return errmsg; }
}
