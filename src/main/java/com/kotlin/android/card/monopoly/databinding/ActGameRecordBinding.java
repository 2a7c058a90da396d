/*
 * Gives typed access to the views of act_game_record: a MultiStateView, a SmartRefreshLayout, the
 * LinearLayout root, a NavView, a RecyclerView and a TitleBar, held in final fields. The short
 * inflate and bind overloads add DataBindingUtil's default component and forward to the deprecated
 * variants, which pass R.layout.act_game_record to ViewDataBinding. ActGameRecordBindingImpl finds
 * these views and hands them to the protected constructor.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.widget.nav.NavView;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.kotlin.android.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActGameRecordBinding extends ViewDataBinding {
    /**
     * The field names do not match the view ids: the mMultiStateView, mRefreshLayout and rvRecord
     * ids fill multiStateView, refreshLayout and recordRecyclerView.
     */
    @NonNull
    public final MultiStateView multiStateView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Filled from slot 0, so this field is the root of the layout and not a nested view.
     */
    @NonNull
    public final LinearLayout recordLayout;
    @NonNull
    public final NavView navView;
    @NonNull
    public final RecyclerView recordRecyclerView;
    @NonNull
    public final TitleBar titleBar;
  /**
   * The parameter order here fixes the order in which the subclass must pass its slots.
   */
  protected ActGameRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiStateView multiStateView, SmartRefreshLayout refreshLayout, LinearLayout recordLayout,
      NavView navView, RecyclerView recordRecyclerView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiStateView = multiStateView;
    this.refreshLayout = refreshLayout;
    this.recordLayout = recordLayout;
    this.navView = navView;
    this.recordRecyclerView = recordRecyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActGameRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent; the caller adds getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActGameRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root still supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActGameRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates act_game_record and returns its binding, cast to this type.
    return ViewDataBinding.<ActGameRecordBinding>inflateInternal(inflater, R.layout.act_game_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActGameRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActGameRecordBinding>inflateInternal(inflater, R.layout.act_game_record, null, false, component);
  }

  public static ActGameRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActGameRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from act_game_record, because the layout id
    // decides which binding is created.
    return (ActGameRecordBinding)bind(component, view, R.layout.act_game_record);
  }
}
