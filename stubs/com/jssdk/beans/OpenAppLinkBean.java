package com.jssdk.beans;

/** Stand-in for the web pages' JS bridge (com.jssdk, absent from the tree): a page's ask to open an app link. */
public class OpenAppLinkBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        public String originUrl;
        private String applinkData;

        public String getApplinkData() {
            return applinkData;
        }
    }
}
