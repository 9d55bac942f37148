/*
 * Implements role access for staff on MyBatis statements in the AccessRoleDao namespace. It lists
 * a staff member's roles, links a staff member to a set of role ids in one transaction, and
 * deletes all role links of a staff member.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.AccessRoleDao;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.AccessRoleDbto;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang.ArrayUtils;
import org.apache.ibatis.session.SqlSession;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class AccessRoleDaoImpl extends SiteDefaultBaseDaoImpl<AccessRoleDbto> implements AccessRoleDao {
    @Override
    protected String getNamespace() {
        return AccessRoleDao.class.getName();
    }

    private final String SELECT_ROLE_BY_STAFF = createStatement("selectRoleByStaff");

    private final String INSERT_STAFF_RELATION = createStatement("insertStaffRelation");

    private final String DELETE_STAFF_ROLE = createStatement("deleteStaffRole");

    @Override
    public List<AccessRoleDbto> selectRoleByStaff(int staffId) {
        return getSqlSession().selectList(SELECT_ROLE_BY_STAFF,staffId);
    }

    @Transactional
    @Override
    public int insertStaffRelation(int staffId, int[] roleIds, int optId) {

        SqlSession session = getSqlSession();
        // Repeated role ids are removed before the loop, so each role is checked and linked at
        // most once.
        List<Integer> roleIdList = Arrays
                .asList(ArrayUtils
                        .toObject(roleIds))
                .stream().distinct()
                .collect(Collectors.toList());

        int success = 0;
        for (int roleId : roleIdList) {
            // Existence is checked inside the loop here, so rows for earlier roles are already
            // inserted when a later id fails the assertion; those rows are undone only if the
            // transaction rolls back.
            AssertUtil.assertGetHaveData(selectById(roleId) != null,"不存在角色id:%s",roleId);
            success += session.insert(INSERT_STAFF_RELATION,MapParams.build("staffId",staffId).param("roleId",roleId).param("optId",optId));
        }
        return success;
    }

    @Override
    public int deleteByStaffId(int staffId) {
        return getSqlSession().delete(DELETE_STAFF_ROLE,staffId);
    }
}
