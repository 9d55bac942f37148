/*
 * Reads a user's rows from the IncomeUserReceptQrcodeDao namespace, always adding delete = false
 * so that only rows not flagged deleted match.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.IncomeUserReceptQrcodeDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.IncomeUserReceptQrcodeDbto;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class IncomeUserReceptQrcodeDaoImpl extends SiteDefaultBaseDaoImpl<IncomeUserReceptQrcodeDbto> implements IncomeUserReceptQrcodeDao {

    @Override
    public List<IncomeUserReceptQrcodeDbto> selectByUser(int userId) {
        return selectByMap(MapParams.build("userId", userId).param("delete", false));
    }


    @Override
    protected String getNamespace() {
        return IncomeUserReceptQrcodeDao.class.getName();
    }

    @Override
    public IncomeUserReceptQrcodeDbto selectByTypeUser(int userId, String payType) {
        // Adds payType to the same user and delete filter and expects at most one matching row,
        // through selectOnlyOneByMap.
        return selectOnlyOneByMap(MapParams.build("userId", userId).param("delete", false).param("payType", payType));
    }
}
