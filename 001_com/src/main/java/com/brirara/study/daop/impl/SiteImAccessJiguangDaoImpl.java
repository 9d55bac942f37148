/*
 * Spring component that implements SiteImAccessJiguangDao, including its selectBySiteId default,
 * on PaasDefaultBaseDaoImpl. It gives the interface's fully qualified class name as the namespace.
 */
package com.brirara.study.daop.impl;

import com.brirara.study.daop.SiteImAccessJiguangDao;
import com.braletor.trace.model.dbto.SiteImAccessJiguangDbto;

import org.springframework.stereotype.Component;

@Component
public class SiteImAccessJiguangDaoImpl extends PaasDefaultBaseDaoImpl<SiteImAccessJiguangDbto> implements SiteImAccessJiguangDao{
    @Override
    protected String getNamespace() {
        return SiteImAccessJiguangDao.class.getName();
    }
}
