/*
 * Data access for user detail records, with lookup and update by user id. weixinPhotoChanger
 * supplies callers with a function that passes a photo URL to
 * HeadResourseUtil.tryChangeWeixinPhoto. If that utility hands back a resource, the function
 * uploads it through OssHelper and returns the resulting address.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.UserDetailDao;
import com.braletor.framework.third.weixin.util.HeadResourseUtil;
import com.braletor.framework.util.oss.OssHelper;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.UserDetailDbto;

import java.util.Map;
import java.util.function.Function;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class UserDetailDaoImpl extends SiteDefaultBaseDaoImpl<UserDetailDbto> implements UserDetailDao {

    @Autowired
    private OssHelper ossHelper;

    @Override
    public Function<String, String> weixinPhotoChanger() {
        // The returned function captures the injected ossHelper, so it can only run once injection
        // has completed. Any resource is uploaded with the "png" extension, and the value returned
        // by uploadRes is passed to assemServerHome.
        return url -> HeadResourseUtil.tryChangeWeixinPhoto(
                url,
                res ->
                        ossHelper.assemServerHome(ossHelper.uploadRes(res, "png")));
    }

    @Override
    protected String getNamespace() {
        return UserDetailDao.class.getName();
    }


    @Override
    public int updateByUserId(int userId, UserDetailDbto userDetailDbto) {
        // The user id is the only key, and selectOnlyOneByMap expects at most one matching detail
        // row.
        Map<String, Object> mapParams = MapParams.build("userId", userId);
        UserDetailDbto user = selectOnlyOneByMap(mapParams);
        // With no detail row for the user, 0 is returned and no update is attempted.
        if (user == null) {
            return 0;
        }
        // Updates by the detail row's own id, using the fields of userDetailDbto.
        return updateById(user.getId(), userDetailDbto);
    }

    @Override
    public UserDetailDbto selectByUserId(int userId) {
        Map<String, Object> params = MapParams.build("userId", userId);
        // Same single-row lookup as updateByUserId, returning the row itself.
        return selectOnlyOneByMap(params);
    }

}
