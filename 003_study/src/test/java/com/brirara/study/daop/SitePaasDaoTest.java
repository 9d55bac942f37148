package com.brirara.study.daop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.braletor.framework.core.exception.standard.UnsupportedException;
import com.braletor.framework.model.dao.mybatis.MybatisDaoConfig;
import com.braletor.school.model.dbto.SiteSystemConfigDbto;
import com.braletor.school.model.dbto.SiteTdtPaasAccessDbto;
import com.braletor.school.model.dbto.SiteWxpayAccessDbto;
import com.braletor.trace.model.dbto.DbtoEntity;
import com.braletor.trace.model.dbto.SiteDatabaseConnectDbto;
import com.braletor.trace.model.dbto.SiteDbto;
import com.braletor.trace.model.dbto.SiteDomainAliasDbto;
import com.brirara.study.dao.DefaultBaseDao;

import java.util.concurrent.ThreadLocalRandom;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

/**
 * The platform's site records of 003_study on the paas database.
 */
@SpringJUnitConfig(MybatisDaoConfig.class)
class SitePaasDaoTest {

    @Autowired SiteDao siteDao;
    @Autowired SiteDatabaseConnectDao siteDatabaseConnectDao;
    @Autowired SiteDomainAliasDao siteDomainAliasDao;
    @Autowired SiteSystemConfigDao siteSystemConfigDao;
    @Autowired SiteTdtPaasAccessDao siteTdtPaasAccessDao;
    @Autowired SiteWxpayAccessDao siteWxpayAccessDao;

    final int siteId = ThreadLocalRandom.current().nextInt(1_000_000, Integer.MAX_VALUE);

    /** Saves the row, reads it back, updates it and deletes it. */
    static <T extends DbtoEntity> void saveReadUpdateDelete(DefaultBaseDao<Integer, T> dao, T row) {
        assertEquals(1, dao.insert(row));
        assertNotNull(dao.selectById(row.getId()));
        assertEquals(1, dao.updateById(row.getId(), row));
        assertEquals(1, dao.deleteById(row.getId()));
        assertNull(dao.selectById(row.getId()));
    }

    @Test
    void siteRecordsAreSavedReadUpdatedAndDeleted() {
        saveReadUpdateDelete(siteDao, new SiteDbto());
        saveReadUpdateDelete(siteDatabaseConnectDao, new SiteDatabaseConnectDbto());
        saveReadUpdateDelete(siteTdtPaasAccessDao, new SiteTdtPaasAccessDbto());
    }

    @Test
    void aliasesAndConfigsAreFoundByAliasAndSite() {
        SiteDomainAliasDbto alias = new SiteDomainAliasDbto();
        alias.setAliasDomain(siteId + ".example.com");
        siteDomainAliasDao.insert(alias);
        assertEquals(alias.getId(), siteDomainAliasDao.selectByAlias(siteId + ".example.com").getId());
        assertNull(siteDomainAliasDao.selectByAlias("none.example.com"));

        SiteSystemConfigDbto config = new SiteSystemConfigDbto();
        config.setSiteId(siteId);
        saveReadUpdateDelete(siteSystemConfigDao, config);
        siteSystemConfigDao.insert(config);
        assertEquals(config.getId(), siteSystemConfigDao.selectBySiteId(siteId).getId());
    }

    @Test
    void wxpayAccessIsFoundByAppidAndSite() {
        SiteWxpayAccessDbto access = new SiteWxpayAccessDbto();
        access.setSiteId(siteId);
        access.setAppid("wx" + siteId);
        siteWxpayAccessDao.insert(access);
        access.setAppid("wx" + siteId + "b");
        siteWxpayAccessDao.updateById(access.getId(), access);

        assertEquals(access.getId(), siteWxpayAccessDao.selectByAppid("wx" + siteId + "b").getId());
        assertEquals(access.getId(), siteWxpayAccessDao.selectBySiteId(siteId).getId());
        assertNull(siteWxpayAccessDao.selectByAppid("wx" + siteId));
        assertThrows(UnsupportedException.class, () -> siteWxpayAccessDao.selectByAppid(null));
        assertEquals(1, siteWxpayAccessDao.deleteById(access.getId()));
    }
}
