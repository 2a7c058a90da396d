/*
 * Defines the typed holder for the presale search-result row: it keeps the seven views of
 * item_search_result_presale as final fields and holds the PresaleItemBinder being shown. Every
 * static factory ends in a ViewDataBinding call that takes this layout id. A subclass such as
 * ItemSearchResultPresaleBindingImpl implements setPresaleItem and does the binding work.
 */
package com.kotlin.android.search.newcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.search.newcomponent.R;
import com.kotlin.android.search.newcomponent.ui.result.adapter.PresaleItemBinder;

public abstract class ItemSearchResultPresaleBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView amountUnitTv;

    @NonNull
    public final View bottomLineView;

    @NonNull
    public final CardView imgCard;

    @NonNull
    public final AppCompatImageView imgView;

    @NonNull
    public final AppCompatTextView priceTipTv;

    @NonNull
    public final AppCompatTextView priceTv;

    @NonNull
    public final AppCompatTextView titleTv;

    /**
     * Holds the model last passed to setPresaleItem and is null until one is set. The subclass
     * reads this field while binding and again when a click arrives.
     */
    @Bindable
    protected PresaleItemBinder presaleItem;

    /**
     * Receives views the subclass has already found in the inflated hierarchy and stores them
     * unchanged; _localFieldCount goes through to ViewDataBinding.
     */
    protected ItemSearchResultPresaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView amountUnitTv, View bottomLineView, CardView imgCard, AppCompatImageView imgView,
            AppCompatTextView priceTipTv, AppCompatTextView priceTv, AppCompatTextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountUnitTv = amountUnitTv;
        this.bottomLineView = bottomLineView;
        this.imgCard = imgCard;
        this.imgView = imgView;
        this.priceTipTv = priceTipTv;
        this.priceTv = priceTv;
        this.titleTv = titleTv;
    }

    /**
     * In ItemSearchResultPresaleBindingImpl this stores the model, sets a dirty bit and requests a
     * rebind, so the views change only when the bindings run.
     */
    public abstract void setPresaleItem(@Nullable PresaleItemBinder presaleItem);

    @Nullable
    public PresaleItemBinder getPresaleItem() {
        return presaleItem;
    }

    @NonNull
    public static ItemSearchResultPresaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Supplies DataBindingUtil's default component, so this overload and the deprecated
        // four-argument one reach the same inflateInternal call.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchResultPresaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from the presale layout instead of inflating a new one.
     */
    public static ItemSearchResultPresaleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchResultPresaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        // The layout id tells inflateInternal which row to inflate; the result comes back typed as
        // this binding.
        return ViewDataBinding.<ItemSearchResultPresaleBinding>inflateInternal(inflater, R.layout.item_search_result_presale, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ItemSearchResultPresaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToParent false, so the root comes back detached and the
        // caller must add it to a hierarchy.
        return ViewDataBinding.<ItemSearchResultPresaleBinding>inflateInternal(inflater, R.layout.item_search_result_presale, null, false, component);
    }

    @Deprecated
    public static ItemSearchResultPresaleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSearchResultPresaleBinding)bind(component, view, R.layout.item_search_result_presale);
    }
}
