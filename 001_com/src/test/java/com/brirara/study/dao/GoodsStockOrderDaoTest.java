/*
 * Checks the goods, profit ratio, stock, back overview, take-out, order, distribution and code
 * DAOs against the database from MybatisDaoConfig. Each test inserts rows through small helpers
 * that return the generated id. It then asserts filter results, orderings, sums and the exceptions
 * raised for missing rows or refused filters. Nothing is deleted afterwards, so random keys and
 * far-off dates scope each query to the test's own rows.
 */
package com.brirara.study.dao;

import static org.junit.jupiter.api.Assertions.*;

import com.braletor.framework.core.exception.BadReqException;
import com.braletor.framework.core.exception.standard.UnsupportedException;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.model.dao.mybatis.MybatisDaoConfig;
import com.braletor.framework.util.page.QuerySorter;
import com.braletor.framework.util.params.ThreadKeywordLikeFilter;
import com.braletor.tdt.dao.site.*;
import com.braletor.tdt.model.dbto.site.*;
import com.braletor.tdt.model.type.CodePartitionType;
import com.braletor.trace.model.dbto.*;
import com.braletor.trace.model.type.*;

import java.util.*;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

/**
 * The goods, stock, order and code jobs of 001_com; random ids and far-off dates keep rows apart.
 */
@SpringJUnitConfig(MybatisDaoConfig.class)
class GoodsStockOrderDaoTest {

    @Autowired GoodsDao goodsDao;
    /**
     * Holds a keyword, set under a filter name, that goodsDao.selectAll then applies. It is reset
     * in a finally block after use.
     */
    @Autowired ThreadKeywordLikeFilter keywordFilter;
    @Autowired ConfigGoodsProfitRatioDao ratioDao;
    @Autowired GoodsAgentStockDao stockDao;
    @Autowired GoodsTriggerAgentStockDao triggerDao;
    @Autowired StockUserGoodsTriggerDao userTriggerDao;
    @Autowired StockUserBackOverviewDao overviewDao;
    @Autowired StockUserBackTokeoutTaskDao taskDao;
    @Autowired StockUserBackTokeoutRecordDao recordDao;
    @Autowired StockUserGoodsSurplusDao surplusDao;
    @Autowired StockUserGoodsUseRecordDao useDao;
    @Autowired MallMapperOrderDao orderDao;
    @Autowired IncomeOrderDistributeRecordDao distributeDao;
    @Autowired CodePartitionGenerateDao codeDao;
    @Autowired CodeMapperShareTaskDao shareDao;

    /**
     * Draws from 1,000,000 up to Integer.MAX_VALUE - 1. The value also serves as goods, owner and
     * salesman ids, and, negated, as ids that no insert here produced.
     */
    static int rnd() {
        return ThreadLocalRandom.current().nextInt(1_000_000, Integer.MAX_VALUE);
    }

    static Date farDate() {
        // rnd() * 1000L is long arithmetic, so whole seconds are added to the base. An rnd() of
        // 1_000_000 gives 4_001_000_000_000 ms.
        return new Date(4_000_000_000_000L + rnd() * 1000L);
    }

    static List<Integer> ids(List<? extends DbtoEntity> rows) {
        // Stream.toList gives an unmodifiable list of the ids, in the DAO's order.
        return rows.stream().map(DbtoEntity::getId).toList();
    }

    /**
     * Any of the four texts may be null. Returns the id that insert fills in.
     */
    int goods(String name, String desc, String jsonDetail, String mapperKey) {
        GoodsDbto goods = new GoodsDbto();
        goods.setName(name); goods.setDesc(desc); goods.setJsonDetail(jsonDetail); goods.setMapperKey(mapperKey);
        goodsDao.insert(goods);
        return goods.getId();
    }

    /**
     * Builds an unsaved ratio row for updateByStrategyGoods. Only the level and the name vary
     * between calls.
     */
    ProfitRatioDbto ratio(int level, String name) {
        ProfitRatioDbto ratio = new ProfitRatioDbto();
        ratio.setId(-1); ratio.setLevel(level); ratio.setName(name);
        return ratio;
    }

    @Test
    void goodsAndTheirProfitSettings() {
        String kw = "kw" + rnd();
        // Each of the four hits carries the random keyword in a different field: the name, the
        // desc after a prefix, the json detail inside braces, and the mapper key. The goods named
        // x carries none.
        Set<Integer> hits = Set.of(goods(kw, null, null, null), goods(null, "a" + kw, null, null), goods(null, null, "{" + kw + "}", null), goods(null, null, null, kw));
        goods("x", null, null, null);
        assertEquals(hits, Set.copyOf(ids(goodsDao.selectByIds(hits))));
        // An empty id set gives an empty list, while null is refused with BadReqException.
        assertTrue(goodsDao.selectByIds(Set.of()).isEmpty());
        assertThrows(BadReqException.class, () -> goodsDao.selectByIds(null));
        assertTrue(hits.contains(goodsDao.selectByMapperKey(kw).getId()));
        // With the keyword set, selectAll is expected to return exactly the four hits. So the
        // filter finds kw inside the name, desc, json detail and mapper key, and never matches x.
        keywordFilter.setKeyword(DaoSmartFilterType.listGoodsFilterByGoods.name(), kw);
        try {
            assertEquals(hits, Set.copyOf(ids(goodsDao.selectAll())));
        } finally {
            // Clearing in finally stops the keyword from filtering later selectAll calls, even if
            // the assert fails.
            keywordFilter.setKeyword(DaoSmartFilterType.listGoodsFilterByGoods.name(), (String[]) null);
        }

        // A random goods id with no goods row behind it.
        int goodsId = rnd();
        // The second call for team replaces the first rather than adding to it, so team ends with
        // two rows. Retail stays separate.
        ratioDao.updateByStrategyGoods("team", goodsId, List.of(ratio(1, "a"), ratio(2, "b")));
        ratioDao.updateByStrategyGoods("team", goodsId, List.of(ratio(1, "c"), ratio(2, "d")));
        ratioDao.updateByStrategyGoods("retail", goodsId, List.of(ratio(1, "e")));
        // Renames level 1 of the team strategy without taking a goods id, so the name carries
        // goodsId to stay this test's own.
        ratioDao.updateLevelNameBetch("team", 1, "f" + goodsId);
        List<ProfitRatioDbto> team = ratioDao.selectByStrategyGoods("team", goodsId);
        // Level 1 has been renamed to f plus goodsId, and level 2 is still d from the second call.
        assertEquals(List.of("f" + goodsId, "d"), team.stream().map(ProfitRatioDbto::getName).toList());
        assertEquals("e", ratioDao.selectByStrategyGoods("retail", goodsId).get(0).getName());
        // The strategy goes in as text above and as a ProfitStrategyType here.
        assertTrue(ids(ratioDao.selectByStrategy(ProfitStrategyType.team)).containsAll(ids(team)));
    }

    @Test
    void agentStockAddsInTheDatabaseAndFailsWithoutItsRow() {
        int owner = rnd();
        GoodsAgentStockDbto stock = new GoodsAgentStockDbto();
        // The stock starts at 5, then takes +3 and -1 to end at 7. The increments run in the
        // database, not on this Java row.
        stock.setOwnerUserId(owner); stock.setStockNum(5);
        stockDao.insert(stock);
        stockDao.updateIncrementNumById(stock.getId(), 3);
        stockDao.updateIncrementNumById(stock.getId(), -1);
        // Owner ids may include one that has no stock, and only this owner's row comes back.
        assertEquals(7, stockDao.selectByOwnerId(Set.of(owner, rnd())).get(0).getStockNum());
        // With no row for the id, the increment throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> stockDao.updateIncrementNumById(-rnd(), 1));
        GoodsTriggerAgentStockDbto trigger = new GoodsTriggerAgentStockDbto();
        // The random owner id also serves as the event goods id.
        trigger.setEventGoodsId(owner);
        triggerDao.insert(trigger);
        assertEquals(List.of(trigger.getId()), ids(triggerDao.selectByGoodsId(owner)));
        StockUserGoodsTriggerDbto userTrigger = new StockUserGoodsTriggerDbto();
        userTrigger.setEventGoodsId(owner);
        userTriggerDao.insert(userTrigger);
        assertEquals(List.of(userTrigger.getId()), ids(userTriggerDao.selectByGoodsId(owner)));
    }

    @Test
    void backOverviewIsMadeOnFirstUseAndChangedInTheDatabase() {
        int user = rnd();
        // The user has no overview row yet, so the first increment is expected to create it.
        overviewDao.updateIncrementSurplusByUserId(user, 500);
        overviewDao.updateTokeoutFrozenByUserId(user, 100);
        overviewDao.updateSuccessFinishTokeoutByUserId(user, 100);
        overviewDao.updateTokeoutFrozenByUserId(user, 50);
        overviewDao.updateFailFinishTokeoutByUserId(user, 50);
        // A negative amount is refused with UnsupportedException.
        assertThrows(UnsupportedException.class, () -> overviewDao.updateTokeoutFrozenByUserId(user, -1));
        StockUserBackOverviewDbto read = overviewDao.selectByUserId(user);
        // Trace: 500 comes in, and freezing 100 moves it from surplus to frozen before the success
        // pays it out. Freezing 50 and then failing gives it back. The result is history 500,
        // frozen 0, surplus 500 - 100 = 400, one back and two take-outs.
        assertEquals(List.of(1, 500, 0, 400, 2), List.of(read.getBackTimes(), read.getHistoryMoney(), read.getFrozenMoney(), read.getSurplusMoney(), read.getTokeoutTimes()));
        assertEquals(List.of(read.getId()), ids(overviewDao.selectListByUserIds(Set.of(user, rnd()))));
        // An empty id set gives an empty list rather than an exception.
        assertTrue(overviewDao.selectListByUserIds(Set.of()).isEmpty());
    }

    /**
     * Inserts a take-out task and one record pointing at it with the same status date, then
     * returns the task id.
     */
    int task(int user, TakeStatusType status, Date statusDate, int money) {
        StockUserBackTokeoutTaskDbto task = new StockUserBackTokeoutTaskDbto();
        task.setApplyUserId(user); task.setTakeStatus(status); task.setStatusDate(statusDate); task.setMoney(money);
        taskDao.insert(task);
        StockUserBackTokeoutRecordDbto record = new StockUserBackTokeoutRecordDbto();
        record.setTaskId(task.getId()); record.setStatusDate(statusDate);
        recordDao.insert(record);
        return task.getId();
    }

    @Test
    void tokeoutTasksAndRecordsFilterByUserStatusDateAndMoney() {
        int user = rnd();
        Set<Integer> users = Set.of(user, user + 1);
        Date from = farDate();
        // Task a is (user, waiting, from, 100), b is (user, success, from + 1 s, 300), and c is
        // (user + 1, waiting, from + 2 s, 200).
        int a = task(user, TakeStatusType.waiting, from, 100);
        int b = task(user, TakeStatusType.success, new Date(from.getTime() + 1000), 300);
        int c = task(user + 1, TakeStatusType.waiting, new Date(from.getTime() + 2000), 200);
        assertEquals(List.of(a), ids(taskDao.selectUserAllByStatus(user, Set.of(TakeStatusType.waiting))));
        // An empty status set is refused.
        assertThrows(UnsupportedException.class, () -> taskDao.selectUserAllByStatus(user, Set.of()));
        // No status filter, both users, and a window from from - 1 ms to from + 1500 ms. C at +2 s
        // falls out, and the newest status date comes first: b, then a.
        assertEquals(List.of(b, a), ids(taskDao.selectByOptionalFilter(Optional.empty(), Optional.of(users), Optional.of(new Date(from.getTime() - 1)), Optional.of(new Date(from.getTime() + 1500)))));
        // The 150 keeps the tasks of 300 and 200 and drops a's 100. The sorter on money with true
        // puts the larger first.
        assertEquals(List.of(b, c), ids(taskDao.selectByFilter(users, 150, null, new QuerySorter("money", true))));
        // Returns the records of tasks a and c, newest status date first.
        assertEquals(List.of(c, a), recordDao.selectByOptionalFilter(Optional.of(Set.of(a, c))).stream().map(StockUserBackTokeoutRecordDbto::getTaskId).toList());
    }

    /**
     * The goods id owner + num and the num values make each call's row differ.
     */
    StockUserGoodsSurplusDbto surplus(int owner, Boolean useStatus, int num) {
        StockUserGoodsSurplusDbto surplus = new StockUserGoodsSurplusDbto();
        surplus.setOwnerUserId(owner); surplus.setGoodsId(owner + num); surplus.setCreateStaffId(owner); surplus.setUseStatus(useStatus);
        surplus.setLinkLengthLimit(num); surplus.setOriginalNum(num); surplus.setStockNum(num);
        surplusDao.insert(surplus);
        return surplus;
    }

    int use(int owner, int stockId, int money) {
        StockUserGoodsUseRecordDbto use = new StockUserGoodsUseRecordDbto();
        use.setOwnerUserId(owner); use.setUseForUserId(owner + money); use.setGoodsId(owner); use.setStockId(stockId);
        use.setBackMoney(money); use.setInviteCost(money); use.setSalesMoney(money);
        useDao.insert(use);
        return use.getId();
    }

    @Test
    void goodsSurplusAndUseRecordsFilterByWhatIsGivenAndSortByTheirKeysOnly() {
        int owner = rnd();
        int a = surplus(owner, true, 10).getId();
        int b = surplus(owner, false, 20).getId();
        // 10 + 15 = 25, so a's stock now exceeds b's 20.
        surplusDao.updateIncrementNumById(a, 15);
        // Unlike the agent stock DAO, a missing row here gives a BadReqException with status
        // noData.
        assertEquals(Status.BadReq.noData, assertThrows(BadReqException.class, () -> surplusDao.updateIncrementNumById(-rnd(), 1)).getStatus());
        // Sorted by stock number with true, a (25) comes before b (20).
        List<Integer> all = ids(surplusDao.selectByFilter(new QuerySorter("stockNum", true)));
        assertTrue(all.indexOf(a) < all.indexOf(b));
        // Every given filter is taken from b's own values (goods id owner + 20, owner, use status
        // false, 20), so only b is returned.
        assertEquals(List.of(b), ids(surplusDao.selectListByFilter(Set.of(owner + 20), Set.of(owner), Set.of(owner), false, null, Set.of(20))));
        // Empty sets apply no filter. A sort key that is not one of the row's keys still returns
        // a, the only row with use status true.
        assertEquals(List.of(a), ids(surplusDao.selectListByFilter(Set.of(), Set.of(owner), Set.of(), true, new QuerySorter("f_id; drop", true), Set.of())));

        // A and b now hold use record ids, on stock ids 1 and 2, with money 10 and 20.
        a = use(owner, 1, 10);
        b = use(owner, 2, 20);
        // The optional stock id set keeps only stock 2.
        assertEquals(List.of(b), ids(useDao.selectByOwnerId(owner, Optional.of(Set.of(2)))));
        // Only the owner is given, so both rows come back, newest first.
        assertEquals(List.of(b, a), ids(useDao.selectListByFilter(null, null, null, null, null, null, Set.of(owner), null, null, null)));
        // A's own ids with bounds of 10, 10 and 15 leave a alone.
        assertEquals(List.of(a), ids(useDao.selectListByFilter(null, null, 10, 10, null, 15, Set.of(owner), Set.of(owner + 10), Set.of(owner), Set.of(1))));
    }

    /**
     * The pay user is always goodsId + 1 and the mall order number is random, so selectByPayUser
     * and selectByMallNo find these rows.
     */
    OrderDbto order(int goodsId, Integer salesman, Date payDate, int money) {
        OrderDbto order = new OrderDbto();
        order.setGoodsId(goodsId); order.setSalesmanUserId(salesman); order.setPayUserId(goodsId + 1);
        order.setMallOrderNo("m" + rnd()); order.setPayDate(payDate); order.setPayMoney(money);
        orderDao.insert(order);
        return order;
    }

    @Test
    void mallOrdersFilterOptionallyNewestPayFirstAndUpdateOnlyExistingOrders() {
        int goodsId = rnd();
        Date from = farDate();
        Date to = new Date(from.getTime() + 2000);
        // First pays at from with salesman goodsId. Last pays at to with no salesman. Later pays 1
        // ms after to.
        OrderDbto first = order(goodsId, goodsId, from, 1);
        int last = order(goodsId, null, to, 2).getId();
        OrderDbto later = order(goodsId, null, new Date(to.getTime() + 1), 3);
        // The range includes to and excludes to + 1 ms, and the newest pay date comes first.
        assertEquals(List.of(last, first.getId()), ids(orderDao.selectByFilter(from, to, Set.of(goodsId), null, Set.of(goodsId + 1), null)));
        // Two filters are refused: no dates with an empty goods set, and a start without an end.
        assertThrows(BadReqException.class, () -> orderDao.selectByFilter(null, null, Set.of(), null, null, null));
        assertThrows(BadReqException.class, () -> orderDao.selectByFilter(from, null, null, null, null, null));
        assertEquals(later.getId(), orderDao.selectByMallNo(later.getMallOrderNo()).getId());
        // By pay date alone, the order is oldest first.
        assertEquals(List.of(first.getId(), last), ids(orderDao.selectByPayDate(from, to)));
        assertEquals(List.of(first.getId()), ids(orderDao.selectByBySalesman(goodsId)));
        // All three orders share pay user goodsId + 1.
        assertEquals(3, orderDao.selectByPayUser(goodsId + 1).size());

        // Last had no salesman. The fills set 7 and 8 and the rebate status, all read back below.
        orderDao.updateFillUseStackUserIdById(last, 7);
        assertTrue(orderDao.updateFillSalesmanById(last, 8));
        orderDao.updateRebateStatusById(last, OrderRebateStatusType.rebated);
        OrderDbto read = orderDao.selectById(last);
        assertEquals(List.of(7, 8, OrderRebateStatusType.rebated), List.of(read.getUseStackUserId(), read.getSalesmanUserId(), read.getRebateStatus()));
        int missing = -rnd();
        // For a missing order, the use stack fill throws noData, while the salesman fill reports
        // false.
        assertEquals(Status.BadReq.noData, assertThrows(BadReqException.class, () -> orderDao.updateFillUseStackUserIdById(missing, 7)).getStatus());
        assertFalse(orderDao.updateFillSalesmanById(missing, 8));
    }

    @Test
    void mallOrderOverviewsAndRankingsCountTheRowsMade() {
        int goodsId = rnd();
        int salesman = rnd();
        Date from = farDate();
        Date to = new Date(from.getTime() + 2000);
        // Orders as (goods, salesman, date, money): (g, s, to, 4), (g, s, from, 6), (g, s + 1,
        // from, 20), and (g + 1, s + 1, to, 1) twice.
        order(goodsId, salesman, to, 4);
        order(goodsId, salesman, from, 6);
        order(goodsId, salesman + 1, from, 20);
        order(goodsId + 1, salesman + 1, to, 1);
        order(goodsId + 1, salesman + 1, to, 1);
        ReportTimeOverviewDbto goods = orderDao.selectOverview(goodsId, from, to);
        // Goods g has 3 orders totalling 4 + 6 + 20 = 30, with max 20 and min 4.
        assertEquals(List.of(3L, 30L, 20L, 4L), List.of(goods.getCount(), goods.getSum(), goods.getMax(), goods.getMin()));
        // All goods in range total 30 + 1 + 1 = 32.
        assertEquals(32L, orderDao.selectOverview(from, to).getSum());
        // A reversed range matches nothing and gives zeros, not nulls.
        ReportTimeOverviewDbto none = orderDao.selectOverview(goodsId, to, from);
        assertEquals(List.of(0L, 0L, 0L, 0L), List.of(none.getCount(), none.getSum(), none.getMax(), none.getMin()));
        // The range holds two distinct goods ids.
        assertEquals(2L, orderDao.selectGoodsIdTimeOverview(from, to).getCount());
        assertEquals(from, orderDao.selectMinPayDateByGoods(goodsId));
        assertNull(orderDao.selectMinPayDateByGoods(rnd()));
        // The minimum over all orders is at most from.
        assertFalse(orderDao.selectMinPayDateByGoods().after(from));

        // Salesman s + 1 has 3 orders for 22, against s's 2 orders for 10. A top of 1 keeps s + 1,
        // with order 0 and the salesman id as the key.
        List<ReportOverviewTopItemDbto> top = orderDao.selectSalesmanUserGroupByMap(1, from, to);
        assertEquals(List.of(List.of(String.valueOf(salesman + 1), 3L, 22L, 0)), top.stream().map(t -> List.of(t.getConvergeKey(), t.getCount(), t.getSum(), t.getOrder())).toList());
        // Within goods g, s leads with 2 orders for 10, ahead of s + 1's single order of 20, so
        // the ranking goes by count, not by sum.
        top = orderDao.selectSalesmanGoodsIdTopByGoodsId(goodsId, 5, from, to);
        assertEquals(List.of(List.of(String.valueOf(salesman), 2L, 10L), List.of(String.valueOf(salesman + 1), 1L, 20L)), top.stream().map(t -> List.of(t.getConvergeKey(), t.getCount(), t.getSum())).toList());
    }

    int record(int orderId, boolean team) {
        IncomeOrderDistributeRecordDbto record = new IncomeOrderDistributeRecordDbto();
        // haveRetail is always the opposite of haveTeam, so each record stands for one strategy.
        record.setOrderId(orderId); record.setHaveTeam(team); record.setHaveRetail(!team);
        distributeDao.insert(record);
        return record.getId();
    }

    @Test
    void distributeRecordsAreReadNewestFirstByStrategyOrderAndIds() {
        int orderId = rnd();
        int team = record(orderId, true);
        int retail = record(orderId + 1, false);
        // Newest first: retail was inserted last.
        assertEquals(retail, distributeDao.selectAll().get(0).getId());
        assertEquals(team, distributeDao.selectByStrategy(ProfitStrategyType.team).get(0).getId());
        assertEquals(team, distributeDao.selectByOrder(orderId).getId());
        assertEquals(Set.of(team, retail), Set.copyOf(ids(distributeDao.selectByOrderIds(new int[] {orderId, orderId + 1}))));
        // A null or empty order id array is refused.
        assertThrows(BadReqException.class, () -> distributeDao.selectByOrderIds(null));
        assertThrows(BadReqException.class, () -> distributeDao.selectByOrderIds(new int[0]));
        assertEquals(List.of(retail), ids(distributeDao.selectByRecordIds(new LinkedHashSet<>(List.of(retail)))));
    }

    /**
     * Inserts a code at the given partition index with its used flag, then returns its id.
     */
    int code(CodePartitionType partition, int index, boolean used) {
        CodePartitionGenerateDbto code = new CodePartitionGenerateDbto();
        code.setPartition(partition); code.setIndex(index); code.setMaybeUsed(used);
        codeDao.insert(code);
        return code.getId();
    }

    @Test
    void codesAreFoundByPartitionIndexUseAndCode() {
        // The share partition only ever gets used codes, so it never has a useful one.
        CodePartitionType invite = CodePartitionType.invite;
        // Takes the current invite maximum and useful minimum, or 0 for an empty partition, so the
        // new codes land above and below them. If these were 40 and 5, the new codes would take 41
        // (used), 4 (useful) and 3 (used).
        int max = codeDao.selectMaxIndexCode(invite).map(CodePartitionGenerateDbto::getIndex).orElse(0);
        int min = codeDao.selectUsefulMinIndexCode(invite).map(CodePartitionGenerateDbto::getIndex).orElse(0);
        int top = code(invite, max + 1, true);
        int useful = code(invite, min - 1, false);
        code(invite, min - 2, true);
        int shared = code(CodePartitionType.share, 0, true);
        // The maximum index counts used codes too.
        assertEquals(top, codeDao.selectMaxIndexCode(invite).get().getId());
        // The used code at min - 2 sits lower but is skipped, so the useful minimum is min - 1.
        assertEquals(useful, codeDao.selectUsefulMinIndexCode(invite).get().getId());
        assertTrue(codeDao.selectUsefulMinIndexCode(CodePartitionType.share).isEmpty());
        assertTrue(ids(codeDao.selectByUsed(CodePartitionType.share, true)).contains(shared));

        CodeMapperShareTaskDbto task = new CodeMapperShareTaskDbto();
        task.setCode("c" + rnd());
        shareDao.insert(task);
        // Finds the task by code as an Optional, and an unknown code gives empty.
        assertEquals(task.getId(), shareDao.selectByCode(task.getCode()).get().getId());
        assertTrue(shareDao.selectByCode("c" + rnd()).isEmpty());
    }
}
