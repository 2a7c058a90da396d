/*
 * Carries one reviewer's comment on a movie and implements Parcelable. writeToParcel and the
 * Parcel constructor must handle the same seven fields in the same order, because Parcel reads are
 * positional and carry no field names; a new field has to be added to both.
 */
package com.dravenix.bussiness.community.topic.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.helen.obfuscator.b_2;

public class MovieComments implements b_2, Parcelable {
    public long reviewerId;
    public String reviewerName;
    public long movieId;
    public String movieName;
    public String movieComment;
    public int movieCommentId;
    public int commentType;

    public MovieComments() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.reviewerId);
        dest.writeString(this.reviewerName);
        dest.writeLong(this.movieId);
        dest.writeString(this.movieName);
        dest.writeString(this.movieComment);
        dest.writeInt(this.movieCommentId);
        dest.writeInt(this.commentType);
    }

    /**
     * Reads in writeToParcel's exact order: long, String, long, String, String, int, int.
     */
    protected MovieComments(Parcel in) {
        this.reviewerId = in.readLong();
        this.reviewerName = in.readString();
        this.movieId = in.readLong();
        this.movieName = in.readString();
        this.movieComment = in.readString();
        this.movieCommentId = in.readInt();
        this.commentType = in.readInt();
    }

    /**
     * Static CREATOR that Android's Parcelable mechanism looks up to rebuild instances and arrays
     * from a Parcel.
     */
    public static final Parcelable.Creator<MovieComments> CREATOR = new Parcelable.Creator<MovieComments>() {
        @Override
        public MovieComments createFromParcel(Parcel source) {
            return new MovieComments(source);
        }

        @Override
        public MovieComments[] newArray(int size) {
            return new MovieComments[size];
        }
    };
}
