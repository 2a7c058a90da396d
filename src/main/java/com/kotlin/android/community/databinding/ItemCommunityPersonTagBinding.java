/*
 * Declares the tagTv view and the bindable PersonTagBinder variable for the tag item layout, with
 * static helpers that inflate or bind item_community_person_tag. Overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones. Those call ViewDataBinding with
 * the layout id and cast the result. The subclass implements setBinder.
 */
package com.kotlin.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.R;
import com.kotlin.android.community.ui.person.binder.PersonTagBinder;

public abstract class ItemCommunityPersonTagBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tagTv;

    @NonNull
    public static ItemCommunityPersonTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null, and attachToRoot is passed through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunityPersonTagBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Nullable
    public PersonTagBinder getBinder() {
        return binder;
    }

    public abstract void setBinder(@Nullable PersonTagBinder binder);

    @Bindable
    protected PersonTagBinder binder;

    @Deprecated
    @NonNull
    public static ItemCommunityPersonTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCommunityPersonTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_community_person_tag, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemCommunityPersonTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemCommunityPersonTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_community_person_tag, null, false, component);
    }

    /**
     * tagTv is the layout's only view; the subclass passes the root itself as tagTv.
     */
    protected ItemCommunityPersonTagBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.appcompat.widget.AppCompatTextView tagTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagTv = tagTv;
    }

    public static ItemCommunityPersonTagBinding bind(@NonNull View view) {
         // Delegates to the component overload with the default component, as inflate does.
         return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommunityPersonTagBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCommunityPersonTagBinding)ViewDataBinding.bind(component, view, R.layout.item_community_person_tag);
    }


}
