/*
 * Exercises the relation and invite DAOs: relation trees and their coreless view, team members by
 * captain level, agent fans, invite codes and their QR codes, invite events, relation actions and
 * hot scores. Each test works on fresh random ids, tree types or client ids. Where a report ranges
 * over creation or update dates, the rows are inserted first, and their dates are then rewritten
 * with plain SQL through JdbcTemplate on the bzns data source. Keyword filters are set per
 * smart-filter name on ThreadKeywordLikeFilter, which narrows the list queries. They are cleared
 * after every test, so they cannot narrow a later one.
 */
package com.brirara.study.dao;

import static com.brirara.study.dao.ChatTraceReportDaoTest.*;
import static org.junit.jupiter.api.Assertions.*;

import com.braletor.framework.core.exception.BadReqException;
import com.braletor.framework.core.exception.standard.UnsupportedException;
import com.braletor.framework.model.dao.mybatis.MybatisDaoConfig;
import com.braletor.framework.util.params.ThreadKeywordLikeFilter;
import com.braletor.tdt.dao.site.RelationTeamDirectMemberDao;
import com.braletor.tdt.model.dbto.site.RelationTeamDirectMemberDbto;
import com.braletor.trace.model.dbto.*;
import com.braletor.trace.model.type.*;

import java.util.*;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;

import javax.sql.DataSource;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

/**
 * The relation trees, team members, fans, invites and relation actions of 001_com; far-off
 * creation and update dates are written by JDBC.
 */
@SpringJUnitConfig(MybatisDaoConfig.class)
class RelationInviteDaoTest {

    @Autowired RelationTreeDao treeDao;
    @Autowired CorelessRelationTreeDao corelessDao;
    @Autowired RelationTeamDirectMemberDao teamDao;
    @Autowired RelationAgentFansDao fansDao;
    @Autowired InviteCodeDao codeDao;
    @Autowired InviteCodeQrcodeDao qrcodeDao;
    @Autowired TraceInviteEventDao eventDao;
    @Autowired TraceUserRelationActionDao actionDao;
    @Autowired TraceUserRelationHotScoreDao hotScoreDao;
    /**
     * Keywords set under TREE and FANS change what corelessDao.selectList and
     * fansDao.selectByUserSmart return.
     */
    @Autowired ThreadKeywordLikeFilter keywords;
    @Autowired DataSource bznsDataSource;
    @Autowired UserKeyAttrDao userKeyAttrDao;
    @Autowired UserDetailDao userDetailDao;

    /**
     * Keys under which keywords are registered for the relation-tree list and the fans list.
     */
    static final String TREE = DaoSmartFilterType.listRelationFilterByUser.name(), FANS = DaoSmartFilterType.listFansAllFilterByUser.name();

    @AfterEach
    void noKeywords() {
        // Runs after every test, pass or fail; the cast passes null as the array itself rather
        // than as a one-element array holding null.
        keywords.setKeyword(TREE, (String[]) null);
        keywords.setKeyword(FANS, (String[]) null);
    }

    /**
     * A JdbcTemplate only wraps the data source, so a new one per call is enough; the arguments
     * are bound as parameters.
     */
    void sql(String sql, Object... args) {
        new JdbcTemplate(bznsDataSource).update(sql, args);
    }

    /**
     * Table and column are joined into the SQL text, so callers pass fixed literal names; only the
     * date and the key are bound.
     */
    void created(String table, String column, int key, Date date) {
        sql("update " + table + " set f_create_date = ? where " + column + " = ?", date, key);
    }

    /**
     * A set, so tree assertions do not depend on the order the rows come back in.
     */
    static Set<Object> nodes(List<RelationTreeDbto> rows) {
        return new HashSet<>(map(rows, RelationTreeDbto::getNodeId));
    }

    /**
     * insertFans returns the new row id, which is then used to overwrite the row's create date.
     */
    int fans(int fans, int idol, Date created) {
        int id = fansDao.insertFans(fans, idol);
        created("t_relation_agent_fans", "f_id", id, created);
        return id;
    }

    TraceInviteEventDbto event(int inviter, int channel, String client, Integer invitee, Date date) {
        TraceInviteEventDbto event = new TraceInviteEventDbto();
        event.setInviterUserId(inviter); event.setChannelKey(channel); event.setInviteeClientId(client);
        // The invite code is the client id followed by the channel, so client c7 on channel 2 gets
        // c72, which selectAllEventList can filter on.
        event.setInviteeUserId(invitee); event.setInviteCode(client + channel); event.setEventDate(date);
        eventDao.insert(event);
        return event;
    }

    @Test
    void treeNodesAreFoundCountedMovedAndDeletedInTheirTreeOnly() {
        // A fresh tree type keeps every tree query of this test to its own three nodes.
        String type = "t" + newId();
        int root = newId(), a = newId(), b = newId();
        // The read-back shows that the fourth and fifth arguments are level and tree level: a
        // starts at level 2 and tree level 1, and b has a null level.
        treeDao.insertRelation(type, root, 0, null, 0);
        treeDao.insertRelation(type, a, root, 2, 1);
        treeDao.insertRelation(type, b, root, null, 1);
        assertEquals(Set.of(a, root), nodes(treeDao.selectRelationByNodeIds(type, new int[] {a, root})));
        assertEquals(Set.of(a, b), nodes(treeDao.selectRelationByPnodeIds(type, new int[] {root, a})));
        // In the first round the absolute updateCount and updateScoreSum overwrite what the adds
        // just wrote, so the end values are the set values plus one add: son count 9 + 2 = 11,
        // sons count 8 - 1 = 7, son score sum 6 + 10 = 16, sons score sum 5 + 3,000,000,000, score
        // 7 + 7 = 14 and tree level 1 + 1 + 1 = 3.
        for (int i = 0; i < 2; i++) {
            treeDao.updateCountAdd(type, a, 2, -1);
            // 3,000,000,000 exceeds int, so the sons score sum is carried as long.
            treeDao.updateScoreSumAdd(type, a, 10, 3_000_000_000L);
            treeDao.updateScoreAdd(type, a, 7);
            treeDao.updateTreeLevelAdd(type, a, 1);
            if (i == 0) treeDao.updateCount(type, a, 9, 8);
            if (i == 0) treeDao.updateScoreSum(type, a, 6, 5L);
        }
        // Only the count sure date is marked here; the score sum sure date stays null until
        // updateSureScoreMarkDate.
        treeDao.updateSureCountMarkDate(type, a);
        RelationTreeDbto node = treeDao.selectRelationByNodeId(type, a);
        assertEquals(List.of(root, 2, 3, 11, 7, 16, 3_000_000_005L, 14), List.of(node.getPnodeId(), node.getLevel(), node.getTreeLevel(), node.getSonCount(), node.getSonsCount(), node.getSonScoreSum(), node.getSonsScoreSum(), node.getScore()));
        assertTrue(node.getCountSureDate() != null && node.getScoreSumSureDate() == null);
        treeDao.updateSureScoreMarkDate(type, a);
        assertNotNull(treeDao.selectRelationByNodeId(type, a).getScoreSumSureDate());
        // Updates aimed at an unknown node or an unknown tree type are expected to raise
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> treeDao.updateScoreAdd(type, newId(), 1));
        assertThrows(IllegalStateException.class, () -> treeDao.updateCount("t" + newId(), a, 1, 1));

        // b moves under a with tree level 5, so a's children list then holds b alone.
        treeDao.updatePnodeIdByNodeId(type, b, a);
        treeDao.updateTreeLevel(type, b, 5);
        assertEquals(List.of(a, 5), map(treeDao.selectRelationByPnodeId(type, a), RelationTreeDbto::getPnodeId, RelationTreeDbto::getTreeLevel));
        // The delete reports one row; deleting b again raises BadReqException, and the tree keeps
        // root and a.
        assertEquals(1, treeDao.deleteNodeById(type, b));
        assertEquals(Set.of(root, a), new HashSet<>(treeDao.selectAllNodeId(type)));
        assertThrows(BadReqException.class, () -> treeDao.deleteNodeById(type, b));
    }

    @Test
    void rootDistanceReportsCountTheTreeLevelsOfTheirOwnTree() {
        // Every node gets the same create date, so the range day..to covers all four.
        Date day = newDay(), to = later(day, 1);
        // Positive entries go to the reg tree at that tree level, and the negative one goes to the
        // team tree at tree level 5.
        for (int level : new int[] {1, 2, 2, -5}) {
            int node = newId();
            treeDao.insertRelation(level > 0 ? "reg" : "team", node, 0, null, Math.abs(level));
            created("t_relation_tree", "f_node_id", node, day);
        }
        // In the reg tree, tree level 2 has two nodes and level 1 has one, so with limit 1 the top
        // item is 2 with count 2.
        assertEquals(List.of("2", 2L), top(treeDao.selectRegRootDistanceOverviewTop(1, day, to)));
        assertEquals(List.of("5", 1L), top(treeDao.selectTeamRootDistanceTopOverview(5, day, to)));
        ReportTimeOverviewDbto overview = treeDao.selectRegRootDistanceTimeOverview(day, to);
        // Reg tree levels 1, 2 and 2 give count 3, sum 5, max 2 and min 1.
        assertEquals(List.of(3L, 5L, 2L, 1L), List.of(overview.getCount(), overview.getSum(), overview.getMax(), overview.getMin()));
        assertFalse(treeDao.selectRegMiniCreateDate().after(day));
    }

    @Test
    void corelessTreeListsFindsAndRanksTheNodesOfItsType() {
        String type = "t" + newId();
        Date day = newDay();
        int a = newId(), b = newId(), c = newId();
        for (int node : new int[] {a, b, c}) {
            // a is the root, and b and c hang under it.
            treeDao.insertRelation(type, node, node == a ? 0 : a, null, 1);
            // day moves forward before each date is written, so a, b and c get successive later
            // dates and day ends on c's.
            created("t_relation_tree", "f_node_id", node, day = later(day, 1));
        }
        assertEquals(b, corelessDao.selectByNodeId(type, b).getNodeId());
        assertEquals(Set.of(a, c), nodes(corelessDao.selectByNodeIds(type, List.of(a, c))));
        // Newest first: c, then b; selectList gives all three in the same order.
        assertEquals(List.of(c, b), map(corelessDao.selectRecentNode(2, type), RelationTreeDbto::getNodeId));
        assertEquals(List.of(c, b, a), map(corelessDao.selectList(type), RelationTreeDbto::getNodeId));
        assertEquals(Set.of(a, b, c), nodes(corelessDao.selectAllNode(type)));
        assertEquals(Set.of(a, b, c), new HashSet<>(corelessDao.selectAllNodeId(type)));
        // From b's date, later(day, -1), with no end, only b and c count; the earliest date,
        // later(day, -2), is a's.
        assertEquals(2L, corelessDao.selectOverview(type, later(day, -1), null).getCount());
        assertEquals(later(day, -2), corelessDao.selectMinCreateDate(type));
        // a is the parent of both b and c, giving the top item a with count 2; the null start
        // leaves the range open below.
        assertEquals(List.of("" + a, 2L), top(corelessDao.selectUserRetailOverviewTopAndRelationTypeEqual(type, 1, null, day)));
    }

    /**
     * Each argument is the captain at the level of its position, starting at level 1; a null
     * leaves that level unset.
     */
    RelationTeamDirectMemberDbto member(Integer... captains) {
        RelationTeamDirectMemberDbto member = teamDao.createEmptyInstance();
        member.setMemberId(newId());
        for (int level = 1; level <= captains.length; level++) {
            if (captains[level - 1] != null) member.setTeamCaptainId(level, captains[level - 1]);
        }
        teamDao.insert(member);
        return member;
    }

    @Test
    void teamMembersAreFoundByTheirCaptainAtEachLevel() {
        int captain = newId();
        var first = member(captain);
        var second = member(newId(), captain);
        var direct = member(null, captain);
        var seventh = member(null, null, null, null, null, null, captain);
        // Captain is at level 2 for second and direct, at level 1 for first and at level 7 for
        // seventh; rows come back with the larger member id first.
        List<RelationTeamDirectMemberDbto> members = teamDao.selectMemberByCaptainLevel(2, captain);
        assertEquals(Set.of(second.getId(), direct.getId()), new HashSet<>(ids(members)));
        assertTrue(members.get(0).getMemberId() > members.get(1).getMemberId());
        // Only direct, which differs from second only in having no level-1 captain, is listed as a
        // direct member at level 2.
        assertEquals(ids(List.of(direct)), ids(teamDao.selectDirectMemberByCaptainLevel(2, captain)));
        // A match at any level counts here, including level 7.
        assertEquals(Set.of(first.getId(), second.getId(), direct.getId(), seventh.getId()), new HashSet<>(ids(teamDao.selectByOrCaptain(captain))));
        assertTrue(ids(teamDao.selectAllTeamUser()).containsAll(ids(List.of(first, seventh))));
        assertEquals(first.getId(), teamDao.selectRecordByMember(first.getMemberId()).get().getId());

        // MySQL's now(6) and interval syntax age seventh's update date by 30 minutes and first's
        // by 10.
        sql("update t_relation_team_direct_member set f_update_date = now(6) - interval 30 minute where f_id = ?", seventh.getId());
        sql("update t_relation_team_direct_member set f_update_date = now(6) - interval 10 minute where f_id = ?", first.getId());
        // With 20, the 30-minute-old row is expected and the 10-minute-old one is not; the second
        // argument caps the row count, as the size 1 below shows.
        List<Object> old = ids(teamDao.selectLimitByMaxUpdate(20, Integer.MAX_VALUE));
        assertTrue(old.contains(seventh.getId()) && !old.contains(first.getId()));
        assertEquals(1, teamDao.selectLimitByMaxUpdate(5, 1).size());
    }

    @Test
    void fansStartWithLoyalty80AndAreRankedByIdolChannelAndReferer() {
        Date day = newDay(), to = later(day, 3);
        int idol = newId(), fan = newId(), channel = newId(), referer = newId();
        // Each row is idol, referer channel and referer user, with 0 meaning none; the first fan
        // is fan, and the others are fresh ids.
        int[][] rows = {{idol, channel, referer}, {idol, channel, 0}, {idol, 0, referer}, {newId(), 0, 0}};
        List<Integer> ids = new ArrayList<>();
        for (int[] row : rows) {
            // Create dates run from day through later(day, 3), all within day..to.
            ids.add(fans(ids.isEmpty() ? fan : newId(), row[0], later(day, ids.size())));
            // A 0 becomes null, so that referer is left unset.
            fansDao.updateIfPresentRefererById(ids.get(ids.size() - 1), row[1] == 0 ? null : row[1], row[2] == 0 ? null : row[2]);
        }
        RelationAgentFansDbto first = fansDao.selectByFansId(fan);
        // The first row has loyalty 80 without any update setting it, and carries both referers.
        assertEquals(List.of(ids.get(0), idol, 80, channel, referer), List.of(first.getId(), first.getIdolUserId(), first.getLoyalty(), first.getRefererChannelKey(), first.getRefererUserId()));
        // Passing null for both referers is expected to return false.
        assertFalse(fansDao.updateIfPresentRefererById(ids.get(0), null, null));
        // The idol's three fans, newest first; an unknown fan id in the set below is simply left
        // out.
        assertEquals(List.of(ids.get(2), ids.get(1), ids.get(0)), ids(fansDao.selectByIdolId(idol)));
        assertEquals(ids.subList(0, 1), ids(fansDao.selectByFansIds(Set.of(fan, newId()))));

        List<ReportOverviewTopItemDbto> idols = fansDao.selectGroupByPnodeTop(5, day, to);
        // Within day..to the idol has three fans and the other idol has one, ranked with order 0
        // and 1; the row at to is counted.
        assertEquals(List.of("" + idol, 3L, 0, "" + rows[3][0], 1L, 1), map(idols, ReportOverviewTopItemDbto::getConvergeKey, ReportOverviewTopItemDbto::getCount, ReportOverviewTopItemDbto::getOrder));
        // From later(day, 1), only the second and third idol rows count.
        assertEquals(2L, fansDao.selectConvergeByIdol(idol, later(day, 1), to).getCount());
        assertEquals(day, fansDao.selectMinRecordByIdol(idol));
        // Rows 0 and 1 carry the channel and rows 0 and 2 carry the referer, giving 2 each; the
        // channel time overview likewise counts the two rows with a channel.
        assertEquals(List.of("" + channel, 2L), top(fansDao.selectFansRefererChannelTopChannel(5, day, to)));
        assertEquals(2L, fansDao.selectFansRefererChannelTimeOverviewByChannelKey(day, to).getCount());
        assertEquals(List.of("" + referer, 2L), top(fansDao.selectUserFansOverviewTop(1, day, to)));
        // Row 0 lies before later(day, 1), so row 2 is the only row in range with a referer user.
        assertEquals(1L, fansDao.selectUserFansOverviewTime(later(day, 1), to).getCount());
        assertFalse(fansDao.selectRecordMiniCreateTimeAndChannelKeyNotNull().after(day));
    }

    UserKeyAttrDbto user(String nick, String phone) {
        UserKeyAttrDbto user = new UserKeyAttrDbto();
        // insert returns the new user id, which links the detail; the sign is "sign " followed by
        // the nick.
        user.setMemberNo((long) newId()); user.setPhone(phone);
        UserDetailDbto detail = new UserDetailDbto();
        detail.setNick(nick); detail.setSign("sign " + nick);
        userDetailDao.updateByUserId(userKeyAttrDao.insert(user), detail);
        return user;
    }

    @Test
    void keywordsMatchTheJoinedUserByIdMemberNumberNickSignOrPhone() {
        String type = "t" + newId(), nick = "n" + newId();
        // nick + 1 appends the digit 1 to the string, so user's nick ends in 1 and the idol's nick
        // ends in 2.
        UserKeyAttrDbto user = user(nick + 1, "1" + newId()), other = user("x", "x");
        int idol = user(nick + 2, "x").getId();
        // user, other and an id with no user row go into a fresh tree, and each also becomes a fan
        // of idol.
        for (int node : new int[] {user.getId(), other.getId(), newId()}) {
            treeDao.insertRelation(type, node, 0, null, 0);
            fansDao.insertFans(node, idol);
        }
        // Each of id, member number, nick, sign and phone is expected to match user alone.
        for (String keyword : new String[] {"" + user.getId(), "" + user.getMemberNo(), nick + 1, "sign " + nick + 1, user.getPhone()}) {
            keywords.setKeyword(TREE, keyword);
            assertEquals(Set.of(user.getId()), nodes(corelessDao.selectList(type)));
        }
        // With several keywords, rows matching any of them are returned: user through the nick and
        // other through its id.
        keywords.setKeyword(TREE, nick, "" + other.getId());
        assertEquals(Set.of(user.getId(), other.getId()), nodes(corelessDao.selectList(type)));
        keywords.setKeyword(TREE, "y");
        assertEquals(List.of(), corelessDao.selectList(type));
        // Under FANS the nick matches only user among idol's fans.
        keywords.setKeyword(FANS, nick);
        assertEquals(List.of(user.getId()), map(fansDao.selectByUserSmart(Set.of(idol), null, null, null), RelationAgentFansDbto::getFansUserId));
    }

    @Test
    void fansAndInviteEventsAreNarrowedOnlyByTheFiltersGiven() {
        Date day = newDay(), from = later(day, 1), to = later(day, 3);
        int idol = newId(), fan = newId(), inviter = newId();
        // Fans created at day, later(day, 2) and later(day, 4); the id list is reversed because
        // results come back with the last insert first.
        List<Object> fans = new ArrayList<>(List.of(fans(newId(), newId(), day), fans(newId(), idol, later(day, 2)), fans(fan, idol, later(day, 4))));
        Collections.reverse(fans);
        assertEquals(fans.subList(0, 2), ids(fansDao.selectByUserSmart(Set.of(idol), null, null, null)));
        assertEquals(fans.subList(0, 1), ids(fansDao.selectByUserSmart(null, Set.of(fan), null, null)));
        // Only the middle fan's date lies between from and to.
        assertEquals(fans.subList(1, 2), ids(fansDao.selectByUserSmart(null, null, from, to)));
        // An empty fan set matches nothing rather than acting as no filter.
        assertEquals(List.of(), fansDao.selectByUserSmart(Set.of(idol), Set.of(), null, null));

        String client = "c" + newId();
        // Events at later(day, 4), later(day, 2) and day, reversed to match the order the list
        // query returns.
        List<Object> events = ids(List.of(event(newId(), 1, client, null, later(day, 4)), event(inviter, 1, client, newId(), later(day, 2)), event(inviter, 2, client, null, day)));
        Collections.reverse(events);
        assertEquals(events.subList(0, 2), ids(eventDao.selectAllEventList(Set.of(inviter), null, null, null, null, null, false)));
        // client + 2 is the invite code of the only channel-2 event.
        assertEquals(events.subList(0, 1), ids(eventDao.selectAllEventList(null, null, null, client + 2, null, null, false)));
        assertEquals(events.subList(1, 2), ids(eventDao.selectAllEventList(null, null, client, null, from, to, false)));
        // The flag keeps only the events with no invitee, the first and the third.
        assertEquals(List.of(events.get(0), events.get(2)), ids(eventDao.selectAllEventList(null, null, client, null, null, null, true)));
    }

    static String code(int user, int channel) {
        // Three fields of at least four characters, padded with zeros: 0, the user in base 36,
        // then the channel in base 36; user 35 with channel 36 gives 0000, 000z and 0010, so
        // 0000000z0010.
        return String.format("%4s%4s%4s", 0, Integer.toString(user, 36), Integer.toString(channel, 36)).replace(' ', '0');
    }

    @Test
    void inviteCodesAreFoundAndReadAndUnreadableCodesGiveNull() {
        // Below 1,679,616, which is 36 to the fourth, so the user fits four base-36 digits and the
        // code keeps its fixed width.
        int user = ThreadLocalRandom.current().nextInt(1_679_616);
        // Channels 35 and 36 are z and 10 in base 36, one digit and two digits.
        for (int channel = 35; channel < 37; channel++) {
            InviteCodeDbto code = new InviteCodeDbto();
            // The stored code is the fixed-width prefix followed by a random number.
            code.setUserId(user); code.setChannelKey(channel); code.setCode(code(user, channel) + newId());
            codeDao.insert(code);
        }
        InviteCodeDbto code = codeDao.selectByUserIdChannelKey(user, 36);
        assertEquals(code.getId(), codeDao.selectByCode(code.getCode()).getId());
        assertEquals(2, codeDao.selectByUserId(user).size());
        // Unknown codes are left out, an empty set gives an empty list, and null is rejected.
        assertEquals(ids(List.of(code)), ids(codeDao.selectByCodes(Set.of(code.getCode(), "x"))));
        assertEquals(List.of(), codeDao.selectByCodes(Set.of()));
        assertThrows(BadReqException.class, () -> codeDao.selectByCodes(null));

        // Parsing the upper-case prefix still yields the user and channel 36.
        InviteCodeDbto parsed = codeDao.parseUniqueCode(code(user, 36).toUpperCase());
        assertEquals(List.of(user, 36), List.of(parsed.getUserId(), parsed.getChannelKey()));
        // null, a prefix one character short, and two strings with a dash or an underscore all
        // give null rather than an exception.
        for (String unreadable : new String[] {null, code(user, 1).substring(1), "0000-0010001", "0000_0010001"}) {
            assertNull(codeDao.tryParseUniqueCode(unreadable));
        }

        // One QR code per guide type, so a lookup by any guide finds a row.
        for (InviteGuideType guide : InviteGuideType.values()) {
            InviteCodeQrcodeDbto qrcode = new InviteCodeQrcodeDbto();
            qrcode.setUserId(user); qrcode.setChannelKey(36); qrcode.setGuideType(guide);
            qrcodeDao.insert(qrcode);
        }
        assertEquals(InviteGuideType.miniProgram, qrcodeDao.selectChannelQrcode(user, 36, InviteGuideType.miniProgram).getGuideType());
        // A null guide type is expected to raise UnsupportedException.
        assertThrows(UnsupportedException.class, () -> qrcodeDao.selectChannelQrcode(user, 36, null));
    }

    @Test
    void inviteEventsGetTheirInviteeAndAreReportedByInviterAndChannel() {
        Date day = newDay();
        String client = "c" + newId();
        int inviter = newId(), inviter2 = newId(), invitee = newId();
        // Two events of client with no invitee, on channels 1 and 2, then two of client c with
        // invitees; inviter owns three events and inviter2 one.
        List<TraceInviteEventDbto> events = List.of(event(inviter, 1, client, null, day), event(inviter, 2, client, null, later(day, 1)),
                event(inviter, 1, "c", newId(), later(day, 2)), event(inviter2, 1, "c", newId(), later(day, 3)));
        // Every create date becomes day, while the event dates stay spread over four dates.
        events.forEach(event -> created("t_trace_invite_event", "f_id", event.getId(), day));
        assertEquals(ids(events.subList(0, 2)), ids(eventDao.lastRecordByEvent(client, TimeUnit.HOURS, 1)));
        assertTrue(ids(eventDao.selectNullUserIdRecently(day)).contains(events.get(1).getId()));
        // Giving the second event an invitee leaves only the first one empty for client, which
        // updateIfAbsenseInviteeUserIdByClientId then fills.
        assertEquals(1, eventDao.updateInviteeUserIdById(events.get(1).getId(), invitee));
        // The second event has the later event date, so it is the client's last.
        assertEquals(events.get(1).getId(), eventDao.selectLastEventByClientId(client).getId());
        assertEquals(ids(events.subList(0, 1)), ids(eventDao.selectEmptyInviteeUserIdByClientId(client)));
        assertEquals(1, eventDao.updateIfAbsenseInviteeUserIdByClientId(client, invitee));
        assertEquals(List.of(), eventDao.selectEmptyInviteeUserIdByClientId(client));

        // The minimum for inviter on channel 2 is the second event's event date, not its create
        // date, which is day.
        assertEquals(later(day, 1), eventDao.selectMinChannelRecord(inviter, 2));
        // Channel 0 counts both the channel-2 event at later(day, 1) and the channel-1 event at
        // later(day, 2); the first event lies before the start.
        assertEquals(2L, eventDao.selectConvergeByChannel(inviter, 0, later(day, 1), null).getCount());
        // The range day..day holds every create date: inviter has 3 events and inviter2 has 1.
        assertEquals(List.of("" + inviter, 3L, "" + inviter2, 1L), top(eventDao.selectTraceInviteReportOverviewTop(5, day, day)));
        // After the two updates, the first and second events share one invitee, so inviter's
        // events carry two distinct invitees and all four carry three, matching the 2 here and the
        // 3 below.
        assertEquals(List.of("" + inviter, 2L), top(eventDao.selectTraceInviteCountReportOverviewTop(1, day, day)));
        assertEquals(4L, eventDao.selectUserInviteActionOverview(day, day).getCount());
        assertEquals(3L, eventDao.selectUserInviteUserOverview(day, day).getCount());
        assertFalse(eventDao.selectFirstCreateDateFilterNullUserId().after(day));
    }

    @Test
    void relationActionsAreListedAndRankedAndHotScoresAddOrRefresh() {
        Date day = newDay();
        int me = newId(), you = newId(), other = newId();
        int[][] rows = {{other, me}, {me, you}, {me, other}, {me, you}};
        List<TraceUserRelationActionDbto> actions = new ArrayList<>();
        for (int[] row : rows) {
            TraceUserRelationActionDbto action = new TraceUserRelationActionDbto();
            // Action dates step back from day, so the first action is the newest; other initiated
            // it toward me, and me initiated the remaining three.
            action.setInitiateUserId(row[0]); action.setPassiveUserId(row[1]); action.setActionDate(later(day, -actions.size()));
            actionDao.insert(action);
            actions.add(action);
        }
        assertEquals(ids(List.of(actions.get(1), actions.get(3))), ids(actionDao.selectByActionUser(me, you)));
        assertEquals(ids(actions.subList(1, 4)), ids(actionDao.selectByInitiateUser(me)));
        assertEquals(ids(actions.subList(0, 1)), ids(actionDao.selectByPassiveUser(me)));
        // Between later(day, -3) and day, me initiated three actions, and limit 1 keeps me on top.
        assertEquals(List.of("" + me, 3L), top(actionDao.selectVisiterGroupByInitiate(1, later(day, -3), day)));

        TraceUserRelationHotScoreDbto score = new TraceUserRelationHotScoreDbto();
        score.setInitiateUserId(me); score.setPassiveUserId(you); score.setMark(5);
        hotScoreDao.insert(score);
        score.setMark(3);
        // updateIncrementMark adds 3 to the stored 5, giving 8; updateReflashMark then replaces
        // the mark with 2.
        assertEquals(1, hotScoreDao.updateIncrementMark(score));
        assertEquals(8, hotScoreDao.selectById(score.getId()).getMark());
        score.setMark(2);
        assertEquals(1, hotScoreDao.updateReflashMark(score));
        assertEquals(2, hotScoreDao.selectById(score.getId()).getMark());
        // The row is matched by initiating and passive user, so with a changed passive user no row
        // is updated.
        score.setPassiveUserId(other);
        assertEquals(0, hotScoreDao.updateIncrementMark(score));
    }
}
