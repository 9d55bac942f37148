/*
 * Looks up WeChat user info rows by appid with openid or with user id, by openid alone, by a set
 * of openids, or by user id. Every lookup is composed as MapParams filters on the base DAO. It
 * also updates the subscription status of the row found for one openid.
 */
package com.brirara.study.dao;

import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.UserWxInfoDbto;

import java.util.List;
import java.util.Set;

public interface UserWxInfoDao extends DefaultBaseDao<Integer, UserWxInfoDbto> {

    default UserWxInfoDbto selectByAppidOpenid(String appid,String openId){
        MapParams mapParams = MapParams.build("appid",appid)
                .param("openid",openId);
        return selectOnlyOneByMap(mapParams);
    }

    default UserWxInfoDbto selectByAppidUserId(String appid,int userId){
        MapParams mapParams = MapParams.build("appid",appid)
                .param("userId",userId)
                ;
        return selectOnlyOneByMap(mapParams);
    }


    /**
     * Matches on openid alone, with no appid, through selectOnlyOneByMap.
     */
    default UserWxInfoDbto selectByOpenid(String openId){
        MapParams mapParams = MapParams.build("openid",openId);
        return selectOnlyOneByMap(mapParams);
    }

    default List<UserWxInfoDbto> selectByOpenids(Set<String> openids){
        MapParams mapParams = MapParams.build()
                .addInField("f_openid",openids);
        return selectByMap(mapParams);
    }

    default void updateSubStatusByOpenid(String openId,boolean subStatus){
        // Reads the row first only to learn its primary key; the assertion that follows stops the
        // update when no row has that openid.
        UserWxInfoDbto dbto = selectOnlyOneByMap(MapParams.build("openid",openId));
        AssertUtil.assertGetHaveData(dbto != null,"找不到openid:[%s]的微信用户",openId);
        UserWxInfoDbto subStatusEntity = new UserWxInfoDbto();
        subStatusEntity.setSubStatus(subStatus);
        int success = updateById(dbto.getId(),subStatusEntity);
        // Exactly one row must change; any other count fails the assertion, with the openid and
        // the requested status in the message.
        AssertUtil.assertStoreSuccess(success == 1,"修改openid:[%s]的关注状态为:[%s]失败",openId,subStatus);
    }

    default List<UserWxInfoDbto> selectByUserId(int userId){
        return selectByMap(MapParams.buildUserId(userId));
    }
}
