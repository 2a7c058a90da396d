/*
 * Parcelable details of one live quiz session: banner image and link, chat and live room numbers,
 * stream URL, status, prize total and its text, timings, whether late entry is allowed on the last
 * question, and screen orientation. liveStatus and viewType are plain ints meant to be compared
 * with the static constants declared here. Fifteen fields are written and read in one fixed order.
 */
package com.dravenix.liveanswer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravenix.base.bean.MBaseBean;

/**
 * 趣味问答详情
 */
public class LiveAnswerInitInfoBean extends MBaseBean implements Parcelable {
    public static final String KEY_SCREEN_ORIENTATION = "screen_orientation";
    /**
     * 未知的，默认值
     */
    public static int SCREEN_ORIENTATION_UNKNOWN = 0;
    /**
     * 横屏
     */
    public static int SCREEN_ORIENTATION_LANDSCAPE = 1;
    /**
     * 竖屏
     */
    public static int SCREEN_ORIENTATION_PORTRAIT = 2;
    /**
     * 直播状态。0:未开始；1:进行中；2:已结束；3:已封禁
     */
    public static int LIVE_STATUS_NOT_START = 0;
    /**
     * The remaining liveStatus values: 1 in progress, 2 ended, 3 banned, as the comment above
     * lists.
     */
    public static int LIVE_STATUS_ING = 1;
    public static int LIVE_STATUS_END = 2;
    public static int LIVE_STATUS_BACK = 3;
    public static final Creator<LiveAnswerInitInfoBean> CREATOR = new Creator<LiveAnswerInitInfoBean>() {
        @Override
        public LiveAnswerInitInfoBean createFromParcel(Parcel source) {
            return new LiveAnswerInitInfoBean(source);
        }

        @Override
        public LiveAnswerInitInfoBean[] newArray(int size) {
            return new LiveAnswerInitInfoBean[size];
        }
    };

    public String image;//顶部banner链接
    public String adLink;//顶部banner的跳转链接
    public int allowCards;//后台返回{整数}
    public String chatRoomNum;//聊天室号
    public long liveId;//直播ID
    public String liveRoomNum;//直播室号
    public int liveStatus;//直播状态。0:未开始；1:进行中；2:已结束；3:已封禁
    public String playUrl;//视频直播流播放地址
    public long prizes;//后台返回{整数}
    public String prizesFormat;//奖金总额
    public String oneWord;
    public long showTime;//题目显示时间
    public long startTime;//开始时间
    public boolean lastIsAllow;//在最后一题是否允许继续进入答题
    /**
     * 屏幕朝向。
     * 1:横屏；2:竖屏；0:未知，默认值，赋值为0只是一种初始状态，待http返回该字段的真实值（而不是0），立即更新之！（该字段本身只可能有1/2这2个取值）
     * 该字段取自http的返回值
     *
     * @see #SCREEN_ORIENTATION_UNKNOWN
     * @see #SCREEN_ORIENTATION_LANDSCAPE
     * @see #SCREEN_ORIENTATION_PORTRAIT
     */
    public int viewType;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here (string, string, int, string, long, string, int, string, long,
        // string, string, long, long, byte, int) must match the constructor below exactly;
        // swapping two lines would shift every later read.
        dest.writeString(this.image);
        dest.writeString(this.adLink);
        dest.writeInt(this.allowCards);
        dest.writeString(this.chatRoomNum);
        dest.writeLong(this.liveId);
        dest.writeString(this.liveRoomNum);
        dest.writeInt(this.liveStatus);
        dest.writeString(this.playUrl);
        dest.writeLong(this.prizes);
        dest.writeString(this.prizesFormat);
        dest.writeString(this.oneWord);
        dest.writeLong(this.showTime);
        dest.writeLong(this.startTime);
        // The lastIsAllow flag is stored as a 1/0 byte and restored as true for any non-zero byte.
        dest.writeByte(this.lastIsAllow ? (byte) 1 : (byte) 0);
        dest.writeInt(this.viewType);
    }

    public LiveAnswerInitInfoBean() {
    }

    /**
     * Reads back in the same order as writeToParcel; viewType is restored as it was written,
     * including 0 for unknown.
     */
    protected LiveAnswerInitInfoBean(Parcel in) {
        this.image = in.readString();
        this.adLink = in.readString();
        this.allowCards = in.readInt();
        this.chatRoomNum = in.readString();
        this.liveId = in.readLong();
        this.liveRoomNum = in.readString();
        this.liveStatus = in.readInt();
        this.playUrl = in.readString();
        this.prizes = in.readLong();
        this.prizesFormat = in.readString();
        this.oneWord = in.readString();
        this.showTime = in.readLong();
        this.startTime = in.readLong();
        this.lastIsAllow = in.readByte() != 0;
        this.viewType = in.readInt();
    }
}
