/*
 * Declares the data-binding contract for the license page: four frame containers and no bindable
 * variables. Each inflate and bind overload resolves to the activity_license resource. They differ
 * only in whether a parent is supplied, whether the view is attached, and which binding component
 * is used, and the concrete subclass supplies the mapped frames.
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
 * Binding for activity_license.
 */
public abstract class ActivityLicenseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout businessLayout;
    @NonNull
    public final android.widget.FrameLayout icpLayout;
    @NonNull
    public final android.widget.FrameLayout networkAudioVisualLayout;
    @NonNull
    public final android.widget.FrameLayout programProductionLayout;

    /**
     * Receives the four frames already looked up. _localFieldCount tells the base class how many
     * observed fields to track.
     */
    protected ActivityLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout businessLayout
        , android.widget.FrameLayout icpLayout
        , android.widget.FrameLayout networkAudioVisualLayout
        , android.widget.FrameLayout programProductionLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.businessLayout = businessLayout;
        this.icpLayout = icpLayout;
        this.networkAudioVisualLayout = networkAudioVisualLayout;
        this.programProductionLayout = programProductionLayout;
    }

    @NonNull
    public static ActivityLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched here so the three-argument form needs none from the
        // caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLicenseBinding>inflateInternal(inflater, R.layout.activity_license, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLicenseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the returned view is detached and the caller must add
        // it.
        return ViewDataBinding.<ActivityLicenseBinding>inflateInternal(inflater, R.layout.activity_license, null, false, component);
    }

    public static ActivityLicenseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLicenseBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from activity_license. The cast relies
        // on the base lookup producing this class.
        return (ActivityLicenseBinding)bind(component, view, R.layout.activity_license);
    }
}
