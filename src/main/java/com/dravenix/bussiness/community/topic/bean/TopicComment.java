/*
 * Represents one comment under a topic, with its chosen opinion, author, images, time, the current
 * user's attitude and the support, oppose and reply counts. It implements Parcelable, and
 * writeToParcel and the Parcel constructor must keep the same field order because Parcel reads are
 * positional. Two comments are equal when topicId and commentId both match, whatever their content
 * or counts.
 */
package com.dravenix.bussiness.community.topic.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.helen.obfuscator.b_2;

import java.util.List;

public class TopicComment implements b_2, Parcelable {

    /**
     * These match the 1 and 2 values listed for currentUserAttitude; TopicListActivity compares
     * click attitudes against them.
     */
    public static final int THUMB_UP = 1;
    public static final int THUMB_DOWN = 2;

    /**
     * 话题id
     */
    public long topicId;
    /**
     * 话题标题
     */
    public String topicTitle;
    /**
     * 选项
     */
    public TopicOpinion opinion;
    /**
     * 点过赞的人
     */
    public List<String> supportUsers;
    /**
     * 当前用户是否点过赞
     */
    public boolean isSupported;
    /**
     * 评论者
     */
    public TopicUserInfo commentUser;
    /**
     * 评论ID
     */
    public long commentId;
    /**
     * 评论内容
     */
    public String commentContent;
    /**
     * 评论图片
     */
    public List<String> commentImgs;
    /**
     * 评论时间
     */
    public long commentTime;
    /**
     * 评论时间显示值
     */
    public String commentTimeShow;
    /**
     * 当前用户的点赞点踩情况
     * 1-点赞
     * 2-踩
     */
    public int currentUserAttitude;
    /**
     * 点赞数
     */
    public int supportCnt;
    /**
     * 踩数
     */
    public int opposeCnt;
    /**
     * 评论回复数
     */
    public int commentReplyCnt;

    public TopicComment() {
    }


    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(obj instanceof TopicComment)) {
            return false;
        }
        TopicComment other = (TopicComment) obj;
        return topicId == other.topicId && commentId == other.commentId;
    }

    @Override
    public int hashCode() {
        // Folds each 64-bit id to 32 bits by XOR of its high and low halves, as Long.hashCode
        // does, then combines them with 31; for example, topicId 1 and commentId 2 give 31 * 1 + 2
        // = 33.
        int result = (int) (topicId ^ (topicId >>> 32));
        return 31 * result + (int) (commentId ^ (commentId >>> 32));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.topicId);
        dest.writeString(this.topicTitle);
        // opinion and commentUser are written as nested Parcelables and read back with their own
        // class loaders in the constructor.
        dest.writeParcelable(this.opinion, flags);
        dest.writeStringList(this.supportUsers);
        // Stored as one byte, 1 for true and 0 for false; the constructor treats any nonzero byte
        // as true.
        dest.writeByte(this.isSupported ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.commentUser, flags);
        dest.writeLong(this.commentId);
        dest.writeString(this.commentContent);
        dest.writeStringList(this.commentImgs);
        dest.writeLong(this.commentTime);
        dest.writeString(this.commentTimeShow);
        dest.writeInt(this.currentUserAttitude);
        dest.writeInt(this.supportCnt);
        dest.writeInt(this.opposeCnt);
        dest.writeInt(this.commentReplyCnt);
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them; a mismatch shifts every
     * later read.
     */
    protected TopicComment(Parcel in) {
        this.topicId = in.readLong();
        this.topicTitle = in.readString();
        this.opinion = (TopicOpinion) in.readParcelable(TopicOpinion.class.getClassLoader());
        this.supportUsers = in.createStringArrayList();
        this.isSupported = in.readByte() != 0;
        this.commentUser = (TopicUserInfo) in.readParcelable(TopicUserInfo.class.getClassLoader());
        this.commentId = in.readLong();
        this.commentContent = in.readString();
        this.commentImgs = in.createStringArrayList();
        this.commentTime = in.readLong();
        this.commentTimeShow = in.readString();
        this.currentUserAttitude = in.readInt();
        this.supportCnt = in.readInt();
        this.opposeCnt = in.readInt();
        this.commentReplyCnt = in.readInt();
    }

    public static final Parcelable.Creator<TopicComment> CREATOR = new Parcelable.Creator<TopicComment>() {
        @Override
        public TopicComment createFromParcel(Parcel source) {
            return new TopicComment(source);
        }

        @Override
        public TopicComment[] newArray(int size) {
            return new TopicComment[size];
        }
    };
}
