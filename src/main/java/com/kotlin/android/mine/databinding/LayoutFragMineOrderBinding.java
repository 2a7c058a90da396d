/*
 * Holds the eight views of layout_frag_mine_order as four pairs: mCardCoupon,
 * mDigitalCollectibles, mTicketOrder and mYouZanGoodsOrder, each a ConstraintLayout Cl with an
 * AppCompatImageView Iv. A subclass constructor supplies the views, and this constructor stores
 * them in final fields, so they stay fixed for the binding's life. The static factories inflate or
 * wrap the layout through the library's inflateInternal and bind calls. They use
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
 * Binding for layout_frag_mine_order; LayoutFragMineOrderBindingImpl sets its views from the variables.
 */
public abstract class LayoutFragMineOrderBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mCardCouponCl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mCardCouponIv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mDigitalCollectiblesCl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mDigitalCollectiblesIv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mTicketOrderCl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mTicketOrderIv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mYouZanGoodsOrderCl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mYouZanGoodsOrderIv;

    /**
     * Parameters arrive in field order, and the types alternate, so swapping two same-typed
     * arguments would compile yet point a field at the wrong view.
     */
    protected LayoutFragMineOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout mCardCouponCl
        , androidx.appcompat.widget.AppCompatImageView mCardCouponIv
        , androidx.constraintlayout.widget.ConstraintLayout mDigitalCollectiblesCl
        , androidx.appcompat.widget.AppCompatImageView mDigitalCollectiblesIv
        , androidx.constraintlayout.widget.ConstraintLayout mTicketOrderCl
        , androidx.appcompat.widget.AppCompatImageView mTicketOrderIv
        , androidx.constraintlayout.widget.ConstraintLayout mYouZanGoodsOrderCl
        , androidx.appcompat.widget.AppCompatImageView mYouZanGoodsOrderIv
    ) {
        // The base is set up before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        // Once the constructor returns, these final assignments cannot be changed.
        this.mCardCouponCl = mCardCouponCl;
        this.mCardCouponIv = mCardCouponIv;
        this.mDigitalCollectiblesCl = mDigitalCollectiblesCl;
        this.mDigitalCollectiblesIv = mDigitalCollectiblesIv;
        this.mTicketOrderCl = mTicketOrderCl;
        this.mTicketOrderIv = mTicketOrderIv;
        this.mYouZanGoodsOrderCl = mYouZanGoodsOrderCl;
        this.mYouZanGoodsOrderIv = mYouZanGoodsOrderIv;
    }

    @NonNull
    public static LayoutFragMineOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFragMineOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added under root; with false, root only shapes
        // its layout params.
        return ViewDataBinding.<LayoutFragMineOrderBinding>inflateInternal(inflater, R.layout.layout_frag_mine_order, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutFragMineOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFragMineOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return the view detached, without parent layout params.
        return ViewDataBinding.<LayoutFragMineOrderBinding>inflateInternal(inflater, R.layout.layout_frag_mine_order, null, false, component);
    }

    public static LayoutFragMineOrderBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFragMineOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from layout_frag_mine_order, since the
        // views are needed to fill the eight fields.
        return (LayoutFragMineOrderBinding)bind(component, view, R.layout.layout_frag_mine_order);
    }
}
