/*
 * Spring component that connects NoticeWeixinTemplateDocDbto rows to the inherited data access by
 * reporting its interface's name as the namespace.
 */
package com.brirara.study.daop.impl;

import com.brirara.study.daop.NoticeWeixinTemplateDocDao;
import com.braletor.trace.model.dbto.NoticeWeixinTemplateDocDbto;

import org.springframework.stereotype.Component;

@Component
public class NoticeWeixinTemplateDocDaoImpl extends PaasDefaultBaseDaoImpl<NoticeWeixinTemplateDocDbto>
implements NoticeWeixinTemplateDocDao {
    @Override
    protected String getNamespace() {
        return NoticeWeixinTemplateDocDao.class.getName();
    }
}
