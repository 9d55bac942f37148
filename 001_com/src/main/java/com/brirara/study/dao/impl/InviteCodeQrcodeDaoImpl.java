/*
 * Fetches the one invite QR code row a user holds for a given channel key and guide type.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.InviteCodeQrcodeDao;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.InviteCodeQrcodeDbto;
import com.braletor.trace.model.type.InviteGuideType;

import org.springframework.stereotype.Component;

@Component
public class InviteCodeQrcodeDaoImpl extends SiteDefaultBaseDaoImpl<InviteCodeQrcodeDbto> implements InviteCodeQrcodeDao {

    @Override
    protected String getNamespace() {
        return InviteCodeQrcodeDao.class.getName();
    }

    /**
     * 业务名称[查询用户指定渠道的二维码]
     *
     * @param channelType 渠道
     * @param guideType   推广类型
     */
    @Override
    public InviteCodeQrcodeDbto selectChannelQrcode(int userId, int channelType, InviteGuideType guideType) {
        // A null guide type fails the support assertion before any query runs, because the guide
        // type is part of the filter that picks a single row.
        AssertUtil.assertSupport(guideType != null, "推荐引导类型不能为空");
        return selectOnlyOneByMap(MapParams.buildUserId(userId)
                .param("channelKey", channelType)
                .param("guideType", guideType));
    }
}
