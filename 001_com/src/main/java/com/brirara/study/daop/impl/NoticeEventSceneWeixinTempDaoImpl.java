/*
 * Spring component giving NoticeEventSceneWeixinTempDbto rows the inherited base DAO operations.
 * The namespace it reports is the DAO interface's fully qualified name.
 */
package com.brirara.study.daop.impl;

import com.brirara.study.daop.NoticeEventSceneWeixinTempDao;
import com.braletor.trace.model.dbto.NoticeEventSceneWeixinTempDbto;

import org.springframework.stereotype.Component;

@Component
public class NoticeEventSceneWeixinTempDaoImpl extends PaasDefaultBaseDaoImpl<NoticeEventSceneWeixinTempDbto>
implements NoticeEventSceneWeixinTempDao {
    @Override
    protected String getNamespace() {
        return NoticeEventSceneWeixinTempDao.class.getName();
    }
}
