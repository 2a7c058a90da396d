package com.jssdk.beans;

/** Stand-in for the web pages' JS bridge (com.jssdk, absent from the tree): what a page asks to share. */
public class ShowShareBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String title, summary, url, pic;

        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }

        public String getUrl() {
            return url;
        }

        public String getPic() {
            return pic;
        }
    }
}
