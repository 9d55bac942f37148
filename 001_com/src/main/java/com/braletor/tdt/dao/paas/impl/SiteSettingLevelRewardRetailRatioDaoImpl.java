/*
 * Spring bean that hands the inherited base DAO its row type,
 * SiteSettingLevelRewardRetailRatioDbto, and the namespace below.
 */
package com.braletor.tdt.dao.paas.impl;

import com.braletor.framework.model.dao.style2.impl.PaasDefaultBaseDaoImpl;
import com.braletor.tdt.dao.paas.SiteSettingLevelRewardRetailRatioDao;
import com.braletor.tdt.model.dbto.paas.SiteSettingLevelRewardRetailRatioDbto;

import org.springframework.stereotype.Component;

@Component
public class SiteSettingLevelRewardRetailRatioDaoImpl extends PaasDefaultBaseDaoImpl<SiteSettingLevelRewardRetailRatioDbto> implements SiteSettingLevelRewardRetailRatioDao {

    @Override
    public String getNamespace() {
        // Returns the DAO interface's fully qualified name; renaming or moving that interface
        // changes it.
        return SiteSettingLevelRewardRetailRatioDao.class.getName();
    }
}
