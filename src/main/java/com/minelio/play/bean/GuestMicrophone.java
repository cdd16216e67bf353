package com.minelio.play.bean;

/**
 * Wraps the guest seat response; data is null when the response has none.
 */
public class GuestMicrophone {
    private int code;
    private String message;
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

    /** The guest seat; empty when it has no user_id. */
    public static class DataBean {
        /**
         * Null when the data object carries no guest key.
         */
        private MicrophoneBean guest;

        public MicrophoneBean getGuest() {
            return guest;
        }

        public static class MicrophoneBean {
            private int id;
            /**
             * A String here, while LookCommentBean detail entries carry an int user_id, so convert
             * before comparing the two.
             */
            private String user_id;
            private String nickname;
            private String headimgurl;
            /**
             * sex, status, is_sound and shut_sound read 0 when their keys are absent, so 0 cannot
             * tell a missing value from a real one.
             */
            private int sex;
            private int status;
            private int is_sound;
            private int shut_sound;
            private String mic_color;
            private String txk;

            public int getId() {
                return id;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public int getSex() {
                return sex;
            }

            public int getStatus() {
                return status;
            }

            public int getIs_sound() {
                return is_sound;
            }

            public int getShut_sound() {
                return shut_sound;
            }

            public String getMic_color() {
                return mic_color;
            }

            public String getTxk() {
                return txk;
            }
        }
    }
}
