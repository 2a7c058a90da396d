/*
 * Exposes the three views of the dialog_item_problem layout (a title text, a content text and a
 * divider) as final fields, and offers static entry points to obtain them. Every bind and inflate
 * overload ends in either ViewDataBinding.bind or inflateInternal with
 * R.layout.dialog_item_problem. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() in its place. A concrete subclass locates the views and
 * hands them to the protected constructor, so this type only stores them.
 */
package com.kotlin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.R;

public abstract class DialogItemProblemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView rankContentText;

  @NonNull
  public final AppCompatTextView rankTitleText;

  @NonNull
  public final View rankDivider;

  protected DialogItemProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView rankContentText, AppCompatTextView rankTitleText, View rankDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankContentText = rankContentText;
    this.rankTitleText = rankTitleText;
    this.rankDivider = rankDivider;
  }

  public static DialogItemProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogItemProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogItemProblemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_item_problem, because the lookup
    // is keyed by that layout id.
    return (DialogItemProblemBinding)bind(component, view, R.layout.dialog_item_problem);
  }

  @Deprecated
  @NonNull
  public static DialogItemProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogItemProblemBinding)inflateInternal(inflater, R.layout.dialog_item_problem, root, attachToRoot, component);
  }

  @NonNull
  public static DialogItemProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogItemProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, and LayoutInflater
    // then ignores the root's layout_ attributes that need a parent to be resolved.
    return (DialogItemProblemBinding)inflateInternal(inflater, R.layout.dialog_item_problem, null, false, component);
  }
}
