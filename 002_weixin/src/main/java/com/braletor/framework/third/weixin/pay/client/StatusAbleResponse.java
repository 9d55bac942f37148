package com.braletor.framework.third.weixin.pay.client;

/**
 * The two levels of a pay API answer: the connection (conn*) and the business (biz*, success).
 */
public interface StatusAbleResponse {

	String bizType();

	String connCode();

	String connDesc();

	boolean success();

	String bizCode();

	String bizDesc();
}
