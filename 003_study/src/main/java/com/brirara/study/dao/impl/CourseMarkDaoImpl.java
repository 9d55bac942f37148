/*
 * Backs CourseMarkDao on the site database, with statements in the CourseMarkDao namespace.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.CourseMarkDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.school.model.dbto.CourseMarkDbto;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class CourseMarkDaoImpl extends SiteDefaultBaseDaoImpl<CourseMarkDbto> implements CourseMarkDao
{
    @Override
    protected String getNamespace()
    {
        return CourseMarkDao.class.getName();
    }

    @Override
    public List<CourseMarkDbto> selectByCourse(int courseId)
    {
        // Filters on courseId alone, returning every mark of that course through the inherited map
        // query.
        return super.selectByMap(MapParams.build("courseId", courseId));
    }
}
