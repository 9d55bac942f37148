package com.braletor.trace.model.type;

/**
 * Where an invite QR code guides the invitee; stored by name.
 */
public enum InviteGuideType {
    publicAccount, miniProgram
}
