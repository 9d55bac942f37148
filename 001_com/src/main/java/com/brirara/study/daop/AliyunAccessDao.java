/*
 * Declares the data-access contract for AliyunAccessDbto records keyed by Integer ids.
 */
package com.brirara.study.daop;

import com.brirara.study.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.AliyunAccessDbto;

public interface AliyunAccessDao extends DefaultBaseDao<Integer, AliyunAccessDbto> {
}
