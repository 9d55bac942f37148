/*
 * A contract for request objects that render themselves as a String through serialize().
 */
package com.braletor.framework.third.weixin.server.comm;

public interface ReqSerializable {

    String serialize();
}
