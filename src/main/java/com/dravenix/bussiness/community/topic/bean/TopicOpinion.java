/*
 * Describes one selectable opinion of a topic: its id, label, count, share and whether the current
 * user chose it. It can travel between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must keep the same field order.
 */
package com.dravenix.bussiness.community.topic.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.helen.obfuscator.ObfuscateKeep;

public class TopicOpinion implements ObfuscateKeep,  Parcelable {
    /**
     * 话题观点id
     *    */
    public int opId;
    public String opLabel;

    public int opCount;
    /**
     * 当前用户是否参与该话题观点
     */
    public boolean opCurrentUser;

    /**
     * Stored alongside opPercentShow; neither one is computed from opCount or from the other here.
     */
    public int opPercent;

    public String opPercentShow;

    public TopicOpinion() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.opId);
        dest.writeString(this.opLabel);
        dest.writeInt(this.opCount);
        // Parcel has no boolean writer here, so true goes out as byte 1 and false as 0; the reader
        // treats any non-zero byte as true.
        dest.writeByte(this.opCurrentUser ? (byte) 1 : (byte) 0);
        dest.writeInt(this.opPercent);
        dest.writeString(this.opPercentShow);
    }


    protected TopicOpinion(Parcel in) {
        this.opId = in.readInt();
        this.opLabel = in.readString();
        this.opCount = in.readInt();
        this.opCurrentUser = in.readByte() != 0;
        this.opPercent = in.readInt();
        this.opPercentShow = in.readString();
    }

    /**
     * Used by Android to rebuild instances from a Parcel through the protected constructor, and to
     * allocate typed arrays.
     */
    public static final Creator<TopicOpinion> CREATOR = new Creator<TopicOpinion>() {
        @Override
        public TopicOpinion createFromParcel(Parcel source) {
            return new TopicOpinion(source);
        }

        @Override
        public TopicOpinion[] newArray(int size) {
            return new TopicOpinion[size];
        }
    };
}
