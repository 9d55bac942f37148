/*
 * Implements permission access on MyBatis statements named under the AccessPermissionDao
 * namespace. It reads the permissions linked to a staff member or a role, links a staff member or
 * a role to a set of permission ids, and removes a staff member's links. Each insert method runs
 * in one transaction. It first asserts through selectById that every given permission id exists,
 * then de-duplicates the ids and inserts one link row per distinct id while summing the
 * affected-row counts.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.AccessPermissionDao;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.AccessPermissionDbto;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang.ArrayUtils;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class AccessPermissionDaoImpl extends SiteDefaultBaseDaoImpl<AccessPermissionDbto> implements AccessPermissionDao {
    @Override
    protected String getNamespace() {
        return AccessPermissionDao.class.getName();
    }


    /**
     * Statement ids are resolved once per instance by createStatement and reused on every call
     * below.
     */
    private final String SELECT_PERMISSION_BY_STAFF = createStatement("selectPermissionByStaff");
    private final String SELECT_PERMISSION_BY_ROLE = createStatement("selectPermissionByRole");

    private final String INSERT_STAFF_PERMISSION = createStatement("insertStaffPermission");

    private final String INSERT_ROLE_PERMISSION = createStatement("insertRolePermission");

    private final String DELETE_STAFF_PERMISSION = createStatement("deleteStaffPermission");


    @Override
    public List<AccessPermissionDbto> selectPermissionByStaff(int staffId) {
        return getSqlSession().selectList(SELECT_PERMISSION_BY_STAFF,staffId);
    }

    @Override
    public List<AccessPermissionDbto> selectPermissionByRole(int roleId) {
        return getSqlSession().selectList(SELECT_PERMISSION_BY_ROLE,roleId);
    }

    @Transactional
    @Override
    public int insertStaffRelation(int staffId, int[] permissionIds, int optId) {
        int success = 0;

        // Existence is checked for every id, duplicates included, before any insert, so a missing
        // id stops the method before any link row is written.
        for (int permissionId : permissionIds) {
            AssertUtil.assertGetHaveData(selectById(permissionId) != null,"不存在权限id:%s",permissionId);
        }
        // Boxes the int array and drops repeats while keeping first-seen order; for {3, 5, 3} this
        // gives [3, 5], so two inserts run and 2 is returned when each insert reports one row.
        List<Integer> permissionIdList = Arrays
                .asList(ArrayUtils
                        .toObject(permissionIds))
                .stream().distinct()
                .collect(Collectors.toList());

        for (int i = 0; i < permissionIdList.size(); i++) {
            success += getSqlSession().insert(INSERT_STAFF_PERMISSION, MapParams.build("staffId",staffId).param("permissionId",permissionIdList.get(i)).param("optId",optId));
        }
        return success;
    }

    /**
     * Same validate, de-duplicate and insert sequence as insertStaffRelation, writing
     * role-permission links instead.
     */
    @Transactional
    @Override
    public int insertRoleRelation(int roleId, int[] permissionIds, int optId) {
        int success = 0;
        for (int permissionId : permissionIds) {
            AssertUtil.assertGetHaveData(selectById(permissionId) != null,"不存在权限id:%s",permissionId);
        }
        List<Integer> permissionIdList = Arrays
                .asList(ArrayUtils
                        .toObject(permissionIds))
                .stream().distinct()
                .collect(Collectors.toList());

        for (int i = 0; i < permissionIdList.size(); i++) {
            success += getSqlSession().insert(INSERT_ROLE_PERMISSION, MapParams.build("roleId",roleId).param("permissionId",permissionIdList.get(i)).param("optId",optId));
        }
        return success;
    }

    @Override
    public int deleteByStaffId(int staffId) {
        return getSqlSession().delete(DELETE_STAFF_PERMISSION,staffId);
    }
}
