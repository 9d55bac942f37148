/*
 * Stores invite codes and can also derive a user id and channel key directly from a code string
 * without a database read, using a shared UnionCodeUtil decoder. The try variant turns any decode
 * failure into null, and the code-set lookup skips querying on an empty set.
 */
package com.brirara.study.dao;

import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.code.UnionCodeUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.InviteCodeDbto;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public interface InviteCodeDao extends DefaultBaseDao<Integer, InviteCodeDbto> {

    Logger logger = LogManager.getLogger(InviteCodeDao.class);

    InviteCodeDbto selectByUserIdChannelKey(int userId, int channelKey);

    List<InviteCodeDbto> selectByUserId(int userId);

    InviteCodeDbto selectByCode(String inviteCode);

    UnionCodeUtil unionCodeUtil =new UnionCodeUtil(3,12);

    default InviteCodeDbto tryParseUniqueCode(String inviteCode) {
        try{
            return parseUniqueCode(inviteCode);
        }catch (Throwable e){
            // Catches Throwable, so errors as well as exceptions end here, and the cause is only
            // visible at debug log level.
            logger.debug("尝试解析推荐码出错",e);
            return null;
        }
    }

    default InviteCodeDbto parseUniqueCode(String inviteCode) {
        // Index 0 of the decoded array is not used. Index 1 becomes the user id and index 2 the
        // channel key, so a decoded array shorter than three elements throws.
        int [] elements=unionCodeUtil.decode(inviteCode);
        InviteCodeDbto inviteCodeDbto=new InviteCodeDbto();
        inviteCodeDbto.setCode(inviteCode);
        inviteCodeDbto.setUserId(elements[1]);
        inviteCodeDbto.setChannelKey(elements[2]);
        return inviteCodeDbto;
    }

    default List<InviteCodeDbto> selectByCodes(Set<String> codes) {
        AssertUtil.assertMethodRequire(codes,"codes");
        if(codes.size()==0)return new ArrayList<>();
        return selectByMap(MapParams.build().addInField("f_code",codes));
    }
}
