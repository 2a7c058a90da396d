/*
 * Parcelable for the current question: ids, order, text, options, last-question flag, the count of
 * users still able to answer, the nested answer result and submit result, the online count, and
 * the answer time in seconds. It nests OptionsBean lists, AnswerInfoBean and SubmitAnswerBean,
 * each rebuilt through its own CREATOR or class loader. All four classes must keep their write and
 * read orders in step for a round trip to work.
 */
package com.dravenix.liveanswer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * 当前问题
 */
public class LiveQuestionBean extends MBaseBean implements Parcelable {
    public static final Creator<LiveQuestionBean> CREATOR = new Creator<LiveQuestionBean>() {
        @Override
        public LiveQuestionBean createFromParcel(Parcel source) {
            return new LiveQuestionBean(source);
        }

        @Override
        public LiveQuestionBean[] newArray(int size) {
            return new LiveQuestionBean[size];
        }
    };
    public static final String QUESTION_OPTIONS_BEAN = "lqbean";

    public long liveId;//直播ID
    public long questionId;//问题ID
    public int order;//问题序号(第几题)
    public String questionContent;//题目描述
    public List<OptionsBean> answers;//选项
    public boolean isLastOne;//是否是最后一道题目
    public long canAnswerNum;//后台返回{整数}
    public String canAnswerNumDesc;//可答题人数
    public AnswerInfoBean answerInfo;//答题结果信息
    public SubmitAnswerBean submitAnswer;//提交答案返回信息
    public String onlineCount;//在线人数
    public long showTime;//答题时间（单位秒）

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.liveId);
        dest.writeLong(this.questionId);
        dest.writeInt(this.order);
        dest.writeString(this.questionContent);
        // Options go through OptionsBean.writeToParcel element by element, and a null list is kept
        // as null.
        dest.writeTypedList(this.answers);
        dest.writeByte(this.isLastOne ? (byte) 1 : (byte) 0);
        dest.writeLong(this.canAnswerNum);
        dest.writeString(this.canAnswerNumDesc);
        // The nested answer result and submit result may be null; writeParcelable records that,
        // and the reads below return null for them.
        dest.writeParcelable(this.answerInfo, flags);
        dest.writeParcelable(this.submitAnswer, flags);
        dest.writeString(this.onlineCount);
        dest.writeLong(this.showTime);
    }

    public LiveQuestionBean() {
    }

    protected LiveQuestionBean(Parcel in) {
        this.liveId = in.readLong();
        this.questionId = in.readLong();
        this.order = in.readInt();
        this.questionContent = in.readString();
        this.answers = in.createTypedArrayList(OptionsBean.CREATOR);
        this.isLastOne = in.readByte() != 0;
        this.canAnswerNum = in.readLong();
        this.canAnswerNumDesc = in.readString();
        // Each nested read passes the loader of the class it expects, so Android can find the
        // CREATOR for the class name stored in the parcel.
        this.answerInfo = in.readParcelable(AnswerInfoBean.class.getClassLoader());
        this.submitAnswer = in.readParcelable(SubmitAnswerBean.class.getClassLoader());
        this.onlineCount = in.readString();
        this.showTime = in.readLong();
    }
}
