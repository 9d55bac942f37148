/*
 * Gson reads the scene qrcode answer. ticket and url take their JSON names directly and
 * expire_seconds comes through @SerializedName. errcode and errmsg are exposed through
 * ErrorHandlerResponse.
 */
package com.braletor.framework.third.weixin.server.comm;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of /cgi-bin/qrcode/create: the ticket and url of the code, or errcode/errmsg.
 */
public class SceneQrcodeResponse implements ErrorHandlerResponse {
    private String ticket;
    @SerializedName("expire_seconds")
    private Integer expireSeconds;
    private String url;
    /**
     * An int, so an answer that carries no errcode, as a successful one does, gives getCode() 0.
     */
    private int errcode;
    private String errmsg;

    public String getTicket() { return ticket; }
    public Integer getExpireSeconds() { return expireSeconds; }
    public String getUrl() { return url; }
    @Override
    public int getCode() { return errcode; }
    @Override
    public String getMsg() { return errmsg; }
}
