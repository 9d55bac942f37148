/*
 * Stores NoticeEventSceneWeixinTempDbto rows by Integer id, adding nothing to DefaultBaseDao's
 * operations.
 */
package com.brirara.study.daop;

import com.brirara.study.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.NoticeEventSceneWeixinTempDbto;

public interface NoticeEventSceneWeixinTempDao extends DefaultBaseDao<Integer, NoticeEventSceneWeixinTempDbto> {
}
