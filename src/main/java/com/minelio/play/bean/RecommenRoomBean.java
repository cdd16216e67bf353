package com.minelio.play.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * The list's DataBean rows all report item type 2 to the adapter.
 */
public class RecommenRoomBean {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    /** A room row of the home list (item type 2; the header is 1). */
    public static class DataBean implements MultiItemEntity {
        private String uid;
        private String room_name;
        private String room_cover;
        private String price_text;
        private int order_num;
        private int on_line_count;
        private String online_state;
        private int is_afk;
        private String audio;
        private String audio_time;
        private String cru_time;
        /**
         * play and cru_time are the only fields with setters, so they can change after parsing.
         * Everything else stays as parsed.
         */
        private boolean play;

        public String getUid() {
            return uid;
        }

        public String getRoom_name() {
            return room_name;
        }

        public String getRoom_cover() {
            return room_cover;
        }

        public String getPrice_text() {
            return price_text;
        }

        public int getOrder_num() {
            return order_num;
        }

        public int getOn_line_count() {
            return on_line_count;
        }

        public String getOnline_state() {
            return online_state;
        }

        public int getIs_afk() {
            return is_afk;
        }

        public String getAudio() {
            return audio;
        }

        public String getAudio_time() {
            return audio_time;
        }

        public void setCru_time(String cru_time) {
            this.cru_time = cru_time;
        }

        public boolean isPlay() {
            return play;
        }

        public void setPlay(boolean play) {
            this.play = play;
        }

        @Override
        public int getItemType() {
            // This is a constant, so every row uses the layout the adapter registers for type 2. A
            // different type here would need its own layout registered.
            return 2;
        }
    }
}
