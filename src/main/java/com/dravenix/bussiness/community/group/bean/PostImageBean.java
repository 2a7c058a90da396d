/*
 * Describes one post image by id, url and format, and can be passed between Android components as
 * a Parcelable. jpg builds a bean from a bare url, and isGif checks the format text.
 */
package com.dravenix.bussiness.community.group.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.helen.obfuscator.ObfuscatorKeep;

public class PostImageBean implements ObfuscatorKeep, Parcelable {
    public String imageId; // id
    public String imageUrl; // url
    public String imageFormat;

    /**
     * Builds an image known only by its url, with an empty id and format fixed to "jpg", so isGif
     * returns false for it.
     */
    public static PostImageBean jpg(String url) {
        PostImageBean bean = new PostImageBean();
        bean.imageUrl = url;
        bean.imageId = "";
        bean.imageFormat = "jpg";
        return bean;
    }

    public boolean isGif() {
        if (TextUtils.isEmpty(imageFormat))
            return false;
        // Lowercases imageFormat and stores it back, so the call changes the field; "GIF" becomes
        // "gif". The check is containment, not equality, so "image/gif" also matches.
        imageFormat = imageFormat.toLowerCase();
        return imageFormat.contains("gif");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor (id, url, format);
        // reordering one side swaps the values.
        dest.writeString(this.imageId);
        dest.writeString(this.imageUrl);
        dest.writeString(this.imageFormat);
    }

    public PostImageBean() {
    }

    /**
     * Reads the three strings in the same order writeToParcel wrote them.
     */
    protected PostImageBean(Parcel in) {
        this.imageId = in.readString();
        this.imageUrl = in.readString();
        this.imageFormat = in.readString();
    }

    public static final Parcelable.Creator<PostImageBean> CREATOR = new Parcelable.Creator<PostImageBean>() {
        @Override
        public PostImageBean createFromParcel(Parcel source) {
            return new PostImageBean(source);
        }

        @Override
        public PostImageBean[] newArray(int size) {
            return new PostImageBean[size];
        }
    };
}
