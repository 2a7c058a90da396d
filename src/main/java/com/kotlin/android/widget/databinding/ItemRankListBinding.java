/*
 * Abstract data-binding holder for item_rank_list. It exposes a nested ItemRankListTopBinding for
 * the top section, title, subtitle and info text views, a card, a content ConstraintLayout and a
 * RecyclerView. Callers create it through the inflate or bind overloads, which default the parent,
 * attach flag and component before delegating to ViewDataBinding with R.layout.item_rank_list. The
 * one bindable variable, a RankListItemBinder, is then supplied through the setter that the
 * concrete subclass implements.
 */
package com.kotlin.android.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.widget.R;
import com.kotlin.android.widget.ranking.binder.RankListItemBinder;

public abstract class ItemRankListBinding extends ViewDataBinding {

	// variables
	@Bindable
	protected RankListItemBinder mRankListItemBinder;

	/**
	 * topInfo is itself a binding for an included layout, so that section's views are reached
	 * through it rather than as fields here.
	 */
	@NonNull
	public final ItemRankListTopBinding topInfo;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final CardView cardView;

	@NonNull
	public final TextView subtitleText;

	@NonNull
	public final ConstraintLayout contentLayout;

	@NonNull
	public final TextView infoText;

	@NonNull
	public final RecyclerView recyclerView;

	/**
	 * The nested binding and the six views are assigned once; the first argument goes to
	 * ViewDataBinding as its binding component.
	 */
	protected ItemRankListBinding(Object localFieldId, View root, int localFieldCount, ItemRankListTopBinding topInfo, TextView titleText, CardView cardView, TextView subtitleText, ConstraintLayout contentLayout, TextView infoText, RecyclerView recyclerView) {
		super(localFieldId, root, localFieldCount);
		this.topInfo = topInfo;
		this.titleText = titleText;
		this.cardView = cardView;
		this.subtitleText = subtitleText;
		this.contentLayout = contentLayout;
		this.infoText = infoText;
		this.recyclerView = recyclerView;
	}

	/**
	 * The concrete binding stores the value and decides how the views respond to it; the getter
	 * below only returns the stored field.
	 */
	public abstract void setRankListItemBinder(@Nullable RankListItemBinder rankListItemBinder);

	@Nullable
	public RankListItemBinder getRankListItemBinder() {
		return mRankListItemBinder;
	}

	@NonNull
	public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater) {
		// No parent, not attached, default component.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
     * Receives the DataBindingComponent instance as type Object.
     */
	@Deprecated
	@NonNull
	public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// root and attachToRoot go to the inflater unchanged. The cast relies on item_rank_list
		// mapping to a subclass of this type.
		return (ItemRankListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rank_list, root, attachToRoot, component);
	}

	/**
     * Receives the DataBindingComponent instance as type Object.
     */
	@Deprecated
	@NonNull
	public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (ItemRankListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rank_list, null, false, component);
	}

	/**
	 * For a view already inflated from item_rank_list, using the default component.
	 */
	public static ItemRankListBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
     * Receives the DataBindingComponent instance as type Object.
     */
	@Deprecated
	public static ItemRankListBinding bind(@NonNull View view, @Nullable Object component) {
		return (ItemRankListBinding) ViewDataBinding.bind(component, view, R.layout.item_rank_list);
	}
}
