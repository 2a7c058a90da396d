/*
 * Abstract data-binding holder for the binder_label layout, exposing its title, second title,
 * subtitle and action text views plus the title info image. Every static inflate and bind overload
 * fills in the default component when none is given and delegates to ViewDataBinding.
 * ViewDataBinding builds the concrete subclass for R.layout.binder_label, and the result is cast
 * back to this type.
 */
package com.kotlin.android.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.widget.R;

public abstract class BinderLabelBinding extends ViewDataBinding {

	@NonNull
	public final TextView actionView;

	@NonNull
	public final TextView secondTitleView;

	@NonNull
	public final TextView subTitleView;

	@NonNull
	public final ImageView titleInfoView;

	@NonNull
	public final TextView titleView;

	/**
	 * The first argument is passed to ViewDataBinding as its binding component, which is how the
	 * subclass uses it. The five view fields are set once here and never change.
	 */
	protected BinderLabelBinding(Object localFieldId, View root, int localFieldCount, TextView actionView, TextView secondTitleView, TextView subTitleView, ImageView titleInfoView, TextView titleView) {
		super(localFieldId, root, localFieldCount);
		this.actionView = actionView;
		this.secondTitleView = secondTitleView;
		this.subTitleView = subTitleView;
		this.titleInfoView = titleInfoView;
		this.titleView = titleView;
	}

	@NonNull
	public static BinderLabelBinding inflate(@NonNull LayoutInflater inflater) {
		// Goes through the two-argument component overload, so the layout is inflated with no
		// parent and is not attached.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static BinderLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Keeps root and attachToRoot as given and only fills in the process-wide default
		// component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
     * Receives the DataBindingComponent instance as type Object.
     */
	@Deprecated
	@NonNull
	public static BinderLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// inflateInternal inflates binder_label under root, attaching it if asked, and returns the
		// binding built for that layout. The cast holds only because that layout maps to this
		// class.
		return (BinderLabelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.binder_label, root, attachToRoot, component);
	}

	/**
     * Receives the DataBindingComponent instance as type Object.
     */
	@Deprecated
	@NonNull
	public static BinderLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (BinderLabelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.binder_label, null, false, component);
	}

	/**
	 * Builds the binding for a view already inflated from binder_label, using the default
	 * component.
	 */
	public static BinderLabelBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
     * Receives the DataBindingComponent instance as type Object.
     */
	@Deprecated
	public static BinderLabelBinding bind(@NonNull View view, @Nullable Object component) {
		return (BinderLabelBinding) ViewDataBinding.bind(component, view, R.layout.binder_label);
	}
}
