/*
 * Binds the AccessStaffDao mapper namespace to the user-aware site base DAO, whose inherited
 * methods supply every staff operation.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.AccessStaffDao;
import com.braletor.trace.model.dbto.AccessStaffDbto;

import org.springframework.stereotype.Component;

@Component
public class AccessStaffDaoImpl extends UserableSiteDefaultBaseDaoImpl<AccessStaffDbto> implements AccessStaffDao {
    @Override
    protected String getNamespace() {
        return AccessStaffDao.class.getName();
    }
}
