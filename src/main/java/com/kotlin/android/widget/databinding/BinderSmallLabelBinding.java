/*
 * Abstract data-binding holder for binder_small_label, which exposes a single titleView. The
 * inflate and bind overloads differ only in which arguments they default: parent falls back to
 * null, attachment to false and the component to DataBindingUtil's default. Every path reaches
 * ViewDataBinding with R.layout.binder_small_label and casts the result.
 */
package com.kotlin.android.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.widget.R;

public abstract class BinderSmallLabelBinding extends ViewDataBinding {

	@NonNull
	public final TextView titleView;

	/**
	 * The first argument reaches ViewDataBinding as the binding component; titleView is fixed for
	 * the life of the binding.
	 */
	protected BinderSmallLabelBinding(Object localFieldId, View root, int localFieldCount, TextView titleView) {
		super(localFieldId, root, localFieldCount);
		this.titleView = titleView;
	}

	@NonNull
	public static BinderSmallLabelBinding inflate(@NonNull LayoutInflater inflater) {
		// Single-argument form: inflates with no parent and leaves the view unattached.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static BinderSmallLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
     * Receives the DataBindingComponent instance as type Object.
     */
	@Deprecated
	@NonNull
	public static BinderSmallLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Passes root and attachToRoot straight through to inflation. The cast relies on
		// binder_small_label mapping to a subclass of this type.
		return (BinderSmallLabelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.binder_small_label, root, attachToRoot, component);
	}

	/**
     * Receives the DataBindingComponent instance as type Object.
     */
	@Deprecated
	@NonNull
	public static BinderSmallLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (BinderSmallLabelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.binder_small_label, null, false, component);
	}

	/**
	 * Binds a view that was already inflated from binder_small_label, using the default component.
	 */
	public static BinderSmallLabelBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
     * Receives the DataBindingComponent instance as type Object.
     */
	@Deprecated
	public static BinderSmallLabelBinding bind(@NonNull View view, @Nullable Object component) {
		return (BinderSmallLabelBinding) ViewDataBinding.bind(component, view, R.layout.binder_small_label);
	}
}
