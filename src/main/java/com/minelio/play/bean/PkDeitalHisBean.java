package com.minelio.play.bean;

import java.util.List;

public class PkDeitalHisBean {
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
        private List<DtDate> dt;

        public List<DtDate> getDt() {
            return dt;
        }

        /**
         * Each row carries its own team number and count. Rows are not grouped by team here.
         */
        public static class DtDate {
            private String nickname;
            private String headimgurl;
            /**
             * sex and age are ints here, while Rank's OtherBean keeps sex as text.
             */
            private int sex;
            private int age;
            private int count;
            private int team;

            public String getNickname() {
                return nickname;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public int getSex() {
                return sex;
            }

            public int getAge() {
                return age;
            }

            public int getCount() {
                return count;
            }

            public int getTeam() {
                return team;
            }
        }
    }
}
