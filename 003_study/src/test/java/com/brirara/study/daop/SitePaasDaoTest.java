/*
 * Checks against the MybatisDaoConfig database that the site alias, system config and WeChat Pay
 * access DAOs find the rows they insert by their lookup keys. It also checks that they give null
 * for a key with no row and that a WeChat Pay access row can be updated and deleted.
 */
package com.brirara.study.daop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.braletor.framework.core.exception.standard.UnsupportedException;
import com.braletor.framework.model.dao.mybatis.MybatisDaoConfig;
import com.braletor.school.model.dbto.SiteSystemConfigDbto;
import com.braletor.school.model.dbto.SiteWxpayAccessDbto;
import com.braletor.trace.model.dbto.SiteDomainAliasDbto;

import java.util.concurrent.ThreadLocalRandom;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

/**
 * The lookups of 003_study's platform records on the paas database; PlatformConfigDaoTest saves,
 * reads, updates and deletes the rows of every platform DAO.
 */
@SpringJUnitConfig(MybatisDaoConfig.class)
class SitePaasDaoTest {

    @Autowired SiteDomainAliasDao siteDomainAliasDao;
    @Autowired SiteSystemConfigDao siteSystemConfigDao;
    @Autowired SiteWxpayAccessDao siteWxpayAccessDao;

    /**
     * Drawn once per test instance between 1,000,000 and Integer.MAX_VALUE, so keys built from it
     * rarely meet rows left by earlier runs; with 4821337 the alias is "4821337.example.com" and
     * the appid "wx4821337".
     */
    final int siteId = ThreadLocalRandom.current().nextInt(1_000_000, Integer.MAX_VALUE);

    @Test
    void aliasesAndConfigsAreFoundByAliasAndSite() {
        SiteDomainAliasDbto alias = new SiteDomainAliasDbto();
        alias.setAliasDomain(siteId + ".example.com");
        siteDomainAliasDao.insert(alias);
        // Relies on insert filling the generated id into the Dbto, as the id assertions here
        // compare it with what the lookup returns.
        assertEquals(alias.getId(), siteDomainAliasDao.selectByAlias(siteId + ".example.com").getId());
        assertNull(siteDomainAliasDao.selectByAlias("none.example.com"));

        SiteSystemConfigDbto config = new SiteSystemConfigDbto();
        config.setSiteId(siteId);
        siteSystemConfigDao.insert(config);
        assertEquals(config.getId(), siteSystemConfigDao.selectBySiteId(siteId).getId());
    }

    @Test
    void wxpayAccessIsFoundByAppidAndSite() {
        SiteWxpayAccessDbto access = new SiteWxpayAccessDbto();
        access.setSiteId(siteId);
        access.setAppid("wx" + siteId);
        siteWxpayAccessDao.insert(access);
        // The appid changes after insert, so the old appid must find nothing afterwards while the
        // new appid and the site id both find the same row.
        access.setAppid("wx" + siteId + "b");
        siteWxpayAccessDao.updateById(access.getId(), access);

        assertEquals(access.getId(), siteWxpayAccessDao.selectByAppid("wx" + siteId + "b").getId());
        assertEquals(access.getId(), siteWxpayAccessDao.selectBySiteId(siteId).getId());
        assertNull(siteWxpayAccessDao.selectByAppid("wx" + siteId));
        // A null appid must fail with UnsupportedException rather than give null like an unknown
        // appid.
        assertThrows(UnsupportedException.class, () -> siteWxpayAccessDao.selectByAppid(null));
        // deleteById reports the number of rows removed, here exactly the one inserted.
        assertEquals(1, siteWxpayAccessDao.deleteById(access.getId()));
    }
}
