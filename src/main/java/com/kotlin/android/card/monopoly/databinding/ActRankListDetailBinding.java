/*
 * Declares the view fields and the bindable TopListInfo variable of the rank list detail layout,
 * whose head section is an included layout exposed as its own binding. Each static factory ends in
 * a ViewDataBinding inflate or bind call keyed to the same layout id. The overloads without a
 * component pass the default one from DataBindingUtil, and a subclass supplies setTopListInfo.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.app.data.entity.toplist.TopListInfo;
import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.widget.multistate.MultiStateView;

public abstract class ActRankListDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutRankListDetailHeadBinding headBinding;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the last value passed to setTopListInfo; the getter returns it unchanged, and it stays
   * null until set.
   */
  @Bindable
  protected TopListInfo mTopListInfo;

  protected ActRankListDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutRankListDetailHeadBinding headBinding, MultiStateView multiStateView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBinding = headBinding;
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
  }

  /**
   * The implementing class stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setTopListInfo(@Nullable TopListInfo topListInfo);

  @Nullable
  public TopListInfo getTopListInfo() {
    return mTopListInfo;
  }

  @NonNull
  public static ActRankListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActRankListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRankListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it.
    return ViewDataBinding.<ActRankListDetailBinding>inflateInternal(inflater, R.layout.act_rank_list_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActRankListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActRankListDetailBinding>inflateInternal(inflater, R.layout.act_rank_list_detail, null, false, component);
  }

  public static ActRankListDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActRankListDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from this layout and casts the result to this type.
    return (ActRankListDetailBinding)bind(component, view, R.layout.act_rank_list_detail);
  }
}
