/*
 * A photo record that can travel both through Java serialization and through an Android Parcel.
 * The parcel constructor reads id, image and type in the same order that writeToParcel writes
 * them, and CREATOR calls that constructor to rebuild each instance.
 */
package com.dravenix.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A photo of a photo list: its id, image address and type.
 */
public class Photo implements Serializable, Parcelable {

    /**
     * id has a setter but no getter, yet it is still carried in both the parcel and the serialized
     * form.
     */
    private String id;
    public String image;
    public int type;

    public Photo(String id, String image, int type) {
        this.id = id;
        this.image = image;
        this.type = type;
    }

    public Photo() {
    }

    /**
     * The read order must match writeToParcel exactly (string, string, int). Changing the order or
     * adding a field in only one of the two places misaligns every value read after it.
     */
    protected Photo(Parcel in) {
        id = in.readString();
        image = in.readString();
        type = in.readInt();
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(image);
        dest.writeInt(type);
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel in) {
            return new Photo(in);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };
}
