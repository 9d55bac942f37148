package com.braletor.trace.model.dbto;

/**
 * The base of every row: its id, the column f_id.
 */
public class DbtoEntity {

    private Integer id;

    public Integer getId() { return id; }
    public void setId(Integer id) { this.id = id; }
}
