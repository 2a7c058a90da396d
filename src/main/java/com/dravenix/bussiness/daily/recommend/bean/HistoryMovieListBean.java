/*
 * Holds one month of recommendations. It is parcelled with the two month strings first and the
 * list after them. The list is written with writeTypedList and read back with
 * DailyRecommendBean.CREATOR, so the order in the constructor matches writeToParcel.
 */
package com.dravenix.bussiness.daily.recommend.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * The recommendations of one month: month is "yyyyMM" (the paging cursor), monthShow its title.
 */
public class HistoryMovieListBean extends MBaseBean implements Parcelable {
    public String month;
    public String monthShow;
    /**
     * It can come back null or empty; RecommendActivity treats both as an error.
     */
    public List<DailyRecommendBean> rcmdList;

    public HistoryMovieListBean() {
    }

    protected HistoryMovieListBean(Parcel in) {
        this.month = in.readString();
        this.monthShow = in.readString();
        // Reads the list into a new ArrayList. A null list written by writeTypedList reads back as
        // null, not as an empty list.
        this.rcmdList = in.createTypedArrayList(DailyRecommendBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.month);
        dest.writeString(this.monthShow);
        dest.writeTypedList(this.rcmdList);
    }

    public static final Parcelable.Creator<HistoryMovieListBean> CREATOR = new Parcelable.Creator<HistoryMovieListBean>() {
        @Override
        public HistoryMovieListBean createFromParcel(Parcel source) {
            return new HistoryMovieListBean(source);
        }

        @Override
        public HistoryMovieListBean[] newArray(int size) {
            return new HistoryMovieListBean[size];
        }
    };
}
