package com.braletor.trace.model.dbto;

import com.braletor.framework.util.date.TimeSectionType;
import com.braletor.trace.model.type.ReportType;

import java.util.Date;

/**
 * One place of a ranking: the key its rows converge on (a user, a goods, a channel), how many
 * rows and the sum of their amounts, and its order, 0 for the first. A top statement fills the
 * key and figures, ranked; a stored report also names its type, sub-type, time unit and date.
 */
public class ReportOverviewTopItemDbto extends DbtoEntity {

    private ReportType reportType;
    private String subType;
    private TimeSectionType timeUnit;
    private Date datePoint;
    private String convergeKey;
    private Long count;
    private Long sum;
    private Integer order;

    public ReportType getReportType() { return reportType; }
    public void setReportType(ReportType reportType) { this.reportType = reportType; }
    public String getSubType() { return subType; }
    public void setSubType(String subType) { this.subType = subType; }
    public TimeSectionType getTimeUnit() { return timeUnit; }
    public void setTimeUnit(TimeSectionType timeUnit) { this.timeUnit = timeUnit; }
    public Date getDatePoint() { return datePoint; }
    public void setDatePoint(Date datePoint) { this.datePoint = datePoint; }
    public String getConvergeKey() { return convergeKey; }
    public void setConvergeKey(String convergeKey) { this.convergeKey = convergeKey; }
    public Long getCount() { return count; }
    public void setCount(Long count) { this.count = count; }
    public Long getSum() { return sum; }
    public void setSum(Long sum) { this.sum = sum; }
    public Integer getOrder() { return order; }
    public void setOrder(Integer order) { this.order = order; }
}
