/*
 * Parcelable home-screen payload: server time, the quiz session info, the user info, whether the
 * user may answer, and their revive count. The two has methods only null-check the nested beans.
 * Nested beans go through writeParcelable and readParcelable, so each nested class's own write and
 * read order has to match as well.
 */
package com.dravenix.liveanswer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravenix.base.bean.MBaseBean;

public class LiveAnswerHomeBean extends MBaseBean implements Parcelable {
    public static final String LIVE_ANSWER_HOME_BEAN = "lahb";
    public static final Creator<LiveAnswerHomeBean> CREATOR = new Creator<LiveAnswerHomeBean>() {
        @Override
        public LiveAnswerHomeBean createFromParcel(Parcel source) {
            return new LiveAnswerHomeBean(source);
        }

        @Override
        public LiveAnswerHomeBean[] newArray(int size) {
            return new LiveAnswerHomeBean[size];
        }
    };
    public long systemTime;
    public LiveAnswerInitInfoBean liveQaInfo;
    public LiveAnswerUserInfoBean userInfo;
    public boolean canAnswer;
    public long reviveCount;


    public LiveAnswerHomeBean() {
    }

    public boolean hasLiveQaInfo() {
        return liveQaInfo != null;
    }

    public boolean hasUserInfo() {
        return userInfo != null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.systemTime);
        // writeParcelable records the class name before the object and accepts null, so a missing
        // nested bean comes back as null. readParcelable needs a class loader that can find that
        // class, which is why each reader passes the loader of the expected class.
        dest.writeParcelable(this.liveQaInfo, flags);
        dest.writeParcelable(this.userInfo, flags);
        // The boolean is stored as one byte, 1 or 0, and any non-zero byte reads back as true.
        dest.writeByte(this.canAnswer ? (byte) 1 : (byte) 0);
        dest.writeLong(this.reviveCount);
    }

    protected LiveAnswerHomeBean(Parcel in) {
        this.systemTime = in.readLong();
        this.liveQaInfo = in.readParcelable(LiveAnswerInitInfoBean.class.getClassLoader());
        this.userInfo = in.readParcelable(LiveAnswerUserInfoBean.class.getClassLoader());
        this.canAnswer = in.readByte() != 0;
        this.reviveCount = in.readLong();
    }
}
