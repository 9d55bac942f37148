package com.braletor.trace.model.dbto;

import com.braletor.framework.util.date.TimeSectionType;
import com.braletor.trace.model.type.ReportType;

import java.util.Date;

/**
 * The figures of a time section: how many rows, and the sum, largest and smallest of their
 * amounts. An overview statement fills the figures; a stored report also names its type,
 * sub-type, time unit and the date its section starts.
 */
public class ReportTimeOverviewDbto extends DbtoEntity {

    private ReportType reportType;
    private String subType;
    private TimeSectionType timeUnit;
    private Date datePoint;
    private Long count;
    private Long sum;
    private Long max;
    private Long min;

    /**
     * Reads a missing sum as 0, as when the section has no row.
     */
    public ReportTimeOverviewDbto sureNotNullSum() {
        sum = sum == null ? 0L : sum;
        return this;
    }

    public ReportTimeOverviewDbto sureNotNullMax() {
        max = max == null ? 0L : max;
        return this;
    }

    public ReportTimeOverviewDbto sureNotNullMin() {
        min = min == null ? 0L : min;
        return this;
    }

    public ReportTimeOverviewDbto sureNotNullSumMaxMin() {
        return sureNotNullSum().sureNotNullMax().sureNotNullMin();
    }

    public ReportType getReportType() { return reportType; }
    public void setReportType(ReportType reportType) { this.reportType = reportType; }
    public String getSubType() { return subType; }
    public void setSubType(String subType) { this.subType = subType; }
    public TimeSectionType getTimeUnit() { return timeUnit; }
    public void setTimeUnit(TimeSectionType timeUnit) { this.timeUnit = timeUnit; }
    public Date getDatePoint() { return datePoint; }
    public void setDatePoint(Date datePoint) { this.datePoint = datePoint; }
    public Long getCount() { return count; }
    public void setCount(Long count) { this.count = count; }
    public Long getSum() { return sum; }
    public void setSum(Long sum) { this.sum = sum; }
    public Long getMax() { return max; }
    public void setMax(Long max) { this.max = max; }
    public Long getMin() { return min; }
    public void setMin(Long min) { this.min = min; }
}
