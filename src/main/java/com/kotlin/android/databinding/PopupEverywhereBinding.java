/*
 * Declares the views of the popup_everywhere layout (a box layout, x and y text views, and left
 * and right arrow views), plus one bindable chart variable that drives the text. The static bind
 * and inflate overloads all route to ViewDataBinding.bind or inflateInternal with
 * R.layout.popup_everywhere. They use DataBindingUtil.getDefaultComponent() when no component is
 * passed. getChart returns the stored chart, while setChart is left to the subclass so that
 * changing the chart can also schedule a rebind.
 */
package com.kotlin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.R;
import com.kotlin.android.chart.LineChart;

public abstract class PopupEverywhereBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout boxLayout;

  @NonNull
  public final TextView xDataText;

  @NonNull
  public final TextView yDataText;

  @NonNull
  public final View leftArrow;

  @NonNull
  public final View rightArrow;

  /**
   * Written by setChart in the subclass, which also marks the binding dirty; assigning the field
   * directly would not refresh the text views.
   */
  @Bindable
  protected LineChart chart;

  protected PopupEverywhereBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout boxLayout, TextView xDataText, TextView yDataText, View leftArrow,
      View rightArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxLayout = boxLayout;
    this.xDataText = xDataText;
    this.yDataText = yDataText;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
  }

  public static PopupEverywhereBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupEverywhereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupEverywhereBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupEverywhereBinding)bind(component, view, R.layout.popup_everywhere);
  }

  @Deprecated
  @NonNull
  public static PopupEverywhereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PopupEverywhereBinding)inflateInternal(inflater, R.layout.popup_everywhere, root, attachToRoot, component);
  }

  @NonNull
  public static PopupEverywhereBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupEverywhereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root view
    // itself.
    return (PopupEverywhereBinding)inflateInternal(inflater, R.layout.popup_everywhere, null, false, component);
  }

  @Nullable
  public LineChart getChart() {
    return chart;
  }

  /**
   * Implementations store the value and request a rebind, since this base class keeps no dirty
   * state of its own.
   */
  public abstract void setChart(@Nullable LineChart chart);
}
