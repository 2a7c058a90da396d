/*
 * Four page states (loading, empty, load failed and content) as plain constants; getEntries
 * returns one shared list of them in declaration order.
 */
package com.kotlin.android.home.ui.superip;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * 页面状态（加载中、空、加载失败、有内容）
 */
enum PageState {

    LOADING,
    EMPTY,
    LOAD_FAILED,
    CONTENT;

    private static final EnumEntries<PageState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PageState> getEntries() {
        return $ENTRIES;
    }
}
