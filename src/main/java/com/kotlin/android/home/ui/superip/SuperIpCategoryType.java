/*
 * Pairs each of four categories with two request strings, an ipType and a liveType, fixed by the
 * constructor; the getters return those strings unchanged.
 */
package com.kotlin.android.home.ui.superip;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SuperIpCategoryType {

    STAR("STAR", ""),
    GAME("GAME", "GOOD_FILM"),
    MOVIE("MOVIE", "THEME_CINEMA"),
    TRENDY_TOY("TRENDY_TOY", "POPUP_RESERVATION"),
    ;

    private static final EnumEntries<SuperIpCategoryType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Equals name() for all four constants, for example TRENDY_TOY holds "TRENDY_TOY".
     */
    private final @NotNull String ipType;
    /**
     * Differs from ipType for every constant; MOVIE returns "MOVIE" from getIpType() but
     * "THEME_CINEMA" from getLiveType().
     */
    private final @NotNull String liveType;

    SuperIpCategoryType(@NotNull String ipType, @NotNull String liveType) {
        this.ipType = ipType;
        this.liveType = liveType;
    }

    @NotNull
    public static EnumEntries<SuperIpCategoryType> getEntries() {
        return $ENTRIES;
    }

    public final @NotNull String getIpType() {
        return ipType;
    }

    public final @NotNull String getLiveType() {
        return liveType;
    }
}
