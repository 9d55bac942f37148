/*
 * Spring component giving SiteAliyunAccessDbto rows the inherited base DAO operations. Its only
 * own logic is the namespace string from its interface.
 */
package com.brirara.study.daop.impl;

import com.brirara.study.daop.SiteAliyunAccessDao;
import com.braletor.trace.model.dbto.SiteAliyunAccessDbto;

import org.springframework.stereotype.Component;

/**
 * 阿里云账户信息表
 */
@Component
public class SiteAliyunAccessDaoImpl extends PaasDefaultBaseDaoImpl<SiteAliyunAccessDbto>
implements SiteAliyunAccessDao {
    @Override
    protected String getNamespace() {
        return SiteAliyunAccessDao.class.getName();
    }
}
