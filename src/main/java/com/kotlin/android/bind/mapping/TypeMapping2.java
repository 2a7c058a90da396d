/*
 * Associates the item type T with one or more ItemDelegates and returns a Linkable for the next
 * step.
 */
package com.kotlin.android.bind.mapping;

import app.recycler.ItemDelegate;

import org.jetbrains.annotations.NotNull;

public interface TypeMapping2<T> {
    @NotNull
    Linkable<T> bindWith(@NotNull ItemDelegate<T, ?>... itemDelegates);
}
