/*
 * A course's action row, found by course or by lizhiCourseKey, whose counters the DAO raises in
 * place.
 */
package com.braletor.school.model.dbto;

import com.braletor.trace.model.dbto.DbtoEntity;

public class CourseActionDbto extends DbtoEntity {

    private Integer courseId;
    private String lizhiCourseKey;
    /**
     * updateIncrementRealNum adds to studentNum and updateIncrementMagicNum adds to
     * magicStudentNum. indexOrder is set outright by updateSortById.
     */
    private Integer studentNum;
    private Integer magicStudentNum;
    private Double indexOrder;

    public Integer getCourseId() { return courseId; }
    public void setCourseId(Integer courseId) { this.courseId = courseId; }
    public String getLizhiCourseKey() { return lizhiCourseKey; }
    public void setLizhiCourseKey(String lizhiCourseKey) { this.lizhiCourseKey = lizhiCourseKey; }
    public Integer getStudentNum() { return studentNum; }
    public void setStudentNum(Integer studentNum) { this.studentNum = studentNum; }
    public Integer getMagicStudentNum() { return magicStudentNum; }
    public void setMagicStudentNum(Integer magicStudentNum) { this.magicStudentNum = magicStudentNum; }
    public Double getIndexOrder() { return indexOrder; }
    public void setIndexOrder(Double indexOrder) { this.indexOrder = indexOrder; }
}
