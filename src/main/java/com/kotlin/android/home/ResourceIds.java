/*
 * Re-exposes a few home-module resource ids as int constants, grouped into nested classes by
 * resource kind, with each constant copying the matching R field.
 */
package com.kotlin.android.home;

/**
 * The home module's resources that its pages name through ResourceIds.
 */
public final class ResourceIds {

    public static final class drawable {
        public static final int bg_home_recommend_backplate = R.drawable.bg_home_recommend_backplate;
        public static final int img_mtime_image_fallback = R.drawable.img_mtime_image_fallback;
    }

    public static final class layout {
        public static final int widget_tab_fixed_item = R.layout.widget_tab_fixed_item;
    }

    public static final class id {
        public static final int mCalendarCarouselContainer = R.id.mCalendarCarouselContainer;
        public static final int cardRoot = R.id.cardRoot;
    }

    /**
     * String ids sit in HomeStrings, apart from the lowercase drawable, layout and id groups, so
     * callers must reach them through this class name.
     */
    public static final class HomeStrings {
        public static final int home_super_live_ta_shuo_card_source = R.string.home_super_live_ta_shuo_card_source;
    }

    /**
     * Both super-live section backgrounds are drawables, yet they live here rather than in
     * drawable, so a caller has to pick this group to find them.
     */
    public static final class HomeDrawables {
        public static final int bg_super_live_ta_shuo_section_recommend_follow = R.drawable.bg_super_live_ta_shuo_section_recommend_follow;
        public static final int bg_super_live_ta_shuo_section_featured = R.drawable.bg_super_live_ta_shuo_section_featured;
    }
}
