/*
 * Describes one playable video section (title, image, duration, pricing, state, flags and its list
 * of definitions) that can be passed through a Parcel. writeToParcel and the Parcel constructor
 * handle the fields in one fixed order, and CREATOR rebuilds items through that constructor.
 * getPrice picks the ordinary or the member price by comparing state with the status constants at
 * the end.
 */
package com.dravenix.b2clocaoplayer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SectionItem implements Parcelable {

    public void setDefinitionList(List<DefinitionItem> definitionList) {
        this.definitionList = definitionList;
    }

    public List<DefinitionItem> definitionList;

    /**
     * 该视频时长
     */
    public long duration;

    public String title;
    public String img;

    /**
     * 视频状态
     */
    public int state;

    /**
     * 价格
     */
    public String price = "";

    /**
     * 会员价格
     */
    public String vipPrice = "";

    /**
     * 免费时长
     */
    public long freeDuration = 0;

    /**
     * 是否需要记录在播放历史纪录中，默认true
     */
    public boolean isNeedHistory = true;

    public int videoId;

    /**
     * 视频类型
     */
    public int videoType;

    /**
     * 是否可用，默认true
     */
    public boolean enable = true;

    /**
     * 剧集列表 剧集展示水印
     */
    public String hint;

    /**
     * 剧集列表 剧集展示水印图片
     */
    public int hintBackgroud;

    /**
     * 观看人数
     */
    public String watchPeopleCount;

    /**
     * A null list yields a new empty list that is not stored, so items added to the result are
     * lost; use setDefinitionList to keep a list.
     */
    public List<DefinitionItem> getDefinitionList() {
        return definitionList == null ? new ArrayList<>() : definitionList;
    }

    public String getPrice() {
        // States 4, 5 and 6 (the non-member ones) show price; every other state, including 7, 8 or
        // an unset 0, shows vipPrice.
        return (state == VIDEO_STATUS_NO_MEMBER_FREE || state == VIDEO_STATUS_NO_MEMBER_BUY_VIP
                || state == VIDEO_STATUS_NO_MEMBER_BUY_VIDEO) ? price : vipPrice;
    }

    public SectionItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the Parcel layout: the constructor reads the same fields in the same
        // order, so a new field must be added to both at the same position or every later field is
        // read wrongly.
        dest.writeTypedList(this.definitionList);
        dest.writeLong(this.duration);
        dest.writeString(this.title);
        dest.writeString(this.img);
        dest.writeInt(this.state);
        dest.writeString(this.price);
        dest.writeString(this.vipPrice);
        dest.writeLong(this.freeDuration);
        dest.writeString(this.hint);
        dest.writeInt(this.hintBackgroud);
        dest.writeInt(this.videoId);
        dest.writeInt(this.videoType);
        // Booleans travel as a byte, 1 or 0, and are read back as true for any nonzero byte.
        dest.writeByte(this.isNeedHistory ? (byte) 1 : (byte) 0);
        dest.writeString(this.watchPeopleCount);
        dest.writeByte(this.enable ? (byte) 1 : (byte) 0);
    }

    protected SectionItem(Parcel in) {
        // Each list element is rebuilt through DefinitionItem.CREATOR, so DefinitionItem must stay
        // Parcelable.
        this.definitionList = in.createTypedArrayList(DefinitionItem.CREATOR);
        this.duration = in.readLong();
        this.title = in.readString();
        this.img = in.readString();
        this.state = in.readInt();
        this.price = in.readString();
        this.vipPrice = in.readString();
        this.freeDuration = in.readLong();
        this.hint = in.readString();
        this.hintBackgroud = in.readInt();
        this.videoId = in.readInt();
        this.videoType = in.readInt();
        this.isNeedHistory = in.readByte() != 0;
        this.watchPeopleCount = in.readString();
        this.enable = in.readByte() != 0;
    }

    public static final Creator<SectionItem> CREATOR = new Creator<SectionItem>() {
        @Override
        public SectionItem createFromParcel(Parcel source) {
            return new SectionItem(source);
        }

        @Override
        public SectionItem[] newArray(int size) {
            return new SectionItem[size];
        }
    };

    /**
     * Values compared with state; getPrice treats 4 to 6 as non-member states.
     */
    public static final int VIDEO_STATUS_NO_MEMBER_FREE = 4;
    public static final int VIDEO_STATUS_NO_MEMBER_BUY_VIP = 5;
    public static final int VIDEO_STATUS_NO_MEMBER_BUY_VIDEO = 6;
    public static final int VIDEO_STATUS_MEMBER_FREE = 7;
    public static final int VIDEO_STATUS_MEMBER_BUY = 8;
}
