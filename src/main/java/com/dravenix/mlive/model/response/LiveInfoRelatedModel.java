/*
 * Describes related goods for a live session: an id, a URL, a count and a list of RelatedItem
 * entries. Each item has an int id and text fields, including prices held as strings. Both the
 * outer model and each item copy themselves to and from a Parcel field by field. The outer list is
 * rebuilt through RelatedItem.CREATOR.
 */
package com.dravenix.mlive.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravenix.mlive.base.LPBaseModel;

import java.util.List;

/**
 * 相关信息
 */
public class LiveInfoRelatedModel extends LPBaseModel implements Parcelable {
    public int relateId;
    public String relatedUrl;
    /**
     * goodsCount is stored separately from goodsList, and nothing here keeps the two in step. Do
     * not assume it equals goodsList.size().
     */
    public int goodsCount;
    public List<RelatedItem> goodsList;

    /**
     * Reads relateId, relatedUrl, goodsCount and goodsList in the same order that writeToParcel writes them.
     */
    protected LiveInfoRelatedModel(Parcel in) {
        this.relateId = in.readInt();
        this.relatedUrl = in.readString();
        this.goodsCount = in.readInt();
        // A typed list carries no class names, so the reader must name RelatedItem.CREATOR. A null
        // list written by writeTypedList comes back null, not empty.
        this.goodsList = in.createTypedArrayList(RelatedItem.CREATOR);
    }

    public LiveInfoRelatedModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.relateId);
        dest.writeString(this.relatedUrl);
        dest.writeInt(this.goodsCount);
        dest.writeTypedList(this.goodsList);
    }

    public static final Parcelable.Creator<LiveInfoRelatedModel> CREATOR = new Parcelable.Creator<LiveInfoRelatedModel>() {
        @Override
        public LiveInfoRelatedModel createFromParcel(Parcel source) {
            return new LiveInfoRelatedModel(source);
        }

        @Override
        public LiveInfoRelatedModel[] newArray(int size) {
            return new LiveInfoRelatedModel[size];
        }
    };

    /**
     * Static nested class, so items can be created and parcelled without an outer instance.
     */
    public static class RelatedItem implements Parcelable {
        public int goodsId;
        public String background;
        public String goodsUrl;
        public String iconText;
        public String image;
        public String longName;
        /**
         * Prices are strings, so any arithmetic or comparison needs parsing first.
         */
        public String marketPrice;
        public String minSalePrice;
        public String name;

        /**
         * Reads the int id and then eight strings in writeToParcel's order. Adding a field to only
         * one of the two methods misaligns every later string.
         */
        protected RelatedItem(Parcel in) {
            this.goodsId = in.readInt();
            this.background = in.readString();
            this.goodsUrl = in.readString();
            this.iconText = in.readString();
            this.image = in.readString();
            this.longName = in.readString();
            this.marketPrice = in.readString();
            this.minSalePrice = in.readString();
            this.name = in.readString();
        }

        public RelatedItem() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.goodsId);
            dest.writeString(this.background);
            dest.writeString(this.goodsUrl);
            dest.writeString(this.iconText);
            dest.writeString(this.image);
            dest.writeString(this.longName);
            dest.writeString(this.marketPrice);
            dest.writeString(this.minSalePrice);
            dest.writeString(this.name);
        }

        public static final Parcelable.Creator<RelatedItem> CREATOR = new Parcelable.Creator<RelatedItem>() {
            @Override
            public RelatedItem createFromParcel(Parcel source) {
                return new RelatedItem(source);
            }

            @Override
            public RelatedItem[] newArray(int size) {
                return new RelatedItem[size];
            }
        };
    }
}
