/*
 * Import result rows keyed by int id, with a helper that sets one task's status.
 */
package com.brirara.study.dao;

import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.school.model.dbto.StudyAccessLizhiImportResultDbto;
import com.braletor.school.model.type.ImportTaskStatusType;

public interface StudyAccessLizhiImportResultDao extends DefaultBaseDao<Integer, StudyAccessLizhiImportResultDbto>
{
    default void updateSetTaskStatus(int id, ImportTaskStatusType status)
    {
        StudyAccessLizhiImportResultDbto entity = new StudyAccessLizhiImportResultDbto();
        entity.setStatus(status);
        // Exactly one row must change; zero, as for an unknown id, or more than one fails the
        // store-success assertion, and the message carries the task id.
        int success = this.updateById(id, entity);
        AssertUtil.assertStoreSuccess(success == 1, "修改状态失败任务id:[%s]", id);
    }
}
