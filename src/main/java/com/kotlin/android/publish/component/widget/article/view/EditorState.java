/*
 * Names the three editor view states: normal, editing and moving.
 */
package com.kotlin.android.publish.component.widget.article.view;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum EditorState {

    /**
     * 正常状态
     */
    NORMAL,

    /**
     * 编辑状态
     */
    EDIT,

    /**
     * 移动状态
     */
    MOVE;

    /**
     * Built once from values(); getEntries returns this shared list rather than a new array on
     * each call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<EditorState> getEntries() {
        return $ENTRIES;
    }
}
