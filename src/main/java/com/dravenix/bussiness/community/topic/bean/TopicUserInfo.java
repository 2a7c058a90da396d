/*
 * Holds a topic user's id, name and avatar reference, and can travel between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.dravenix.bussiness.community.topic.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.helen.obfuscator.ObfuscateKeep;

public class TopicUserInfo implements ObfuscateKeep, Parcelable {
    /**
     * 用户id
     */
    public long userId;

    /**
     * 用户名
     */
    public String userName;
    /**
     * 用户头像
     */
    public String userImg;

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order long, string, string must match the reads in the Parcel constructor, or the
        // name and image values would be swapped or misread.
        dest.writeLong(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.userImg);
    }

    public TopicUserInfo() {
    }

    protected TopicUserInfo(Parcel in) {
        this.userId = in.readLong();
        this.userName = in.readString();
        this.userImg = in.readString();
    }

    /**
     * Used by Android to rebuild instances from a Parcel through the protected constructor, and to
     * allocate typed arrays.
     */
    public static final Creator<TopicUserInfo> CREATOR = new Creator<TopicUserInfo>() {
        @Override
        public TopicUserInfo createFromParcel(Parcel source) {
            return new TopicUserInfo(source);
        }

        @Override
        public TopicUserInfo[] newArray(int size) {
            return new TopicUserInfo[size];
        }
    };
}
