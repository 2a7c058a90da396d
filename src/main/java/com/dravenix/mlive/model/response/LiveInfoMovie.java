/*
 * Holds the movie record nested in LiveInfoDescriptionModel: a long id, several text fields, a
 * float rating, a string array and an int count. It copies itself to and from a Parcel field by
 * field.
 */
package com.dravenix.mlive.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravenix.mlive.base.LPBaseModel;

public class LiveInfoMovie extends LPBaseModel implements Parcelable {
    public long movieId;
    public String img;
    public String mins;
    public String name;
    public String anmeEn;
    public float overallRating;
    public String releaseArea;
    public String releaseDate;
    public String story;
    public String[] type;
    public int wantCount;

    public LiveInfoMovie() {
    }


    /**
     * Order and types must mirror writeToParcel exactly: the long id first, the float rating
     * between text fields, then the string array, with the int last. Reading the float as an int,
     * or skipping one string, shifts everything after it.
     */
    protected LiveInfoMovie(Parcel in) {
        this.movieId = in.readLong();
        this.img = in.readString();
        this.mins = in.readString();
        this.name = in.readString();
        this.anmeEn = in.readString();
        this.overallRating = in.readFloat();
        this.releaseArea = in.readString();
        this.releaseDate = in.readString();
        this.story = in.readString();
        // createStringArray returns a new array, or null when writeStringArray wrote a null array.
        this.type = in.createStringArray();
        this.wantCount = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.movieId);
        dest.writeString(this.img);
        dest.writeString(this.mins);
        dest.writeString(this.name);
        dest.writeString(this.anmeEn);
        dest.writeFloat(this.overallRating);
        dest.writeString(this.releaseArea);
        dest.writeString(this.releaseDate);
        dest.writeString(this.story);
        dest.writeStringArray(this.type);
        dest.writeInt(this.wantCount);
    }

    /**
     * Creator is the nested Parcelable.Creator type. readParcelable in LiveInfoDescriptionModel
     * locates this static field through the class loader it is given.
     */
    public static final Creator<LiveInfoMovie> CREATOR = new Creator<LiveInfoMovie>() {
        @Override
        public LiveInfoMovie createFromParcel(Parcel source) {
            return new LiveInfoMovie(source);
        }

        @Override
        public LiveInfoMovie[] newArray(int size) {
            return new LiveInfoMovie[size];
        }
    };
}
