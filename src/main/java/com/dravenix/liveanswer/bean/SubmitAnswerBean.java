/*
 * Parcelable result of submitting an answer: whether the user holds a revive card, the question
 * id, the user's own option and the question order. The three CODE constants are error codes for
 * outside answer time, question already passed, and disqualified. The four fields are written and
 * read in one fixed order.
 */
package com.dravenix.liveanswer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravenix.base.bean.MBaseBean;

public class SubmitAnswerBean extends MBaseBean implements Parcelable {
    public static final int CODE_NOT_ANSWER_TIME = 10001;//非答题时间
    public static final int CODE_OUT_TIME = 10002;//题号已经过了
    public static final int CODE_UNABLE_ANSWER = 10003;//取消了资格

    public static final Creator<SubmitAnswerBean> CREATOR = new Creator<SubmitAnswerBean>() {
        @Override
        public SubmitAnswerBean createFromParcel(Parcel source) {
            return new SubmitAnswerBean(source);
        }

        @Override
        public SubmitAnswerBean[] newArray(int size) {
            return new SubmitAnswerBean[size];
        }
    };

    public boolean haveResurrection;//是否有复活卡
    public long questionId;//问题ID
    public String optionSelf;//答案——提交数字，需要加上"A"前缀，如"A1"
    public int order;//问题序号(第几题)

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order: byte, long, string, int; the constructor reads the same types in this order, with
        // any non-zero byte meaning true.
        dest.writeByte(this.haveResurrection ? (byte) 1 : (byte) 0);
        dest.writeLong(this.questionId);
        dest.writeString(this.optionSelf);
        dest.writeInt(this.order);
    }


    public SubmitAnswerBean() {
    }

    protected SubmitAnswerBean(Parcel in) {
        this.haveResurrection = in.readByte() != 0;
        this.questionId = in.readLong();
        this.optionSelf = in.readString();
        this.order = in.readInt();
    }
}
