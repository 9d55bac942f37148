/*
 * A mark tied to one course by courseId. selectByCourse returns every mark of that course.
 */
package com.braletor.school.model.dbto;

import com.braletor.trace.model.dbto.DbtoEntity;

public class CourseMarkDbto extends DbtoEntity {

    private Integer courseId;

    public Integer getCourseId() { return courseId; }
    public void setCourseId(Integer courseId) { this.courseId = courseId; }
}
