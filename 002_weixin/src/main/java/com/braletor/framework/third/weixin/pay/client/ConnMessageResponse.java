/*
 * Holds the status fields common to every pay API reply and notice, read from XML by Simple XML.
 * It maps them onto StatusAbleResponse, so a caller checks the connection and the business result
 * the same way for each reply type.
 */
package com.braletor.framework.third.weixin.pay.client;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import org.simpleframework.xml.Element;

/**
 * An answer of the pay API or a pay notice: return_code/return_msg tell of the connection,
 * result_code/err_code/err_code_des of the business.
 */
public abstract class ConnMessageResponse extends ConnMessage implements StatusAbleResponse {
	@XStreamAlias("return_code") @Element(name = "return_code", required = false)
	private String returnCode;
	@XStreamAlias("return_msg") @Element(name = "return_msg", required = false)
	private String returnMsg;
	@XStreamAlias("result_code") @Element(name = "result_code", required = false)
	private String resultCode;
	@XStreamAlias("err_code") @Element(name = "err_code", required = false)
	private String errCode;
	@XStreamAlias("err_code_des") @Element(name = "err_code_des", required = false)
	private String errCodeDes;

	/**
	 * The business type is the subclass's own messageType label, so each reply names itself in
	 * logs and errors.
	 */
	@Override
	public String bizType() { return messageType(); }
	@Override
	public String connCode() { return returnCode; }
	@Override
	public String connDesc() { return returnMsg; }
	/**
	 * True only for an exact "SUCCESS" in result_code; null or "success" give false, and
	 * return_code is not consulted, so the connection level needs connCode.
	 */
	@Override
	public boolean success() { return "SUCCESS".equals(resultCode); }
	@Override
	public String bizCode() { return errCode; }
	@Override
	public String bizDesc() { return errCodeDes; }
}
