/*
 * Holds one advertisement entry: a media address, a target link and a display duration. It
 * supports Parcel round-tripping, and LiveAdModel reads and writes whole lists of it through its
 * CREATOR.
 */
package com.dravenix.mlive.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravenix.mlive.base.LPBaseModel;

public class LiveAdDataModel extends LPBaseModel implements Parcelable {
    /**
     * 广告地址
     */
    public String dataUrl;
    /**
     * 广告链接
     */
    public String link;
    /**
     * 类型  视频为秒 图片为毫秒
     */
    public int duration;

    public LiveAdDataModel() {
    }


    /**
     * Field order must mirror writeToParcel: two strings, then the int duration. A null string
     * that was written reads back as null.
     */
    protected LiveAdDataModel(Parcel in) {
        this.dataUrl = in.readString();
        this.link = in.readString();
        this.duration = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dataUrl);
        dest.writeString(this.link);
        dest.writeInt(this.duration);
    }

    public static final Parcelable.Creator<LiveAdDataModel> CREATOR = new Parcelable.Creator<LiveAdDataModel>() {
        @Override
        public LiveAdDataModel createFromParcel(Parcel source) {
            return new LiveAdDataModel(source);
        }

        @Override
        public LiveAdDataModel[] newArray(int size) {
            return new LiveAdDataModel[size];
        }
    };
}
