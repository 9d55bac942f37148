/*
 * Manages profit-ratio rows grouped by a strategy and a goods id. It reads a group, replaces a
 * group wholesale, and renames every row of one level within a strategy through a single mapper
 * update.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.ConfigGoodsProfitRatioDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.ProfitRatioDbto;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class ConfigGoodsProfitRatioDaoImpl extends SiteDefaultBaseDaoImpl<ProfitRatioDbto> implements ConfigGoodsProfitRatioDao {
    @Override
    protected String getNamespace() {
        return ConfigGoodsProfitRatioDao.class.getName();
    }

    private String updateNameByLevel = createStatement("updateNameByLevel");
    @Override
    public List<ProfitRatioDbto> selectByStrategyGoods(String strategy, int goodsId) {

        return selectByMap(MapParams.build("strategy",strategy).param("goodsId",goodsId));
    }

    @Override
    public void updateByStrategyGoods(String strategy, int goodsId, List<ProfitRatioDbto> newArray) {
        // Replaces the group by first deleting every current row by id, then inserting each new
        // row.
        List<ProfitRatioDbto> oldArray = selectByStrategyGoods(strategy,goodsId);
        for (ProfitRatioDbto profitRatioDbto : oldArray) {
            deleteById(profitRatioDbto.getId());
        }
        for (ProfitRatioDbto goodsProfitRatioDbto : newArray) {
            goodsProfitRatioDbto.setStrategy(strategy);
            // Clearing the id makes each incoming row insert as a new record, and strategy and
            // goodsId are forced to the call's values; the caller's list elements are modified in
            // place.
            goodsProfitRatioDbto.setId(null);
            goodsProfitRatioDbto.setGoodsId(goodsId);
            insert(goodsProfitRatioDbto);
        }
    }

    /**
     * 批量更新等级名称
     * @param strategy 策略
     * @param level 等级
     * @param name 名称
     */
    @Override
    public void updateLevelNameBetch(String strategy, int level, String name) {
        getSqlSession().update(updateNameByLevel,MapParams
                .build("strategy",strategy)
                .param("level",level)
                .param("name",name));
    }
}
