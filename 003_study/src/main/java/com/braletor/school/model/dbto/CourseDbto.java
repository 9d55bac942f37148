/*
 * A course row whose multiContent text the DAO replaces through updateMultiContentById.
 */
package com.braletor.school.model.dbto;

import com.braletor.trace.model.dbto.DbtoEntity;

public class CourseDbto extends DbtoEntity {

    private String multiContent;

    public String getMultiContent() { return multiContent; }
    public void setMultiContent(String multiContent) { this.multiContent = multiContent; }
}
