/*
 * Declares a converter class that has no fields or methods.
 */
package com.braletor.framework.third.weixin.server.comm;

public class MessageConverter {
}
