/*
 * Abstract data-binding holder for frag_rank_list, giving access to a RecyclerView and a
 * MultiStateView. Each inflate overload fills in missing arguments (no parent, not attached, the
 * default component) and delegates to ViewDataBinding.inflateInternal with
 * R.layout.frag_rank_list. bind does the same for a view that already exists, and the concrete
 * subclass decides which view fills each field.
 */
package com.kotlin.android.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.widget.R;
import com.kotlin.android.widget.multistate.MultiStateView;

public abstract class FragRankListBinding extends ViewDataBinding {

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final MultiStateView multiStateView;

	/**
	 * Both views are assigned once; the first argument goes to ViewDataBinding as its binding
	 * component.
	 */
	protected FragRankListBinding(Object localFieldId, View root, int localFieldCount, RecyclerView recyclerView, MultiStateView multiStateView) {
		super(localFieldId, root, localFieldCount);
		this.recyclerView = recyclerView;
		this.multiStateView = multiStateView;
	}

	@NonNull
	public static FragRankListBinding inflate(@NonNull LayoutInflater inflater) {
		// Goes through the component overload, which inflates with a null parent and no
		// attachment.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
     * Receives the DataBindingComponent instance as type Object.
     */
	@Deprecated
	@NonNull
	public static FragRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The parent and the attach flag reach the inflater unchanged. The cast is valid only
		// because frag_rank_list maps to a subclass of this type.
		return (FragRankListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_rank_list, root, attachToRoot, component);
	}

	/**
     * Receives the DataBindingComponent instance as type Object.
     */
	@Deprecated
	@NonNull
	public static FragRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (FragRankListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_rank_list, null, false, component);
	}

	/**
	 * Uses the default component; the view must come from frag_rank_list for the cast in the other
	 * overload to hold.
	 */
	public static FragRankListBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
     * Receives the DataBindingComponent instance as type Object.
     */
	@Deprecated
	public static FragRankListBinding bind(@NonNull View view, @Nullable Object component) {
		return (FragRankListBinding) ViewDataBinding.bind(component, view, R.layout.frag_rank_list);
	}
}
