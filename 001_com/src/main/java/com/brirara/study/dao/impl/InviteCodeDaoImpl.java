/*
 * Finds invite code rows by owner, by owner and channel, or by the code string. The single-row
 * lookups use selectOnlyOneByMap, and the per-user lookup returns every matching row.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.InviteCodeDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.InviteCodeDbto;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class InviteCodeDaoImpl extends SiteDefaultBaseDaoImpl<InviteCodeDbto> implements InviteCodeDao {

    @Override
    protected String getNamespace() {
        return InviteCodeDao.class.getName();
    }

    /**
     * 通过用户的ID查找渠道
     *
     * @param userId     用户id
     */
    @Override
    public InviteCodeDbto selectByUserIdChannelKey(int userId, int channelKey) {
        // A user can own several rows, since selectByUserId returns a list. Adding channelKey
        // narrows the match to a single row.
        return selectOnlyOneByMap(MapParams.buildUserId(userId)
                .param("channelKey", channelKey));
    }

    /**
     * 通过邀请码查找用户
     */
    @Override
    public InviteCodeDbto selectByCode(String inviteCode) {
        // The code string alone must identify at most one row.
        return selectOnlyOneByMap(MapParams.build("code", inviteCode));
    }

    /**
     * 通过用户Id查找所属的邀请码
     */
    @Override
    public List<InviteCodeDbto> selectByUserId(int userId) {
        return selectByMap(MapParams.buildUserId(userId));
    }


}
