/*
 * Spring component giving SiteWeixinAccessDbto rows the shared base DAO operations. Its only own
 * logic is the namespace string.
 */
package com.brirara.study.daop.impl;

import com.brirara.study.daop.SiteWeixinAccessDao;
import com.braletor.trace.model.dbto.SiteWeixinAccessDbto;

import org.springframework.stereotype.Component;

/**
 * 微信接入信息表
 */
@Component
public class SiteWeixinAccessDaoImpl extends PaasDefaultBaseDaoImpl<SiteWeixinAccessDbto>
implements SiteWeixinAccessDao {
    @Override
    protected String getNamespace() {
        return SiteWeixinAccessDao.class.getName();
    }
}
