/*
 * Checks the income, profit, score, receipt-code, overview, surplus and withdrawal DAOs through
 * the MyBatis DAO configuration. Each test inserts its own rows for two random user ids at minutes
 * inside a random far-off hour, then asserts what the queries, reports and increments return for
 * that data. Range and ranking queries are bounded to that hour and those users, so exact results
 * can be asserted. Queries without such a bound are checked only for membership. Helpers build
 * rows and reduce results to lists of ids or values, so order is asserted as well as content. One
 * test keeps a transaction open to show that a second increment of the same user waits for it.
 */
package com.brirara.study.dao;

import static com.braletor.trace.model.type.ProfitStrategyType.retail;
import static com.braletor.trace.model.type.ProfitStrategyType.team;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.braletor.framework.core.exception.BadReqException;
import com.braletor.framework.model.dao.mybatis.MybatisDaoConfig;
import com.braletor.trace.model.dbto.*;
import com.braletor.trace.model.type.ProfitStrategyType;
import com.braletor.trace.model.type.TakeStatusType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.locks.LockSupport;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * The income, profit and withdrawal DAOs of 001_com on the bzns database; DaoCrudTest saves,
 * reads, updates and deletes the rows of those that declare no lookup.
 */
@SpringJUnitConfig(MybatisDaoConfig.class)
class IncomeDaoTest {

    @Autowired IncomeProfitRecordDetailDao profitDao;
    @Autowired IncomeProfitMockRecordDetailDao mockDao;
    @Autowired IncomeScoreRecordDetailDao scoreDao;
    @Autowired IncomeUserReceptQrcodeDao qrcodeDao;
    @Autowired IncomeOverviewDao overviewDao;
    @Autowired IncomeSurplusSumDao surplusDao;
    @Autowired ProfitTakeOutRecordDao takeOutDao;
    /**
     * Used only to open the transaction that holds userA's overview row while another thread tries
     * the same increment.
     */
    @Autowired PlatformTransactionManager transactions;

    /**
     * JUnit builds a new instance per test method by default, so each test gets its own two user
     * ids and its own hour.
     */
    final int userA = newId();
    final int userB = newId();
    /** The start of an hour of this test alone, between the years 2100 and 9000. */
    final Date hour = new Date(ThreadLocalRandom.current().nextLong(36_000L, 62_000_000L) * 3_600_000);
    /**
     * Exactly 60 minutes after hour; the reports below expect a row at minute 60 to count inside
     * hour..hourEnd and a row at minute 61 to fall outside it.
     */
    final Date hourEnd = minutes(hour, 60);

    /**
     * Random id in [1,000,000, Integer.MAX_VALUE), always positive.
     */
    static int newId() {
        return ThreadLocalRandom.current().nextInt(1_000_000, Integer.MAX_VALUE);
    }

    /**
     * The long constant makes the product long, so a large minute count cannot overflow int;
     * minutes(hour, 2) is hour plus 120,000 ms.
     */
    static Date minutes(Date date, int minutes) {
        return new Date(date.getTime() + minutes * 60_000L);
    }

    /**
     * Keeps the rows' order, so assertEquals on the result checks ordering as well as content.
     */
    static <T> List<Object> list(List<T> rows, Function<T, Object> value) {
        return rows.stream().map(value).collect(Collectors.toList());
    }

    static List<Object> ids(List<? extends DbtoEntity> rows) {
        return list(rows, DbtoEntity::getId);
    }

    /**
     * Count, sum, max and min in that order; List.of throws NullPointerException on a null
     * element, so every report passed here must fill all four, even for an empty range, where the
     * test expects zeros.
     */
    static List<Long> figures(ReportTimeOverviewDbto overview) {
        return List.of(overview.getCount(), overview.getSum(), overview.getMax(), overview.getMin());
    }

    /**
     * Every row gets userA as distribute record id and userB as payer, whatever its income user,
     * so selectByRecordId(userA) and a payer filter on userB see every row a test inserts; the
     * returned row carries the id the insert set.
     */
    IncomeProfitRecordDetailDbto profit(int user, ProfitStrategyType pattern, int money, int minute) {
        IncomeProfitRecordDetailDbto row = new IncomeProfitRecordDetailDbto();
        row.setDistributeRecordId(userA);
        row.setIncomeUserId(user);
        row.setPayUserId(userB);
        row.setIncomePattern(pattern);
        row.setIncomeMoney(money);
        row.setCreateDate(minutes(hour, minute));
        profitDao.insert(row);
        return row;
    }

    @Test
    void profitRecordsAreFoundByRecordUserPatternAndQueryNewestFirst() {
        Integer a1 = profit(userA, team, 10, 1).getId();
        Integer a2 = profit(userA, team, 20, 2).getId();
        Integer b1 = profit(userB, retail, 5, 3).getId();

        assertEquals(3, profitDao.selectByRecordId(userA).size());
        // Only userA's team rows, with a2 ahead of a1 because a2 was created a minute later.
        assertEquals(List.of(a2, a1), ids(profitDao.selectByIncomeUserId(userA, team)));
        List<IncomeProfitRecordDetailDbto> retails = profitDao.selectAllForPattern(retail);
        // Other runs can leave retail rows, so the result is checked for b1 and for a pure retail
        // pattern rather than for equality.
        assertTrue(retails.stream().allMatch(r -> r.getIncomePattern() == retail) && ids(retails).contains(b1));
        // With only the income user set given, all three rows come back newest first: b1, a2, a1.
        assertEquals(List.of(b1, a2, a1), ids(profitDao.selectByQueryer(null, null, null, Set.of(userA, userB), null, null)));
        // Team rows paid by userB from minute 1 to hourEnd: a1, created exactly at the lower
        // bound, is expected to be left out, and b1 is retail, which leaves a2.
        assertEquals(List.of(a2), ids(profitDao.selectByQueryer(Set.of(team), minutes(hour, 1), hourEnd, null, Set.of(userB), null)));
    }

    @Test
    void profitReportsCountAndRankTheRowsOfTheirRange() {
        profit(userA, team, 10, 1);
        profit(userA, team, 20, 2);
        profit(userB, team, 25, 3);
        profit(userB, retail, 15, 60);
        profit(userB, retail, 99, 61);

        // Team rows at minutes 1, 2 and 3 give count 3, sum 10 + 20 + 25 = 55, max 25 and min 10.
        assertEquals(List.of(3L, 55L, 25L, 10L), figures(profitDao.selectOverview(Set.of("team"), hour, hourEnd)));
        // Both retail rows, at minutes 60 and 61, lie after minute 59, so the range is empty and
        // every figure is zero.
        assertEquals(List.of(0L, 0L, 0L, 0L), figures(profitDao.selectOverview(Set.of("retail"), hour, minutes(hour, 59))));
        // Only the 15 at minute 60 falls in hour..hourEnd; the 99 at minute 61 does not.
        assertEquals(List.of(1L, 15L, 15L, 15L), figures(profitDao.selectOverviewAndIncomePatternEqual("retail", hour, hourEnd)));
        // The earliest retail row is at latest the one at minute 60, so it cannot be after
        // hourEnd; an empty pattern set gives null.
        assertFalse(profitDao.selectMinCreateDate(Set.of("retail")).after(hourEnd));
        assertNull(profitDao.selectMinCreateDate(Set.of()));

        // Sums per income user within the hour: userB 25 + 15 = 40 and userA 10 + 20 = 30, ranked
        // by sum with order 0 and 1; the minute-61 row stays outside.
        List<ReportOverviewTopItemDbto> top = profitDao.selectGroupByUserTop(Set.of(team, retail), 5, hour, hourEnd);
        assertEquals(List.of("" + userB, "" + userA), list(top, ReportOverviewTopItemDbto::getConvergeKey));
        assertEquals(List.of(40L, 30L, 0, 1), List.of(top.get(0).getSum(), top.get(1).getSum(), top.get(0).getOrder(), top.get(1).getOrder()));
        // With a null limit both team users come back, userA's 30 ahead of userB's 25.
        List<ReportOverviewTopItemDbto> teamTop = profitDao.selectOverviewTopAndIncomePatternEqual("team", null, hour, hourEnd);
        assertEquals(List.of(30L, 25L), list(teamTop, ReportOverviewTopItemDbto::getSum));
        // A null pattern spans all patterns, and limit 1 keeps only userB's 40.
        assertEquals(List.of(40L), list(profitDao.selectOverviewTopAndIncomePatternEqual(null, 1, hour, hourEnd), ReportOverviewTopItemDbto::getSum));
    }

    @Test
    void mockProfitsRankByRecordDateOrCreateDateAndScoresRankByUser() {
        // Money 7 is userA's team row with no create date, 3 is userB's team row created at minute
        // 2, and 2 is userB's retail row with no create date; every mock has record date minute 1,
        // and each round also writes a score of the same amount for the same user.
        for (int money : new int[] {7, 3, 2}) {
            IncomeProfitMockRecordDetailDbto mock = new IncomeProfitMockRecordDetailDbto();
            mock.setIncomeUserId(money == 7 ? userA : userB);
            mock.setIncomePattern(money == 2 ? retail : team);
            mock.setIncomeMoney(money);
            mock.setRecordDate(minutes(hour, 1));
            mock.setCreateDate(money == 3 ? minutes(hour, 2) : null);
            mockDao.insert(mock);
            IncomeScoreRecordDetailDbto score = new IncomeScoreRecordDetailDbto();
            score.setIncomeUserId(money == 7 ? userA : userB);
            score.setScore(money);
            score.setCreateDate(minutes(hour, 1));
            scoreDao.insert(score);
        }
        // Three rows, sum 12, max 7 and min 2, although two rows have no create date, so this
        // overview is expected to go by record date.
        assertEquals(List.of(3L, 12L, 7L, 2L), figures(mockDao.selectOverview(hour, hourEnd)));
        List<ReportOverviewTopItemDbto> top = mockDao.selectGroupByUserTop(Set.of(team), 5, hour, hourEnd);
        assertEquals(List.of("" + userA, "" + userB, 7L, 3L, 1), List.of(top.get(0).getConvergeKey(), top.get(1).getConvergeKey(), top.get(0).getSum(), top.get(1).getSum(), top.get(1).getOrder()));
        // Only the money-3 row has a create date, so userB alone is expected when ranking by
        // create date.
        assertEquals(List.of("" + userB), list(mockDao.selectMockProfitOverviewTop(5, hour, hourEnd), ReportOverviewTopItemDbto::getConvergeKey));

        List<ReportOverviewTopItemDbto> scores = scoreDao.selectGroupByUserTop(5, hour, hourEnd);
        // Scores per user: userA 7, userB 3 + 2 = 5.
        assertEquals(List.of(7L, 5L), list(scores, ReportOverviewTopItemDbto::getSum));
        assertEquals(List.of(0, 1), list(scores, ReportOverviewTopItemDbto::getOrder));
    }

    @Test
    void receptCodesOfAUserLeaveOutDeletedOnes() {
        for (String payType : new String[] {"wx", "ali"}) {
            IncomeUserReceptQrcodeDbto code = new IncomeUserReceptQrcodeDbto();
            code.setUserId(userA);
            code.setPayType(payType);
            // Only the ali code is marked deleted.
            code.setDelete(payType.equals("ali"));
            qrcodeDao.insert(code);
        }
        // The deleted ali code is left out of both the list and the single lookup.
        assertEquals(List.of("wx"), list(qrcodeDao.selectByUser(userA), IncomeUserReceptQrcodeDbto::getPayType));
        assertEquals("wx", qrcodeDao.selectByTypeUser(userA, "wx").getPayType());
        assertNull(qrcodeDao.selectByTypeUser(userA, "ali"));
    }

    @Test
    void overviewAddsIncrementsToTheStoredTotalsOfItsUserOnly() {
        IncomeOverviewDbto overview = new IncomeOverviewDbto().toInitValue();
        overview.setUserId(userA);
        overviewDao.insert(overview);
        IncomeOverviewDbto increment = new IncomeOverviewDbto();
        increment.setOrderNum(1);
        increment.setIncomeMoney(100);
        // The first increment adds 1 order and 100 money; the second leaves orderNum null, and the
        // read-back 1 and 200 shows that a null field adds nothing while the 100 is added again.
        overviewDao.updateIncrementByUser(userA, increment);
        increment.setOrderNum(null);
        overviewDao.updateIncrementByUser(userA, increment);

        IncomeOverviewDbto read = overviewDao.selectById(overview.getId());
        assertEquals(List.of(1, 200), List.of(read.getOrderNum(), read.getIncomeMoney()));
        // userB has no overview row, so an increment for it is expected to raise BadReqException.
        assertThrows(BadReqException.class, () -> overviewDao.updateIncrementByUser(userB, increment));
    }

    @Test
    void anIncrementWaitsForTheOpenIncrementOfTheSameUser() throws Exception {
        IncomeOverviewDbto overview = new IncomeOverviewDbto().toInitValue();
        overview.setUserId(userA);
        overviewDao.insert(overview);
        IncomeOverviewDbto increment = new IncomeOverviewDbto();
        increment.setIncomeMoney(100);
        // A list holds the future because the lambda cannot assign a local variable.
        List<CompletableFuture<Void>> other = new ArrayList<>();
        // The first increment, made inside this transaction, holds userA's row until commit; the
        // async increment runs on another thread, outside this transaction, and is expected to
        // wait for that row.
        new TransactionTemplate(transactions).executeWithoutResult(status -> {
            overviewDao.updateIncrementByUser(userA, increment);
            other.add(CompletableFuture.runAsync(() -> overviewDao.updateIncrementByUser(userA, increment)));
            // Half a second keeps the transaction, and its hold on the row, open while the other
            // thread reaches it.
            LockSupport.parkNanos(500_000_000L);
        });
        // Waits for the second increment, which can finish only after the commit; 100 + 100 = 200
        // shows neither increment was lost.
        other.get(0).get();
        assertEquals(200, overviewDao.selectById(overview.getId()).getIncomeMoney());
    }

    @Test
    void surplusSumsAreAddedToAndFilteredBySurplusAndSorter() {
        // userC gets no increment and keeps its initial surplus.
        int userC = newId();
        for (int user : new int[] {userA, userB, userC}) {
            IncomeSurplusSumDbto sum = new IncomeSurplusSumDbto().toInitValue();
            sum.setUserId(user);
            surplusDao.insert(sum);
        }
        IncomeSurplusSumDbto increment = new IncomeSurplusSumDbto();
        increment.setSurplusMoney(30);
        // userA gets +30 and userB gets +10 twice, giving 30 and 20.
        surplusDao.updateIncrementNumberById(surplusDao.selectByUserId(userA).getId(), increment);
        increment.setSurplusMoney(10);
        surplusDao.updateIncrementNumberById(surplusDao.selectByUserId(userB).getId(), increment);
        surplusDao.updateIncrementNumberById(surplusDao.selectByUserId(userB).getId(), increment);

        assertEquals(30, surplusDao.selectByUserId(userA).getSurplusMoney());
        // userB is not asked for, so two rows come back; an empty set yields an empty list.
        assertEquals(2, surplusDao.selectByUserIds(Set.of(userA, userC)).size());
        assertTrue(surplusDao.selectByUserIds(Set.of()).isEmpty());
        Set<Integer> users = Set.of(userA, userB, userC);
        // A minimum of 10 keeps userA's 30 and userB's 20, and the sort with flag true puts 30
        // first.
        assertEquals(List.of(userA, userB), list(surplusDao.selectByFilter(users, 10, null, "surplusMoney", true), IncomeSurplusSumDbto::getUserId));
        // A maximum of 20 keeps userB's 20 and userC's initial value, with userB first.
        assertEquals(List.of(userB, userC), list(surplusDao.selectByFilter(users, null, 20, "surplusMoney", true), IncomeSurplusSumDbto::getUserId));
        // With no bound and no sorter, all three are expected in the order they were inserted.
        assertEquals(List.of(userA, userB, userC), list(surplusDao.selectByFilter(users, null, null, null, false), IncomeSurplusSumDbto::getUserId));
        // The sorter is expected as a property name; the column name is rejected with
        // BadReqException.
        assertThrows(BadReqException.class, () -> surplusDao.selectByFilter(users, null, null, "f_surplus_money", false));
    }

    /**
     * Status dates are set relative to now, so the age checks below hold on any run; secondsAgo *
     * 1000L is computed as long.
     */
    ProfitTakeOutRecordDbto takeOut(TakeStatusType status, int secondsAgo) {
        ProfitTakeOutRecordDbto record = new ProfitTakeOutRecordDbto();
        record.setUserId(userA);
        record.setPayStatus(status);
        record.setStatusDate(new Date(System.currentTimeMillis() - secondsAgo * 1000L));
        takeOutDao.insert(record);
        return record;
    }

    @Test
    void withdrawalsAreSelectedByStatusUserAndStatusAge() {
        Integer waiting = takeOut(TakeStatusType.waiting, 3600).getId();
        Integer paying = takeOut(TakeStatusType.paying, 10).getId();
        Integer success = takeOut(TakeStatusType.success, 7200).getId();

        // The paying row, whose status was set 10 s ago, comes before the waiting one set an hour
        // ago; success is outside the statuses.
        assertEquals(List.of(paying, waiting), ids(takeOutDao.selectByStatus(Set.of("waiting", "paying"), Set.of(userA), null, null)));
        // With a date an hour ahead given, the hour-old waiting row is expected to be left out.
        assertTrue(takeOutDao.selectByStatus(Set.of("waiting"), Set.of(userA), minutes(new Date(), 60), null).isEmpty());
        // Without user or date bounds, other runs' rows may appear, so only membership is checked.
        assertTrue(ids(takeOutDao.selectByStatus(Set.of("success"))).contains(success));
        assertEquals(List.of(success, waiting), ids(takeOutDao.selectUserAllByStatus(userA, Set.of("waiting", "success"))));
        // With 300, the hour-old waiting row is expected and the paying row set 10 s ago is not;
        // success is outside the statuses.
        List<Object> old = ids(takeOutDao.selectBeforeLastStatus(300, Set.of(TakeStatusType.waiting, TakeStatusType.paying)));
        assertTrue(old.contains(waiting) && !old.contains(paying) && !old.contains(success));
        // An empty status set is rejected by both overloads.
        assertThrows(BadReqException.class, () -> takeOutDao.selectByStatus(Set.of(), Set.of(userA), null, null));
        assertThrows(BadReqException.class, () -> takeOutDao.selectByStatus(Set.of()));
    }
}
