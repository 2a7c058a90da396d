/*
 * Declares the view fields and the bindable SingleAnalysisBinder variable for the
 * mine_item_analysis layout, including a nested MineCommonSingleAnalysBinding for an included
 * layout. A concrete subclass implements setAnalysisData and decides how the data reaches the
 * views. Every static factory resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the mine_item_analysis id, and uses DataBindingUtil's default component when the caller
 * omits one.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.mine.R;
import com.kotlin.android.mine.binder.SingleAnalysisBinder;

public abstract class MineItemAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Holds the included layout's own binding, so its views are reached through that object's fields
   * rather than directly through this class.
   */
  @NonNull
  public final MineCommonSingleAnalysBinding commonSingleAnalys;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView unitText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * The current row data, null until a setter call; getAnalysisData returns this field as stored.
   */
  @Bindable
  protected SingleAnalysisBinder mAnalysisData;

  /**
   * All eight fields are assigned once from views the subclass has already resolved, and the
   * remaining arguments go to ViewDataBinding.
   */
  protected MineItemAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemRoot, RelativeLayout contentLayout,
      MineCommonSingleAnalysBinding commonSingleAnalys, AppCompatTextView titleText,
      AppCompatTextView valueText, AppCompatTextView unitText, AppCompatTextView subtitleText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRoot = itemRoot;
    this.contentLayout = contentLayout;
    this.commonSingleAnalys = commonSingleAnalys;
    this.titleText = titleText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }

  public abstract void setAnalysisData(@Nullable SingleAnalysisBinder analysisData);

  @Nullable
  public SingleAnalysisBinder getAnalysisData() {
    return mAnalysisData;
  }

  @NonNull
  public static MineItemAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, so the deprecated four-argument overload does the
    // inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineItemAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineItemAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached.
    return ViewDataBinding.<MineItemAnalysisBinding>inflateInternal(inflater, R.layout.mine_item_analysis, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MineItemAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MineItemAnalysisBinding>inflateInternal(inflater, R.layout.mine_item_analysis, parent, attachToParent, component);
  }

  public static MineItemAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which layout to expect, and the result is cast to
    // this type.
    return (MineItemAnalysisBinding)bind(component, view, R.layout.mine_item_analysis);
  }
}
