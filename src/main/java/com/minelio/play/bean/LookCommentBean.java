package com.minelio.play.bean;

import java.util.List;

/**
 * data is null when the response omits it; each of its two lists may also be null or empty.
 */
public class LookCommentBean {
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
        private List<DetailsBean> details;
        private List<CommentsBean> comments;

        public List<DetailsBean> getDetails() {
            return details;
        }

        public List<CommentsBean> getComments() {
            return comments;
        }

        public static class DetailsBean {
            private int id;
            /**
             * An int here, unlike the String user_id of the seat beans.
             */
            private int user_id;
            private String nickname;
            private String headimgurl;
            /**
             * birthday, audio_time and addtime stay raw strings; nothing here parses them as dates
             * or numbers.
             */
            private String birthday;
            private String content;
            private String image;
            private String audio;
            private String audio_time;
            private String addtime;
            private String tags_str;
            /**
             * Counts come straight from the response and have no setters, so they do not follow
             * local flag changes.
             */
            private int praise_num;
            private int forward_num;
            private int talk_num;
            private int is_praise;
            private int is_collect;
            private int is_follow;

            public int getId() {
                return id;
            }

            public int getUser_id() {
                return user_id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getContent() {
                return content;
            }

            public String getImage() {
                return image;
            }

            public String getAudio() {
                return audio;
            }

            public String getAudio_time() {
                return audio_time;
            }

            public String getAddtime() {
                return addtime;
            }

            public String getTags_str() {
                return tags_str;
            }

            public int getPraise_num() {
                return praise_num;
            }

            public int getForward_num() {
                return forward_num;
            }

            public int getTalk_num() {
                return talk_num;
            }

            public int getIs_praise() {
                return is_praise;
            }

            public int getIs_collect() {
                return is_collect;
            }

            /**
             * Only is_praise and is_collect can change after parsing; setting them leaves
             * praise_num and the other counts untouched.
             */
            public void setIs_praise(int is_praise) {
                this.is_praise = is_praise;
            }

            public void setIs_collect(int is_collect) {
                this.is_collect = is_collect;
            }

            public int getIs_follow() {
                return is_follow;
            }
        }

        /**
         * Comments carry no id or user id, so a single comment cannot be addressed by id through
         * this bean.
         */
        public static class CommentsBean {
            private String nickname;
            private String headimgurl;
            private String vip_img;
            private String reply;
            private String content;
            private String created_at;
            private int praise;
            /**
             * Read-only, unlike the detail entry's is_praise, which has a setter.
             */
            private int is_praise;

            public String getNickname() {
                return nickname;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public String getVip_img() {
                return vip_img;
            }

            public String getReply() {
                return reply;
            }

            public String getContent() {
                return content;
            }

            public String getCreated_at() {
                return created_at;
            }

            public int getPraise() {
                return praise;
            }

            public int getIs_praise() {
                return is_praise;
            }
        }
    }
}
