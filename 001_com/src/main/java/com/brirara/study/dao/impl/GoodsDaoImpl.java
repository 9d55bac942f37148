/*
 * Reads goods records, optionally narrowed by keywords that the per-thread ThreadKeywordLikeFilter
 * holds for the goods list.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.GoodsDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.framework.util.params.ThreadKeywordLikeFilter;
import com.braletor.trace.model.dbto.GoodsDbto;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class GoodsDaoImpl extends
        SiteDefaultBaseDaoImpl<GoodsDbto>
        implements GoodsDao {

    @Autowired
    private ThreadKeywordLikeFilter threadKeywordLikeFilter;

    @Override
    protected String getNamespace() {
        return GoodsDao.class.getName();
    }

    @Override
    public List<GoodsDbto> selectAll() {
        // Keywords are looked up under the name of listGoodsFilterByGoods, and null leaves params
        // empty so every goods row is returned.
        String[] keywords =
                threadKeywordLikeFilter.getKeyword(
                        listGoodsFilterByGoods.name());
        MapParams params = MapParams.build();
        // The name, description, JSON detail and mapper key columns are all matched as strings
        // against the keywords.
        if (keywords != null) {
            //命中关注的关键字，将对表中字段进行过滤
            params
                    .multiFilterString(
                            "f_name", "f_desc",
                            "f_json_detail",
                            "f_mapper_key")
                    .multiFilterMatch(keywords);
        }
        return selectByMap(params);
    }
}
