/*
 * Declares typed fields for the publish item's views on top of ViewDataBinding, plus static
 * factories that inflate or bind that layout. The non-deprecated overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated ones. Those pass the layout
 * ID to ViewDataBinding, whose inflate or bind returns the concrete binding cast to this type.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenix.R;

public abstract class ItemMainPublishBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView actionText;

  /**
   * The four views arrive already resolved and are kept as final fields; the component, root and
   * local field count go to ViewDataBinding.
   */
  protected ItemMainPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView iconIv, TextView nameTv, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconIv = iconIv;
    this.nameTv = nameTv;
    this.actionText = actionText;
  }

  @NonNull
  public static ItemMainPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMainPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Honors root and attachToRoot as given, unlike the two-argument overload below.
    return ViewDataBinding.<ItemMainPublishBinding>inflateInternal(inflater, R.layout.item_main_publish, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMainPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and no attach.
    return ViewDataBinding.<ItemMainPublishBinding>inflateInternal(inflater, R.layout.item_main_publish, null, false, component);
  }

  @Deprecated
  public static ItemMainPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding ViewDataBinding finds for this layout ID is an
    // ItemMainPublishBinding.
    return (ItemMainPublishBinding)bind(component, view, R.layout.item_main_publish);
  }
}
