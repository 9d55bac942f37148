package com.brirara.study.dao;

import com.braletor.trace.model.dbto.IncomeUserReceptQrcodeDbto;

import java.util.List;

/**
 * The codes users receive payments with; deleted ones are left out.
 */
public interface IncomeUserReceptQrcodeDao extends DefaultBaseDao<Integer, IncomeUserReceptQrcodeDbto> {

    List<IncomeUserReceptQrcodeDbto> selectByUser(int userId);

    IncomeUserReceptQrcodeDbto selectByTypeUser(int userId, String payType);
}
