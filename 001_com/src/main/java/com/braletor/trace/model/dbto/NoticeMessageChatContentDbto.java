/*
 * Row type for one chat message: the sender and receiver user ids, a message id kept as a string,
 * and a ChatContentStatusType status.
 */
package com.braletor.trace.model.dbto;

import com.braletor.trace.model.type.ChatContentStatusType;

public class NoticeMessageChatContentDbto extends DbtoEntity {

    private Integer senderUserId;
    private Integer acceptUserId;
    /**
     * A String rather than an Integer like the inherited id, so it acts as a separate key; nothing
     * in this class checks its value.
     */
    private String messageId;
    private ChatContentStatusType status;

    public Integer getSenderUserId() { return senderUserId; }
    public void setSenderUserId(Integer senderUserId) { this.senderUserId = senderUserId; }
    public Integer getAcceptUserId() { return acceptUserId; }
    public void setAcceptUserId(Integer acceptUserId) { this.acceptUserId = acceptUserId; }
    public String getMessageId() { return messageId; }
    public void setMessageId(String messageId) { this.messageId = messageId; }
    public ChatContentStatusType getStatus() { return status; }
    public void setStatus(ChatContentStatusType status) { this.status = status; }
}
