/*
 * Paas base DAO for ConfigAssistNoteDbto whose only addition is returning a new empty entity on
 * every createEmptyInstance call.
 */
package com.braletor.tdt.dao.paas;

import com.braletor.framework.model.dao.style2.PaasDefaultBaseDao;
import com.braletor.tdt.model.dbto.paas.ConfigAssistNoteDbto;

public interface ConfigAssistNoteDao extends PaasDefaultBaseDao<ConfigAssistNoteDbto> {

    @Override
    default ConfigAssistNoteDbto createEmptyInstance() {
        return new ConfigAssistNoteDbto();
    }

}
