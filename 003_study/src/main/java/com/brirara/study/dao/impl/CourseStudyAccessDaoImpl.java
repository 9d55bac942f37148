/*
 * Backs CourseStudyAccessDao on the site database, namespaced by that interface.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.CourseStudyAccessDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.school.model.dbto.CourseStudyAccessDbto;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class CourseStudyAccessDaoImpl extends SiteDefaultBaseDaoImpl<CourseStudyAccessDbto> implements CourseStudyAccessDao
{

    @Override
    protected String getNamespace()
    {
        return CourseStudyAccessDao.class.getName();
    }

    @Override
    public List<CourseStudyAccessDbto> selectAccess(int courseId, int userId)
    {
        // Both keys, studentUserId and courseId, go into one parameter map; note that they are
        // added in the reverse of the signature's argument order.
        return super.selectByMap(MapParams.build("studentUserId",userId).param("courseId",courseId));
    }
}
