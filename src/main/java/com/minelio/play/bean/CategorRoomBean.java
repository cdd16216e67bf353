package com.minelio.play.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CategorRoomBean {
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

    /**
     * A room category. Parcelable because HomeAdapterV2 hands it to CategoryRoomListActivity as
     * the "key_ctg" extra.
     */
    public static class DataBean implements Parcelable {
        private int id;
        private String name;
        private String icon;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order id, name, icon must match the read order in CREATOR exactly. A new
            // field has to be added to both at the same position, or every later value is read
            // into the wrong field.
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeString(icon);
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                DataBean bean = new DataBean();
                bean.id = in.readInt();
                bean.name = in.readString();
                bean.icon = in.readString();
                return bean;
            }

            @Override
            public DataBean[] newArray(int size) {
                // Parcelable needs this to build typed arrays; the entries start null.
                return new DataBean[size];
            }
        };
    }
}
