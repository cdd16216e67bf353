package com.minelio.play.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

/**
 * data is null when the response has none.
 */
public class MyPersonalCebterBean {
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
     * Parcelable through Gson: the whole object, nested lists included, travels as one JSON
     * string, so nested beans need not be Parcelable themselves.
     */
    public static class DataBean implements Parcelable {
        private UserInfoBean userInfo;
        private int cp_count;
        private List<CplistBean> cplist;
        private List<GloryBean> glory;
        private int gift_ground_count;
        /**
         * Uses OtherUser's GiftGroundBean, so a change to that class alters this payload too.
         */
        private List<OtherUser.GiftGroundBean> gift_ground;
        private List<GiftsBean> gifts;
        private List<Service> servicelist;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public int getCp_count() {
            return cp_count;
        }

        public List<CplistBean> getCplist() {
            return cplist;
        }

        public List<GloryBean> getGlory() {
            return glory;
        }

        public int getGift_ground_count() {
            return gift_ground_count;
        }

        public List<OtherUser.GiftGroundBean> getGift_ground() {
            return gift_ground;
        }

        public List<GiftsBean> getGifts() {
            return gifts;
        }

        public List<Service> getServicelist() {
            return servicelist;
        }

        @Override
        public int describeContents() {
            // 0, because the parcel holds only a string and no file descriptors.
            return 0;
        }

        /** Travels as its JSON form (Gson). */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Every non-transient field is written, including local state such as
            // UserInfoBean.play and cru_time; transient and static fields are skipped by Gson and
            // come back at defaults.
            dest.writeString(new Gson().toJson(this));
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                // Reads the single string written above, so the read and the write must stay one
                // string each. Gson returns null for a null string rather than throwing.
                return new Gson().fromJson(in.readString(), DataBean.class);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public static class UserInfoBean {
            private int id;
            private String nickname;
            private String headimgurl;
            private String txk;
            private int sex;
            private int age;
            private String birthday;
            private String constellation;
            private String city;
            private String online_state;
            private int is_room;
            private int is_follow;
            private int vip_level;
            private String vip_img;
            private int gold_level;
            private String gold_img;
            private int star_level;
            private String star_img;
            /**
             * May be null when the response omits images; check before indexing.
             */
            private String[] images;
            private String audio;
            private String audio_time;
            /**
             * cru_time and play are set locally and go into the parcel JSON, so they survive
             * passing the bean between components.
             */
            private String cru_time;
            private boolean play;

            public int getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public String getTxk() {
                return txk;
            }

            public int getSex() {
                return sex;
            }

            public int getAge() {
                return age;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getConstellation() {
                return constellation;
            }

            public String getCity() {
                return city;
            }

            public String getOnline_state() {
                return online_state;
            }

            public int getIs_room() {
                return is_room;
            }

            public int getIs_follow() {
                return is_follow;
            }

            public int getVip_level() {
                return vip_level;
            }

            public String getVip_img() {
                return vip_img;
            }

            public int getGold_level() {
                return gold_level;
            }

            public String getGold_img() {
                return gold_img;
            }

            public int getStar_level() {
                return star_level;
            }

            public String getStar_img() {
                return star_img;
            }

            public String[] getImages() {
                return images;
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
        }

        public static class CplistBean {
            private String headimgurl;

            public String getHeadimgurl() {
                return headimgurl;
            }
        }

        public static class GloryBean {
            private String img;
            private String name;

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * Same JSON-in-a-string scheme as DataBean, so it can be parceled on its own.
         */
        public static class GiftsBean implements Parcelable {
            @Override
            public int describeContents() {
                return 0;
            }

            /** Travels as its JSON form (Gson). */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(new Gson().toJson(this));
            }

            public static final Creator<GiftsBean> CREATOR = new Creator<GiftsBean>() {
                @Override
                public GiftsBean createFromParcel(Parcel in) {
                    // A new Gson per call; with default settings on both sides, it reads what
                    // writeToParcel wrote.
                    return new Gson().fromJson(in.readString(), GiftsBean.class);
                }

                @Override
                public GiftsBean[] newArray(int size) {
                    return new GiftsBean[size];
                }
            };
        }
    }
}
