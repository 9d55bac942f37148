package com.braletor.trace.model.type;

/**
 * The keyword searches of the DAOs; a name is the key the keywords are set under on the
 * ThreadKeywordLikeFilter.
 */
public enum DaoSmartFilterType {
    listUserAllFilterByUser, listGoodsFilterByGoods, listFansAllFilterByUser, listRelationFilterByUser
}
