/*
 * Declares the five view fields and the factory methods for the publish search person row, and
 * leaves storing the bound person item to a subclass. The inflate overloads all reach
 * inflateInternal with the item_publish_search_person layout, using the default component unless
 * one is given. bind attaches to a view already inflated from that layout. Each factory casts the
 * library's result to this type, so it relies on that layout producing this binding.
 */
package com.kotlin.android.search.newcomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPublishSearchPersonBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView imgCard;
    @NonNull
    public final android.widget.TextView movieTv;
    @NonNull
    public final android.widget.TextView nameEnTv;
    @NonNull
    public final android.widget.TextView nameTv;
    @NonNull
    public final android.widget.TextView professionTv;
    /**
     * Receives views that the subclass has already looked up and stores them unchanged; the local
     * field count goes to the library base class.
     */
    protected ItemPublishSearchPersonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView imgCard
        , android.widget.TextView movieTv
        , android.widget.TextView nameEnTv
        , android.widget.TextView nameTv
        , android.widget.TextView professionTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCard = imgCard;
        this.movieTv = movieTv;
        this.nameEnTv = nameEnTv;
        this.nameTv = nameTv;
        this.professionTv = professionTv;
    }

    /**
     * The subclass stores the item, sets a dirty bit and requests a rebind. The getter below only
     * returns the stored field and never triggers binding.
     */
    public abstract void setPersonBinder(@Nullable com.kotlin.android.search.newcomponent.ui.publish.adapter.PublishPersonBinder Binder);
    @Nullable
    public com.kotlin.android.search.newcomponent.ui.publish.adapter.PublishPersonBinder getPersonBinder() {
        return personBinder;
    }

    /**
     * Written through setPersonBinder and read by the subclass's binding pass and its click
     * handler. Null means no person is bound.
     */
    @Bindable
    protected com.kotlin.android.search.newcomponent.ui.publish.adapter.PublishPersonBinder personBinder;

    /**
     * When attachToRoot is true the inflated row is added to root, so root must then be non-null.
     */
    @NonNull
    public static ItemPublishSearchPersonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPublishSearchPersonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemPublishSearchPersonBinding)inflateInternal(inflater, com.kotlin.android.search.newcomponent.R.layout.item_publish_search_person, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so no parent layout parameters are applied.
     */
    @NonNull
    public static ItemPublishSearchPersonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPublishSearchPersonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ItemPublishSearchPersonBinding)inflateInternal(inflater, com.kotlin.android.search.newcomponent.R.layout.item_publish_search_person, null, false, component);
    }
    /**
     * Works on an existing view and casts the result to this type.
     */
    public static ItemPublishSearchPersonBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPublishSearchPersonBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemPublishSearchPersonBinding)bind(component, view, com.kotlin.android.search.newcomponent.R.layout.item_publish_search_person);
    }
}
