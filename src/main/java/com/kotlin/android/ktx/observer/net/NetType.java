/*
 * Five network kinds, each holding a string value fixed by its constructor and read back through
 * getValue; getEntries returns them as one cached list.
 */
package com.kotlin.android.ktx.observer.net;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * @describe 网络类型
 */
public enum NetType {

    UNKNOWN("UNKNOWN"), //未知
    CELLULAR("5G"), //被启用和使用的移动网络。该类型的传输被传输蜂窝网络。
    WIFI("WIFI"), //无线网络
    ETHERNET("WIFI"), //有线网络
    VPN("VPN"), //VPN
    ;

    private static final EnumEntries<NetType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * May differ from name(), so code that tells kinds apart should compare constants rather than
     * this string.
     */
    private final @NotNull String value;

    NetType(@NotNull String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<NetType> getEntries() {
        return $ENTRIES;
    }

    public final @NotNull String getValue() {
        return value;
    }
}
