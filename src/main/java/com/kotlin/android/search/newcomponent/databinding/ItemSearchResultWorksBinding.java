/*
 * Defines the typed holder for the works search-result row: the eight views of
 * item_search_result_works are final fields, and a ViewBeanItemBinder is held as the bindable
 * model. The static inflate and bind overloads all route through ViewDataBinding with this layout
 * id. The subclass the library picks for this layout implements setWorksItem and fills the views.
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
import com.kotlin.android.search.newcomponent.ui.result.adapter.ViewBeanItemBinder;

public abstract class ItemSearchResultWorksBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleTv;

    @NonNull
    public final View dividerView;

    @NonNull
    public final AppCompatTextView descTv;

    @NonNull
    public final CardView imgCard;

    @NonNull
    public final AppCompatImageView imgView;

    @NonNull
    public final AppCompatTextView labelTv;

    @NonNull
    public final AppCompatTextView countTv;

    @NonNull
    public final AppCompatTextView priceTv;

    /**
     * The row model, a ViewBeanItemBinder. It may be null.
     */
    @Bindable
    protected ViewBeanItemBinder worksItem;

    /**
     * Stores the views the subclass found in the inflated row; the parameter order must match the
     * order in which the subclass passes its slots.
     */
    protected ItemSearchResultWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView titleTv, View dividerView, AppCompatTextView descTv, CardView imgCard,
            AppCompatImageView imgView, AppCompatTextView labelTv, AppCompatTextView countTv,
            AppCompatTextView priceTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
        this.dividerView = dividerView;
        this.descTv = descTv;
        this.imgCard = imgCard;
        this.imgView = imgView;
        this.labelTv = labelTv;
        this.countTv = countTv;
        this.priceTv = priceTv;
    }

    /**
     * Subclasses implement this to store the model and update the row; this class only declares
     * it.
     */
    public abstract void setWorksItem(@Nullable ViewBeanItemBinder worksItem);

    @Nullable
    public ViewBeanItemBinder getWorksItem() {
        // Returns the stored model without triggering any binding work.
        return worksItem;
    }

    @NonNull
    public static ItemSearchResultWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Fills in DataBindingUtil's default component so that every public inflate path reaches
        // the same inflateInternal call.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchResultWorksBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root must be attached by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchResultWorksBinding bind(@NonNull View view) {
        // Binds a view already inflated from the works layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchResultWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates item_search_result_works into the given parent and returns the
        // binding typed as this class.
        return ViewDataBinding.<ItemSearchResultWorksBinding>inflateInternal(inflater, R.layout.item_search_result_works, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ItemSearchResultWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false returns a detached root.
        return ViewDataBinding.<ItemSearchResultWorksBinding>inflateInternal(inflater, R.layout.item_search_result_works, null, false, component);
    }

    @Deprecated
    public static ItemSearchResultWorksBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for this layout id and view; the cast then narrows it
        // to the works type.
        return (ItemSearchResultWorksBinding)bind(component, view, R.layout.item_search_result_works);
    }
}
