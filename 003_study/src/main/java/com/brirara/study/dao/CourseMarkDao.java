/*
 * Course mark rows keyed by int id, with a lookup of all marks for one course.
 */
package com.brirara.study.dao;

import com.braletor.school.model.dbto.CourseMarkDbto;

import java.util.List;

public interface CourseMarkDao extends IntIdDefaultBaseDao<CourseMarkDbto>
{

    List<CourseMarkDbto> selectByCourse(int courseId);
}
