/*
 * One access link of a course, handed out by the DAO. The DAO's updateToUsed, updateToWaiting and
 * updateToRemoveWaiting change the used and waiting flags.
 */
package com.braletor.school.model.dbto;

import com.braletor.trace.model.dbto.DbtoEntity;

public class StudyAccessLizhiDbto extends DbtoEntity {

    private Integer courseId;
    /**
     * May be null; such rows are still stored and found by null conditions.
     */
    private String accessLink;
    private Boolean used;
    private Boolean waiting;

    public Integer getCourseId() { return courseId; }
    public void setCourseId(Integer courseId) { this.courseId = courseId; }
    public String getAccessLink() { return accessLink; }
    public void setAccessLink(String accessLink) { this.accessLink = accessLink; }
    public Boolean getUsed() { return used; }
    public void setUsed(Boolean used) { this.used = used; }
    public Boolean getWaiting() { return waiting; }
    public void setWaiting(Boolean waiting) { this.waiting = waiting; }
}
