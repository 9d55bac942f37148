/*
 * Spring component that gives ConfigAssistNoteDbto records the data access inherited from
 * PaasDefaultBaseDaoImpl, and reports the ConfigAssistNoteDao interface's fully qualified name as
 * its namespace.
 */
package com.braletor.tdt.dao.paas.impl;

import com.braletor.framework.model.dao.style2.impl.PaasDefaultBaseDaoImpl;
import com.braletor.tdt.dao.paas.ConfigAssistNoteDao;
import com.braletor.tdt.model.dbto.paas.ConfigAssistNoteDbto;

import org.springframework.stereotype.Component;

@Component
public class ConfigAssistNoteDaoImpl extends PaasDefaultBaseDaoImpl<ConfigAssistNoteDbto> implements ConfigAssistNoteDao{
    @Override
    public String getNamespace() {
        return ConfigAssistNoteDao.class.getName();
    }
}
