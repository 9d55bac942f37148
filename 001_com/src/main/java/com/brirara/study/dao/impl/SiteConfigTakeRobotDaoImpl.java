/*
 * Spring component implementing SiteConfigTakeRobotDao on SiteDefaultBaseDaoImpl, adding only the
 * namespace override.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.SiteConfigTakeRobotDao;
import com.braletor.trace.model.dbto.SiteConfigTakeRobotDbto;

import org.springframework.stereotype.Component;

@Component
public class SiteConfigTakeRobotDaoImpl extends SiteDefaultBaseDaoImpl<SiteConfigTakeRobotDbto> implements SiteConfigTakeRobotDao {

    @Override
    protected String getNamespace() {
        // The value is the interface's fully qualified name, so renaming or moving the interface
        // changes it.
        return SiteConfigTakeRobotDao.class.getName();
    }
}
