/*
 * Spring component implementing the back tokeout record DAO, with only its namespace on top of the
 * site base implementation.
 */
package com.braletor.tdt.dao.site.impl;

import com.brirara.study.dao.impl.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.StockUserBackTokeoutRecordDao;
import com.braletor.tdt.model.dbto.site.StockUserBackTokeoutRecordDbto;

import org.springframework.stereotype.Component;

/**
 * 退回总库存汇总DAO
 */
@Component
public class StockUserBackTokeoutRecordDaoImpl extends SiteDefaultBaseDaoImpl<StockUserBackTokeoutRecordDbto> implements StockUserBackTokeoutRecordDao {

    /**
     * Returns the interface's fully qualified name, so renaming or moving
     * StockUserBackTokeoutRecordDao changes this namespace.
     */
    @Override
    public String getNamespace() {
        return StockUserBackTokeoutRecordDao.class.getName();
    }
}
