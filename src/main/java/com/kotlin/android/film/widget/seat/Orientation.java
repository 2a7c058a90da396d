/*
 * Names two orientations, HORIZONTAL and VERTICAL; getEntries returns a single list built from
 * values() once, at class load.
 */
package com.kotlin.android.film.widget.seat;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum Orientation {
    HORIZONTAL,
    VERTICAL;

    private static final EnumEntries<Orientation> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<Orientation> getEntries() {
        return $ENTRIES;
    }
}
