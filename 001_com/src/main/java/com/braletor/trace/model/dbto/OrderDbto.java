/*
 * Row type for a paid order: the goods, the salesman and paying users, the mall's order number,
 * the pay date and amount, the user whose stock was used, and an OrderRebateStatusType status.
 */
package com.braletor.trace.model.dbto;

import com.braletor.trace.model.type.OrderRebateStatusType;
import java.util.Date;

public class OrderDbto extends DbtoEntity {

    private Integer goodsId;
    private Integer salesmanUserId;
    private Integer payUserId;
    /**
     * The external order number is a String, kept separate from the inherited Integer id.
     */
    private String mallOrderNo;
    private Date payDate;
    private Integer payMoney;
    /**
     * Named as it stands, useStackUserId; a nullable Integer that stays null until set.
     */
    private Integer useStackUserId;
    /**
     * An enum held as a plain field; nothing in this class moves it from one state to another.
     */
    private OrderRebateStatusType rebateStatus;

    public Integer getGoodsId() { return goodsId; }
    public void setGoodsId(Integer goodsId) { this.goodsId = goodsId; }
    public Integer getSalesmanUserId() { return salesmanUserId; }
    public void setSalesmanUserId(Integer salesmanUserId) { this.salesmanUserId = salesmanUserId; }
    public Integer getPayUserId() { return payUserId; }
    public void setPayUserId(Integer payUserId) { this.payUserId = payUserId; }
    public String getMallOrderNo() { return mallOrderNo; }
    public void setMallOrderNo(String mallOrderNo) { this.mallOrderNo = mallOrderNo; }
    public Date getPayDate() { return payDate; }
    public void setPayDate(Date payDate) { this.payDate = payDate; }
    public Integer getPayMoney() { return payMoney; }
    public void setPayMoney(Integer payMoney) { this.payMoney = payMoney; }
    public Integer getUseStackUserId() { return useStackUserId; }
    public void setUseStackUserId(Integer useStackUserId) { this.useStackUserId = useStackUserId; }
    public OrderRebateStatusType getRebateStatus() { return rebateStatus; }
    public void setRebateStatus(OrderRebateStatusType rebateStatus) { this.rebateStatus = rebateStatus; }
}
