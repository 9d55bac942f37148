/*
 * Spring component implementing the back tokeout task DAO on the site base implementation. It
 * supplies the namespace and one filtered, optionally sorted query built with MapParams.
 */
package com.braletor.tdt.dao.site.impl;

import com.brirara.study.dao.impl.SiteDefaultBaseDaoImpl;
import com.braletor.framework.util.page.QuerySorter;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.dao.site.StockUserBackTokeoutTaskDao;
import com.braletor.tdt.model.dbto.site.StockUserBackTokeoutTaskDbto;

import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Component
public class StockUserBackTokeoutTaskDaoImpl extends SiteDefaultBaseDaoImpl<StockUserBackTokeoutTaskDbto> implements StockUserBackTokeoutTaskDao {

    @Override
    public String getNamespace() {
        return StockUserBackTokeoutTaskDao.class.getName();
    }

    /**
     * Filters f_apply_user_id by userIds only when the set is non-null and non-empty. The f_money
     * range applies when at least one bound is given, so a one-sided bound such as From 100 with
     * To null still reaches numberBetween. Sorting uses the key money mapped to f_money.
     */
    @Override
    public List<StockUserBackTokeoutTaskDbto> selectByFilter(Set<Integer> userIds, Integer surplusMoneyFrom, Integer surplusMoneyTo,
                                                             QuerySorter querySorter) {
        MapParams params = MapParams.build()
                .runIf(!CollectionUtils.isEmpty(userIds), mapParams -> mapParams.addInField("f_apply_user_id", userIds))
                .runIf(surplusMoneyFrom != null || surplusMoneyTo != null,
                        mapParams -> mapParams.numberBetween("f_money", surplusMoneyFrom, surplusMoneyTo))
                .runIf(querySorter != null, querySorter == null ? null : querySorter.fillSorterProcess(MapParams.build("money", "f_money").asMapFunction()));
        return selectByMap(params);
    }
}
