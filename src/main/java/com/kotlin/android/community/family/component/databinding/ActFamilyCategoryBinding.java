/*
 * Declares the typed view fields of the act_family_category layout and the static entry points
 * that create a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.act_family_category, and it uses the default DataBindingComponent when none is given.
 * The bind overloads attach to a view tree already inflated from that layout. A subclass
 * constructor supplies the two views, which are then held in final fields.
 */
package com.kotlin.android.community.family.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.community.family.component.R;
import com.kotlin.android.widget.multistate.MultiStateView;

public abstract class ActFamilyCategoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MultiStateView multiStateView;
    protected ActFamilyCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , MultiStateView multiStateView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.multiStateView = multiStateView;
    }
    @NonNull
    public static ActFamilyCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActFamilyCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and gets no layout parameters from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActFamilyCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActFamilyCategoryBinding>inflateInternal(inflater, R.layout.act_family_category, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActFamilyCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActFamilyCategoryBinding>inflateInternal(inflater, R.layout.act_family_category, root, attachToRoot, component);
    }
    /**
     * The view must be the root of an act_family_category layout. The result goes through
     * Class.cast, which throws ClassCastException for a binding of another type.
     */
    public static ActFamilyCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActFamilyCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        return ActFamilyCategoryBinding.class.cast(bind(component, view, R.layout.act_family_category));
    }
}
