package com.braletor.school.model.dto;

/**
 * The stock of study access links of one course: all of them and the unused ones, from which
 * {@link #countUsed()} works out the used ones.
 */
public class StockSurplusDto {

    private Integer courseId;
    private Integer total;
    private Integer surplus;
    private Integer used;

    public void countUsed() {
        used = total - surplus;
    }

    public Integer getCourseId() { return courseId; }
    public void setCourseId(Integer courseId) { this.courseId = courseId; }
    public Integer getTotal() { return total; }
    public void setTotal(Integer total) { this.total = total; }
    public Integer getSurplus() { return surplus; }
    public void setSurplus(Integer surplus) { this.surplus = surplus; }
    public Integer getUsed() { return used; }
    public void setUsed(Integer used) { this.used = used; }
}
