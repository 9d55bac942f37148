/*
 * Queries team rows in which each member carries one captain id per team level; selectByOrCaptain
 * fills levels 1 through 7. RelationTeamDirectMemberDbto.getLevelNameFunction maps a level number
 * to its field name. Three of the list queries share the descending memberId sort from
 * defaultQuerySorterParams.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.model.dao.style2.SiteDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.framework.util.string.NameUtil;
import com.braletor.tdt.model.dbto.site.RelationTeamDirectMemberDbto;

import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;

import org.apache.commons.lang3.time.DateUtils;

public interface RelationTeamDirectMemberDao extends SiteDefaultBaseDao<RelationTeamDirectMemberDbto> {
    /**
     * Sorts descending by the column that nameFromJava derives from memberId; it is returned as a
     * Consumer so that MapParams.run can apply it.
     */
    default Consumer<MapParams> defaultQuerySorterParams(){
        return mp -> mp.descBy(nameFromJava("memberId"));
    }
    @Override
    default RelationTeamDirectMemberDbto createEmptyInstance() {
        return new RelationTeamDirectMemberDbto();
    }
    /**
     * Selects members who have no captain below teamLevel and whose teamLevel captain is
     * captainUserId. With teamLevel 3 and captain 42, the loop adds null checks for levels 1 and
     * 2, then an equality of 42 on level 3. With teamLevel 1, the loop adds nothing.
     */
    default List<RelationTeamDirectMemberDbto> selectDirectMemberByCaptainLevel(int teamLevel, int captainUserId){
        Function<Integer, String> levelNameFunction = RelationTeamDirectMemberDbto.getLevelNameFunction();
        MapParams params = MapParams.build().run(defaultQuerySorterParams());
        for (int i=1;i<teamLevel;i++) {
            params.andAttrNull(NameUtil.pojoToDbFieldName(levelNameFunction.apply(i)));
        }
        params.param(levelNameFunction.apply(teamLevel),captainUserId);
        return selectByMap(params);
    }

    /**
     * Lower levels are not checked here, so members that also have captains below teamLevel are
     * included.
     */
    default List<RelationTeamDirectMemberDbto> selectMemberByCaptainLevel(int teamLevel, int captainUserId){
        String levelName = RelationTeamDirectMemberDbto.getLevelNameFunction().apply(teamLevel);
        return selectByMap(MapParams.build(levelName,captainUserId).run(defaultQuerySorterParams()));
    }

    default List<RelationTeamDirectMemberDbto> selectByOrCaptain(int captainUserId) {
        RelationTeamDirectMemberDbto params = new RelationTeamDirectMemberDbto();
        // Sets the same captainUserId on all seven level slots, then passes the filled object to
        // the mapped statement selectByOrCaptain through the SqlSession.
        for (int i=1;i<=7;i++) {
            params.setTeamCaptainId(i,captainUserId);
        }
        return getSqlSession().selectList("selectByOrCaptain",params);
    }

    default List<RelationTeamDirectMemberDbto> selectAllTeamUser(){
        return selectByMap(MapParams.build().run(defaultQuerySorterParams()));
    }


    /**
     * In this base interface selectOnlyOneByMap yields an Optional, so a member with no row gives
     * an empty result.
     */
    default Optional<RelationTeamDirectMemberDbto> selectRecordByMember(int memberId){
        return selectOnlyOneByMap(MapParams.build("memberId",memberId));
    }
    /**
     * 获取f_update_date早于当前时间minMinutes分钟之前的记录,按更新时间升序
     * @param minMinutes
     * @param limit
     * @return
     */
    default List<RelationTeamDirectMemberDbto> selectLimitByMaxUpdate(int minMinutes,int limit){
        // With 30 at 10:00, rows updated before 9:30 qualify, oldest first, capped at limit.
        return selectByMap(MapParams.build().dateBefore("f_update_date",DateUtils.addMinutes(new Date(),-minMinutes))
                .ascBy("f_update_date").limit(0,limit));
    }

}
