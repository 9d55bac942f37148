/*
 * Finds a user's invite QR code for one channel type and one guide type, either publicAccount or
 * miniProgram.
 */
package com.brirara.study.dao;

import com.braletor.trace.model.dbto.InviteCodeQrcodeDbto;
import com.braletor.trace.model.type.InviteGuideType;

public interface InviteCodeQrcodeDao extends DefaultBaseDao<Integer, InviteCodeQrcodeDbto> {

    InviteCodeQrcodeDbto selectChannelQrcode(int userId, int channelType, InviteGuideType guideType);
}
