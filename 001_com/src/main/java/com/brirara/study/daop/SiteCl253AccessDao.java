/*
 * Stores SiteCl253AccessDbto rows by Integer id, adding nothing to DefaultBaseDao.
 */
package com.brirara.study.daop;

import com.brirara.study.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.SiteCl253AccessDbto;

public interface SiteCl253AccessDao extends DefaultBaseDao<Integer, SiteCl253AccessDbto> {
}
