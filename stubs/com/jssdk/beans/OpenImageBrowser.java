package com.jssdk.beans;

import java.util.List;

/** Stand-in for the web pages' JS bridge (com.jssdk, absent from the tree): a page's ask to show its images. */
public class OpenImageBrowser {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        public String originUrl;
        /** true: the image shown is an animated gif. */
        public boolean isGif;
        private List<String> photoImageUrls;
        private int currentImageIndex;

        public List<String> getPhotoImageUrls() {
            return photoImageUrls;
        }

        public int getCurrentImageIndex() {
            return currentImageIndex;
        }
    }
}
