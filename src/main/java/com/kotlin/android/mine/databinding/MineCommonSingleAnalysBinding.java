/*
 * Supplies typed inflate and bind entry points for mine_common_single_analys and holds one
 * SingleAnalysisBinder reference. The overloads without a component pass DataBindingUtil's default
 * on to those taking one, which hand R.layout.mine_common_single_analys to ViewDataBinding. The
 * binder field is the only state declared here, and only setAnalysisData writes it.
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
 * Binding for mine_common_single_analys.
 */
public abstract class MineCommonSingleAnalysBinding extends ViewDataBinding {

    protected MineCommonSingleAnalysBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // MineCommonSingleAnalysBindingImpl passes 0 here, so no observable field is tracked.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    protected com.kotlin.android.mine.binder.SingleAnalysisBinder mAnalysisData;

    /**
     * The analysis row hands its binder on to this included block.
     */
    public void setAnalysisData(@Nullable com.kotlin.android.mine.binder.SingleAnalysisBinder analysisData) {
        // Stores the reference only. It does not mark the binding dirty or schedule a rebind, and
        // setVariable in the implementation does not route here, so this setter must be called
        // directly.
        mAnalysisData = analysisData;
    }

    @NonNull
    public static MineCommonSingleAnalysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineCommonSingleAnalysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineCommonSingleAnalysBinding>inflateInternal(inflater, R.layout.mine_common_single_analys, root, attachToRoot, component);
    }

    @NonNull
    public static MineCommonSingleAnalysBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineCommonSingleAnalysBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated with no parent and is not attached.
        return ViewDataBinding.<MineCommonSingleAnalysBinding>inflateInternal(inflater, R.layout.mine_common_single_analys, null, false, component);
    }

    public static MineCommonSingleAnalysBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineCommonSingleAnalysBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view belongs to this layout.
        return (MineCommonSingleAnalysBinding)bind(component, view, R.layout.mine_common_single_analys);
    }
}
