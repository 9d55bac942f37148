/*
 * Checks what MapParams conditions do when run through StudyAccessLizhiDao.selectByMap, and checks
 * one update by params through CourseActionDao. makeRows inserts three rows for a fresh course
 * before each test and notes their ids. select adds the course id to every query, so each
 * assertion compares ids among those three rows only. Unless the params set an order, results come
 * back in id order.
 */
package com.braletor.framework.util.params;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.braletor.framework.core.exception.BadReqException;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.model.dao.mybatis.MybatisDaoConfig;
import com.braletor.school.model.dbto.CourseActionDbto;
import com.braletor.school.model.dbto.StudyAccessLizhiDbto;
import com.brirara.study.dao.CourseActionDao;
import com.brirara.study.dao.StudyAccessLizhiDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

/**
 * What the shared mapper fragments make of MapParams, run through the study DAOs: each test
 * reads back three rows of its own course, with the links a, b and none, made in this order,
 * each a few milliseconds apart from the dates taken between them.
 */
@SpringJUnitConfig(MybatisDaoConfig.class)
class MapParamsSqlTest {

    @Autowired StudyAccessLizhiDao dao;
    @Autowired CourseActionDao courseActionDao;

    int courseId;
    List<Integer> ids = new ArrayList<>();
    List<Date> before = new ArrayList<>();

    @BeforeEach
    void makeRows() throws InterruptedException {
        // Drawn at or above 1,000,000, so rows left by other tests seldom share the course.
        courseId = ThreadLocalRandom.current().nextInt(1_000_000, Integer.MAX_VALUE);
        for (String link : new String[] {"a" + courseId, "b" + courseId, null}) {
            before.add(new Date());
            // The sleeps put each row's creation time strictly between before.get(i) and the next
            // date taken. For example, before.get(1) falls after row 0 and before row 1, which the
            // date-range tests rely on.
            Thread.sleep(5);
            StudyAccessLizhiDbto row = new StudyAccessLizhiDbto();
            row.setCourseId(courseId);
            row.setAccessLink(link);
            dao.insert(row);
            ids.add(row.getId());
            Thread.sleep(5);
        }
    }

    List<Integer> select(MapParams params) {
        return dao.selectByMap(params.param("courseId", courseId)).stream().map(StudyAccessLizhiDbto::getId).collect(Collectors.toList());
    }

    @Test
    void inListsMatchTheirValuesAndAnEmptyListNothing() {
        // Only the value a plus the course id matches, since x matches nothing. An empty set
        // matches no row rather than all, and a null given to addInFieldIfAbsent adds no
        // condition.
        assertEquals(List.of(ids.get(0)), select(MapParams.build().addInField("f_access_link", Set.of("a" + courseId, "x"))));
        assertEquals(List.of(), select(MapParams.build().addInField("f_access_link", Set.of())));
        assertEquals(ids, select(MapParams.build().addInFieldIfAbsent("f_access_link", null)));
    }

    @Test
    void dateRangesHoldBothEndsAndANullEndIsOpen() {
        // Row 2 is created after before.get(2), so the range from before.get(0) to before.get(2)
        // keeps rows 0 and 1. With a null end, only the start bounds the range.
        assertEquals(ids.subList(0, 2), select(MapParams.build().dateRange("f_create_date", before.get(0), before.get(2))));
        assertEquals(ids.subList(1, 3), select(MapParams.build().dateRange("f_create_date", before.get(1), null)));
        assertEquals(ids.subList(2, 3), select(MapParams.build().dateAfter("f_create_date", before.get(2))));
        assertEquals(ids.subList(0, 1), select(MapParams.build().dateBefore("f_create_date", before.get(1))));
        // One minute back admits all three new rows; one minute ahead admits none.
        assertEquals(ids, select(MapParams.build().timeAfter(TimeUnit.MINUTES, -1)));
        assertEquals(List.of(), select(MapParams.build().timeAfter(TimeUnit.MINUTES, 1)));
    }

    @Test
    void orderByTrueIsDescendingAndLimitCutsFromTheOffset() {
        assertEquals(List.of(ids.get(2), ids.get(1), ids.get(0)), select(MapParams.build().orderBy("f_id", true)));
        // limit takes an offset, then a count. (0, 2) keeps the first two rows, (1, 1) the middle
        // one, and a null count keeps all.
        assertEquals(ids.subList(0, 2), select(MapParams.build().orderBy("f_id", false).limit(0, 2)));
        assertEquals(ids.subList(1, 2), select(MapParams.build().ascBy("f_id").limit(1, 1)));
        assertEquals(ids, select(MapParams.build().ascBy("f_id").limit(0, null)));
    }

    @Test
    void nullConditionsAndComparisons() {
        assertEquals(ids.subList(2, 3), select(MapParams.build().andAttrNull("f_access_link")));
        // A null value under a property name matches rows where that value is null, instead of
        // being dropped.
        assertEquals(ids.subList(2, 3), select(MapParams.build("accessLink", null)));
        assertEquals(ids.subList(0, 1), select(MapParams.build().compare("f_id", ids.get(1), CompareType.less)));
        assertEquals(ids.subList(2, 3), select(MapParams.build().compare("f_id", ids.get(1), CompareType.large)));
        // The lower end is inclusive, so ids.get(1) itself is kept, and a null upper end leaves
        // the range open.
        assertEquals(ids.subList(1, 3), select(MapParams.build().numberBetween("f_id", ids.get(1), null)));
    }

    @Test
    void keywordsMatchNumericColumnsWholeAndTextColumnsInside() {
        MapParams byKeywords = MapParams.build().multiFilterNumeric("f_id").multiFilterString("f_access_link");
        // The course id appears inside the links of rows 0 and 1, and ids.get(1) equals row 1's
        // id. Rows 0 and 1 are returned, since a row that matches any keyword is kept.
        assertEquals(ids.subList(0, 2), select(byKeywords.multiFilterMatch(new String[] {"" + courseId, "" + ids.get(1)})));
        // With only a numeric column, b matches no row and raises no error, leaving row 1 through
        // its id.
        assertEquals(ids.subList(1, 2), select(MapParams.build().multiFilterNumeric("f_id").multiFilterMatch(new String[] {"" + ids.get(1), "b"})));
        assertEquals(ids, select(MapParams.build().multiFilterString("f_access_link").multiFilterMatch(null)));
    }

    @Test
    void onlyOneFailsOnSeveralRows() {
        BadReqException failed = assertThrows(BadReqException.class, () -> dao.selectOnlyOneByMap(MapParams.build("courseId", courseId)));
        assertEquals(Status.BadReq.def, failed.getStatus());
        // No row has a null id, so nothing matches and null is returned instead of an exception.
        assertNull(dao.selectOnlyOneByMap(MapParams.build("courseId", courseId).andAttrNull("f_id")));
    }

    @Test
    void updatesByParamsAddInTheDatabaseAndSetNull() {
        CourseActionDbto action = new CourseActionDbto();
        action.setStudentNum(1);
        action.setLizhiCourseKey("k" + courseId);
        courseActionDao.insert(action);
        // atomAdd adds 4 to the stored student count within the update, so 1 becomes 5, while the
        // indexOrder property is set to 2.5.
        MapParams params = MapParams.build("indexOrder", 2.5).atomAdd("f_student_num", 4, 1);
        assertEquals(1, courseActionDao.updateById(action.getId(), params));
        // updateById writes the id into the params map it was given.
        assertEquals(action.getId(), params.get("id"));
        courseActionDao.updateAttrNullById(action.getId(), "f_lizhi_course_key");

        CourseActionDbto read = courseActionDao.selectById(action.getId());
        assertEquals(List.of(5, 2.5), List.of(read.getStudentNum(), read.getIndexOrder()));
        assertNull(read.getLizhiCourseKey());
    }
}
