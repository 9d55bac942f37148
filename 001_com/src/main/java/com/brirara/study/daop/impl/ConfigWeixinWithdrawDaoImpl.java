/*
 * Spring component implementing ConfigWeixinWithdrawDao on PaasDefaultBaseDaoImpl, supplying only
 * the namespace override.
 */
package com.brirara.study.daop.impl;

import com.brirara.study.daop.ConfigWeixinWithdrawDao;
import com.braletor.trace.model.dbto.ConfigWeixinWithdrawDbto;

import org.springframework.stereotype.Component;

@Component
public class ConfigWeixinWithdrawDaoImpl extends PaasDefaultBaseDaoImpl<ConfigWeixinWithdrawDbto> implements ConfigWeixinWithdrawDao {
    @Override
    protected String getNamespace() {
        // Uses the interface's fully qualified name, so renaming or moving ConfigWeixinWithdrawDao
        // changes this value.
        return ConfigWeixinWithdrawDao.class.getName();
    }
}
