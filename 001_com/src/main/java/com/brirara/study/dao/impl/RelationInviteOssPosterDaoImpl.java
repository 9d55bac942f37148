/*
 * Spring DAO for RelationInviteOssPosterDbto rows that adds nothing to the inherited operations
 * except binding them to the RelationInviteOssPosterDao statement namespace.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.RelationInviteOssPosterDao;
import com.braletor.trace.model.dbto.RelationInviteOssPosterDbto;

import org.springframework.stereotype.Component;

@Component
public class RelationInviteOssPosterDaoImpl extends SiteDefaultBaseDaoImpl<RelationInviteOssPosterDbto> implements RelationInviteOssPosterDao {

    @Override
    protected String getNamespace() {
        return RelationInviteOssPosterDao.class.getName();
    }
}
