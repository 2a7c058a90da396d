/*
 * Identifies a movie linked to a topic by id and title, implements Parcelable, and defines
 * equality by movieId alone.
 */
package com.dravenix.bussiness.community.topic.bean;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.core.util.ObjectsCompat;

import com.helen.obfuscator.b_2;

public class RelatedMovies implements b_2, Parcelable {
    public long movieId; //影片id
    public String movieTitle;//影片名称

    public RelatedMovies() {
    }

    /**
     * Two instances with the same movieId but different titles are equal; getClass is compared, so
     * a subclass instance never equals a RelatedMovies.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || RelatedMovies.class != obj.getClass()) {
            return false;
        }
        RelatedMovies relatedMovies = (RelatedMovies) obj;
        return movieId == relatedMovies.movieId;
    }

    @Override
    public int hashCode() {
        return ObjectsCompat.hash(movieId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.movieId);
        dest.writeString(this.movieTitle);
    }

    /**
     * Reads movieId then movieTitle, the order writeToParcel writes them.
     */
    protected RelatedMovies(Parcel in) {
        this.movieId = in.readLong();
        this.movieTitle = in.readString();
    }

    public static final Parcelable.Creator<RelatedMovies> CREATOR = new Parcelable.Creator<RelatedMovies>() {
        @Override
        public RelatedMovies createFromParcel(Parcel source) {
            return new RelatedMovies(source);
        }

        @Override
        public RelatedMovies[] newArray(int size) {
            return new RelatedMovies[size];
        }
    };
}
