/*
 * Backs CourseActionDao on the site database, with statements in the CourseActionDao namespace.
 * selectByCourse logs two follow-up events when a course has no action row, then asserts that the
 * row exists. updateIncrementById checks that at least one counter is given, copies only the id
 * and the two counters into a fresh entity, runs the mapped increment statement and logs the
 * affected row count.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.CourseActionDao;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.log.Event5WBuilder;
import com.braletor.framework.util.log.MiniLogLevel;
import com.braletor.framework.util.params.MapParams;
import com.braletor.school.model.dbto.CourseActionDbto;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Component;

@Component
public class CourseActionDaoImpl extends SiteDefaultBaseDaoImpl<CourseActionDbto> implements CourseActionDao
{
    private Logger logger = LogManager.getLogger(CourseActionDaoImpl.class);
    /**
     * The statement id is built once per instance, when the field is initialized.
     */
    private String updateIncrementById = createStatement("updateIncrementById");

    @Override
    protected String getNamespace()
    {
        return CourseActionDao.class.getName();
    }

    @Override
    public CourseActionDbto selectByCourse(int courseId)
    {
        CourseActionDbto action = super.selectOnlyOneByMap(MapParams.build("courseId", courseId));

        if (action == null)
        {
            // Both events are logged before the assertion is checked, so the missing row is
            // recorded whatever the assertion then does.
            Event5WBuilder event = Event5WBuilder.todo(4).who("商家").what("缺少关联action数据").where("课程id:[%s]", courseId).when("根据课程id查的时候");
            logger.error(event);

            Event5WBuilder todo = Event5WBuilder.todo(4).who("运维").what("弥补action数据").where("课程id:[%s]", courseId).when("尽快");
            logger.error(todo);
        }

        AssertUtil.assertMapDataComplete(action != null, "没有课程:[%s]的行为数据", courseId);

        return action;
    }

    @Override
    public int updateIncrementById(int id, CourseActionDbto incAction)
    {
        AssertUtil.assertSupport(incAction.getMagicStudentNum() != null || incAction.getStudentNum() != null,
                "不支持什么数据都不修改的情况");

        // A fresh entity keeps the caller's other fields out of the statement; a null counter is
        // passed through as null.
        CourseActionDbto newIncAction = new CourseActionDbto();

        newIncAction.setId(id);
        newIncAction.setMagicStudentNum(incAction.getMagicStudentNum());
        newIncAction.setStudentNum(incAction.getStudentNum());
        int success = super.getSqlSession().update(updateIncrementById, newIncAction);
        Event5WBuilder event = Event5WBuilder.event(2, "db-update").what("修改课程行为数据:[%s]结果为:[%s]", id, success);
        logger.log(MiniLogLevel.getKeyBizLog(), event);

        return success;
    }
}
