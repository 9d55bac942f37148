/*
 * Checks the chat, client action and report DAOs against the database that MybatisDaoConfig sets
 * up. Each test inserts its own rows, keyed by random user ids, random client names or a random
 * far-off day, and then asserts what the DAO queries give back. Queries filtered by those keys or
 * that day therefore see only the test's rows. The static helpers make the ids and dates and
 * flatten result rows into plain lists, so expectations can be written as List.of literals.
 */
package com.brirara.study.dao;

import static com.braletor.framework.util.date.TimeSectionType.day;
import static com.braletor.trace.model.type.ChatContentStatusType.read;
import static com.braletor.trace.model.type.ChatContentStatusType.unread;
import static com.braletor.trace.model.type.ReportType.clientAction;
import static com.braletor.trace.model.type.ReportType.userIncome;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.braletor.framework.model.dao.mybatis.MybatisDaoConfig;
import com.braletor.trace.model.dbto.DbtoEntity;
import com.braletor.trace.model.dbto.NoticeMessageChatContentDbto;
import com.braletor.trace.model.dbto.NoticeMessageChatSessionDbto;
import com.braletor.trace.model.dbto.NoticeMessageChatTouchRecordDbto;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.dbto.ReportTimeOverviewDbto;
import com.braletor.trace.model.dbto.TraceClientActionDbto;
import com.braletor.trace.model.dbto.TraceClientKeyActionDbto;

import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

/**
 * The chat, client tracing and report DAOs of 001_com on the bzns database.
 */
@SpringJUnitConfig(MybatisDaoConfig.class)
class ChatTraceReportDaoTest {

    /**
     * Injected from the MybatisDaoConfig context. Every test shares these beans and the database
     * behind them, and nothing is cleaned up afterwards, so the tests keep their rows apart by
     * random keys.
     */
    @Autowired NoticeMessageChatContentDao contentDao;
    @Autowired NoticeMessageChatSessionDao sessionDao;
    @Autowired NoticeMessageChatTouchRecordDao touchDao;
    @Autowired TraceClientActionDao actionDao;
    @Autowired TraceClientKeyActionDao keyActionDao;
    @Autowired ReportOverviewDao reportDao;
    @Autowired ReportOverviewTopItemDao topItemDao;

    /**
     * Draws from 1,000,000 up to Integer.MAX_VALUE - 1 at random, so reruns and other tests seldom
     * pick the same user or client.
     */
    static int newId() {
        return ThreadLocalRandom.current().nextInt(1_000_000, Integer.MAX_VALUE);
    }

    /** A day far in the future that no other test uses, so its ranges hold only this test's rows. */
    static Date newDay() {
        // The multiplication by a long widens nextInt's result, so it cannot overflow. A draw of
        // 2, for example, gives 4_000_000_000_000 + 172_800_000 ms. Every value is the base plus a
        // whole number of days.
        return new Date(4_000_000_000_000L + ThreadLocalRandom.current().nextInt(1_000_000) * 86_400_000L);
    }

    /**
     * Adds the hours as milliseconds in long arithmetic. Negative hours move back in time, as the
     * touch test does with -1.
     */
    static Date later(Date date, int hours) {
        return new Date(date.getTime() + hours * 3_600_000L);
    }

    /**
     * Applies every getter to each row in turn and flattens the results. Rows r1 and r2 with
     * getters key and count give [r1.key, r1.count, r2.key, r2.count]. SafeVarargs is allowed
     * because the method is static and only reads the array.
     */
    @SafeVarargs
    static <T> List<Object> map(List<T> rows, Function<T, ?>... values) {
        return rows.stream().flatMap(row -> Stream.of(values).map(value -> value.apply(row))).collect(Collectors.toList());
    }

    static List<Object> ids(List<? extends DbtoEntity> rows) {
        return map(rows, DbtoEntity::getId);
    }

    static List<Object> messages(List<NoticeMessageChatContentDbto> rows) {
        return map(rows, NoticeMessageChatContentDbto::getMessageId);
    }

    /**
     * Yields a key and count pair per ranking item, in the DAO's order, so a ranking compares with
     * a flat list such as [key1, 3L, key2, 1L].
     */
    static List<Object> top(List<ReportOverviewTopItemDbto> items) {
        return map(items, ReportOverviewTopItemDbto::getConvergeKey, ReportOverviewTopItemDbto::getCount);
    }

    /**
     * Nine messages pass between a and b. Every third one (m03, m06, m09) goes from b to a, and
     * the other six go from a to b. The expectations show that true with an offset takes the
     * messages before it, while false takes the ones after it. The pair may be given either way
     * round, and results always come oldest first.
     */
    @Test
    void chatPagesTheMessagesNearestTheOffsetInBothDirectionsAndMarksOneDirectionRead() {
        int a = newId();
        int b = newId();
        // Two-digit message ids keep their text order the same as the order of insertion.
        for (int i = 1; i <= 9; i++) {
            NoticeMessageChatContentDbto message = new NoticeMessageChatContentDbto();
            message.setSenderUserId(i % 3 == 0 ? b : a);
            message.setAcceptUserId(i % 3 == 0 ? a : b);
            message.setMessageId("m0" + i);
            message.setStatus(unread);
            contentDao.insert(message);
        }
        // With no offset and true, the call gives the four newest messages, m06 to m09, still
        // oldest first.
        assertEquals(List.of("m06", "m07", "m08", "m09"), messages(contentDao.selectChatContent(a, b, null, true, 4)));
        // Given as (b, a), the call reads the same conversation and gives the three messages
        // before m06, leaving m06 itself out.
        assertEquals(List.of("m03", "m04", "m05"), messages(contentDao.selectChatContent(b, a, "m06", true, 3)));
        // With false, the call gives the three messages after m03, leaving m03 itself out.
        assertEquals(List.of("m04", "m05", "m06"), messages(contentDao.selectChatContent(a, b, "m03", false, 3)));

        // The 6 is the count of a-to-b messages (i = 1, 2, 4, 5, 7, 8). The three b-to-a messages
        // stay unread, so the first user argument is taken as the sender.
        assertEquals(6, contentDao.updateByStatusUserPair(a, b, read));
        List<NoticeMessageChatContentDbto> all = contentDao.selectChatContent(a, b, null, false, 9);
        // removeIf needs selectChatContent to return a modifiable list. What stays unread must be
        // exactly b's three messages.
        all.removeIf(message -> message.getStatus() == read);
        assertEquals(List.of("m03", "m06", "m09"), messages(all));
    }

    @Test
    void chatSessionsCountUnhandledMessagesUntilHandled() throws InterruptedException {
        // Only the first session gets an initiator, and both sessions share the passive user.
        int passive = newId();
        int initiate = newId();
        NoticeMessageChatSessionDbto first = new NoticeMessageChatSessionDbto();
        NoticeMessageChatSessionDbto second = new NoticeMessageChatSessionDbto();
        first.setInitiateUserId(initiate);
        for (NoticeMessageChatSessionDbto session : List.of(first, second)) {
            session.setPassiveUserId(passive);
            sessionDao.insert(session);
        }

        Date start = new Date();
        // The 5 ms sleep makes the handle and action dates written next strictly later than start.
        Thread.sleep(5);
        sessionDao.updateHandleDateById(first.getId(), new Date());
        // The two calls add 2 and then 1 to the unhandled count, giving the 3 checked below. They
        // also move the last action date past start.
        sessionDao.updateAtomMessageAction(first.getId(), 2);
        sessionDao.updateAtomMessageAction(first.getId(), 1);

        // The first session, the only one with a message action, is expected ahead of the second.
        assertEquals(List.of(first.getId(), second.getId()), ids(sessionDao.selectByPassiveActionOrder(passive)));
        assertEquals(List.of(first.getId()), ids(sessionDao.selectByInitiate(initiate)));
        // Arguments go passive first, then initiate. Swapped, they find nothing, as the null check
        // below shows.
        NoticeMessageChatSessionDbto session = sessionDao.selectOneSession(passive, initiate);
        assertEquals(3, session.getUnhandleNum());
        assertTrue(session.getLastActionDate().after(start));
        assertNull(sessionDao.selectOneSession(initiate, passive));
        // The first session has unhandled messages and an action after start, so it counts as
        // lately unhandled.
        assertTrue(ids(sessionDao.selectLatelyUnhandleSession(start)).contains(first.getId()));

        // Finishing the handling sets the count back to 0 and drops the session from the lately
        // unhandled list.
        sessionDao.updateFinishHandleById(first.getId());
        assertEquals(0, sessionDao.selectById(first.getId()).getUnhandleNum());
        assertFalse(ids(sessionDao.selectLatelyUnhandleSession(start)).contains(first.getId()));
    }

    /**
     * Four pushes are placed around the random day: touched at +1 h and +2 h, touchedBefore at -1
     * h, and an unrelated user at +1 h. Only touched's +2 h push comes back. TouchedBefore's push
     * is before from, the unrelated user is not in the set, and touched's +1 h push is not its
     * newest.
     */
    @Test
    void touchRecordsGiveTheNewestPushOfEachGivenUserAfterTheDate() {
        int touched = newId();
        int touchedBefore = newId();
        Date from = newDay();
        int[][] pushes = {{touched, 1}, {touched, 2}, {touchedBefore, -1}, {newId(), 1}};
        int newest = 0;
        for (int[] push : pushes) {
            NoticeMessageChatTouchRecordDbto record = new NoticeMessageChatTouchRecordDbto();
            record.setTouchUserId(push[0]);
            record.setPushDate(later(from, push[1]));
            touchDao.insert(record);
            // Keeps the id of the +2 h push, which is the one expected back.
            newest = push[1] == 2 ? record.getId() : newest;
        }
        assertEquals(List.of(newest), ids(touchDao.selectByNewDistinctInUser(from, Set.of(touched, touchedBefore))));
    }

    /**
     * Inserts an action in which userId and actionDate may be null. The returned row carries the
     * id that insert fills in.
     */
    TraceClientActionDbto action(String client, Integer userId, Date actionDate) {
        TraceClientActionDbto action = new TraceClientActionDbto();
        action.setClientId(client);
        action.setExecuteUserId(userId);
        action.setActionDate(actionDate);
        actionDao.insert(action);
        return action;
    }

    /**
     * The 5 ms sleeps put before's creation strictly ahead of effect and the two later rows
     * strictly after it. The action dates are left null, so the split at effect can only come from
     * a time the rows get when they are inserted.
     */
    @Test
    void clientActionsGetTheirUserAfterTheEffectDateAndEmptyOnesAreFilled() throws InterruptedException {
        String client = "c" + newId();
        int user = newId();
        int other = newId();
        TraceClientActionDbto before = action(client, null, null);
        Thread.sleep(5);
        Date effect = new Date();
        Thread.sleep(5);
        TraceClientActionDbto empty = action(client, null, null);
        TraceClientActionDbto owned = action(client, other, null);

        // The 2 counts empty and owned, both made after effect. Owned's existing user, other, is
        // overwritten, while before keeps its null user.
        assertEquals(2, actionDao.updateUserIdByClientId(client, user, effect));
        assertEquals(user, actionDao.selectById(empty.getId()).getExecuteUserId());
        assertEquals(user, actionDao.selectById(owned.getId()).getExecuteUserId());
        assertNull(actionDao.selectById(before.getId()).getExecuteUserId());
        // A client with no rows updates nothing, even with a null effect date.
        assertEquals(0, actionDao.updateUserIdByClientId("c" + newId(), user, null));

        // Only rows whose user is still null get filled. Of the three rows, that is before alone,
        // so the count is 1.
        assertEquals(1, actionDao.updateIfAbsenseExecuteUserIdByClientId(client, other));
        assertEquals(other, actionDao.selectById(before.getId()).getExecuteUserId());

        // One key action has no user and one has a user. Only the first gets filled, which gives
        // the 1 below.
        for (Integer userId : new Integer[] {null, user}) {
            TraceClientKeyActionDbto keyAction = new TraceClientKeyActionDbto();
            keyAction.setClientId(client);
            keyAction.setExecuteUserId(userId);
            keyActionDao.insert(keyAction);
        }
        assertEquals(1, keyActionDao.updateIfAbsenseExecuteUserIdByClientId(client, other));
    }

    @Test
    void clientActionReportsCountAndRankLargestFirst() {
        // The range runs 23 hours from the random day. Six actions fall one hour apart inside it,
        // and one more, at +30 h, falls outside. In range, user1 acts three times (i = 1, 3, 5),
        // user2 once (i = 0), and two actions have no user. Client1 has four of these actions and
        // client2 has two.
        Date from = newDay();
        Date to = later(from, 23);
        int user1 = newId();
        int user2 = newId();
        String client1 = "c" + newId();
        String client2 = "c" + newId();
        Object[][] actions = {{client1, user2}, {client1, user1}, {client1, null}, {client1, user1}, {client2, null}, {client2, user1}};
        for (int i = 0; i < actions.length; i++) {
            action((String) actions[i][0], (Integer) actions[i][1], later(from, i));
        }
        action(client2, user2, later(from, 30));

        // Users are ranked by count, largest first, and keyed by the user id as a string. Actions
        // without a user and the +30 h action are left out.
        assertEquals(List.of("" + user1, 3L, "" + user2, 1L), top(actionDao.selectUserActionOverviewTop(5, from, to)));
        // A top of 1 keeps only the largest, user1 with 3.
        assertEquals(List.of("" + user1, 3L), top(actionDao.selectUserActionReportOverviewTop(1, from, to)));
        // Clients are counted whether or not their actions have a user: client1 has 4 and client2
        // has 2.
        assertEquals(List.of(client1, 4L, client2, 2L), top(actionDao.selectApiActionOverviewTop(5, from, to)));
        // The 6 counts every action in the range, with or without a user.
        assertEquals(6L, actionDao.selectApiActionOverview(from, to).getCount());
        // The 4 counts only the actions that have a user: i = 0, 1, 3 and 5.
        assertEquals(4L, actionDao.selectUserActionOverview(from, to).getCount());
        // Only checks that some date earlier than now comes back.
        assertTrue(actionDao.selectMinCreateDateFilterNullUserId().before(new Date()));
    }

    @Test
    void storedOverviewsReadANullSubTypeAsZeroAndAreDeletedByTypeAndSubType() {
        // Three day rows with count 7 are stored: a null subtype at from and at from + 24 h, and
        // the random subtype at from. Both ends of the range are included, so the null-subtype
        // range holds two rows and leaves out the subtype row.
        Date from = newDay();
        Date to = later(from, 24);
        String subType = "s" + newId();
        for (String[] row : new String[][] {{null, "0"}, {null, "24"}, {subType, "0"}}) {
            ReportTimeOverviewDbto overview = new ReportTimeOverviewDbto();
            overview.setReportType(userIncome);
            overview.setSubType(row[0]);
            overview.setTimeUnit(day);
            overview.setDatePoint(later(from, Integer.parseInt(row[1])));
            overview.setCount(7L);
            reportDao.insert(overview);
        }
        assertEquals(2, reportDao.selectByRange(userIncome, null, day, from, to).size());
        assertEquals(7L, reportDao.selectOneOverview(userIncome, null, day, to).getCount());
        assertEquals(subType, reportDao.selectOneOverview(userIncome, subType, day, from).getSubType());

        // Deletes every userIncome row with a null subtype, of any date, not only this test's
        // rows.
        reportDao.deleteByReportType(userIncome, null);
        // Queries with subtype "0", which the test name reads as the null subtype. Nothing of this
        // day is left.
        assertEquals(List.of(), reportDao.selectByRange(userIncome, "0", day, from, to));
        // Returns the count deleted: the one row with the random subtype.
        assertEquals(1, reportDao.deleteByReportType(userIncome, subType));
    }

    @Test
    void storedRankingsComeInTheirOrderWithTheOrderSet() {
        // Keys k3, k1, k2 and k9 get counts 10, 9, 8 and 7. K2 falls on the next day, and k9 has a
        // null subtype. The range spans both days of the random subtype, so k9 is left out.
        Date from = newDay();
        String subType = "s" + newId();
        String[] keys = {"k3", "k1", "k2", "k9"};
        for (int i = 0; i < keys.length; i++) {
            ReportOverviewTopItemDbto item = new ReportOverviewTopItemDbto();
            item.setReportType(clientAction);
            item.setSubType(i == 3 ? null : subType);
            item.setTimeUnit(day);
            item.setDatePoint(later(from, i == 2 ? 24 : 0));
            item.setConvergeKey(keys[i]);
            item.setCount(10L - i);
            topItemDao.insert(item);
        }
        List<ReportOverviewTopItemDbto> items = topItemDao.selectByRange(clientAction, subType, day, from, later(from, 24));
        // The test sets no order, yet it expects 0, 1 and 2 across both days. The keys are not in
        // key order. Their counts of 10, 9 and 8 descend in the same order as their insertion.
        assertEquals(List.of("k3", 0, "k1", 1, "k2", 2), map(items, ReportOverviewTopItemDbto::getConvergeKey, ReportOverviewTopItemDbto::getOrder));
        assertEquals(9L, topItemDao.selectOneOverview(clientAction, subType, "k1", day, from).getCount());
        // A null subtype finds k9's row, whose count is 10 - 3 = 7.
        assertEquals(7L, topItemDao.selectOneOverview(clientAction, null, "k9", day, from).getCount());
    }
}
