package com.kotlin.android.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Abstract data-binding base for the my-contents layout. ActivityMyContentsBindingImpl supplies
 * the views through the protected constructor.
 */
public abstract class ActivityMyContentsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final View dividerView;
    @NonNull
    public final SmartTabLayout tableLayout;
    @NonNull
    public final ViewPager viewPager;


    /**
     * Inflates and binds the layout for a type-safe wrapper around a {@link View}.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static ActivityMyContentsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
            // Delegates with the default binding component, which may be null if none was set.
            return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout for a type-safe wrapper around a {@link View}.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static ActivityMyContentsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout for a type-safe wrapper around a {@link View}.
     */
    @Deprecated
    @NonNull
    public static ActivityMyContentsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            // inflateInternal inflates activity_my_contents and builds the binding for that
            // layout.
            return ViewDataBinding.<ActivityMyContentsBinding>inflateInternal(inflater, com.kotlin.android.mine.R.layout.activity_my_contents, root, attachToRoot, component);
    }
    /**
     * Inflates and binds the layout for a type-safe wrapper around a {@link View}.
     */
    @Deprecated
    @NonNull
    public static ActivityMyContentsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
            // Inflates unattached with no parent, so the root gets no layout params from a parent.
            return ViewDataBinding.<ActivityMyContentsBinding>inflateInternal(inflater, com.kotlin.android.mine.R.layout.activity_my_contents, null, false, component);
    }
    /**
     * Binds the given root view into a type-safe wrapper around ViewDataBinding.
     *
     * @return A type-safe wrapper around the given root view.
     */
    @SuppressWarnings("unchecked")
    public static ActivityMyContentsBinding bind(@NonNull android.view.View view) {
            return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the given root view into a type-safe wrapper around ViewDataBinding.
     *
     * @return A type-safe wrapper around the given root view.
     */
    @Deprecated
    public static ActivityMyContentsBinding bind(@NonNull android.view.View view,
        @Nullable Object component) {
            // bind looks up the binding class registered for activity_my_contents. The cast holds
            // only if the view was inflated from that layout.
            return (ActivityMyContentsBinding)bind(component, view, com.kotlin.android.mine.R.layout.activity_my_contents);
    }

    /**
     * Views must be passed in the same order as the fields: divider, tabs, pager.
     */
    protected ActivityMyContentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View dividerView, SmartTabLayout tableLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.tableLayout = tableLayout;
        this.viewPager = viewPager;
    }
}
