/*
 * Defines the three step events of a paged flow: previous, next and done.
 */
package com.kotlin.android.publish.component.widget.article.view.event;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PEvent {
    /**
     * 前一步
     */
    PRE,

    /**
     * 下一步
     */
    NEXT,

    /**
     * 完成
     */
    DONE;

    /**
     * One shared entries list built from values() and returned as is by getEntries.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PEvent> getEntries() {
        return $ENTRIES;
    }
}
