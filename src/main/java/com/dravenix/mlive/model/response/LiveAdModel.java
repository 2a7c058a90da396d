/*
 * Groups advertisement entries under one numeric type, with static values naming the known
 * placements. It supports Parcel round-tripping by handing each entry to LiveAdDataModel's own
 * parceling.
 */
package com.dravenix.mlive.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravenix.mlive.base.LPBaseModel;

import java.util.List;

public class LiveAdModel extends LPBaseModel implements Parcelable {

    /**
     * 直播前展示背景广告
     */
    public static int live_previous_bg_ad = 1;
    /**
     * 直播中的广告1
     */
    public static int live_video_ad_1 = 2;
    /**
     * 直播中的广告2
     */
    public static int live_video_ad_2 = 3;
    /**
     * 直播中的广告3
     */
    public static int live_video_ad_3 = 4;

    /**
     * 直播前loading广告
     */
    public static int live_loading_ad = 5;

    /**
     * 直播后loading广告
     */
    public static int after_living_loading_ad = 9;

    /**
     * 广告类型
     */
    public int type;

    /**
     * After unparcelling this is a new ArrayList built by createTypedArrayList. A null list
     * written by writeTypedList reads back as null, not as an empty list.
     */
    public List<LiveAdDataModel> data;

    public LiveAdModel() {
    }


    /**
     * Reads type before the list, matching writeToParcel. A typed list stores only the entry
     * fields, with no class names, so both sides must use LiveAdDataModel.
     */
    protected LiveAdModel(Parcel in) {
        this.type = in.readInt();
        this.data = in.createTypedArrayList(LiveAdDataModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeTypedList(this.data);
    }

    public static final Parcelable.Creator<LiveAdModel> CREATOR = new Parcelable.Creator<LiveAdModel>() {
        @Override
        public LiveAdModel createFromParcel(Parcel source) {
            return new LiveAdModel(source);
        }

        @Override
        public LiveAdModel[] newArray(int size) {
            return new LiveAdModel[size];
        }
    };
}
