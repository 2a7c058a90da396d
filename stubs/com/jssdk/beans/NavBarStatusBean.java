package com.jssdk.beans;

/** Stand-in for the web pages' JS bridge (com.jssdk, absent from the tree): a page's ask to show or hide the title bar, its title and share button. */
public class NavBarStatusBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private boolean isShowNavBar, isShowRightShareBtn;
        private String navBarMainTitle;
        private ShowShareBean.Data shareContent;

        public boolean isIsShowNavBar() {
            return isShowNavBar;
        }

        public boolean isIsShowRightShareBtn() {
            return isShowRightShareBtn;
        }

        public String getNavBarMainTitle() {
            return navBarMainTitle;
        }

        public ShowShareBean.Data getShareContent() {
            return shareContent;
        }
    }
}
