/*
 * Enumerates ten status constants whose numeric value equals their position, 0 through 9, and
 * exposes them through an EnumEntries list built from values().
 */
package com.kotlin.digital_collectibles_component.ui.viewbean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

// Status codes, each carrying its numeric value
public enum NftStatus {
    STATUS_0(0),
    STATUS_1(1),
    STATUS_2(2),
    STATUS_3(3),
    STATUS_4(4),
    STATUS_5(5),
    STATUS_6(6),
    STATUS_7(7),
    STATUS_8(8),
    STATUS_9(9);

    /**
     * Built once when the class initializes, so getEntries returns the same list on each call.
     */
    private static final EnumEntries<NftStatus> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;
    NftStatus(int value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<NftStatus> getEntries() {
        return ENTRIES;
    }

    public final int getValue() {
        return value;
    }
}
