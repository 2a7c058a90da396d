/*
 * Abstract base that pairs an item type T with a ViewBinding type and a BindingHolder.
 * createViewHolder builds a holder from a Context and an optional parent and may throw reflection
 * exceptions. bindViewHolder fills the holder with data, and withItem returns a binder for a given
 * item.
 */
package com.kotlin.android.bind.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.kotlin.android.bind.holder.BindingHolder;

import java.lang.reflect.InvocationTargetException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ViewBinder<T, VB extends ViewBinding, VH extends BindingHolder> {

    @NotNull
    public abstract ViewBinder<T, VB, VH> withItem(T t);

    protected abstract void bindViewHolder(@NotNull VH holder, T data);

    @NotNull
    protected abstract VH createViewHolder(@NotNull final Context context, @Nullable final ViewGroup viewGroup) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;
}
