/*
 * Parcelable holder for the results of one question: the options with their pick stats, respondent
 * and revive counts with display strings, the question text and its order. A Parcel stores values
 * without names, so writeToParcel and the Parcel constructor must handle the same fields in the
 * same order and with the same types. CREATOR rebuilds the object, and LiveQuestionBean nests it
 * through readParcelable.
 */
package com.dravenix.liveanswer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

public class AnswerInfoBean extends MBaseBean implements Parcelable {
    public static final Creator<AnswerInfoBean> CREATOR = new Creator<AnswerInfoBean>() {
        @Override
        public AnswerInfoBean createFromParcel(Parcel source) {
            return new AnswerInfoBean(source);
        }

        @Override
        public AnswerInfoBean[] newArray(int size) {
            return new AnswerInfoBean[size];
        }
    };
    public static final String TAG = "AnswerInfoBean";

    public long liveId;//直播ID
    public long questionId;//问题ID
    public List<OptionsBean> answers;//选项答案
    public long allRespondentsNum;//后台返回{整数}
    public String allRespondentsNumDesc;//所有答题人数
    public long resurrection;//复活数量
    public String resurrectionDesc;//复活数量
    public String questionContent;//题目描述
    public int order;//题目顺序


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.liveId);
        dest.writeLong(this.questionId);
        // writeTypedList writes a null marker for a null list and createTypedArrayList reads it
        // back as null, so a missing options list survives the round trip; each element is written
        // through OptionsBean.writeToParcel.
        dest.writeTypedList(this.answers);
        dest.writeLong(this.allRespondentsNum);
        dest.writeString(this.allRespondentsNumDesc);
        dest.writeLong(this.resurrection);
        dest.writeString(this.resurrectionDesc);
        dest.writeString(this.questionContent);
        dest.writeInt(this.order);

    }

    /**
     * Leaves every field at its Java default; the Parcel constructor below is reached through
     * CREATOR.
     */
    public AnswerInfoBean() {
    }

    protected AnswerInfoBean(Parcel in) {
        this.liveId = in.readLong();
        this.questionId = in.readLong();
        this.answers = in.createTypedArrayList(OptionsBean.CREATOR);
        this.allRespondentsNum = in.readLong();
        this.allRespondentsNumDesc = in.readString();
        this.resurrection = in.readLong();
        this.resurrectionDesc = in.readString();
        this.questionContent = in.readString();
        this.order = in.readInt();
    }
}
