package com.jssdk.beans;

/**
 * Stand-in for the web pages' JS bridge (com.jssdk, absent from the tree): the bean its show-video call hands over.
 *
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
