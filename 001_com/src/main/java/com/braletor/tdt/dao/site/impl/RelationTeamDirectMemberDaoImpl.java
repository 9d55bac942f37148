/*
 * Spring bean on the site-level base DAO, given the RelationTeamDirectMemberDbto row type and the
 * namespace below.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.framework.model.dao.style2.impl.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.RelationTeamDirectMemberDao;
import com.braletor.tdt.model.dbto.site.RelationTeamDirectMemberDbto;

import org.springframework.stereotype.Component;

@Component
public class RelationTeamDirectMemberDaoImpl extends SiteDefaultBaseDaoImpl<RelationTeamDirectMemberDbto> implements RelationTeamDirectMemberDao {
    @Override
    public String getNamespace() {
        // Returns the DAO interface's fully qualified name; renaming or moving that interface
        // changes it.
        return RelationTeamDirectMemberDao.class.getName();
    }
}
