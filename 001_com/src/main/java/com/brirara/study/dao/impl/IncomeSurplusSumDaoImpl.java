/*
 * Stores each user's income surplus sum and reads it back by user id, by a set of user ids, or
 * through a filter with sorting. Increments go through a dedicated update statement that takes the
 * row id from the argument object. Sort names from callers are mapped through sorterKeys to column
 * names, so only listed names reach orderBy.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.IncomeSurplusSumDao;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.bean.VarUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.IncomeSurplusSumDbto;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Component;

@Component
public class IncomeSurplusSumDaoImpl extends SiteDefaultBaseDaoImpl<IncomeSurplusSumDbto> implements IncomeSurplusSumDao {

    private final String updateIncrementNumberById = createStatement("updateIncrementNumberById");

    /**
     * Maps caller-facing sort names to column names. Only surplusMoney is listed, and
     * selectByFilter rejects any other non-null sorter.
     */
    private Map<String, String> sorterKeys = createSorterKeys();

    @Override
    protected String getNamespace() {
        return IncomeSurplusSumDao.class.getName();
    }

    private Map<String, String> createSorterKeys() {
        Map<String, String> keys = new ConcurrentHashMap<>();
        keys.put("surplusMoney", "f_surplus_money");
        return keys;
    }

    @Override
    public IncomeSurplusSumDbto selectByUserId(int userId) {
        return super.selectOnlyOneByMap(MapParams.buildUserId(userId));
    }

    @Override
    public void updateIncrementNumberById(int id, IncomeSurplusSumDbto increment) {
        // Sets the id on the caller's object before the update, so the passed increment is changed
        // as a side effect.
        increment.setId(id);
        getSqlSession().update(updateIncrementNumberById, increment);
    }

    @Override
    public List<IncomeSurplusSumDbto> selectByFilter(Set<Integer> userIds, Integer surplusMoneyFrom, Integer surplusMoneyTo,
                                                     String sorter, boolean desc) {
        // Rejects an unknown sorter with a bad-request status whose message lists the supported
        // keys. A null sorter passes and falls back to default ordering.
        AssertUtil.assertNoBadReq(sorter == null || sorterKeys.containsKey(sorter), Status.BadReq.illParam, "不支持的查询条件:[%s]目前只支持:%s",
                sorter, sorterKeys.keySet());

        // ConcurrentHashMap does not accept null keys
        String sorterKey = VarUtil.firstNotNull(sorter == null ? null : sorterKeys.get(sorter), "f_id");
        return selectByMap(MapParams.build()
                .runRequire(userIds, param -> param.addInField("f_user_id", userIds))
                .runIf(surplusMoneyFrom != null || surplusMoneyTo != null,
                        param -> param.numberBetween("f_surplus_money", surplusMoneyFrom, surplusMoneyTo))
                .orderBy(sorterKey, desc));
    }

    /**
     * 业务名称[查询多个用户的收益余额]
     *
     * @param userIds 用户id
     */
    @Override
    public List<IncomeSurplusSumDbto> selectByUserIds(Set<Integer> userIds) {
        AssertUtil.assertMethodRequire(userIds, "userIds");
        // An empty set returns a new empty list without touching the database.
        if (userIds.size() == 0) {
            return new ArrayList<>();
        }
        return selectByMap(MapParams.build()
                .addInField("f_user_id", userIds));
    }
}
