package com.dravenix.widgets;

/**
 * Base of the title bars that the screens lay over their navigation bar: the kinds of bar
 * ({@link StructType}), the actions a bar reports ({@link ActionType}) and the listener that
 * hears them.
 */
public abstract class BaseTitleView {

    /** Which parts a title bar shows. */
    public enum StructType {
        TYPE_NORMAL_SHOW_BACK_TITLE,
        TYPE_NORMAL_SHOW_BACK_TITLE_SHARE,
        TYPE_NORMAL_SHOW_BACK_TITLE_SHARE_FAVORITE,
        TYPE_NORMAL_SHOW_BACK_SHARE_FAVORITE,
        TYPE_NORMAL_SHOW_BACK_TITLE_FEEDBACKLIST,
        TYPE_NORMAL_SHOW_BACK_TITLE_PACKET_RULE,
        TYPE_NORMAL_SHOW_BACK_TITLE_TIMER,
        TYPE_NORMAL_SHOW_TITLE_ONLY,
        TYPE_LOGIN_SHOW_TITLE_SKIP,
        TYPE_LOGIN_SHOW_TITLE_ONLY,
        TYPE_LOGIN_SHOW_LOGO_ONLY,
        TYPE_LOGIN_SHOW_LOGO_SKIP,
        TYPE_SEARCH_SHOW_SEARCH_ONLY,
        TYPE_SEARCH_SHOW_TITLE_ONLY,
        TYPE_SEARCH_SHOW_TITLE_NO_AUTOSEARCH,
        TYPE_HOME_SHOW_LOGO,
        TYPE_HOME_SHOW_MOVINGS,
        TYPE_TITLE_DRAEABLELEFT_ATTENTION,
        TYPE_TITLE_SIGN_IN
    }

    /** What the user did on a title bar. */
    public enum ActionType {
        TYPE_BACK,
        TYPE_CANCEL,
        TYPE_CITY_CLICK,
        TYPE_CONTENT_CHANGED,
        TYPE_FAVORITE,
        TYPE_FEEDBACKLIST,
        TYPE_GOODES_FILTER,
        TYPE_GOODS_CHANGE,
        TYPE_GOODS_EDIT,
        TYPE_GOODS_EDIT_COMPLETE,
        TYPE_GOODS_SAVE,
        TYPE_MORE,
        TYPE_MOVIESHOWTIME_CLEAN_FILTER,
        TYPE_PACKET,
        TYPE_SCAN,
        TYPE_SEARCH,
        TYPE_SEARCH_CLICK,
        TYPE_SETTING,
        TYPE_SETTING_MESSAGE,
        TYPE_SHARE,
        TYPE_SKIP,
        TYPE_UNKNOWN,
        TYPE_TITLE,
        TYPE_ATTENTION
    }

    /** Hears the actions of a title bar; content carries the text an action has (search). */
    public interface ITitleViewLActListener {
        void onEvent(ActionType type, String content);
    }

    public BaseTitleView() {
    }

    /** Fades the bar's background (0 transparent, 1 opaque), e.g. while a page scrolls. */
    public abstract void setAlpha(float alpha);
}
