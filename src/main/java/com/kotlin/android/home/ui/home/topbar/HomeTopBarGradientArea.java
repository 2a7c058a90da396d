/*
 * Three levels of gradient coloring for the home top bar: none, the primary color, or primary with
 * secondary; getEntries returns them as a cached list in that order.
 */
package com.kotlin.android.home.ui.home.topbar;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

// 首页top bar渐变区域
public enum HomeTopBarGradientArea {
    NONE, // 无色
    PRIMARY, // 主色
    PRIMARY_WITH_SECONDARY; // 主色和辅色

    private static final EnumEntries<HomeTopBarGradientArea> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<HomeTopBarGradientArea> getEntries() {
        return $ENTRIES;
    }
}
