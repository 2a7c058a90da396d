/*
 * Wraps a single path string and makes it Parcelable, so it can be sent between Android components
 * by writing and reading that one string.
 */
package com.dravenix.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picture the image selector returns; path is its local file.
 */
public class ImageBean implements Parcelable {
    public String path;

    public ImageBean() {
    }

    public ImageBean(String path) {
        this.path = path;
    }

    /**
     * Reads exactly the one string writeToParcel writes; adding a field means changing both
     * methods, in the same order.
     */
    protected ImageBean(Parcel in) {
        path = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageBean> CREATOR = new Creator<ImageBean>() {
        @Override
        public ImageBean createFromParcel(Parcel in) {
            return new ImageBean(in);
        }

        @Override
        public ImageBean[] newArray(int size) {
            return new ImageBean[size];
        }
    };
}
