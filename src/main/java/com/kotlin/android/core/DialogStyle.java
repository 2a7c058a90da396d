/*
 * Enumerates four dialog placements, each pairing a layout height constant with a Gravity value
 * that callers read through getHeight and getGravity; getEntries exposes an entry list built once
 * from values().
 */
package com.kotlin.android.core;

import android.view.Gravity;
import android.view.ViewGroup;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum DialogStyle {
    /**
     * FULL passes MATCH_PARENT, so it fills the height; the other three wrap content and differ
     * only in gravity.
     */
    FULL(ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER),
    TOP(ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP),
    CENTER(ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER),
    BOTTOM(ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

    /**
     * Built once at class initialization from values(), so getEntries returns the same list each
     * time, in declaration order: FULL, TOP, CENTER, BOTTOM.
     */
    private static final EnumEntries<DialogStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int height;
    private final int gravity;

    DialogStyle(int height, int gravity) {
        this.height = height;
        this.gravity = gravity;
    }

    @NotNull
    public static EnumEntries<DialogStyle> getEntries() {
        return $ENTRIES;
    }

    public final int getHeight() {
        return height;
    }

    public final int getGravity() {
        return gravity;
    }
}
