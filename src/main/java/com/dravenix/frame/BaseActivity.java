package com.dravenix.frame;

/**
 * The app's base screen: the Java layer's {@link com.frame.activity.BaseActivity} under the app's
 * package (same hooks, same helpers).
 */
public abstract class BaseActivity extends com.frame.activity.BaseActivity {

    protected boolean pageFlag;

    /** The page name a screen sets while reading its extras; it becomes the page label. */
    protected String pageName;

    /** The page's statistics (label, events and their parameters) as the message lists reach them. */
    protected final StatisticHelper stat = new StatisticHelper();

    @Override
    protected void initPageLabel() {
        if (pageName != null) {
            setPageLabel(pageName);
        }
    }

    /** The screen's statistic name, as set by setPageName. */
    public String getPageName() {
        return getPageLabel();
    }

    /** This page as the refer of the pages it opens: its page label. */
    public String getPageRefer() {
        return getPageLabel();
    }

    /** Marks the screen as a page of its own for the statistics. */
    public void setPageFlag(boolean pageFlag) {
        this.pageFlag = pageFlag;
    }

    /** Names the screen for the statistics: it becomes the page label. */
    public void submitMargin(String pageName) {
        setPageLabel(pageName);
    }

    /** The screen's statistic name (the label its page events carry); the visible title is the title bar's. */
    public void setTitleText(String title) {
        setPageLabel(title);
    }

    /** Whether requestData runs again each time the screen comes back into view. */
    private boolean needRefresh;

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    @Override
    protected void onLoadedResume() {
        super.onLoadedResume();
        if (needRefresh) {
            requestData();
        }
    }

    @Override
    protected void onResume() {
        canShowDlg = true;
        super.onResume();
    }

    @Override
    protected void onPause() {
        canShowDlg = false;
        super.onPause();
    }
}
