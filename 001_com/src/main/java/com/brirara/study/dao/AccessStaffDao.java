/*
 * Integer-keyed data access for AccessStaffDbto, inheriting both base DAO contracts without adding
 * methods.
 */
package com.brirara.study.dao;

import com.braletor.trace.model.dbto.AccessStaffDbto;

public interface AccessStaffDao extends  UserableDefaultBaseDao<Integer,AccessStaffDbto>,DefaultBaseDao<Integer,AccessStaffDbto>{

}
