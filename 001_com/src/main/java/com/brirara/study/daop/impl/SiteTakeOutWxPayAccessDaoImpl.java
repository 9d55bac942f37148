/*
 * Spring component that connects SiteTakeOutWxPayAccessDbto rows to the inherited data access. It
 * reports its interface's fully qualified name as the namespace.
 */
package com.brirara.study.daop.impl;

import com.brirara.study.daop.SiteTakeOutWxPayAccessDao;
import com.braletor.trace.model.dbto.SiteTakeOutWxPayAccessDbto;

import org.springframework.stereotype.Component;

/**
 * 外卖平台微信支付帐号
 */
@Component
public class SiteTakeOutWxPayAccessDaoImpl extends PaasDefaultBaseDaoImpl<SiteTakeOutWxPayAccessDbto>
implements SiteTakeOutWxPayAccessDao {
    @Override
    protected String getNamespace() {
        return SiteTakeOutWxPayAccessDao.class.getName();
    }
}
