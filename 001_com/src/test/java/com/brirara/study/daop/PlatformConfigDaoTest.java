/*
 * Integration tests for the site-level paas DAOs, run through the MybatisDaoConfig context. JUnit
 * makes a new test instance for each test method by default, so each test gets its own random
 * siteId. Each test saves rows under that siteId and checks the lookups by site, type, key, scene
 * and status. They also pin down which lookups give null, an empty Optional, an empty list or a
 * BadReqException when nothing or too much matches.
 */
package com.brirara.study.daop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.braletor.framework.core.exception.BadReqException;
import com.braletor.framework.model.dao.mybatis.MybatisDaoConfig;
import com.braletor.tdt.dao.paas.SiteBindFixedUrlDao;
import com.braletor.tdt.dao.paas.SiteConfigSpecialUserDao;
import com.braletor.tdt.dao.paas.SiteMonitorFaultRecordDao;
import com.braletor.tdt.dao.paas.SiteSettingLevelRewardRetailRatioDao;
import com.braletor.tdt.dao.paas.SiteWeixinApplicationOpenValidateDao;
import com.braletor.tdt.dao.paas.SiteWeixinServerMenuButtonDao;
import com.braletor.tdt.dao.paas.SiteYouzanBindAccessDao;
import com.braletor.tdt.model.dbto.paas.SiteBindFixedUrlDbto;
import com.braletor.tdt.model.dbto.paas.SiteConfigSpecialUserDbto;
import com.braletor.tdt.model.dbto.paas.SiteMonitorFaultRecordDbto;
import com.braletor.tdt.model.dbto.paas.SiteSettingLevelRewardRetailRatioDbto;
import com.braletor.tdt.model.dbto.paas.SiteWeixinApplicationOpenValidateDbto;
import com.braletor.tdt.model.dbto.paas.SiteWeixinServerMenuButtonDbto;
import com.braletor.tdt.model.dbto.paas.SiteYouzanBindAccessDbto;
import com.braletor.trace.model.dbto.SiteBaseInfoDbto;
import com.braletor.trace.model.dbto.SiteImAccessDbto;
import com.braletor.trace.model.dbto.SiteImAccessJiguangDbto;
import com.braletor.trace.model.dbto.SiteNoticeWeixinTempIdDbto;
import com.braletor.trace.model.type.ImServiceProviderType;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

/**
 * The lookups of 001_com's platform records (com.brirara.study.daop and com.braletor.tdt.dao.paas)
 * on the paas database; DaoCrudTest saves, reads, updates and deletes their rows.
 */
@SpringJUnitConfig(MybatisDaoConfig.class)
class PlatformConfigDaoTest {

    @Autowired SiteBaseInfoDao siteBaseInfoDao;
    @Autowired SiteImAccessDao siteImAccessDao;
    @Autowired SiteImAccessJiguangDao siteImAccessJiguangDao;
    @Autowired SiteNoticeWeixinTempIdDao tempIdDao;
    @Autowired SiteBindFixedUrlDao siteBindFixedUrlDao;
    @Autowired SiteConfigSpecialUserDao siteConfigSpecialUserDao;
    @Autowired SiteYouzanBindAccessDao siteYouzanBindAccessDao;
    @Autowired SiteWeixinApplicationOpenValidateDao openValidateDao;
    @Autowired SiteSettingLevelRewardRetailRatioDao retailRatioDao;
    @Autowired SiteWeixinServerMenuButtonDao menuButtonDao;
    @Autowired SiteMonitorFaultRecordDao faultRecordDao;

    /**
     * Random site id in [1_000_000, Integer.MAX_VALUE), so rows saved by other tests or runs are
     * unlikely to share it.
     */
    final int siteId = ThreadLocalRandom.current().nextInt(1_000_000, Integer.MAX_VALUE);

    @Test
    void siteRecordsAreFoundBySiteTypeAndStatus() {
        SiteBaseInfoDbto info = new SiteBaseInfoDbto();
        info.setSiteId(siteId);
        siteBaseInfoDao.insert(info);
        assertEquals(info.getId(), siteBaseInfoDao.selectBySiteId(siteId).getId());

        SiteImAccessDbto im = new SiteImAccessDbto();
        im.setSiteId(siteId);
        im.setServiceProvider(ImServiceProviderType.jiguang);
        siteImAccessDao.insert(im);
        assertEquals(im.getId(), siteImAccessDao.selectOneByType(siteId, ImServiceProviderType.jiguang).getId());
        // A provider type the site lacks gives null rather than an exception.
        assertNull(siteImAccessDao.selectOneByType(siteId, ImServiceProviderType.tencent));
        SiteImAccessJiguangDbto jiguang = new SiteImAccessJiguangDbto();
        jiguang.setSiteId(siteId);
        siteImAccessJiguangDao.insert(jiguang);
        assertEquals(jiguang.getId(), siteImAccessJiguangDao.selectBySiteId(siteId).getId());

        // 0 marks that no template has been saved yet. The first saved id replaces it and later
        // ones leave it, so it ends as the id of the k1 template.
        int first = 0;
        // Three templates of one appid type: k1 and k2 in scene s1, and k3 in scene s2.
        for (String[] sceneKey : new String[][] {{"s1", "k1"}, {"s1", "k2"}, {"s2", "k3"}}) {
            SiteNoticeWeixinTempIdDbto temp = new SiteNoticeWeixinTempIdDbto();
            temp.setSiteId(siteId);
            temp.setAppidType("mp");
            temp.setSceneKey(sceneKey[0]);
            temp.setTempKey(sceneKey[1]);
            temp.setWeixinStatus(true);
            tempIdDao.insert(temp);
            first = first == 0 ? temp.getId() : first;
        }
        // Of the asked keys, k1 and k3 exist and k9 does not, giving two rows.
        assertEquals(2, tempIdDao.selectExistSiteTempByKeys(siteId, "mp", Set.of("k1", "k3", "k9")).size());
        // Marks the k1 template unuseful; afterwards the existence lookup returns only k3.
        assertEquals(1, tempIdDao.updateUnusefulById(first));
        assertEquals("k3", tempIdDao.selectExistSiteTempByKeys(siteId, "mp", Set.of("k1", "k3")).get(0).getTempKey());
        // Scene s1 still has two templates after k1 was marked, so this lookup does not drop
        // unuseful ones. The site lookup below likewise counts all three.
        assertEquals(2, tempIdDao.selectSiteTempByScene(siteId, "mp", "s1").size());
        assertEquals(3, tempIdDao.selectBySiteId(siteId).size());
    }

    @Test
    void tdtSettingsAreFoundAsOptionalsAndLists() {
        SiteBindFixedUrlDbto url = new SiteBindFixedUrlDbto();
        url.setSiteId(siteId);
        siteBindFixedUrlDao.insert(url);
        assertEquals(url.getId(), siteBindFixedUrlDao.selectBySiteId(siteId).get().getId());
        // A site with no bound URL gives an empty Optional.
        assertTrue(siteBindFixedUrlDao.selectBySiteId(siteId + 1).isEmpty());
        for (int i = 0; i < 2; i++) {
            SiteConfigSpecialUserDbto user = new SiteConfigSpecialUserDbto();
            user.setSiteId(siteId);
            siteConfigSpecialUserDao.insert(user);
        }
        assertEquals(2, siteConfigSpecialUserDao.selectBySiteId(siteId).size());
        SiteYouzanBindAccessDbto youzan = new SiteYouzanBindAccessDbto();
        // The Youzan binding is keyed by a store key; the site id is reused here as a unique
        // value.
        youzan.setStoreKey(siteId);
        siteYouzanBindAccessDao.insert(youzan);
        assertEquals(youzan.getId(), siteYouzanBindAccessDao.selectByStoreKey(siteId).get().getId());
        SiteWeixinApplicationOpenValidateDbto validate = new SiteWeixinApplicationOpenValidateDbto();
        validate.setSiteId(siteId);
        // The appid is derived from the random site id to keep it unique to this test.
        validate.setApplicationAppid("wx" + siteId);
        openValidateDao.insert(validate);
        assertEquals(validate.getId(), openValidateDao.selectByApplicationAppid("wx" + siteId).getId());
        assertEquals(1, openValidateDao.selectBySiteId(siteId).size());

        SiteSettingLevelRewardRetailRatioDbto ratio = retailRatioDao.createEmptyInstance();
        ratio.setSiteId(siteId);
        ratio.setGoodsId(7);
        retailRatioDao.insert(ratio);
        assertEquals(ratio.getId(), retailRatioDao.selectBySiteGoods(siteId, 7).get().getId());
        // Same site, other goods id: empty Optional.
        assertTrue(retailRatioDao.selectBySiteGoods(siteId, 8).isEmpty());
        // A second insert for the same site and goods makes the single-row lookup throw
        // BadReqException instead of choosing one.
        retailRatioDao.insert(ratio);
        assertThrows(BadReqException.class, () -> retailRatioDao.selectBySiteGoods(siteId, 7));
    }

    @Test
    void menuButtonsAreFoundByKeysOfTheirSite() {
        for (String key : new String[] {"a", "b"}) {
            SiteWeixinServerMenuButtonDbto button = menuButtonDao.createEmptyInstance();
            button.setSiteId(siteId);
            button.setServerKey(key);
            menuButtonDao.insert(button);
        }
        assertEquals("a", menuButtonDao.selectByKeySite(siteId, "a").get().getServerKey());
        // The key alone is not enough: the same key on another site finds nothing.
        assertTrue(menuButtonDao.selectByKeySite(siteId + 1, "a").isEmpty());
        // Only a and b exist, so c adds nothing to the result.
        assertEquals(2, menuButtonDao.selectByKeysSite(siteId, Set.of("a", "b", "c")).size());
        // An empty key set gives an empty result rather than an error.
        assertTrue(menuButtonDao.selectByKeysSite(siteId, Set.of()).isEmpty());
    }

    @Test
    void faultAlertsCountUpFromNothingAndAMissingRecordFails() {
        // An empty record has no alert count yet; the first increase still yields 1.
        SiteMonitorFaultRecordDbto record = faultRecordDao.createEmptyInstance();
        faultRecordDao.insert(record);
        assertEquals(1, faultRecordDao.updateIncreaseAlertTime(record.getId()).getAlertTime());
        // The increase returns the updated row, so its id and new count can be checked without
        // another select.
        SiteMonitorFaultRecordDbto twice = faultRecordDao.updateIncreaseAlertTime(record.getId());
        assertEquals(List.of(record.getId(), 2), List.of(twice.getId(), twice.getAlertTime()));
        // Other records may also have two alerts, so the test only checks that this one is among
        // them.
        assertTrue(faultRecordDao.selectByAlertTime(2).stream().anyMatch(r -> r.getId().equals(record.getId())));
        // An id with no record throws BadReqException, and the message ends with the id in
        // brackets.
        BadReqException missing = assertThrows(BadReqException.class, () -> faultRecordDao.updateIncreaseAlertTime(-1));
        assertEquals("不存在故障记录id:[-1]", missing.getMessage());
    }
}
