/*
 * Spring component giving SiteCl253AccessDbto rows the inherited base DAO operations. Its
 * namespace is the DAO interface's fully qualified name.
 */
package com.brirara.study.daop.impl;

import com.brirara.study.daop.SiteCl253AccessDao;
import com.braletor.trace.model.dbto.SiteCl253AccessDbto;

import org.springframework.stereotype.Component;

/**
 * 创蓝253短信接入信息表
 */
@Component
public class SiteCl253AccessDaoImpl extends PaasDefaultBaseDaoImpl<SiteCl253AccessDbto>
implements SiteCl253AccessDao {
    @Override
    protected String getNamespace() {
        return SiteCl253AccessDao.class.getName();
    }
}
