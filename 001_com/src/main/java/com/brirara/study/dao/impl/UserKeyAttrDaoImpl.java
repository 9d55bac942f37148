/*
 * Data access for users' key attributes: lookup by phone or member number, overview and
 * minimum/maximum queries, and user creation. insert runs inside a Spring transaction. It stores
 * the user row, checks that an id was assigned, and then creates four companion rows keyed by that
 * id: action, detail, surplus-sum and income-overview. A runtime exception in any of these steps
 * rolls back the whole group.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.IncomeOverviewDao;
import com.brirara.study.dao.IncomeSurplusSumDao;
import com.brirara.study.dao.UserActionDao;
import com.brirara.study.dao.UserDetailDao;
import com.brirara.study.dao.UserKeyAttrDao;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.IncomeOverviewDbto;
import com.braletor.trace.model.dbto.IncomeSurplusSumDbto;
import com.braletor.trace.model.dbto.ReportTimeOverviewDbto;
import com.braletor.trace.model.dbto.UserActionDbto;
import com.braletor.trace.model.dbto.UserDetailDbto;
import com.braletor.trace.model.dbto.UserKeyAttrDbto;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class UserKeyAttrDaoImpl extends SiteDefaultBaseDaoImpl<UserKeyAttrDbto> implements UserKeyAttrDao {

    @Autowired
    private UserDetailDao userDetailDao;

    @Autowired
    private UserActionDao userActionDao;

    @Autowired
    private IncomeOverviewDao incomeOverviewDao;

    @Autowired
    IncomeSurplusSumDao incomeSurplusSumDao;


    @Override
    protected String getNamespace() {
        return UserKeyAttrDao.class.getName();
    }

    @Override
    public UserKeyAttrDbto selectByPhone(String phone) {
        // A null phone fails the assertion before any query runs.
        AssertUtil.assertNotNull(phone, "查询条件手机号不能为空");
        Map<String, Object> params = MapParams.build("phone", phone);
        return super.selectOnlyOneByMap(params);
    }

    @Override
    public ReportTimeOverviewDbto selectOverview(Date fromDate, Date toDate) {
        MapParams mapParams = MapParams.build().dateRange("f_create_date", fromDate, toDate);
        return getSqlSession().selectOne(super.createStatement("selectOverview"), mapParams);
    }

    @Override
    public Date selectMinCreateDate() {
        // Sends an empty map, so the statement applies no caller filter.
        return getSqlSession().selectOne(super.createStatement("selectMinCreateDate"), new HashMap<>());
    }

    @Override
    public Long selectMaxMemberNo() {
        // Runs the statement with no parameter object at all.
        return getSqlSession().selectOne(super.createStatement("selectMaxMemberNo"));
    }

    @Override
    public UserKeyAttrDbto selectByMemberNo(long memberNo) {
        // At most one user is expected per member number.
        return super.selectOnlyOneByMap(MapParams.build("memberNo", memberNo));
    }

    //相关的用户数据
    @Override
    @Transactional
    public int insert(UserKeyAttrDbto user) {
        // The base insert is expected to set the generated id on the user object. The next line
        // depends on this.
        super.insert(user);
        Integer userId = user.getId();
        // If no id was assigned, the assertion fails and the companion records are never created.
        AssertUtil.assertStoreSuccess(userId != null, "创建用户数据失败");
        createUserMaprecord(userId);
        // Returns the new user id, not an affected-row count.
        return userId;
    }

    /**
     * Each companion record starts from toInitValue() and gets only the user id set. The four
     * inserts run in a fixed order within the caller's transaction.
     */
    private void createUserMaprecord(int userId) {
        //用户操作信息
        UserActionDbto userAction = new UserActionDbto().toInitValue();
        userAction.setUserId(userId);
        userActionDao.insert(userAction);
        //用户详情
        UserDetailDbto userDetail = new UserDetailDbto().toInitValue();
        userDetail.setUserId(userId);
        userDetailDao.insert(userDetail);
        //用户余额统计
        IncomeSurplusSumDbto userSurplusSum = new IncomeSurplusSumDbto().toInitValue();
        userSurplusSum.setUserId(userId);
        incomeSurplusSumDao.insert(userSurplusSum);
        //用户订单统计
        IncomeOverviewDbto userOverview = new IncomeOverviewDbto().toInitValue();
        userOverview.setUserId(userId);
        incomeOverviewDao.insert(userOverview);
    }
}
