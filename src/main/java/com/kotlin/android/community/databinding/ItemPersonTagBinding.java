/*
 * Declares the binding for the person-tag item layout, holding its text view and a bindable
 * PersonTagItemBinder. The static factories either inflate R.layout.item_person_tag or bind an
 * already inflated view, and the data binding library returns the concrete subclass for that
 * layout. A subclass implements setTagBinder, which stores the binder in mTagBinder so that the
 * next binding pass can read it.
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
import com.kotlin.android.community.ui.person.tag.adapter.PersonTagItemBinder;

public abstract class ItemPersonTagBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view the caller has already located, so it is never
     * reassigned after construction.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tagText;
    /**
     * Protected so that the subclass setter can write it directly, while getTagBinder only reads
     * it.
     */
    @Bindable
    protected PersonTagItemBinder mTagBinder;


    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the shown subclass
     * passes 0.
     */
    protected ItemPersonTagBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.appcompat.widget.AppCompatTextView tagText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagText = tagText;
    }

    public abstract void setTagBinder(@Nullable PersonTagItemBinder tagBinder);

    @Nullable
    public PersonTagItemBinder getTagBinder() {
        return mTagBinder;
    }

    @NonNull
    public static ItemPersonTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fill in DataBindingUtil's default component and then
        // delegate to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPersonTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPersonTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root is returned detached and the
        // caller must add it to a container.
        return ViewDataBinding.<ItemPersonTagBinding>inflateInternal(inflater, R.layout.item_person_tag, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemPersonTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemPersonTagBinding>inflateInternal(inflater, R.layout.item_person_tag, root, attachToRoot, bindingComponent);
    }
    public static ItemPersonTagBinding bind(@NonNull View view) {
        // Attaches a binding to a view that was inflated without data binding; the view must come
        // from item_person_tag.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPersonTagBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The library returns a plain ViewDataBinding for the layout id, so the cast narrows it to
        // this type.
        return (ItemPersonTagBinding)bind(bindingComponent, view, R.layout.item_person_tag);
    }
}
