/*
 * Access links for courses, stored as rows with used and waiting flags. Each of the three flag
 * updates writes a one-field entity through updateById and reports true when at least one row
 * changed. The remaining queries list old idle links up to a limit, count idle ones, find rows by
 * link or by course, and report remaining stock for every course or for one course.
 */
package com.brirara.study.dao;

import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.school.model.dbto.StudyAccessLizhiDbto;
import com.braletor.school.model.dto.StockSurplusDto;

import java.util.List;

public interface StudyAccessLizhiDao extends IntIdDefaultBaseDao<StudyAccessLizhiDbto>
{
    List<StudyAccessLizhiDbto> selectOldIdleLimit(int courseId, int limit);

    int selectIdleSize(int courseId);

    default boolean updateToUsed(int id)
    {
        // Returns false rather than raising an error when updateById reports zero rows, for
        // example for an unknown id.
        StudyAccessLizhiDbto entity = new StudyAccessLizhiDbto();
        entity.setUsed(true);
        return updateById(id, entity) > 0;
    }

    default boolean updateToWaiting(int id)
    {
        StudyAccessLizhiDbto entity = new StudyAccessLizhiDbto();
        entity.setWaiting(true);
        return updateById(id, entity) > 0;
    }

    default boolean updateToRemoveWaiting(int id)
    {
        StudyAccessLizhiDbto entity = new StudyAccessLizhiDbto();
        entity.setWaiting(false);
        return updateById(id, entity) > 0;
    }

    default List<StudyAccessLizhiDbto> selectByAccessLink(String accessLink)
    {
        AssertUtil.assertSupport(accessLink != null,
                "accessLink不能为空");
        return selectByMap(MapParams.build("accessLink", accessLink));
    }

    List<StockSurplusDto> selectSurplusByCourse();

    default List<StudyAccessLizhiDbto> selectByCourseId(int courseId)
    {
        return this.selectByMap(MapParams.build("courseId",courseId).orderBy("f_create_date",true));
    }

    /**
     * 获取某课程剩余库存
     * @param courseId 课程id
     * @return 课程剩余库存
     */
    StockSurplusDto selectCourseSurplus(int courseId);
}
