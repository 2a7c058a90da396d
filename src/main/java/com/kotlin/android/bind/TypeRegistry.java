/*
 * Registers DelegateLinker entries that are looked up by class (getTypeIndex, containsType) or by
 * integer index (getType), with getSize reporting the count.
 */
package com.kotlin.android.bind;

import org.jetbrains.annotations.NotNull;

public interface TypeRegistry {
    int getTypeIndex(@NotNull Class<?> clazz);

    boolean containsType(@NotNull Class<?> clazz);

    <T> void registerType(@NotNull DelegateLinker<T> link);

    int getSize();

    @NotNull
    <T> DelegateLinker<T> getType(int index);
}
