package com.jssdk.beans;

/** Stand-in for the web pages' JS bridge (com.jssdk, absent from the tree): a page's ask to go back or close its window. */
public class HandleGoBackBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private boolean closeWindow;

        public boolean isCloseWindow() {
            return closeWindow;
        }
    }
}
