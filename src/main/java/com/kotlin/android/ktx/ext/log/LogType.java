/*
 * Three logging styles chosen by constant, each holding no data; getEntries returns them as one
 * cached list in declaration order, LOG_UTILS first.
 */
package com.kotlin.android.ktx.ext.log;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * 日志类型
 */
public enum LogType {


    /**
     * 使用自己写的tag log
     */
    LOG_UTILS,

    /**
     * 使用精简版log
     */
    LOG,

    /**
     * 使用带函数前缀的log
     */
    LOG_FULL;

    private static final EnumEntries<LogType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<LogType> getEntries() {
        return $ENTRIES;
    }
}
