/*
 * Abstract data binding for the drafts screen. It exposes the list, the pull-to-refresh container
 * and the multi-state view, plus a bindable ContentsViewModel whose setter a subclass must supply.
 * The static inflate and bind overloads fill in the default component and the frag_my_drafts
 * layout id before delegating to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.mine.R;
import com.kotlin.android.mine.ui.content.fragment.ContentsViewModel;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragMyDraftsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contentRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MultiStateView stateView;

  @Bindable
  protected ContentsViewModel viewModel;

  protected FragMyDraftsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contentRv, SmartRefreshLayout refreshLayout, MultiStateView stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRv = contentRv;
    this.refreshLayout = refreshLayout;
    this.stateView = stateView;
  }

  /**
   * Implementations decide whether storing a new view model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ContentsViewModel viewModel);

  @Nullable
  public ContentsViewModel getViewModel() {
    // This returns null until a view model has been set.
    return viewModel;
  }

  @NonNull
  public static FragMyDraftsBinding inflate(@NonNull LayoutInflater inflater) {
    // The component-free overloads use DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragMyDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragMyDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent.
    return ViewDataBinding.<FragMyDraftsBinding>inflateInternal(inflater, R.layout.frag_my_drafts, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragMyDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and without attaching.
    return ViewDataBinding.<FragMyDraftsBinding>inflateInternal(inflater, R.layout.frag_my_drafts, null, false, component);
  }

  public static FragMyDraftsBinding bind(@NonNull View view) {
    // view must be the root of a frag_my_drafts hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMyDraftsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding for the frag_my_drafts layout id.
    return (FragMyDraftsBinding)bind(component, view, R.layout.frag_my_drafts);
  }
}
