/*
 * Describes one video entry, with URLs, ids, an image, title, length, rating and summary. It
 * travels between components as a Parcel and is compared by videoId alone.
 */
package com.dravenix.mlive.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravenix.mlive.base.LPBaseModel;

public class LiveVideoItemModel extends LPBaseModel implements Parcelable {
    public String url;
    public String hightUrl;
    public String lowUrl;
    public int videoId;
    public String img;
    public int movieId;
    public String title;
    public int length;
    public int rating;
    public String summary;

    /**
     * Equality checks only videoId and the exact class. Two items with the same id but different
     * URLs or titles are equal, and that is what list lookups such as indexOf or contains will
     * use.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LiveVideoItemModel model = (LiveVideoItemModel) o;
        return videoId == model.videoId;
    }

    @Override
    public int hashCode() {
        // Returns videoId itself, which keeps it consistent with equals, so equal items always
        // share a hash.
        return videoId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.hightUrl);
        dest.writeString(this.lowUrl);
        dest.writeInt(this.videoId);
        dest.writeString(this.img);
        dest.writeInt(this.movieId);
        dest.writeString(this.title);
        dest.writeInt(this.length);
        dest.writeInt(this.rating);
        dest.writeString(this.summary);
    }

    public LiveVideoItemModel() {

    }

    /**
     * Must read in writeToParcel's order: three strings, the int videoId, a string, an int, a
     * string, two ints, then a string.
     */
    protected LiveVideoItemModel(Parcel in) {
        this.url = in.readString();
        this.hightUrl = in.readString();
        this.lowUrl = in.readString();
        this.videoId = in.readInt();
        this.img = in.readString();
        this.movieId = in.readInt();
        this.title = in.readString();
        this.length = in.readInt();
        this.rating = in.readInt();
        this.summary = in.readString();
    }

    public static final Creator<LiveVideoItemModel> CREATOR = new Creator<LiveVideoItemModel>() {
        @Override
        public LiveVideoItemModel createFromParcel(Parcel source) {
            return new LiveVideoItemModel(source);
        }

        @Override
        public LiveVideoItemModel[] newArray(int size) {
            return new LiveVideoItemModel[size];
        }
    };
}
