/*
 * Course study access rows keyed by int id, looked up by course and user together.
 */
package com.brirara.study.dao;

import com.braletor.school.model.dbto.CourseStudyAccessDbto;

import java.util.List;

public interface CourseStudyAccessDao extends IntIdDefaultBaseDao<CourseStudyAccessDbto>
{

    List<CourseStudyAccessDbto> selectAccess(int courseId, int userId);
}
