/*
 * Data access for course action rows keyed by int id. The default methods build a nearly empty
 * CourseActionDbto that holds only the field to change, then pass it to updateIncrementById or
 * updateById, so callers can adjust one counter or the sort order without loading the row.
 */
package com.brirara.study.dao;

import com.braletor.framework.util.params.MapParams;
import com.braletor.school.model.dbto.CourseActionDbto;

public interface CourseActionDao extends IntIdDefaultBaseDao<CourseActionDbto>
{
    /**
     * 通过课程id获取课程行为数据
     *
     * @param courseId 课程id
     * @return 课程行为数据
     */
    CourseActionDbto selectByCourse(int courseId);

    default int updateIncrementRealNum(int id,int inc){
        // Only studentNum is set, so magicStudentNum stays null, which is how
        // updateIncrementById's contract marks a counter as unchanged.
        CourseActionDbto incAction=new CourseActionDbto();
        incAction.setStudentNum(inc);
        return updateIncrementById(id,incAction);
    }

    default int updateIncrementMagicNum(int id,int inc){
        CourseActionDbto incAction=new CourseActionDbto();
        incAction.setMagicStudentNum(inc);
        return updateIncrementById(id,incAction);
    }

    /**
     * 递增课程的行为数据,行为数据不能置空,可以为0,比如要修改magicstudentnum,不修改studentnum,就传到studentnum为空
     *
     * @param incAction 行为数据,除了magicstudentNum和studentNum,其余字段都会被忽略
     * @return 成功修改的数量
     */
    int updateIncrementById(int id, CourseActionDbto incAction);

    default void updateSortById(int id, double sort)
    {
        CourseActionDbto entity=new CourseActionDbto();
        entity.setIndexOrder(sort);
        this.updateById(id,entity);
    }

    /**
     * 根据荔枝课程key获取课程行为数据
     *
     * @param lizhiCourseKey 荔枝课程key
     * @return 课程行为数据
     */
    default CourseActionDbto selectByLizhiCourseKey(String lizhiCourseKey)
    {
        return selectOnlyOneByMap(MapParams.build("lizhiCourseKey", lizhiCourseKey));
    }
}
