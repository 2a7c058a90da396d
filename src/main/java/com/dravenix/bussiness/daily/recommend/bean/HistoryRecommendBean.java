/*
 * Holds a list of past recommendation months together with a flag for whether more are available,
 * and can be passed between components as a Parcelable.
 */
package com.dravenix.bussiness.daily.recommend.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

public class HistoryRecommendBean extends MBaseBean implements Parcelable {
    public String hasMore;

    public List<HistoryMovieListBean> historyMovie;

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean hasMore() {
        // Only the exact string "1" counts as true; null, empty or any other value means no more.
        return !TextUtils.isEmpty(hasMore) && hasMore.equals("1");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.hasMore);
        // The Parcel constructor must read fields in this same order, first the string and then
        // the typed list, or unparcelling reads the data wrongly.
        dest.writeTypedList(this.historyMovie);
    }

    public HistoryRecommendBean() {
    }

    protected HistoryRecommendBean(Parcel in) {
        this.hasMore = in.readString();
        this.historyMovie = in.createTypedArrayList(HistoryMovieListBean.CREATOR);
    }

    public static final Parcelable.Creator<HistoryRecommendBean> CREATOR = new Parcelable.Creator<HistoryRecommendBean>() {
        @Override
        public HistoryRecommendBean createFromParcel(Parcel source) {
            return new HistoryRecommendBean(source);
        }

        @Override
        public HistoryRecommendBean[] newArray(int size) {
            return new HistoryRecommendBean[size];
        }
    };
}
