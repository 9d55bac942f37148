/*
 * A pay order tied to a course order, with sitePayOrder as its number and useStatus as text.
 * updateDeprecatedById sets useStatus to deprecated, after which selectByCourseOrderId no longer
 * returns the row.
 */
package com.braletor.school.model.dbto;

import com.braletor.trace.model.dbto.DbtoEntity;

public class WeixinPayPublicOrderDbto extends DbtoEntity {

    private Integer courseOrderId;
    private String sitePayOrder;
    private String useStatus;

    public Integer getCourseOrderId() { return courseOrderId; }
    public void setCourseOrderId(Integer courseOrderId) { this.courseOrderId = courseOrderId; }
    public String getSitePayOrder() { return sitePayOrder; }
    public void setSitePayOrder(String sitePayOrder) { this.sitePayOrder = sitePayOrder; }
    public String getUseStatus() { return useStatus; }
    public void setUseStatus(String useStatus) { this.useStatus = useStatus; }
}
