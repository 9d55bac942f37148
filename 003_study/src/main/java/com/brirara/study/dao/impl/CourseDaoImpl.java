/*
 * Backs CourseDao on the site database; getNamespace ties its mapped statements to the CourseDao
 * interface name.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.CourseDao;
import com.braletor.school.model.dbto.CourseDbto;

import org.springframework.stereotype.Component;

@Component
public class CourseDaoImpl extends SiteDefaultBaseDaoImpl<CourseDbto> implements CourseDao
{

    @Override
    protected String getNamespace()
    {
        return CourseDao.class.getName();
    }
}
