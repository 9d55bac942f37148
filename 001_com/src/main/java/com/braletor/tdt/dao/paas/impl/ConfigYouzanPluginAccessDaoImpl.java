/*
 * Spring component that binds ConfigYouzanPluginAccessDbto to the inherited PaasDefaultBaseDaoImpl
 * operations; its only own logic returns the ConfigYouzanPluginAccessDao interface's fully
 * qualified name as the namespace.
 */
package com.braletor.tdt.dao.paas.impl;

import com.brirara.study.daop.impl.PaasDefaultBaseDaoImpl;
import com.braletor.tdt.dao.paas.ConfigYouzanPluginAccessDao;
import com.braletor.tdt.model.dbto.paas.ConfigYouzanPluginAccessDbto;

import org.springframework.stereotype.Component;

@Component
public class ConfigYouzanPluginAccessDaoImpl extends PaasDefaultBaseDaoImpl<ConfigYouzanPluginAccessDbto> implements ConfigYouzanPluginAccessDao {

    @Override
    public String getNamespace() {
        return ConfigYouzanPluginAccessDao.class.getName();
    }
}
