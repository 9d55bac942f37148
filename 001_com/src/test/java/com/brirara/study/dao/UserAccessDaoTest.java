/*
 * Integration tests that run the user, income, weixin-info, staff access and client-mapper DAOs
 * against a database through the MybatisDaoConfig Spring context. Most tests draw ids, tokens,
 * phones and member numbers at random, so rows left by earlier runs are unlikely to match their
 * lookups. One transactional test instead deletes every user row so it can check table-wide
 * figures. The user helpers insert through keyAttrDao, and the first test shows that this one
 * insert also yields detail, action and income rows. A @BeforeAll hook starts a StandIn server and
 * publishes its address as the oss.url system property before any test runs.
 */
package com.brirara.study.dao;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.braletor.framework.core.exception.BadReqException;
import com.braletor.framework.model.dao.mybatis.MybatisDaoConfig;
import com.braletor.framework.util.params.MapParams;
import com.braletor.framework.util.params.ThreadKeywordLikeFilter;
import com.braletor.tdt.dao.site.TraceAuthWeixinClientMapperDao;
import com.braletor.tdt.model.dbto.site.TraceAuthWeixinClientMapperDbto;
import com.braletor.trace.model.dbto.*;

import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;
import org.springframework.transaction.annotation.Transactional;

import stubs.StandIn;

/**
 * The users, staff access and weixin client DAOs of 001_com on the bzns database; DaoCrudTest
 * saves, reads, updates and deletes the rows of the help records.
 */
@SpringJUnitConfig(MybatisDaoConfig.class)
class UserAccessDaoTest {

    @Autowired UserKeyAttrDao keyAttrDao;
    @Autowired UserAllDao allDao;
    @Autowired UserDetailDao detailDao;
    @Autowired UserActionDao actionDao;
    @Autowired UserWxInfoDao wxInfoDao;
    @Autowired IncomeSurplusSumDao surplusDao;
    @Autowired IncomeOverviewDao overviewDao;
    @Autowired AccessStaffDao staffDao;
    @Autowired AccessRoleDao roleDao;
    @Autowired AccessPermissionDao permissionDao;
    @Autowired TraceAuthWeixinClientMapperDao clientMapperDao;
    /**
     * Keyword filter that narrows allDao.selectAll; a test that sets keywords on it must clear
     * them again.
     */
    @Autowired ThreadKeywordLikeFilter keywordFilter;

    static String oss;

    @BeforeAll
    static void startStandIn() throws IOException {
        // The address is built from the port the started server reports, so whatever port it bound
        // is the one used.
        oss = "http://127.0.0.1:" + StandIn.start("wx", "secret", "1", "key", 0).getAddress().getPort();
        System.setProperty("oss.url", oss);
    }

    /**
     * Random id in [1_000_000, Integer.MAX_VALUE), used where a test needs a user or row id that
     * no row is expected to have.
     */
    static int newId() {
        return ThreadLocalRandom.current().nextInt(1_000_000, Integer.MAX_VALUE);
    }

    static String token() {
        // A "k" followed by a non-negative random long in base 36; for example 35 gives "kz". Used
        // as unique text for appids, openids, clients and keywords.
        return "k" + Long.toString(ThreadLocalRandom.current().nextLong(Long.MAX_VALUE), 36);
    }

    static long memberNo() {
        // Random 15-digit member number in [100_000_000_000_000, 999_999_999_999_999).
        return ThreadLocalRandom.current().nextLong(100_000_000_000_000L, 999_999_999_999_999L);
    }

    /**
     * Keeps the rows' order, so comparing with List.of also checks the order the DAO returned.
     */
    static List<Integer> ids(List<? extends DbtoEntity> rows) {
        return rows.stream().map(DbtoEntity::getId).collect(Collectors.toList());
    }

    /** A new user; its insert gives back its id. */
    int user(Long memberNo, String phone, Date createDate) {
        // The insert returns the new id and also sets it on the dto; the assertion below requires
        // both to agree.
        UserKeyAttrDbto user = new UserKeyAttrDbto();
        user.setMemberNo(memberNo);
        user.setPhone(phone);
        user.setCreateDate(createDate);
        int id = keyAttrDao.insert(user);
        assertEquals(user.getId(), id);
        return id;
    }

    int user(String nick, String sign, String phone, Long memberNo) {
        // Goes through the first helper with no create date, so the detail row made by that insert
        // already exists and the update must touch exactly one row.
        int id = user(memberNo, phone, null);
        UserDetailDbto detail = new UserDetailDbto();
        detail.setNick(nick);
        detail.setSign(sign);
        assertEquals(1, detailDao.updateByUserId(id, detail));
        return id;
    }

    @Test
    void insertCreatesTheUserWithItsRowsAndIsFoundByPhoneOrMemberNo() {
        // An 11-digit phone: "1" followed by ten random digits.
        String phone = "1" + ThreadLocalRandom.current().nextLong(1_000_000_000L, 9_999_999_999L);
        long memberNo = memberNo();
        int id = user(memberNo, phone, null);
        assertEquals(id, detailDao.selectByUserId(id).getUserId());
        assertEquals(id, actionDao.selectByUserId(id).getUserId());
        // A new user starts with zero surplus and zero income.
        assertEquals(0, surplusDao.selectByUserId(id).getSurplusMoney());
        assertEquals(0, overviewDao.selectOnlyOneByMap(MapParams.buildUserId(id)).getIncomeMoney());
        assertEquals(id, keyAttrDao.selectByPhone(phone).getId());
        assertEquals(id, keyAttrDao.selectByMemberNo(memberNo).getId());
        // A null phone is rejected with BadReqException rather than yielding no user.
        assertThrows(BadReqException.class, () -> keyAttrDao.selectByPhone(null));
    }

    @Test
    @Transactional
    void figuresOfAllUsersOnATableOfThisTestAlone() {
        // Clears the whole user table; @Transactional makes Spring roll this back when the test
        // ends, so other tests' rows return. On the emptied table the max and min queries below
        // give null.
        keyAttrDao.selectByMap(null).forEach(user -> keyAttrDao.deleteById(user.getId()));
        assertNull(keyAttrDao.selectMaxMemberNo());
        assertNull(keyAttrDao.selectMinCreateDate());
        // hour is 1_000_000_000_000 ms since the epoch, minute is 60_000 ms later, and recent is
        // created 120_000 ms after hour.
        Date hour = new Date(1_000_000_000_000L), minute = new Date(hour.getTime() + 60_000);
        int old = user(7L, null, hour);
        int mid = user(9L, null, minute);
        int recent = user(8L, null, new Date(hour.getTime() + 120_000));

        // The maximum is 9 from mid, although mid was inserted before recent with 8.
        assertEquals(9L, keyAttrDao.selectMaxMemberNo());
        assertEquals(hour, keyAttrDao.selectMinCreateDate());
        // old (at hour) and mid (at minute) are counted and recent is not, so both bounds of the
        // overview range are inclusive.
        assertEquals(2L, keyAttrDao.selectOverview(hour, minute).getCount());
        // Newest first, cut to the two most recent users.
        assertEquals(List.of(recent, mid), ids(allDao.selectRecentUser(2)));
        assertEquals(List.of(recent, mid, old), ids(allDao.selectAll()));
    }

    @Test
    void allUsersMatchKeywordsOnIdAndMemberNoOrInNickSignAndPhone() {
        String text = token();
        long memberNo = memberNo();
        int byNick = user("a" + text, null, null, null);
        int bySign = user(null, text + "z", null, null);
        int byPhone = user(null, null, text, null);
        int byMemberNo = user(null, null, null, memberNo);
        // Random text and memberNo + 1 keep this user out of the first keyword search.
        int other = user(token(), token(), token(), memberNo + 1);
        String filter = UserAllDao.listUserAllFilter.name();
        try {
            // Two keywords at once: the token, matched as a substring of nick, sign and phone, and
            // the member number. Matches come back in reverse insertion order.
            keywordFilter.setKeyword(filter, text, "" + memberNo);
            assertEquals(List.of(byMemberNo, byPhone, bySign, byNick), ids(allDao.selectAll()));
            // The user's own id works as a keyword; only containment is checked, since other users
            // may also match.
            keywordFilter.setKeyword(filter, "" + other);
            assertTrue(ids(allDao.selectAll()).contains(other));
        } finally {
            // Runs even when an assertion fails, because otherwise the filter stays set and
            // narrows later selectAll calls. The cast passes a null array instead of an array
            // holding one null.
            keywordFilter.setKeyword(filter, (String[]) null);
        }
        // selectByIds gives no order the test relies on, so both sides are compared as sets.
        assertEquals(Set.of(byNick, bySign), Set.copyOf(ids(allDao.selectByIds(new Integer[] {bySign, byNick}))));
        assertEquals(text + "z", allDao.selectByIds(new Integer[] {bySign}).get(0).getSign());
        assertEquals("a" + text, allDao.selectOnlyOneByMap(MapParams.buildId(byNick)).getNick());
    }

    @Test
    void slavesMasterAndCommonUserLinks() {
        // Three arguments pick the (memberNo, phone, createDate) overload: a bare user with no
        // phone, member number or date.
        int master = user(null, null, null);
        int slave = user(null, null, null);
        // Points the slave at the master as its master, then as its common user; the two checks
        // below read each link back.
        keyAttrDao.updateResetMasterById(slave, master);
        keyAttrDao.updateResetCommonById(slave, master);
        assertEquals(List.of(slave), ids(keyAttrDao.selectSlavesByMasterUserId(master)));
        assertEquals(master, keyAttrDao.selectById(slave).getCommonUserId());
    }

    @Test
    void detailAndActionAreUpdatedByUserAndNotForAUserWithout() {
        int id = user(null, null, null);
        // An id with no user, so every update by it must affect zero rows.
        int none = newId();
        assertEquals(0, detailDao.updateByUserId(none, new UserDetailDbto()));
        assertEquals(1, actionDao.updateByUserId(id, new UserActionDbto()));
        assertEquals(0, actionDao.updateByUserId(none, new UserActionDbto()));
        // Sets the action row's f_create_date column to null; the select below finds it with the
        // andAttrNull condition.
        assertEquals(1, actionDao.updateAttrNullByUserId(id, "f_create_date"));
        assertEquals(0, actionDao.updateAttrNullByUserId(none, "f_create_date"));
        assertEquals(1, actionDao.selectByMap(MapParams.buildUserId(id).andAttrNull("f_create_date")).size());
    }

    @Test
    void weixinPhotoIsStoredAsPngAndAnUnfetchablePhotoKeepsItsAddress() throws IOException {
        // 300 random bytes stand for a photo and are written to a temp file whose URI is handed to
        // the changer.
        byte[] photo = new byte[300];
        ThreadLocalRandom.current().nextBytes(photo);
        Path file = Files.write(Files.createTempFile("photo", ".jpg"), photo);
        Function<String, String> changer = detailDao.weixinPhotoChanger();
        String stored = changer.apply(file.toUri().toString());
        Files.delete(file);

        // The stored copy sits under /oss/ and gets a .png name, though the source was .jpg; the
        // bytes below show its content is kept as is.
        assertTrue(stored.startsWith(oss + "/oss/") && stored.endsWith(".png"), stored);
        try (var in = new URL(stored).openStream()) {
            assertArrayEquals(photo, in.readAllBytes());
        }
        // An address whose photo cannot be fetched is returned unchanged.
        assertEquals(oss + "/oss/none.png", changer.apply(oss + "/oss/none.png"));
    }

    @Test
    void weixinInfosAreFoundByAppidOpenidAndUser() {
        // The user id needs no user row; weixin infos only carry it.
        int userId = newId();
        String appid = token(), openid = token(), openid2 = token();
        int id = wxInfo(appid, openid, userId);
        int id2 = wxInfo(token(), openid2, userId);
        assertEquals(id, wxInfoDao.selectByAppidOpenid(appid, openid).getId());
        assertEquals(id, wxInfoDao.selectByAppidUserId(appid, userId).getId());
        assertEquals(id2, wxInfoDao.selectByOpenid(openid2).getId());
        assertEquals(Set.of(id, id2), Set.copyOf(ids(wxInfoDao.selectByOpenids(Set.of(openid, openid2)))));
        assertEquals(Set.of(id, id2), Set.copyOf(ids(wxInfoDao.selectByUserId(userId))));
        // Setting the subscription status by openid shows up on the row read back by id.
        wxInfoDao.updateSubStatusByOpenid(openid, true);
        assertTrue(wxInfoDao.selectById(id).getSubStatus());
    }

    int wxInfo(String appid, String openid, int userId) {
        UserWxInfoDbto info = new UserWxInfoDbto();
        info.setAppid(appid);
        info.setOpenid(openid);
        info.setUserId(userId);
        wxInfoDao.insert(info);
        // The id is read from the dto after insert, which fills it in.
        return info.getId();
    }

    @Test
    void staffLinksTakeEachIdOnceAndKeepNothingOnAnUnknownId() {
        int userId = newId();
        AccessStaffDbto staff = new AccessStaffDbto();
        staff.setUserId(userId);
        // other and unknown are random ids with no staff or role row.
        int staffId = insert(staffDao, staff), other = newId(), unknown = newId();
        assertEquals(staffId, staffDao.selectByUserId(userId).getId());

        int r1 = insert(roleDao, new AccessRoleDbto()), r2 = insert(roleDao, new AccessRoleDbto());
        // The duplicate r2 is stored once, so two links are made.
        assertEquals(2, roleDao.insertStaffRelation(staffId, new int[] {r2, r1, r2}, userId));
        // Returned as r1 then r2, whatever order the ids were given in.
        assertEquals(List.of(r1, r2), ids(roleDao.selectRoleByStaff(staffId)));
        // One unknown role id fails the whole call; the next line shows r1 was not kept for other
        // either.
        assertThrows(BadReqException.class, () -> roleDao.insertStaffRelation(other, new int[] {r1, unknown}, userId));
        assertEquals(List.of(), roleDao.selectRoleByStaff(other));
        assertEquals(2, roleDao.deleteByStaffId(staffId));

        int p1 = insert(permissionDao, new AccessPermissionDbto()), p2 = insert(permissionDao, new AccessPermissionDbto());
        // p1 given twice is stored once.
        assertEquals(2, permissionDao.insertStaffRelation(staffId, new int[] {p1, p1, p2}, userId));
        assertEquals(1, permissionDao.insertRoleRelation(r1, new int[] {p2}, userId));
        assertEquals(List.of(p1, p2), ids(permissionDao.selectPermissionByStaff(staffId)));
        assertEquals(List.of(p2), ids(permissionDao.selectPermissionByRole(r1)));
        // As with roles, an unknown permission id fails the call and leaves the role with no
        // permissions.
        assertThrows(BadReqException.class, () -> permissionDao.insertRoleRelation(r2, new int[] {p1, unknown}, userId));
        assertEquals(List.of(), permissionDao.selectPermissionByRole(r2));
        assertEquals(2, permissionDao.deleteByStaffId(staffId));
    }

    /**
     * Works for any DAO with Integer keys; the id is read from the row after insert.
     */
    static <T extends DbtoEntity> int insert(DefaultBaseDao<Integer, T> dao, T row) {
        dao.insert(row);
        return row.getId();
    }

    @Test
    void lastWeixinMapperOfAClientIsTheHighestId() {
        String client = token();
        mapper(client);
        // Two mappers for the same client; the later insert holds the higher id and must be the
        // one found.
        int last = mapper(client);
        mapper(token());
        assertEquals(last, clientMapperDao.selectLastWeixinMapperByClient(client).get().getId());
        // A client with no mapper gives an empty Optional, not null or an exception.
        assertTrue(clientMapperDao.selectLastWeixinMapperByClient(token()).isEmpty());
    }

    int mapper(String clientId) {
        TraceAuthWeixinClientMapperDbto mapper = clientMapperDao.createEmptyInstance();
        mapper.setClientId(clientId);
        clientMapperDao.insert(mapper);
        return mapper.getId();
    }
}
