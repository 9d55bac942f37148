/*
 * Spring component that backs the SiteNoticeWeixinTempIdDao interface. Its default query helpers
 * run on the inherited base implementation.
 */
package com.brirara.study.daop.impl;

import com.brirara.study.daop.SiteNoticeWeixinTempIdDao;
import com.braletor.trace.model.dbto.SiteNoticeWeixinTempIdDbto;

import org.springframework.stereotype.Component;

/**
 * 商户小程序订阅消息模板
 */
@Component
public class SiteNoticeWeixinTempIdDaoImpl extends PaasDefaultBaseDaoImpl<SiteNoticeWeixinTempIdDbto>
implements SiteNoticeWeixinTempIdDao {
    @Override
    protected String getNamespace() {
        return SiteNoticeWeixinTempIdDao.class.getName();
    }
}
