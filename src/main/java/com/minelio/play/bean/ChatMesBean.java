package com.minelio.play.bean;

import org.litepal.crud.LitePalSupport;

/**
 * One message in the local chat store.
 */
public class ChatMesBean extends LitePalSupport {
    /**
     * Each field is a column of the local table, so renaming or retyping one changes the stored
     * schema.
     */
    private String id_to;
    private int isRead;
    /** The IM message's id. */
    private String msgId;

    public String getId_to() {
        return id_to;
    }

    public void setId_to(String id_to) {
        this.id_to = id_to;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
}
