/*
 * Enumerates two request kinds, SUPER_IP and SUPER_LIVE, which carry no data of their own;
 * getEntries exposes them as one cached list in declaration order.
 */
package com.kotlin.android.home.repository;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * @Description superIP的请求类型
 */
public enum SuperIpRequestType {

    /**
     * 超级IP(SuperIP)
     */
    SUPER_IP,

    /**
     * 品牌IP(SuperLive)
     */
    SUPER_LIVE;

    private static final EnumEntries<SuperIpRequestType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SuperIpRequestType> getEntries() {
        return $ENTRIES;
    }
}
