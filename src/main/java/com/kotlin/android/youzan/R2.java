/*
 * Re-exposes some of the module's resource ids as constants of R2, grouped as R is: ids, layouts
 * and a string. Each field equals its R counterpart, so code that names R2 reaches the same
 * resource.
 */
package com.kotlin.android.youzan;

/**
 * The youzan module's resources under the name its screens use (R2).
 */
public final class R2 {

    /**
     * Each value is copied from R. For example, R2.id.back and R.id.back are the same int.
     */
    public static final class id {
        public static final int back = R.id.back;
        public static final int close = R.id.close;
        public static final int mMultiStateView = R.id.mMultiStateView;
        public static final int swipe = R.id.swipe;
        public static final int title = R.id.title;
        public static final int view = R.id.view;
    }

    public static final class layout {
        public static final int fragment_youzan = R.layout.fragment_youzan;
        public static final int fragment_youzan_collection = R.layout.fragment_youzan_collection;
    }

    public static final class string {
        public static final int bind_error = R.string.bind_error;
    }
}
