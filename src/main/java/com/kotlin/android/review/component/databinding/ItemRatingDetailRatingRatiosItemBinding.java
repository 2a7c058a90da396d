/*
 * Declares the three views of a rating ratio row (a progress bar, a title text and a value text)
 * and provides static helpers that inflate item_rating_detail_rating_ratios_item or bind an
 * existing view to it. The short overloads supply the default binding component and delegate to
 * the overloads that take a component. No bindable variables are declared, so callers set the
 * views directly through these fields.
 */
package com.kotlin.android.review.component.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRatingDetailRatingRatiosItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ProgressBar itemRatingRationsProgressBar;
    @NonNull
    public final android.widget.TextView itemRatingRationsTitleTv;
    @NonNull
    public final android.widget.TextView itemRatingRationsValueTv;

    /**
     * Stores the views handed over by the concrete subclass, in the order the parameters list
     * them.
     */
    protected ItemRatingDetailRatingRatiosItemBinding(@NonNull java.lang.Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , @NonNull android.widget.ProgressBar itemRatingRationsProgressBar
        , @NonNull android.widget.TextView itemRatingRationsTitleTv
        , @NonNull android.widget.TextView itemRatingRationsValueTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemRatingRationsProgressBar = itemRatingRationsProgressBar;
        this.itemRatingRationsTitleTv = itemRatingRationsTitleTv;
        this.itemRatingRationsValueTv = itemRatingRationsValueTv;
    }

    @NonNull
    public static ItemRatingDetailRatingRatiosItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil and inflates into root, attaching only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRatingDetailRatingRatiosItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent, the layout is inflated with a null root and is not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemRatingDetailRatingRatiosItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRatingDetailRatingRatiosItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Inflates the ratio row layout and returns the binding typed as this class.
        return androidx.databinding.ViewDataBinding.<ItemRatingDetailRatingRatiosItemBinding>inflateInternal(inflater, com.kotlin.android.review.component.R.layout.item_rating_detail_rating_ratios_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemRatingDetailRatingRatiosItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<ItemRatingDetailRatingRatiosItemBinding>inflateInternal(inflater, com.kotlin.android.review.component.R.layout.item_rating_detail_rating_ratios_item, null, false, component);
    }
    @Deprecated
    public static ItemRatingDetailRatingRatiosItemBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Binds a view already inflated from the ratio row layout and casts the result to this
        // type.
        return (ItemRatingDetailRatingRatiosItemBinding)bind(component, view, com.kotlin.android.review.component.R.layout.item_rating_detail_rating_ratios_item);
    }
}
