/*
 * Holds three drawable resource ids that are fixed once built; the Builder collects them through
 * chained setters, and build() copies them in, so later Builder changes never touch options
 * already made, and any id never set stays 0.
 */
package com.frame.imageloader.core;

/**
 * How a picture shows: the drawable while it loads, when there is no url and when it fails
 * (0: none). Made with {@link Builder}.
 */
public final class DisplayImageOptions {

    private final int imageOnLoading;
    private final int imageForEmptyUri;
    private final int imageOnFail;

    private DisplayImageOptions(Builder builder) {
        imageOnLoading = builder.imageOnLoading;
        imageForEmptyUri = builder.imageForEmptyUri;
        imageOnFail = builder.imageOnFail;
    }

    public int getImageOnLoading() {
        return imageOnLoading;
    }

    public int getImageForEmptyUri() {
        return imageForEmptyUri;
    }

    public int getImageOnFail() {
        return imageOnFail;
    }

    public static class Builder {
        private int imageOnLoading;
        private int imageForEmptyUri;
        private int imageOnFail;

        public Builder showImageOnLoading(int drawableRes) {
            imageOnLoading = drawableRes;
            return this;
        }

        /**
         * Another name for showImageOnLoading, writing the same field, so whichever of the two is
         * called last wins.
         */
        public Builder showStubImage(int drawableRes) {
            return showImageOnLoading(drawableRes);
        }

        public Builder showImageForEmptyUri(int drawableRes) {
            imageForEmptyUri = drawableRes;
            return this;
        }

        public Builder showImageOnFail(int drawableRes) {
            imageOnFail = drawableRes;
            return this;
        }

        /**
         * Each call makes a new object from the Builder's current values, so one Builder can
         * produce several options.
         */
        public DisplayImageOptions build() {
            return new DisplayImageOptions(this);
        }
    }
}
