/*
 * Six digest algorithms as data-free constants, from MD5 to SHA-512 in increasing digest size;
 * getEntries returns a cached list in that same declaration order.
 */
package com.kotlin.android.ktx.ext.hash;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Hash {

    /**
     * MD5哈希.
     */
    MD5,

    /**
     * SHA-1哈希.
     */
    SHA1,

    /**
     * SHA-224哈希.
     */
    SHA224,

    /**
     * SHA-256哈希.
     */
    SHA256,

    /**
     * SHA-384哈希
     */
    SHA384,

    /**
     * SHA-512哈希.
     */
    SHA512;

    private static final EnumEntries<Hash> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<Hash> getEntries() {
        return $ENTRIES;
    }
}
