/*
 * Spring component implementing AliyunAccessDao on PaasDefaultBaseDaoImpl, supplying only the
 * namespace override.
 */
package com.brirara.study.daop.impl;

import com.brirara.study.daop.AliyunAccessDao;
import com.braletor.trace.model.dbto.AliyunAccessDbto;

import org.springframework.stereotype.Component;

@Component
public class AliyunAccessDaoImpl extends PaasDefaultBaseDaoImpl<AliyunAccessDbto> implements AliyunAccessDao {
    @Override
    protected String getNamespace() {
        // Tied to the interface's fully qualified name, so relocating AliyunAccessDao changes this
        // string.
        return AliyunAccessDao.class.getName();
    }
}
