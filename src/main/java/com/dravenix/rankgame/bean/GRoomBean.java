/*
 * Holds the whole state of one battle room. It crosses Parcel boundaries as a single JSON string,
 * so every field the JSON library writes out travels with it, including the local rank ids.
 * getMediaQuestionCount tells how many resources must be fetched before the game can start.
 */
package com.dravenix.rankgame.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravenix.base.utils.MJsonUtils;

import java.util.List;

/**
 * 对战房间：房间号、场景（sceneId 1 为开局）、当前阶段 sceneType（2 准备 3 出题 4 答题 5 答题结束
 * 6 结束）、玩家、题目。在页面间以 JSON 放进 Parcel 传递。
 */
public class GRoomBean implements Parcelable {
    public String roomId;
    public int sceneId;
    public int sceneType;
    public List<GPlayerBean> players;
    public List<GQuestionBean> allQuestions;
    public GQuestionBean currentQuestion;
    /** 第几题的标题 */
    public String questionNumber;
    /** 本题的加分说明 */
    public String questionStr;
    /** 选的排位与自己的排位（本地带给对战页） */
    public long selectedRankId;
    public long myRankId;

    public GRoomBean() {
    }

    /** 图片与视频题的数目 */
    public int getMediaQuestionCount() {
        // Null questions and a null list are skipped; for example, video, image and text questions
        // give a count of 2.
        int count = 0;
        if (allQuestions != null) {
            for (GQuestionBean question : allQuestions) {
                if (question != null && question.isMediaType()) {
                    count++;
                }
            }
        }
        return count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole bean is written as one JSON string, so writeToParcel and createFromParcel must
        // stay in step: one write and one read.
        dest.writeString(MJsonUtils.getGsonInstance().toJson(this));
    }

    public static final Creator<GRoomBean> CREATOR = new Creator<GRoomBean>() {
        @Override
        public GRoomBean createFromParcel(Parcel source) {
            // Rebuilds the room from the single string written by writeToParcel.
            return MJsonUtils.getGsonInstance().fromJson(source.readString(), GRoomBean.class);
        }

        @Override
        public GRoomBean[] newArray(int size) {
            return new GRoomBean[size];
        }
    };
}
