/*
 * Parcelable record of one live section item whose equality and hash depend on videoId alone, so
 * two items with the same id but different img, title or url count as one in sets and maps.
 */
package com.dravenix.player.live;

import android.os.Parcel;
import android.os.Parcelable;

public class LPLiveSectionItemModel implements Parcelable {

    public int videoId;
    public String img;
    public String title;
    public String url;

    /**
     * Leaves url null; it can be set afterwards through the public field.
     */
    public LPLiveSectionItemModel(int videoId, String img , String title){
        this.videoId = videoId;
        this.img = img;
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LPLiveSectionItemModel tag = (LPLiveSectionItemModel) o;

        // Comparing only videoId keeps equals consistent with hashCode, which returns that same
        // id.
        if (videoId != tag.videoId) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return videoId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written as url, videoId, img, title, the exact order the Parcel constructor
        // reads them back; changing one side alone mixes up the values.
        dest.writeString(this.url);
        dest.writeInt(this.videoId);
        dest.writeString(this.img);
        dest.writeString(this.title);
    }

    public static final Creator<LPLiveSectionItemModel> CREATOR = new Creator<LPLiveSectionItemModel>() {
        public LPLiveSectionItemModel createFromParcel(Parcel source) {
            return new LPLiveSectionItemModel(source);
        }

        public LPLiveSectionItemModel[] newArray(int size) {
            return new LPLiveSectionItemModel[size];
        }
    };

    protected LPLiveSectionItemModel(Parcel in) {
        this.url = in.readString();
        this.videoId = in.readInt();
        this.img = in.readString();
        this.title = in.readString();
    }
}
