/*
 * Reads and writes ProfitRatioDbto rows, either by profit strategy or by a strategy goods key plus
 * an offset goods id, and can rename one level across the rows that match a key.
 */
package com.brirara.study.dao;

import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.ProfitRatioDbto;
import com.braletor.trace.model.type.ProfitStrategyType;

import java.util.List;

public interface ConfigGoodsProfitRatioDao extends DefaultBaseDao<Integer, ProfitRatioDbto> {

    List<ProfitRatioDbto> selectByStrategyGoods(String allowLevelRatioGoodsMapperKey, int offsetGoodsId);

    /**
     * Reuses the generic map query with the strategy as its only criterion.
     */
    default List<ProfitRatioDbto> selectByStrategy(ProfitStrategyType strategyType) {
        return selectByMap(MapParams.build("strategy", strategyType));
    }

    void updateByStrategyGoods(String mapperKey, int offsetGoodsId, List<ProfitRatioDbto> configGoodsLevelRatio);

    void updateLevelNameBetch(String allowLevelRatioGoodsMapperKey, int level, String levelName);
}
