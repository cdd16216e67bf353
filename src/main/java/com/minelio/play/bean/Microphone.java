package com.minelio.play.bean;

import java.util.List;

public class Microphone {
    private int code;
    private String message;
    /**
     * Null when the response has no data; check it before reading the seats.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /** The room's seats: the host's at 0, then seats 1 to 8; an empty seat has no user_id. With the online count and 热度. */
    public static class DataBean {
        /**
         * Index equals seat number: the host sits at 0 and seat 8 at index 8, so a full list has
         * nine entries.
         */
        private List<MicrophoneBean> microphone;
        /**
         * online_num and hot are strings; parse them before comparing or adding.
         */
        private String online_num;
        private String hot;

        public List<MicrophoneBean> getMicrophone() {
            return microphone;
        }

        public String getOnline_num() {
            return online_num;
        }

        public String getHot() {
            return hot;
        }

        public static class MicrophoneBean {
            private int id;
            private String user_id;
            private String nickname;
            private String headimgurl;
            private int sex;
            private int status;
            private int is_sound;
            private int shut_sound;
            private String mic_color;
            private String txk;
            private int type;
            /**
             * Local selection flag, not part of the seat data; as a non-transient field, Gson
             * still serializes it.
             */
            public boolean isSelect;

            /**
             * Most seat fields have setters but no getters, so a seat can be rewritten locally,
             * yet only user_id, nickname and headimgurl can be read back here.
             */
            public void setId(int id) {
                this.id = id;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public void setHeadimgurl(String headimgurl) {
                this.headimgurl = headimgurl;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setIs_sound(int is_sound) {
                this.is_sound = is_sound;
            }

            public void setShut_sound(int shut_sound) {
                this.shut_sound = shut_sound;
            }

            public void setMic_color(String mic_color) {
                this.mic_color = mic_color;
            }

            public void setTxk(String txk) {
                this.txk = txk;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
