/*
 * Provides the inherited base DAO operations for import result records and adds no queries, only
 * supplying the interface name as the statement namespace.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.StudyAccessLizhiImportResultDao;
import com.braletor.school.model.dbto.StudyAccessLizhiImportResultDbto;

import org.springframework.stereotype.Component;

@Component
public class StudyAccessLizhiImportResultDaoImpl extends SiteDefaultBaseDaoImpl<StudyAccessLizhiImportResultDbto> implements StudyAccessLizhiImportResultDao{

	@Override
	protected String getNamespace() {
		return StudyAccessLizhiImportResultDao.class.getName();
	}

}
