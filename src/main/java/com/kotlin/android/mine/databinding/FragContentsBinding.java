/*
 * Declares typed fields for the views of the frag_contents layout, a content list screen with a
 * header, refresh layout, state view, list and footer, together with a bindable ContentsViewModel
 * variable. Static inflate and bind methods pass the layout id to ViewDataBinding, which creates
 * the concrete subclass and resolves the views. Overloads without a component argument use
 * DataBindingUtil's default one. Callers set the model through setViewModel, which the concrete
 * subclass implements, and read it back with getViewModel.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.mine.R;
import com.kotlin.android.mine.ui.content.fragment.ContentsViewModel;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragContentsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatImageView actionIv;

  @NonNull
  public final AppCompatTextView actionTv;

  @NonNull
  public final RecyclerView contentRv;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final AppCompatTextView countTv;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final AppCompatTextView tipTv;

  @NonNull
  public final AppCompatTextView timeTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final MultiStateView stateView;

  @Bindable
  protected ContentsViewModel viewModel;

  /**
   * Called by a subclass with views it has already resolved; this constructor only stores them, so
   * each field holds exactly what the subclass passed.
   */
  protected FragContentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, AppCompatImageView actionIv, AppCompatTextView actionTv,
      RecyclerView contentRv, LinearLayout footerLayout, AppCompatImageView backIv,
      LinearLayout headerLayout, AppCompatTextView countTv, AppCompatTextView nameTv,
      AppCompatTextView tipTv, AppCompatTextView timeTv, SmartRefreshLayout refreshLayout,
      AppCompatTextView titleTv, LinearLayout leftLayout, LinearLayout rightLayout,
      MultiStateView stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.actionIv = actionIv;
    this.actionTv = actionTv;
    this.contentRv = contentRv;
    this.footerLayout = footerLayout;
    this.backIv = backIv;
    this.headerLayout = headerLayout;
    this.countTv = countTv;
    this.nameTv = nameTv;
    this.tipTv = tipTv;
    this.timeTv = timeTv;
    this.refreshLayout = refreshLayout;
    this.titleTv = titleTv;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.stateView = stateView;
  }

  /**
   * Abstract, so how the model is stored and bindings are refreshed is left to the concrete
   * subclass.
   */
  public abstract void setViewModel(@Nullable ContentsViewModel viewModel);

  @Nullable
  public ContentsViewModel getViewModel() {
    // Returns null when no model has been set.
    return viewModel;
  }

  @NonNull
  public static FragContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root supplies layout params, and the view is attached
    // only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument types the result of inflateInternal, so no explicit cast is needed
    // here, unlike the region dialog binding.
    return ViewDataBinding.<FragContentsBinding>inflateInternal(inflater, R.layout.frag_contents, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null root and false, so the returned root view is not attached to anything.
    return ViewDataBinding.<FragContentsBinding>inflateInternal(inflater, R.layout.frag_contents, null, false, component);
  }

  public static FragContentsBinding bind(@NonNull View view) {
    // Same as the two-argument bind with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragContentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves a binding for an existing view against the frag_contents layout id and narrows the
    // result to this type.
    return (FragContentsBinding)bind(component, view, R.layout.frag_contents);
  }
}
