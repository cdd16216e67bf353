package com.minelio.play.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * Its parcel holds nothing but one JSON string of the whole object.
 */
public class Service implements Parcelable {
    private int id;
    private int u_id;
    private String nickname;
    private String headimgurl;
    private String txk;
    private String name;
    private String img;
    private String game_num;
    private String price;
    private int unit;
    private String strUnit;
    private String audio;
    private String audio_time;
    private String cru_time;
    private boolean play;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getU_id() {
        return u_id;
    }

    public void setU_id(int u_id) {
        this.u_id = u_id;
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

    public String getTxk() {
        return txk;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public String getGame_num() {
        return game_num;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public String getStrUnit() {
        return strUnit;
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
    public int describeContents() {
        // Returns 0 because the parcel carries only a string and no file descriptors.
        return 0;
    }

    /** Travels as its JSON form (Gson). */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every non-static, non-transient field goes into the JSON, including play and cru_time. A
        // field marked transient would come back at its default.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<Service> CREATOR = new Creator<Service>() {
        @Override
        public Service createFromParcel(Parcel in) {
            // Reads exactly the one string written above, so any extra write there needs a
            // matching read here in the same order. A null string gives back null rather than an
            // empty Service.
            return new Gson().fromJson(in.readString(), Service.class);
        }

        @Override
        public Service[] newArray(int size) {
            return new Service[size];
        }
    };
}
