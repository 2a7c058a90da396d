/*
 * Parcelable choice of definition holding an int id, a display title and the url to play.
 */
package com.dravenix.b2clocaoplayer.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 清晰度：id 区分各档（选中判断按 id），title 为显示名称
 */
public class DefinitionItem implements Parcelable {

    public int id;
    public String title;
    /** The play url of this definition. */
    public String url;

    public DefinitionItem(String id, String title, String url) {
        // The id arrives as text and is parsed here, so a non-numeric string throws
        // NumberFormatException.
        this.id = Integer.parseInt(id);
        this.title = title;
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order of id, title and url must match the reading constructor below.
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.url);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; CREATOR uses this constructor to
     * rebuild items.
     */
    protected DefinitionItem(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.url = in.readString();
    }

    public static final Creator<DefinitionItem> CREATOR = new Creator<DefinitionItem>() {
        @Override
        public DefinitionItem createFromParcel(Parcel source) {
            return new DefinitionItem(source);
        }

        @Override
        public DefinitionItem[] newArray(int size) {
            return new DefinitionItem[size];
        }
    };
}
