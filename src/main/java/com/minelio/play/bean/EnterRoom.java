package com.minelio.play.bean;

import java.io.Serializable;
import java.util.List;

/**
 * There is no serialVersionUID, so the default one follows the class shape. Changing the fields
 * breaks reading instances that were serialized before.
 */
public class EnterRoom implements Serializable {
    private int code;
    private String message;
    /**
     * The element class must stay Serializable too. Serializing this object walks the list, and a
     * non-serializable element throws NotSerializableException.
     */
    private List<RoomInfoBean> room_info;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<RoomInfoBean> getRoom_info() {
        return room_info;
    }

    /** The room as the room screen shows it; nickname and headimgurl are its owner's, on the host seat. */
    public static class RoomInfoBean implements Serializable {
        private int uid;
        private String room_name;
        private String room_type;
        private String hot;
        private String online_num;
        private String nickname;
        private String headimgurl;
        /** 1 when the entering user keeps the room. */
        private int is_mykeep;

        public int getUid() {
            return uid;
        }

        public String getRoom_name() {
            return room_name;
        }

        public String getRoom_type() {
            return room_type;
        }

        public String getHot() {
            return hot;
        }

        public String getOnline_num() {
            return online_num;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public int getIs_mykeep() {
            return is_mykeep;
        }
    }
}
