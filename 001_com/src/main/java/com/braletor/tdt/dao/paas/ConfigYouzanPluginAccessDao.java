/*
 * Binds the inherited ValidateDefaultBaseDao operations to the plugin access entity, adding no
 * members of its own.
 */
package com.braletor.tdt.dao.paas;

import com.brirara.study.dao.ValidateDefaultBaseDao;
import com.braletor.tdt.model.dbto.paas.ConfigYouzanPluginAccessDbto;

public interface ConfigYouzanPluginAccessDao extends ValidateDefaultBaseDao<ConfigYouzanPluginAccessDbto> {
}
