/*
 * Lets a response check its own code: the code, whether it is zero, a status looked up for it (or
 * Status.Third.weixin) and getMsg() are passed to AssertUtil.simpleAssertByStatus.
 */
package com.braletor.framework.third.weixin.server.comm;

import com.braletor.framework.core.status.Status;
import com.braletor.framework.core.status.StatusCode;
import com.braletor.framework.util.asserts.AssertUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 微信相应抛出异常的处理
 */
public interface ErrorHandlerResponse {

    default void handle() {
        this.handle(new HashMap<>());
    }

    int getCode();
    String getMsg();

    default void handle(Map<Integer, StatusCode> errorMap) {

        StatusCode statusCode = errorMap.get(this.getCode());
        // A code missing from the map falls back to Status.Third.weixin, so handle() maps every
        // code this way.
        statusCode = statusCode == null ? Status.Third.weixin : statusCode;

        AssertUtil.simpleAssertByStatus(this.getCode() == 0, statusCode, getMsg());
    }
}
