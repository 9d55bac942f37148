/*
 * Reads course-linked access records through mapped statements named under this DAO's interface.
 * It can return records with used=false for a course, count the idle records, and report surplus
 * figures for all courses or for one course. Every surplus row has countUsed applied before it is
 * returned.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.StudyAccessLizhiDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.school.model.dbto.StudyAccessLizhiDbto;
import com.braletor.school.model.dto.StockSurplusDto;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class StudyAccessLizhiDaoImpl extends SiteDefaultBaseDaoImpl<StudyAccessLizhiDbto> implements StudyAccessLizhiDao{

	@Override
	protected String getNamespace() {
		// The interface's fully qualified name is returned as the namespace that scopes the mapped
		// statements this class calls.
		return StudyAccessLizhiDao.class.getName();
	}
	
	@Override
	public List<StudyAccessLizhiDbto> selectOldIdleLimit(int courseId, int limit){
		// Takes up to limit rows from offset 0 for the course where used is false, ordered on
		// f_create_date; a limit of 5 yields at most five rows.
		return super.selectByMap(MapParams.build("used", false).param("courseId", courseId).orderBy("f_create_date", false).limit(0, limit));
	}
	
	private final String selectCourseIdleSize = createStatement("selectCourseIdleSize");
	
	@Override
	public int selectIdleSize(int courseId) {
		// The course id is passed as the statement's only parameter, and the single result is
		// unboxed to int.
		return this.getSqlSession().selectOne(selectCourseIdleSize, courseId);
	}

	private final String selectSurplusByCourse = createStatement("selectSurplusByCourse");

	@Override
	public List<StockSurplusDto> selectSurplusByCourse() {
		List<StockSurplusDto> surpluses = this.getSqlSession().selectList(selectSurplusByCourse);
		// countUsed is applied in place to each row before the list is returned; an empty result
		// stays empty.
		surpluses.forEach(StockSurplusDto::countUsed);
		return surpluses;
	}

	@Override
	public StockSurplusDto selectCourseSurplus(int courseId) {
		// This reuses the all-courses statement with a courseId filter, so it must yield at most
		// one row, since MyBatis selectOne throws on more; a course with no links gives null.
		StockSurplusDto surplus = this.getSqlSession().selectOne(selectSurplusByCourse, MapParams.build("courseId", courseId));
		if (surplus != null) {
			surplus.countUsed();
		}
		return surplus;
	}
}
