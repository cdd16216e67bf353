package com.minelio.play.bean;

import java.io.Serializable;
import java.util.List;

public class EnterRoom implements Serializable {
    private int code;
    private String message;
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

    public static class RoomInfoBean implements Serializable {
        private int uid;

        public int getUid() {
            return uid;
        }
    }
}
