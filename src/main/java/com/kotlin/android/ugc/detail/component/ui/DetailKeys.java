/*
 * Holds the string keys, each prefixed with ugc_detail_, for passing arguments to a detail screen,
 * plus separate integer type and mode codes that start at 1.
 */
package com.kotlin.android.ugc.detail.component.ui;

import org.jetbrains.annotations.NotNull;

public final class DetailKeys {
    @NotNull
    public static final String TYPE_KEY = "ugc_detail_type";

    @NotNull
    public static final String IS_PUBLISH_KEY = "ugc_detail_is_publish";

    @NotNull
    public static final String CONTENT_ID_KEY = "ugc_detail_content_id";

    @NotNull
    public static final String NEED_TO_COMMENT_KEY = "ugc_detail_need_to_comment";

    @NotNull
    public static final String REC_ID_KEY = "ugc_detail_rec_id";

    /**
     * Type and mode codes share values (TYPE_ONE and MODE_ONE are both 1), so a bare int does not
     * tell which family it came from.
     */
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;

    public static final int MODE_ONE = 1;

    public static final int MODE_TWO = 2;

    public static final int MODE_THREE = 3;
}
