package com.dravenix.bussiness.community.common.statistic;

/**
 * Where the community's topic views are shown, for their statistics: the page's name and whether
 * it is the community home (inside the main screen).
 */
public class CommunityStatistics {

    private static String pageName = "";
    private static boolean inHomePage;

    public static void setPageName(String name) {
        pageName = name == null ? "" : name;
    }

    public static void setInHomePage(boolean inHome) {
        inHomePage = inHome;
    }
}
