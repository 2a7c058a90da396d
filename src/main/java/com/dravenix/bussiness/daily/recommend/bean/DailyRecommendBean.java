/*
 * Holds one recommended movie as server strings and makes it Parcelable so it can travel in an
 * Intent or Bundle. The Parcel constructor reads the seven fields in the same order that
 * writeToParcel writes them. A new field has to be added at the same place in both, or every later
 * field reads the wrong value.
 */
package com.dravenix.bussiness.daily.recommend.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravenix.base.bean.MBaseBean;

/**
 * One day's recommended movie: its poster, quote, description and the day it was shown.
 */
public class DailyRecommendBean extends MBaseBean implements Parcelable {
    public String movieId;
    public String poster;
    public String rcmdQuote;
    public String desc;
    public String movieDetailURL;
    public String dailyMovieTime;
    /** "1" when the movie has a playable video. */
    public String isPlay;

    public boolean canPlay() {
        // Compared from the literal, so a null isPlay gives false. Any value other than "1", such
        // as "0", is also false.
        return "1".equals(isPlay);
    }

    public DailyRecommendBean() {
    }

    /**
     * Reads movieId first and isPlay last, which mirrors writeToParcel.
     */
    protected DailyRecommendBean(Parcel in) {
        this.movieId = in.readString();
        this.poster = in.readString();
        this.rcmdQuote = in.readString();
        this.desc = in.readString();
        this.movieDetailURL = in.readString();
        this.dailyMovieTime = in.readString();
        this.isPlay = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 because the bean holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.movieId);
        dest.writeString(this.poster);
        dest.writeString(this.rcmdQuote);
        dest.writeString(this.desc);
        dest.writeString(this.movieDetailURL);
        dest.writeString(this.dailyMovieTime);
        dest.writeString(this.isPlay);
    }

    /**
     * Parcelable looks for this public static CREATOR field. HistoryMovieListBean also uses it to
     * read back its rcmdList items.
     */
    public static final Parcelable.Creator<DailyRecommendBean> CREATOR = new Parcelable.Creator<DailyRecommendBean>() {
        @Override
        public DailyRecommendBean createFromParcel(Parcel source) {
            return new DailyRecommendBean(source);
        }

        @Override
        public DailyRecommendBean[] newArray(int size) {
            return new DailyRecommendBean[size];
        }
    };
}
