/*
 * Spring component that binds the shared PaasDefaultBaseDaoImpl data access to
 * ConfigAssistNoteDbto rows. Its only own logic is naming the namespace.
 */
package com.brirara.study.daop.impl;

import com.brirara.study.daop.ConfigAssistNoteDao;
import com.braletor.trace.model.dbto.ConfigAssistNoteDbto;

import org.springframework.stereotype.Component;

/**
 * 助力规则
 */
@Component
public class ConfigAssistNoteDaoImpl extends PaasDefaultBaseDaoImpl<ConfigAssistNoteDbto>
implements ConfigAssistNoteDao {
    @Override
    protected String getNamespace() {
        return ConfigAssistNoteDao.class.getName();
    }
}
