/*
 * Declares the DAO for per-site access records, inheriting every operation from the integer-id
 * base DAO unchanged.
 */
package com.brirara.study.daop;

import com.brirara.study.dao.IntIdDefaultBaseDao;
import com.braletor.school.model.dbto.SiteTdtPaasAccessDbto;

public interface SiteTdtPaasAccessDao extends IntIdDefaultBaseDao<SiteTdtPaasAccessDbto>{

}
