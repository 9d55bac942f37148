/*
 * Reads goods stock use records through the inherited validating base DAO. It offers two queries:
 * one by owner with an optional stock-id restriction, and one combining money ranges with id sets.
 */
package com.braletor.tdt.dao.site;

import com.brirara.study.dao.ValidateDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.model.dbto.site.StockUserGoodsUseRecordDbto;

import java.util.List;
import java.util.Optional;
import java.util.Set;

/**
 * 商品库使用记录
 */
public interface StockUserGoodsUseRecordDao extends ValidateDefaultBaseDao<StockUserGoodsUseRecordDbto> {

    /**
     * An empty Optional becomes null before it reaches addInFieldIfAbsent, so callers pass
     * Optional.empty() rather than null to skip the stock filter.
     */
    default List<StockUserGoodsUseRecordDbto> selectByOwnerId(int userId, Optional<Set<Integer>> stockIdsOptional) {

        return selectByMap(MapParams.build("ownerUserId", userId)
                .addInFieldIfAbsent("f_stock_id", stockIdsOptional.orElse(null)));
    }

    /**
     * Each From/To pair bounds one money column. The four sets restrict owner, user used for,
     * goods and stock. All conditions are handed to the IfAbsent variants of the builder.
     */
    default List<StockUserGoodsUseRecordDbto> selectListByFilter(Integer backMoneyFrom,
                                                                 Integer backMoneyTo,
                                                                 Integer inviteCostMoneyFrom,
                                                                 Integer inviteCostMoneyTo,
                                                                 Integer salesMoneyFrom,
                                                                 Integer salesMoneyTo,
                                                                 Set<Integer> ownerUserIds,
                                                                 Set<Integer> useForUserIds,
                                                                 Set<Integer> goodsIds,
                                                                 Set<Integer> stockIds) {
        // Results come back newest first by f_create_date.
        return selectByMap(MapParams.build()
                .numberBetweenIfAbsent("f_back_money", backMoneyFrom, backMoneyTo)
                .numberBetweenIfAbsent("f_invite_cost", inviteCostMoneyFrom, inviteCostMoneyTo)
                .numberBetweenIfAbsent("f_sales_money", salesMoneyFrom, salesMoneyTo)
                .addInFieldIfAbsent("f_owner_user_id", ownerUserIds)
                .addInFieldIfAbsent("f_use_for_user_id", useForUserIds)
                .addInFieldIfAbsent("f_goods_id", goodsIds)
                .addInFieldIfAbsent("f_stock_id", stockIds)
                .descBy("f_create_date"));
    }
}
