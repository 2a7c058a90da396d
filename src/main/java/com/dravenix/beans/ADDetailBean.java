package com.dravenix.beans;

import com.dravenix.base.bean.MBaseBean;

/**
 * One ad entry of {@link ADTotalBean}; type "202" is a web ad.
 */
public class ADDetailBean extends MBaseBean implements BeanTypeInterface {
    /** Kind 2 in APIStack's notice queue: the ad page. */
    @Override
    public int getBeanType() {
        return 2;
    }

    private String type;
    private String url;
    /** "YES": the ad's page is shown in landscape. */
    private String isHorizontalScreen;
    /** "YES": the ad's links open in the phone's browser, else in the app's web screen. */
    private String isOpenH5;

    /** The days the ad runs, in milliseconds. */
    private long startDate;
    private long endDate;

    public long getStartDate() {
        return startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getIsHorizontalScreen() {
        return isHorizontalScreen;
    }

    public String getIsOpenH5() {
        return isOpenH5;
    }

    public boolean isOpenH5() {
        return "YES".equals(isOpenH5);
    }

    /** Where a tap on the splash ad goes. */
    private QRGotoPage gotoPage;
    /** Whether the splash ad shows the logo bar under it. */
    private boolean isLogo;
    /** The text of the splash ad's entry button and the ad's tag. */
    private String entryText;
    private String advTag;

    public QRGotoPage getGotoPage() {
        return gotoPage;
    }

    public boolean isLogo() {
        return isLogo;
    }

    public String getEntryText() {
        return entryText;
    }

    public String getAdvTag() {
        return advTag;
    }

    /** The ad's id and the position it is shown at, as the ad statistics send them. */
    private int advId;
    private String positionCode;
    private int positionType;

    public int getAdvId() {
        return advId;
    }

    public String getPositionCode() {
        return positionCode;
    }

    public int getPositionType() {
        return positionType;
    }

    /** An entry without a url has nothing to show. */
    public boolean isEmpty() {
        return url == null || url.trim().length() == 0;
    }
}
