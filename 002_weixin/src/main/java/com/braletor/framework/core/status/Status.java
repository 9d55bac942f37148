package com.braletor.framework.core.status;

/**
 * The status codes, one group per kind of failure.
 */
public interface Status {

    /**
     * The request cannot be served as asked.
     */
    enum BadReq implements StatusCode {
        def, noData, noReq, illParam
    }

    /**
     * A third party's service failed or refused.
     */
    enum Third implements StatusCode {
        weixin, wxConn
    }
}
