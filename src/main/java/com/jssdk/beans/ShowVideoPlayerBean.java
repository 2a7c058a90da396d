package com.jssdk.beans;

/**
 * A page's ask to play a video over it: which video (id and source type) and where on the page.
 */
public class ShowVideoPlayerBean {
    public Data data;

    public static class Data {
        public String videoID;
        public String videoType;
        public float videoTop;
        public float videoLeft;
        public float videoWidth;
        public float videoHeight;
    }
}
