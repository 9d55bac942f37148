package com.braletor.tdt.dao.site;

import com.brirara.study.dao.ValidateDefaultBaseDao;
import com.braletor.tdt.model.dbto.site.ConfigGoodsTeamProfitRatioFlatDbto;

/**
 * 提成比例配置表拓展表dao
 *
 */
public interface ConfigGoodsTeamProfitRatioFlatDao extends ValidateDefaultBaseDao<ConfigGoodsTeamProfitRatioFlatDbto> {

}
