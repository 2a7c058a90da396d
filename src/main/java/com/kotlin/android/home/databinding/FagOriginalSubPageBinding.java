/*
 * Declares the typed view fields of the fag_original_sub_page data-binding layout and the static
 * entry points that create them. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and every bind overload ends in ViewDataBinding.bind; these library calls
 * build the concrete subclass for the layout. Overloads without a component argument pass in
 * DataBindingUtil's default component.
 */
package com.kotlin.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.home.R;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FagOriginalSubPageBinding extends ViewDataBinding {
  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Called by the concrete subclass with views it has already resolved; _localFieldCount is how
   * many observable fields that subclass tracks.
   */
  protected FagOriginalSubPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiStateView multiStateView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FagOriginalSubPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to a deprecated overload; the deprecated overloads are the ones that the
    // non-deprecated ones delegate to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FagOriginalSubPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that any binding adapters registered there apply to this
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FagOriginalSubPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id tells the library which layout to inflate and which binding subclass to
    // construct for it.
    return ViewDataBinding.<FagOriginalSubPageBinding>inflateInternal(inflater, R.layout.fag_original_sub_page, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FagOriginalSubPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FagOriginalSubPageBinding>inflateInternal(inflater, R.layout.fag_original_sub_page, null, false, bindingComponent);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static FagOriginalSubPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FagOriginalSubPageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because the library builds the subclass registered for this layout id, and
    // that subclass extends this class.
    return (FagOriginalSubPageBinding)bind(bindingComponent, view, R.layout.fag_original_sub_page);
  }
}
