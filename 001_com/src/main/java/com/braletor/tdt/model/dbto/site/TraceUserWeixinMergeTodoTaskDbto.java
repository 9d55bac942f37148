/*
 * Row type with no columns beyond the id it inherits.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.trace.model.dbto.DbtoEntity;

public class TraceUserWeixinMergeTodoTaskDbto extends DbtoEntity {
}
