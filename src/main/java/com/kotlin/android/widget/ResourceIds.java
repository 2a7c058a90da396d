package com.kotlin.android.widget;

/**
 * The widget module's resources that other modules name through ResourceIds.
 */
public final class ResourceIds {

    public static final class string {
        public static final int widget_refresh_footer_end = R.string.widget_refresh_footer_end;
    }
}
