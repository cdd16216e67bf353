package com.minelio.play.bean;

import java.util.List;

/**
 * Also the base of RoomRankBean, so any field change here changes how room rankings parse too.
 */
public class Rank {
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

    public static class DataBean {
        private List<TopBean> top;
        /**
         * Inside this class, OtherBean means the nested row class below, not the package's
         * top-level OtherBean reply.
         */
        private List<OtherBean> other;

        public List<TopBean> getTop() {
            return top;
        }

        public List<OtherBean> getOther() {
            return other;
        }

        /**
         * Top entries carry only name, picture and exp, with no user id or sort value.
         */
        public static class TopBean {
            private String nickname;
            private String headimgurl;
            private int exp;

            public String getNickname() {
                return nickname;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public int getExp() {
                return exp;
            }
        }

        /**
         * sort is kept as sent, and this list is not re-sorted here. sex and birthday stay text.
         */
        public static class OtherBean {
            private int user_id;
            private int sort;
            private String nickname;
            private String headimgurl;
            private String sex;
            private String birthday;
            private int exp;
            private String vip_img;
            private String gold_img;
            private String stars_img;

            public int getUser_id() {
                return user_id;
            }

            public int getSort() {
                return sort;
            }

            public String getNickname() {
                return nickname;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public String getSex() {
                return sex;
            }

            public String getBirthday() {
                return birthday;
            }

            public int getExp() {
                return exp;
            }

            public String getVip_img() {
                return vip_img;
            }

            public String getGold_img() {
                return gold_img;
            }

            public String getStars_img() {
                return stars_img;
            }
        }
    }
}
