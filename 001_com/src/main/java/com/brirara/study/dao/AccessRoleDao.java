package com.brirara.study.dao;

import com.braletor.trace.model.dbto.AccessRoleDbto;

import java.util.List;

/**
 * The roles of the staff.
 */
public interface AccessRoleDao extends DefaultBaseDao<Integer, AccessRoleDbto> {

    List<AccessRoleDbto> selectRoleByStaff(int staffId);

    /**
     * Links each distinct role once; an unknown role id fails and nothing is kept.
     */
    int insertStaffRelation(int staffId, int[] roleIds, int optId);

    int deleteByStaffId(int staffId);
}
