/*
 * Pairs six view states with the attribute arrays that Android state lists match against. Every
 * set except DISABLE also requires state_enabled, so a pressed but disabled view matches DISABLE
 * and not PRESSED.
 */
package com.kotlin.android.ktx.ext.statelist;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum State {

    /**
     * 不可用
     */
    DISABLE(new int[]{-android.R.attr.state_enabled}),

    /**
     * 可用
     */
    ENABLE(new int[]{android.R.attr.state_enabled}),

    /**
     * 按下
     */
    PRESSED(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}),

    /**
     * 选中
     */
    SELECTED(new int[]{android.R.attr.state_selected, android.R.attr.state_enabled}),

    /**
     * 选中
     */
    CHECKED(new int[]{android.R.attr.state_checked, android.R.attr.state_enabled}),

    /**
     * 激活
     */
    ACTIVATED(new int[]{android.R.attr.state_activated, android.R.attr.state_enabled});

    private static final EnumEntries<State> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * A negative attribute id requires that state to be off, as in DISABLE's {-state_enabled}.
     */
    private final @NotNull int[] value;

    State(@NotNull int[] value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<State> getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the constant's own array; writes to it change it for every later caller.
     */
    public final @NotNull int[] getValue() {
        return value;
    }
}
