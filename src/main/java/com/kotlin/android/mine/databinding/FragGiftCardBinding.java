/*
 * Abstract binding for frag_gift_card exposing four views: a TextView, a MultiStateView, a
 * RecyclerView and a SmartRefreshLayout, each stored final by the constructor. The static inflate
 * overloads build the binding from R.layout.frag_gift_card through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from that
 * layout. Every overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, so both paths end in the
 * same library call.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.mine.R;

/**
 * Binding for frag_gift_card.
 */
public abstract class FragGiftCardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView addCardTv;
    @NonNull
    public final com.kotlin.android.widget.multistate.MultiStateView multiStateView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Arguments come in the order addCardTv, multiStateView, recyclerView, refreshLayout; the
     * concrete class reads them from binding slots 1 to 4 in that same order.
     */
    protected FragGiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView addCardTv
        , com.kotlin.android.widget.multistate.MultiStateView multiStateView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCardTv = addCardTv;
        this.multiStateView = multiStateView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragGiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragGiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragGiftCardBinding>inflateInternal(inflater, R.layout.frag_gift_card, root, attachToRoot, component);
    }

    @NonNull
    public static FragGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToRoot false, using the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragGiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragGiftCardBinding>inflateInternal(inflater, R.layout.frag_gift_card, null, false, component);
    }

    public static FragGiftCardBinding bind(@NonNull View view) {
        // The layout id frag_gift_card, not the view, decides which binding class is created for
        // the view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragGiftCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragGiftCardBinding)bind(component, view, R.layout.frag_gift_card);
    }
}
