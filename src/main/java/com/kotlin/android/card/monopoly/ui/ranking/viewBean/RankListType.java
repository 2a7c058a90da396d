/*
 * Enumerates five ranking list kinds, each carrying a fixed numeric code read through getNumber.
 */
package com.kotlin.android.card.monopoly.ui.ranking.viewBean;

import com.kotlin.android.app.data.ProguardRule;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum RankListType implements ProguardRule {
    SALES(1),//销量榜单
    PRISE(2),//价格榜单
    COMMENT(3),//评论榜单
    BUYER(4),//买手榜单
    DESIGNER(5);//设计师榜单

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    /**
     * Codes run 1 to 5 in declaration order, so SALES gives 1 and DESIGNER gives 5, one above each
     * ordinal.
     */
    RankListType(long number) {
        this.number = number;
    }

    private final long number;

    @NotNull
    public static EnumEntries<RankListType> getEntries() {
        return entries;
    }

    public final long getNumber() {
        return number;
    }
}
