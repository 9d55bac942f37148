/*
 * Spring component that binds SiteDomainAliasDbto rows to the base DAO and adds a lookup by alias
 * domain.
 */
package com.brirara.study.daop.impl;

import com.brirara.study.daop.SiteDomainAliasDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.SiteDomainAliasDbto;

import org.springframework.stereotype.Component;

/**
 * 别名域名
 */
@Component
public class SiteDomainAliasDaoImpl extends PaasDefaultBaseDaoImpl<SiteDomainAliasDbto>
implements SiteDomainAliasDao {
    @Override
    protected String getNamespace() {
        return SiteDomainAliasDao.class.getName();
    }

    /**
     * The alias argument is placed under the aliasDomain key. selectOnlyOneByMap is used, so the
     * caller receives one SiteDomainAliasDbto, not a list.
     */
    @Override
    public SiteDomainAliasDbto selectByAlias(String alias) {
        return this.selectOnlyOneByMap(MapParams.build("aliasDomain",alias));
    }
}
