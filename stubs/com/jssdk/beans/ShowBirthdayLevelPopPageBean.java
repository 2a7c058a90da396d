package com.jssdk.beans;

/** Stand-in for the web pages' JS bridge (com.jssdk, absent from the tree): a page's ask to show the birthday or level gift popup. */
public class ShowBirthdayLevelPopPageBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String type;

        public String getType() {
            return type;
        }
    }
}
