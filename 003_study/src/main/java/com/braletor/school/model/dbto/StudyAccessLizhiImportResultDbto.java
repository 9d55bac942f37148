/*
 * One import task's row, whose ImportTaskStatusType status the DAO changes through
 * updateSetTaskStatus.
 */
package com.braletor.school.model.dbto;

import com.braletor.school.model.type.ImportTaskStatusType;
import com.braletor.trace.model.dbto.DbtoEntity;

public class StudyAccessLizhiImportResultDbto extends DbtoEntity {

    private ImportTaskStatusType status;

    public ImportTaskStatusType getStatus() { return status; }
    public void setStatus(ImportTaskStatusType status) { this.status = status; }
}
