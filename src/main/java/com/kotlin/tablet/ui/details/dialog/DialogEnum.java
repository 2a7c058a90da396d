/*
 * Lists three dialog actions, share, edit and delete, and exposes them as an EnumEntries list
 * built once from values().
 */
package com.kotlin.tablet.ui.details.dialog;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DialogEnum {
    SHARE,
    EDIT,
    DELETE;

    private static final EnumEntries<DialogEnum> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<DialogEnum> getEntries() {
        return ENTRIES;
    }
}
