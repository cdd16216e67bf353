package com.minelio.play.bean;

import java.util.List;

public class SendGemResult {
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

    /**
     * status and num are ints, but blue and red are text, so any sums need them parsed.
     */
    public static class DataBean {
        private List<ResBeans> res;
        private int status;
        private String cry_name;
        private String cry_img;
        private int num;
        private String blue;
        private String red;

        public List<ResBeans> getRes() {
            return res;
        }

        public int getStatus() {
            return status;
        }

        public String getCry_name() {
            return cry_name;
        }

        public String getCry_img() {
            return cry_img;
        }

        public int getNum() {
            return num;
        }

        public String getBlue() {
            return blue;
        }

        public String getRed() {
            return red;
        }

        /**
         * Each row names one userId and one giftId. This class does not stop a user from appearing
         * in more than one row.
         */
        public static class ResBeans {
            private String userId;
            private String nickname;
            private String headimgurl;
            private String nick_color;
            /**
             * giftId is an int, while num, r_hot and room_meili stay text.
             */
            private int giftId;
            private String num;
            private String r_hot;
            private String room_meili;

            public String getUserId() {
                return userId;
            }

            public String getNickname() {
                return nickname;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public String getNick_color() {
                return nick_color;
            }

            public int getGiftId() {
                return giftId;
            }

            public String getNum() {
                return num;
            }

            public String getR_hot() {
                return r_hot;
            }

            public String getRoom_meili() {
                return room_meili;
            }
        }
    }
}
