/*
 * Goods data access that adds id-set and mapper-key lookups on top of the generic map query.
 */
package com.brirara.study.dao;

import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.GoodsDbto;
import com.braletor.trace.model.type.DaoSmartFilterType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public interface GoodsDao extends DefaultBaseDao<Integer,GoodsDbto> {

    default List<GoodsDbto> selectByIds(Set<Integer> goodsIds) {
        AssertUtil.assertMethodRequire(goodsIds,"goodsIds");
        // A null set fails the requirement assertion, and an empty set returns a new empty list
        // without querying, so no empty IN filter is ever built.
        if(goodsIds.size()==0)return new ArrayList<>();
        return selectByMap(MapParams.build().addInField("f_id",goodsIds));
    }

    DaoSmartFilterType listGoodsFilterByGoods = DaoSmartFilterType.listGoodsFilterByGoods;

    default GoodsDbto selectByMapperKey(String mapperKey) {
        return selectOnlyOneByMap(MapParams.build("mapperKey", mapperKey));
    }

    /**
     * Redeclared as abstract, which replaces the base default, so implementations must define
     * selectAll themselves.
     */
    List<GoodsDbto> selectAll();
}
