/*
 * A course order of the paying user payUserId. selectByUser filters a user's orders by the status,
 * which is held as an OrderStatusType.
 */
package com.braletor.school.model.dbto;

import com.braletor.school.model.type.OrderStatusType;
import com.braletor.trace.model.dbto.DbtoEntity;

public class CourseOrderDbto extends DbtoEntity {

    private Integer payUserId;
    private OrderStatusType status;

    public Integer getPayUserId() { return payUserId; }
    public void setPayUserId(Integer payUserId) { this.payUserId = payUserId; }
    public OrderStatusType getStatus() { return status; }
    public void setStatus(OrderStatusType status) { this.status = status; }
}
