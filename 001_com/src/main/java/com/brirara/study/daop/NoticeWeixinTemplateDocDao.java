/*
 * Stores NoticeWeixinTemplateDocDbto rows by Integer id, adding nothing to DefaultBaseDao.
 */
package com.brirara.study.daop;

import com.brirara.study.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.NoticeWeixinTemplateDocDbto;

public interface NoticeWeixinTemplateDocDao extends DefaultBaseDao<Integer, NoticeWeixinTemplateDocDbto> {
}
