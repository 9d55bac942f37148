/*
 * Declares user key-attribute access: lookup by phone or member number, the highest member number,
 * the earliest create date, and an overview over a date window. Its default helpers, built on the
 * base selectByMap and updateById, read the slaves of a master user and reset a user's master or
 * common user id.
 */
package com.brirara.study.dao;

import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.ReportTimeOverviewDbto;
import com.braletor.trace.model.dbto.UserKeyAttrDbto;

import java.util.Date;
import java.util.List;

public interface UserKeyAttrDao extends DefaultBaseDao<Integer, UserKeyAttrDbto> {
    UserKeyAttrDbto selectByPhone(String loginId);

    ReportTimeOverviewDbto selectOverview(Date start, Date end);

    Date selectMinCreateDate();

    Long selectMaxMemberNo();

    UserKeyAttrDbto selectByMemberNo(long memberNo);

    @Override
    int insert(UserKeyAttrDbto dbto);

    default List<UserKeyAttrDbto> selectSlavesByMasterUserId(int userId){
        MapParams params = MapParams.build("masterUserId",userId);
        return selectByMap(params);
    }

    /**
     * Only masterUserId is set on the fresh entity passed to updateById; the returned update count
     * is discarded.
     */
    default void updateResetMasterById(int userId,int masterId){
        UserKeyAttrDbto dbto = new UserKeyAttrDbto();
        dbto.setMasterUserId(masterId);
        updateById(userId,dbto);
    }

    default void updateResetCommonById(int userId,int commonUserId){
        UserKeyAttrDbto dbto = new UserKeyAttrDbto();
        dbto.setCommonUserId(commonUserId);
        updateById(userId,dbto);
    }
}
