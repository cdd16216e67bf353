package com.minelio.play.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Every nested type is Serializable too, so the whole object can be written out. A new nested
 * field type must also be Serializable, or writing fails with NotSerializableException.
 */
public class OtherUser implements Serializable {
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

    public static class DataBean implements Serializable {
        private int id;
        private String nickname;
        private String headimgurl;
        private String nick_color;
        private int sex;
        private int age;
        private int is_sound;
        /**
         * These four are public fields with no getters; callers read and write them directly.
         */
        public int is_follows;
        public String vip_img;
        public String gold_img;
        public String star_img;
        /**
         * cpcount and gift_ground_count are kept apart from the lists' sizes, and nothing here
         * keeps them equal.
         */
        private int cpcount;
        private List<CplistBean> cplist;
        private int gift_ground_count;
        private List<GiftGroundBean> gift_ground;

        public int getId() {
            return id;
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

        public int getSex() {
            return sex;
        }

        public int getAge() {
            return age;
        }

        public int getIs_sound() {
            return is_sound;
        }

        public int getCpcount() {
            return cpcount;
        }

        public List<CplistBean> getCplist() {
            return cplist;
        }

        public int getGift_ground_count() {
            return gift_ground_count;
        }

        public List<GiftGroundBean> getGift_ground() {
            return gift_ground;
        }

        public static class CplistBean implements Serializable {
            private String headimgurl;

            public String getHeadimgurl() {
                return headimgurl;
            }
        }
    }

    /**
     * Declared at the outer level, not inside DataBean, though DataBean's gift_ground uses it.
     */
    public static class GiftGroundBean implements Serializable {
        private String img;
        /**
         * num is text, not an int.
         */
        private String num;

        public String getImg() {
            return img;
        }

        public String getNum() {
            return num;
        }
    }
}
