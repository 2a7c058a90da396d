/*
 * Declares the binding for the person tag-line layout, which exposes a RecyclerView named tagList
 * and a bindable PersonTagLineItemBinder. The static factories inflate
 * R.layout.item_person_tag_line or attach to an existing view, delegating to the data binding
 * library, which picks the concrete subclass. setBinder is abstract, so how a binder reaches the
 * views depends on that subclass, and getBinder returns whatever value it has stored in mBinder.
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
import com.kotlin.android.community.ui.person.tag.adapter.PersonTagLineItemBinder;

public abstract class ItemPersonTagLineBinding extends ViewDataBinding {

    /**
     * Final and assigned in the constructor, so the same list view is kept for the life of the
     * binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tagList;
    /**
     * Protected so a subclass setter can store the value; getBinder returns it as is, which may be
     * null.
     */
    @Bindable
    protected PersonTagLineItemBinder mBinder;


    /**
     * The RecyclerView is located by the caller and passed in; the base class only keeps the
     * reference.
     */
    protected ItemPersonTagLineBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.recyclerview.widget.RecyclerView tagList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagList = tagList;
    }

    public abstract void setBinder(@Nullable PersonTagLineItemBinder binder);

    @Nullable
    public PersonTagLineItemBinder getBinder() {
        return mBinder;
    }

    @NonNull
    public static ItemPersonTagLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and passes the parent and attach choice
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPersonTagLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPersonTagLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached from any parent, so layout parameters from a container are not
        // applied.
        return ViewDataBinding.<ItemPersonTagLineBinding>inflateInternal(inflater, R.layout.item_person_tag_line, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemPersonTagLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemPersonTagLineBinding>inflateInternal(inflater, R.layout.item_person_tag_line, root, attachToRoot, bindingComponent);
    }
    public static ItemPersonTagLineBinding bind(@NonNull View view) {
        // Binds a view already inflated from item_person_tag_line, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPersonTagLineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The library resolves the binding by layout id and returns a ViewDataBinding, so this
        // cast gives the caller the typed binding.
        return (ItemPersonTagLineBinding)bind(bindingComponent, view, R.layout.item_person_tag_line);
    }
}
