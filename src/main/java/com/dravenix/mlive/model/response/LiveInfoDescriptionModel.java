/*
 * Bundles what is shown for one live session: its text, status, room number, start time and online
 * count, plus trailer videos, related goods, a linked movie and tabs. It also holds ticket and
 * appointment state and the imToken string. Status and ticket codes are the int constants declared
 * first. The object crosses component boundaries as a Parcel, and its nested models parcel
 * themselves.
 */
package com.dravenix.mlive.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravenix.mlive.base.LPBaseModel;

import java.util.ArrayList;
import java.util.List;

public class LiveInfoDescriptionModel extends LPBaseModel implements Parcelable {
    /**
     * Ticket codes 0 to 2 go into ticketStatus; the live codes 1 to 4 below go into liveStatus.
     */
    public static final int TICKET_STATUS_NO = 0;
    public static final int TICKET_STATUS_BUY = 1;
    public static final int TICKET_STATUS_BOOK = 2;
    public static final int LIVE_STATUS_PRE = 1;
    public static final int LIVE_STATUS_LIVEING = 2;
    public static final int LIVE_STATUS_OVER = 3;
    public static final int LIVE_STATUS_AFTER = 4;
    /**
     * 直播详情
     */
    public String description;
    /**
     * 直播状态，取值见 LIVE_STATUS_*
     */
    public int liveStatus;
    /**
     * 直播唯一标示，加入直播间
     */
    public String roomNum;
    /**
     * 直播标题
     */
    public String title;

    /**
     * 直播开始时间
     */
    public long startTime;

    /**
     * 在线人数
     */
    public String onlineCount;
    /**
     * 预告片
     */
    public List<LiveVideoItemModel> video;
    /**
     * 相关内容
     */
    public LiveInfoRelatedModel related;

    /**
     * 相关影片
     */
    public LiveInfoMovie movie;

    /**
     * Parcelled with the generic writeList/readList pair, which records each element's class, so
     * reading needs LPLiveTabModel's class loader.
     */
    public List<LPLiveTabModel> tabList;

    public int liveId;

    public String appointedImage;

    public boolean appointed;

    public String appointDesc;

    public String imToken;

    public int tabIndex;
    /**
     * Starts as TICKET_STATUS_NO for objects built with the no-arg constructor. The Parcel
     * constructor overwrites it with the stored value.
     */
    public int ticketStatus = TICKET_STATUS_NO;

    /**
     * 直播ui相关
     */
    public boolean movieIsShow;
    public LiveInfoDescriptionModel() {

    }


    /**
     * Must read the same types in the same order as writeToParcel. Reading appointDesc anywhere
     * other than right after onlineCount would shift every later field. Booleans travel as one
     * byte, and any non-zero byte reads as true.
     */
    protected LiveInfoDescriptionModel(Parcel in) {
        this.description = in.readString();
        this.liveStatus = in.readInt();
        this.roomNum = in.readString();
        this.title = in.readString();
        this.startTime = in.readLong();
        this.onlineCount = in.readString();
        this.appointDesc = in.readString();
        this.video = in.createTypedArrayList(LiveVideoItemModel.CREATOR);
        this.related = in.readParcelable(LiveInfoRelatedModel.class.getClassLoader());
        this.movie = in.readParcelable(LiveInfoMovie.class.getClassLoader());
        this.movieIsShow = in.readByte() != 0;
        // readList fills an existing list, so a fresh ArrayList is created first. If a null list
        // was written, this stays empty rather than null.
        this.tabList = new ArrayList<>();
        in.readList(this.tabList, LPLiveTabModel.class.getClassLoader());
        this.ticketStatus = in.readInt();
        this.liveId = in.readInt();
        this.appointedImage = in.readString();
        this.appointed = in.readByte() != 0;
        this.imToken = in.readString();
        this.tabIndex = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.description);
        dest.writeInt(this.liveStatus);
        dest.writeString(this.roomNum);
        dest.writeString(this.title);
        dest.writeLong(this.startTime);
        dest.writeString(this.onlineCount);
        dest.writeString(this.appointDesc);
        dest.writeTypedList(this.video);
        // Nested objects are written with their class name so readParcelable can rebuild them with
        // the given loader. A null here reads back as null.
        dest.writeParcelable(this.related, flags);
        dest.writeParcelable(this.movie, flags);
        dest.writeByte(this.movieIsShow ? (byte) 1 : (byte) 0);
        dest.writeList(this.tabList);
        dest.writeInt(this.ticketStatus);
        dest.writeInt(this.liveId);
        dest.writeString(this.appointedImage);
        dest.writeByte(this.appointed ? (byte) 1 : (byte) 0);
        dest.writeString(this.imToken);
        dest.writeInt(this.tabIndex);
    }

    public static final Parcelable.Creator<LiveInfoDescriptionModel> CREATOR = new Parcelable.Creator<LiveInfoDescriptionModel>() {
        @Override
        public LiveInfoDescriptionModel createFromParcel(Parcel source) {
            return new LiveInfoDescriptionModel(source);
        }

        @Override
        public LiveInfoDescriptionModel[] newArray(int size) {
            return new LiveInfoDescriptionModel[size];
        }
    };
}
