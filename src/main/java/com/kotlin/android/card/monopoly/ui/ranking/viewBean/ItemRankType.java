/*
 * Names three kinds of ranking item.
 */
package com.kotlin.android.card.monopoly.ui.ranking.viewBean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ItemRankType {
    HUMAN, SUIT, UNKNOWN;

    /**
     * Built once from values() at class load, so getEntries hands back one shared list in
     * declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ItemRankType> getEntries() {
        return entries;
    }
}
