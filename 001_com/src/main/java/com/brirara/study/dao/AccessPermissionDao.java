package com.brirara.study.dao;

import com.braletor.trace.model.dbto.AccessPermissionDbto;

import java.util.List;

/**
 * The permissions of the staff, linked to a staff member directly or to a role.
 */
public interface AccessPermissionDao extends DefaultBaseDao<Integer, AccessPermissionDbto> {

    List<AccessPermissionDbto> selectPermissionByStaff(int staffId);

    List<AccessPermissionDbto> selectPermissionByRole(int roleId);

    /**
     * Links each distinct permission once; an unknown permission id fails and nothing is kept.
     */
    int insertStaffRelation(int staffId, int[] permissionIds, int optId);

    int insertRoleRelation(int roleId, int[] permissionIds, int optId);

    int deleteByStaffId(int staffId);
}
