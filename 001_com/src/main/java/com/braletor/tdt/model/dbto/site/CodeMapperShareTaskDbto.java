/*
 * Row type that adds a code string to the inherited id; it starts null.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.trace.model.dbto.DbtoEntity;

public class CodeMapperShareTaskDbto extends DbtoEntity {

    private String code;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
}
