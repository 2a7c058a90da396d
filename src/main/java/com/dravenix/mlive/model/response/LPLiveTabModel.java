/*
 * Describes one tab by an int id, a name and a URL. It can be flattened into an Android Parcel and
 * rebuilt from one.
 */
package com.dravenix.mlive.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravenix.mlive.base.LPBaseModel;

public class LPLiveTabModel extends LPBaseModel implements Parcelable {
    public int tabId;

    public String tabName;

    public String tabUrl;

    public LPLiveTabModel() {
    }


    /**
     * Reads the int and then two strings, in exactly the order writeToParcel writes them. Changing
     * the order in only one of the two methods shifts every later value.
     */
    protected LPLiveTabModel(Parcel in) {
        this.tabId = in.readInt();
        this.tabName = in.readString();
        this.tabUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.tabId);
        dest.writeString(this.tabName);
        dest.writeString(this.tabUrl);
    }

    public static final Parcelable.Creator<LPLiveTabModel> CREATOR = new Parcelable.Creator<LPLiveTabModel>() {
        @Override
        public LPLiveTabModel createFromParcel(Parcel source) {
            return new LPLiveTabModel(source);
        }

        @Override
        public LPLiveTabModel[] newArray(int size) {
            return new LPLiveTabModel[size];
        }
    };
}
