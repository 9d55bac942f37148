/*
 * Spring component implementing SiteImAccessDao on PaasDefaultBaseDaoImpl, supplying only the
 * namespace override.
 */
package com.brirara.study.daop.impl;

import com.brirara.study.daop.SiteImAccessDao;
import com.braletor.trace.model.dbto.SiteImAccessDbto;

import org.springframework.stereotype.Component;

@Component
public class SiteImAccessDaoImpl extends PaasDefaultBaseDaoImpl<SiteImAccessDbto> implements SiteImAccessDao {
    @Override
    protected String getNamespace() {
        // Tied to the interface's fully qualified name, so relocating SiteImAccessDao changes this
        // string.
        return SiteImAccessDao.class.getName();
    }
}
