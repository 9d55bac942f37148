/*
 * Runs the study DAOs against the database of the MybatisDaoConfig context, one test per DAO or
 * group of calls. Each test makes its own rows, keyed by random ids from newCourseId, and asserts
 * on what the DAO reads back. The assertions cover listing order, counters added in place, unique
 * order numbers, the stock of access links, and a lookup that stops matching once its row is
 * deprecated.
 */
package com.brirara.study.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.braletor.framework.core.exception.HandleLimitHintException;
import com.braletor.framework.core.exception.standard.UnsupportedException;
import com.braletor.framework.model.dao.mybatis.MybatisDaoConfig;
import com.braletor.framework.util.date.DateStringFormatInc;
import com.braletor.school.model.dbto.CourseActionDbto;
import com.braletor.school.model.dbto.CourseDbto;
import com.braletor.school.model.dbto.CourseMarkDbto;
import com.braletor.school.model.dbto.CourseOrderDbto;
import com.braletor.school.model.dbto.CourseStudyAccessDbto;
import com.braletor.school.model.dbto.StudyAccessLizhiDbto;
import com.braletor.school.model.dbto.StudyAccessLizhiImportResultDbto;
import com.braletor.school.model.dbto.WeixinPayPublicOrderDbto;
import com.braletor.school.model.dto.StockSurplusDto;
import com.braletor.school.model.type.ImportTaskStatusType;
import com.braletor.school.model.type.OrderStatusType;
import com.braletor.trace.model.type.UniqueRecordType;
import com.brirara.study.dao.impl.CourseActionDaoImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

/**
 * The jobs of 003_study on the bzns database, through the library's Spring context.
 */
@SpringJUnitConfig(MybatisDaoConfig.class)
class StudyDaoTest {

    @Autowired CourseDao courseDao;
    @Autowired CourseActionDao courseActionDao;
    @Autowired CourseMarkDao courseMarkDao;
    @Autowired CourseOrderDao courseOrderDao;
    @Autowired CommonDao commonDao;
    @Autowired CourseStudyAccessDao courseStudyAccessDao;
    @Autowired StudyAccessLizhiDao studyAccessLizhiDao;
    @Autowired StudyAccessLizhiImportResultDao importResultDao;
    @Autowired WeixinPayPublicOrderDao payOrderDao;

    /** A course id no other test uses. */
    static int newCourseId() {
        // Drawn from 1,000,000 up to Integer.MAX_VALUE - 1. It is also reused below as a user id
        // and as a course order id.
        return ThreadLocalRandom.current().nextInt(1_000_000, Integer.MAX_VALUE);
    }

    @Test
    void coursesListNewestFirstAndUpdateTheirContent() {
        CourseDbto older = new CourseDbto();
        older.setMultiContent("a");
        courseDao.insert(older);
        CourseDbto newer = new CourseDbto();
        courseDao.insert(newer);
        courseDao.updateMultiContentById(older.getId(), "b");

        List<CourseDbto> all = courseDao.selectAll();
        // selectAll lists the row inserted second before the older one. The update replaced only
        // the older row's content.
        assertEquals(List.of(newer.getId(), older.getId()), List.of(all.get(0).getId(), all.get(1).getId()));
        assertEquals("b", courseDao.selectById(older.getId()).getMultiContent());
    }

    @Test
    void courseActionCountersAddOnlyToTheirOwnColumn() {
        int courseId = newCourseId();
        CourseActionDbto action = new CourseActionDbto();
        action.setCourseId(courseId);
        action.setLizhiCourseKey("lz" + courseId);
        action.setStudentNum(1);
        action.setMagicStudentNum(5);
        courseActionDao.insert(action);

        // Each increment adds to its own column in place: student count 1 + 2 = 3 and magic count
        // 5 + 3 = 8. updateSortById sets indexOrder to 1.5 outright, and updateIncrementRealNum
        // returns the number of rows changed.
        assertEquals(1, courseActionDao.updateIncrementRealNum(action.getId(), 2));
        courseActionDao.updateIncrementMagicNum(action.getId(), 3);
        courseActionDao.updateSortById(action.getId(), 1.5);

        CourseActionDbto read = courseActionDao.selectByCourse(courseId);
        assertEquals(3, read.getStudentNum());
        assertEquals(8, read.getMagicStudentNum());
        assertEquals(1.5, read.getIndexOrder());
        assertEquals(action.getId(), courseActionDao.selectByLizhiCourseKey("lz" + courseId).getId());
        // The generic increment by entity is not supported by this DAO.
        assertThrows(UnsupportedException.class, () -> courseActionDao.updateIncrementById(action.getId(), new CourseActionDbto()));
    }

    @Test
    void aCourseWithoutActionFailsAndLogsForMerchantAndOperations() {
        List<String> logged = new ArrayList<>();
        AbstractAppender capture = new AbstractAppender("capture", null, null, true, Property.EMPTY_ARRAY) {
            @Override
            public void append(LogEvent event) {
                logged.add(event.getMessage().getFormattedMessage());
            }
        };
        // The appender must be started before it is attached, or Log4j refuses the events sent to
        // it. It is removed in finally because the logger is shared with every later test.
        capture.start();
        Logger logger = (Logger) LogManager.getLogger(CourseActionDaoImpl.class);
        logger.addAppender(capture);
        try {
            int courseId = newCourseId();
            // A course with no action row fails with IllegalStateException after two messages are
            // logged. The first is tagged who:商家 and names the course id in brackets; the second
            // is tagged who:运维.
            assertThrows(IllegalStateException.class, () -> courseActionDao.selectByCourse(courseId));
            assertEquals(2, logged.size());
            assertTrue(logged.get(0).contains("who:商家") && logged.get(0).contains("课程id:[" + courseId + "]"));
            assertTrue(logged.get(1).contains("who:运维"));
        } finally {
            logger.removeAppender(capture);
        }
    }

    @Test
    void courseMarksAreReadByCourse() {
        int courseId = newCourseId();
        for (int i = 0; i < 2; i++) {
            CourseMarkDbto mark = new CourseMarkDbto();
            mark.setCourseId(courseId);
            courseMarkDao.insert(mark);
        }
        assertEquals(2, courseMarkDao.selectByCourse(courseId).size());
        // A course with no marks gives an empty list, not null.
        assertTrue(courseMarkDao.selectByCourse(newCourseId()).isEmpty());
    }

    @Test
    void uniqueRecordsTryTheNextValueAndGiveUpAfterTheTenth() {
        DateStringFormatInc first;
        DateStringFormatInc second;
        DateStringFormatInc third;
        // Draws are repeated until first and third print the same string, so the collisions below
        // all happen on one value.
        do {
            first = courseOrderDao.createUniqueFormat();
            second = courseOrderDao.createUniqueFormat();
            third = courseOrderDao.createUniqueFormat();
        } while (!first.toString().equals(third.toString()));
        // Course order formats start with DK; pay order formats, checked in the last test, start
        // with ZW.
        assertTrue(first.toString().startsWith("DK"));

        // Record ids grow with each insert. second shares first's string, collides with the value
        // first took, and is stored with index 2.
        int firstId = commonDao.insertUniqueRecord(UniqueRecordType.courseOrder, first);
        int secondId = commonDao.insertUniqueRecord(UniqueRecordType.courseOrder, second);
        assertTrue(secondId > firstId);
        assertEquals(2, second.getIndex());
        // Each further insert of first moves it to the next free index. The loop stops once first
        // holds index 10. third prints the same and was never inserted, so it finds every index it
        // may try already taken and throws HandleLimitHintException.
        while (first.getIndex() < 10) {
            commonDao.insertUniqueRecord(UniqueRecordType.courseOrder, first);
        }
        DateStringFormatInc exhausted = third;
        assertThrows(HandleLimitHintException.class, () -> commonDao.insertUniqueRecord(UniqueRecordType.courseOrder, exhausted));
    }

    @Test
    void ordersOfAUserAreFilteredByStatus() {
        int userId = newCourseId();
        // One order per status is inserted, in enum order waitPay, paid, closed. The query keeps
        // paid and closed, and returns closed, the later insert, first.
        for (OrderStatusType status : OrderStatusType.values()) {
            CourseOrderDbto order = new CourseOrderDbto();
            order.setPayUserId(userId);
            order.setStatus(status);
            courseOrderDao.insert(order);
        }
        List<CourseOrderDbto> orders = courseOrderDao.selectByUser(userId, new OrderStatusType[] {OrderStatusType.paid, OrderStatusType.closed});
        assertEquals(List.of(OrderStatusType.closed, OrderStatusType.paid), orders.stream().map(CourseOrderDbto::getStatus).collect(Collectors.toList()));
    }

    @Test
    void studyAccessIsReadByCourseAndUser() {
        int courseId = newCourseId();
        for (int userId : new int[] {7, 7, 8}) {
            CourseStudyAccessDbto access = new CourseStudyAccessDbto();
            access.setCourseId(courseId);
            access.setStudentUserId(userId);
            courseStudyAccessDao.insert(access);
        }
        // Both of user 7's rows come back, and user 8's row is left out.
        assertEquals(2, courseStudyAccessDao.selectAccess(courseId, 7).size());
    }

    @Test
    void accessLinksAreHandedOutOldestIdleFirstAndCounted() {
        int courseId = newCourseId();
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            StudyAccessLizhiDbto link = new StudyAccessLizhiDbto();
            link.setCourseId(courseId);
            link.setAccessLink("https://lizhi.example/" + courseId + "/" + i);
            studyAccessLizhiDao.insert(link);
            ids.add(link.getId());
        }
        // updateToUsed and updateToWaiting return true when a row changed. Id -1 matches no row,
        // so the later call returns false.
        assertTrue(studyAccessLizhiDao.updateToUsed(ids.get(0)));
        assertTrue(studyAccessLizhiDao.updateToWaiting(ids.get(1)));
        StudyAccessLizhiDbto waiting = studyAccessLizhiDao.selectById(ids.get(1));
        assertTrue(waiting.getWaiting());
        assertFalse(waiting.getUsed());
        studyAccessLizhiDao.updateToRemoveWaiting(ids.get(1));
        assertFalse(studyAccessLizhiDao.selectById(ids.get(1)).getWaiting());
        assertFalse(studyAccessLizhiDao.updateToUsed(-1));

        // Link 0 is used, link 1 is idle again once its waiting flag is removed, and link 2 is
        // idle. So the oldest idle link is link 1, two links are idle, and the stock reads total
        // 3, surplus 2, used 1.
        assertEquals(List.of(ids.get(1)), studyAccessLizhiDao.selectOldIdleLimit(courseId, 1).stream().map(StudyAccessLizhiDbto::getId).collect(Collectors.toList()));
        assertEquals(2, studyAccessLizhiDao.selectIdleSize(courseId));
        StockSurplusDto stock = studyAccessLizhiDao.selectCourseSurplus(courseId);
        assertEquals(List.of(3, 2, 1), List.of(stock.getTotal(), stock.getSurplus(), stock.getUsed()));
        StockSurplusDto listed = studyAccessLizhiDao.selectSurplusByCourse().stream().filter(s -> s.getCourseId() == courseId).findFirst().get();
        assertEquals(1, listed.getUsed());
        // A course without links yields null, not a stock of zeros.
        assertNull(studyAccessLizhiDao.selectCourseSurplus(newCourseId()));

        assertEquals(ids.get(2), studyAccessLizhiDao.selectByAccessLink("https://lizhi.example/" + courseId + "/2").get(0).getId());
        // A null link is refused with UnsupportedException rather than matched.
        assertThrows(UnsupportedException.class, () -> studyAccessLizhiDao.selectByAccessLink(null));
        // selectByCourseId lists the newest id first.
        assertEquals(List.of(ids.get(2), ids.get(1), ids.get(0)), studyAccessLizhiDao.selectByCourseId(courseId).stream().map(StudyAccessLizhiDbto::getId).collect(Collectors.toList()));
    }

    @Test
    void importTaskStatusChangesOneRowOrFails() {
        StudyAccessLizhiImportResultDbto task = new StudyAccessLizhiImportResultDbto();
        task.setStatus(ImportTaskStatusType.running);
        importResultDao.insert(task);
        importResultDao.updateSetTaskStatus(task.getId(), ImportTaskStatusType.success);
        assertEquals(ImportTaskStatusType.success, importResultDao.selectById(task.getId()).getStatus());
        // An id that matches no row changes nothing, and that fails with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> importResultDao.updateSetTaskStatus(-1, ImportTaskStatusType.fail));
    }

    @Test
    void payOrdersAreFoundByCourseOrderAndSitePayOrderUntilDeprecated() {
        DateStringFormatInc format = payOrderDao.createUniqueFormat();
        commonDao.insertUniqueRecord(UniqueRecordType.weixinPayPublicOrder, format);
        int courseOrderId = newCourseId();
        WeixinPayPublicOrderDbto order = new WeixinPayPublicOrderDbto();
        order.setCourseOrderId(courseOrderId);
        // The site pay order here is built from the course order id, apart from the format drawn
        // above, whose ZW prefix is checked below.
        order.setSitePayOrder(String.format("ZW%s", courseOrderId));
        order.setUseStatus("using");
        payOrderDao.insert(order);

        assertTrue(format.toString().startsWith("ZW"));
        assertEquals(order.getId(), payOrderDao.selectByCourseOrderId(courseOrderId).getId());
        assertEquals(order.getId(), payOrderDao.selectBySitePayOrder("ZW" + courseOrderId).getId());
        payOrderDao.updateDeprecatedById(order.getId());
        assertEquals("deprecated", payOrderDao.selectById(order.getId()).getUseStatus());
        // The deprecated row still reads by id, with useStatus deprecated, but the lookup by
        // course order no longer finds it.
        assertNull(payOrderDao.selectByCourseOrderId(courseOrderId));
    }
}
