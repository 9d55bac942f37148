/*
 * Row type recording a member and up to seven team captain user ids, one for each level from 1 to
 * 7. Callers can set a level by number through setTeamCaptainId, which builds the property name
 * with getLevelNameFunction and writes it through MyBatis reflection, so the field names must keep
 * the teamCaptainId-plus-level pattern.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.trace.model.dbto.DbtoEntity;

import java.util.function.Function;

import org.apache.ibatis.reflection.SystemMetaObject;

public class RelationTeamDirectMemberDbto extends DbtoEntity {

    private Integer memberId;
    private Integer teamCaptainId1;
    private Integer teamCaptainId2;
    private Integer teamCaptainId3;
    private Integer teamCaptainId4;
    private Integer teamCaptainId5;
    private Integer teamCaptainId6;
    private Integer teamCaptainId7;

    /**
     * The property that holds a member's captain at a team level, 1 to 7.
     */
    public static Function<Integer, String> getLevelNameFunction() {
        // Plain concatenation: level 3 gives teamCaptainId3, and nothing here bounds the level.
        return level -> "teamCaptainId" + level;
    }

    public void setTeamCaptainId(int level, int captainUserId) {
        // MyBatis MetaObject finds the property by name and sets the boxed captain id; a level
        // outside 1 to 7, such as 0 or 8, names no property, and the reflector throws instead.
        SystemMetaObject.forObject(this).setValue(getLevelNameFunction().apply(level), captainUserId);
    }

    public Integer getMemberId() { return memberId; }
    public void setMemberId(Integer memberId) { this.memberId = memberId; }
    public Integer getTeamCaptainId1() { return teamCaptainId1; }
    public void setTeamCaptainId1(Integer teamCaptainId1) { this.teamCaptainId1 = teamCaptainId1; }
    public Integer getTeamCaptainId2() { return teamCaptainId2; }
    public void setTeamCaptainId2(Integer teamCaptainId2) { this.teamCaptainId2 = teamCaptainId2; }
    public Integer getTeamCaptainId3() { return teamCaptainId3; }
    public void setTeamCaptainId3(Integer teamCaptainId3) { this.teamCaptainId3 = teamCaptainId3; }
    public Integer getTeamCaptainId4() { return teamCaptainId4; }
    public void setTeamCaptainId4(Integer teamCaptainId4) { this.teamCaptainId4 = teamCaptainId4; }
    public Integer getTeamCaptainId5() { return teamCaptainId5; }
    public void setTeamCaptainId5(Integer teamCaptainId5) { this.teamCaptainId5 = teamCaptainId5; }
    public Integer getTeamCaptainId6() { return teamCaptainId6; }
    public void setTeamCaptainId6(Integer teamCaptainId6) { this.teamCaptainId6 = teamCaptainId6; }
    public Integer getTeamCaptainId7() { return teamCaptainId7; }
    public void setTeamCaptainId7(Integer teamCaptainId7) { this.teamCaptainId7 = teamCaptainId7; }
}
