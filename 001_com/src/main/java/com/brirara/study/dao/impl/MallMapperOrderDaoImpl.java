/*
 * Reads mall order rows for sales reports, filtering on the pay date f_pay_date. It provides
 * time-window overviews and earliest pay dates, either for one goods id or with no goods filter, a
 * list of orders paid in a window, per-salesman and per-goods top lists, and lookup by mall order
 * number. Both selectOverview variants make sum, max and min non-null before returning.
 * selectGoodsIdTimeOverview returns the statement result unchanged.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.MallMapperOrderDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.OrderDbto;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.dbto.ReportTimeOverviewDbto;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class MallMapperOrderDaoImpl extends SiteDefaultBaseDaoImpl<OrderDbto> implements MallMapperOrderDao {

    @Override
    protected String getNamespace() {
        return MallMapperOrderDao.class.getName();
    }

    @Override
    public ReportTimeOverviewDbto selectOverview(int goodsId, Date fromDate, Date toDate) {
        // Shares the selectOverview statement with the unscoped overload below. The only
        // difference is that goodsId is present in the map.
        MapParams mapParams = MapParams.build("goodsId", goodsId)
                .dateRange("f_pay_date", fromDate, toDate);
        ReportTimeOverviewDbto result = getSqlSession().selectOne(super.createStatement("selectOverview"), mapParams);
        // Makes sum, max and min non-null, in that order, on the single aggregate row.
        return result.sureNotNullSum().sureNotNullMax().sureNotNullMin();
    }

    @Override
    public Date selectMinPayDateByGoods(int goodsId) {
        MapParams mapParams = MapParams.build("goodsId", goodsId);
        return getSqlSession().selectOne(super.createStatement("selectMinPayDate"), mapParams);
    }

    @Override
    public List<OrderDbto> selectByPayDate(Date payDateFrom, Date payDateTo) {
        return selectByMap(MapParams.build()
                .dateRange("f_pay_date", payDateFrom, payDateTo));
    }

    @Override
    public ReportTimeOverviewDbto selectOverview(Date fromDate, Date toDate) {
        MapParams mapParams = MapParams.build().dateRange("f_pay_date", fromDate, toDate);
        ReportTimeOverviewDbto result = getSqlSession().selectOne(super.createStatement("selectOverview"), mapParams);
        return result.sureNotNullSum().sureNotNullMax().sureNotNullMin();
    }

    @Override
    public Date selectMinPayDateByGoods() {
        // Runs the same selectMinPayDate statement as the goods-scoped overload, but with an empty
        // parameter map.
        return getSqlSession().selectOne(super.createStatement("selectMinPayDate"), MapParams.build());
    }

    @Override
    public List<ReportOverviewTopItemDbto> selectSalesmanUserGroupByMap(int top, Date fromDate, Date toDate) {
        List<ReportOverviewTopItemDbto> list = getSqlSession().selectList(super.createStatement("selectSalesmanUserGroupByMap"),
                MapParams.build()
                        .limit(0, top)
                        .dateRange("f_pay_date", fromDate, toDate));
        // Ranks salesmen 0, 1, 2 and so on in the order returned, the same way as the income top
        // lists.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setOrder(i);
        }
        return list;
    }

    /**
     * 通过商城订单号查询订单
     */
    @Override
    public OrderDbto selectByMallNo(String mallOrderNo) {
        return super.selectOnlyOneByMap(MapParams.build("mallOrderNo", mallOrderNo));
    }

    /**
     * 通过商品Id分组查询商品Id的分销人销售数量排行
     */
    @Override
    public List<ReportOverviewTopItemDbto> selectSalesmanGoodsIdTopByGoodsId(Integer goodsId, int top, Date fromDate, Date toDate) {
        // Unlike selectSalesmanUserGroupByMap, the order field of these items is left as returned.
        return getSqlSession().selectList(super.createStatement("selectSalesmanGoodsIdTopByGoodsId"),
                MapParams.build("goodsId", goodsId)
                        .dateRange("f_pay_date", fromDate, toDate)
                        .limit(0, top));
    }

    /**
     * 业务名称[查询支付时间段内的商品销售概览]
     */
    @Override
    public ReportTimeOverviewDbto selectGoodsIdTimeOverview(Date fromDate, Date toDate) {
        // No sureNotNull step is applied, so sum, max and min may come back null.
        return getSqlSession().selectOne(super.createStatement("selectGoodsIdTimeOverview"), MapParams.build()
                .dateRange("f_pay_date", fromDate, toDate));
    }
}
