package com.braletor.trace.model.type;

/**
 * The instant-messaging services a site can use, stored by name.
 */
public enum ImServiceProviderType {
    jiguang, tencent
}
