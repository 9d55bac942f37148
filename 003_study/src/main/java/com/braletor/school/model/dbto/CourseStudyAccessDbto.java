/*
 * Grants a student user access to a course. Rows for the same course and user are kept side by
 * side, and selectAccess returns each of them.
 */
package com.braletor.school.model.dbto;

import com.braletor.trace.model.dbto.DbtoEntity;

public class CourseStudyAccessDbto extends DbtoEntity {

    private Integer studentUserId;
    private Integer courseId;

    public Integer getStudentUserId() { return studentUserId; }
    public void setStudentUserId(Integer studentUserId) { this.studentUserId = studentUserId; }
    public Integer getCourseId() { return courseId; }
    public void setCourseId(Integer courseId) { this.courseId = courseId; }
}
