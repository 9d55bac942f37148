package com.brirara.study.dao;

import com.braletor.trace.model.dbto.GoodsAgentStockUseRecordDbto;

/**
 * Data access for stock use record rows, relying only on the base operations it inherits.
 */
public interface GoodsAgentStockUseRecordDao extends ValidateDefaultBaseDao<GoodsAgentStockUseRecordDbto> {
}
