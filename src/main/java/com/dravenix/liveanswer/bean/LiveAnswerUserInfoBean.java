/*
 * Parcelable user data for the home screen: avatar, nickname, id, card count, prize total and its
 * formatted text, a code string and the codeWindow flag. The eight fields are written and read in
 * one fixed order, and LiveAnswerHomeBean nests this bean through writeParcelable and
 * readParcelable. CREATOR sits at the end of the class; where a static field is declared does not
 * change what Android finds.
 */
package com.dravenix.liveanswer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravenix.base.bean.MBaseBean;

public class LiveAnswerUserInfoBean extends MBaseBean implements Parcelable {
    public String image;
    public String nickName;
    public long userId;
    public long cards;
    public long prizes;
    public String prizesFormat;
    public String code;
    public boolean codeWindow;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order: string, string, long, long, long, string, string, byte; the constructor must read
        // the same types in this order.
        dest.writeString(this.image);
        dest.writeString(this.nickName);
        dest.writeLong(this.userId);
        dest.writeLong(this.cards);
        dest.writeLong(this.prizes);
        dest.writeString(this.prizesFormat);
        dest.writeString(this.code);
        dest.writeByte(this.codeWindow ? (byte) 1 : (byte) 0);
    }

    public LiveAnswerUserInfoBean() {
    }

    protected LiveAnswerUserInfoBean(Parcel in) {
        this.image = in.readString();
        this.nickName = in.readString();
        this.userId = in.readLong();
        this.cards = in.readLong();
        this.prizes = in.readLong();
        this.prizesFormat = in.readString();
        this.code = in.readString();
        // The codeWindow flag is restored from its byte, so any non-zero value means true.
        this.codeWindow = in.readByte() != 0;
    }

    public static final Creator<LiveAnswerUserInfoBean> CREATOR = new Creator<LiveAnswerUserInfoBean>() {
        @Override
        public LiveAnswerUserInfoBean createFromParcel(Parcel source) {
            return new LiveAnswerUserInfoBean(source);
        }

        @Override
        public LiveAnswerUserInfoBean[] newArray(int size) {
            return new LiveAnswerUserInfoBean[size];
        }
    };
}
