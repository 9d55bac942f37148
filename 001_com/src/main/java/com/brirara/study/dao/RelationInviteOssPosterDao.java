/*
 * Stores RelationInviteOssPosterDbto rows by Integer id, adding nothing to DefaultBaseDao.
 */
package com.brirara.study.dao;

import com.braletor.trace.model.dbto.RelationInviteOssPosterDbto;

public interface RelationInviteOssPosterDao extends DefaultBaseDao<Integer, RelationInviteOssPosterDbto> {
}
