package com.kotlin.tablet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.tablet.R;

/**
 * Abstract binding for dialog_contribute_bottom. Unlike the other dialog bindings, the root layout
 * is exposed as a public field.
 */
public abstract class DialogContributeBottomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView cancelText;

  /**
   * Stores the root and the two child views exactly as the subclass passes them.
   */
  protected DialogContributeBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat rootLayout, RecyclerView recyclerView, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.cancelText = cancelText;
  }

  /** Inflates and binds the layout. */
  @NonNull
  public static DialogContributeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** Inflates and binds the layout. */
  @Deprecated
  @NonNull
  public static DialogContributeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters from the XML are not resolved
    // against any container.
    return ViewDataBinding.<DialogContributeBottomBinding>inflateInternal(inflater, R.layout.dialog_contribute_bottom, null, false, component);
  }

  /** Inflates and binds the layout within a parent ViewGroup. */
  @NonNull
  public static DialogContributeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Inflates and binds the layout within a parent ViewGroup. */
  @Deprecated
  @NonNull
  public static DialogContributeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters. The view is attached only when attachToRoot is
    // true.
    return ViewDataBinding.<DialogContributeBottomBinding>inflateInternal(inflater, R.layout.dialog_contribute_bottom, root, attachToRoot, component);
  }

  /** Binds the root View of an inflated layout to a new instance of DialogContributeBottomBinding. */
  public static DialogContributeBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** Binds the root View of an inflated layout to a new instance of DialogContributeBottomBinding. */
  @Deprecated
  public static DialogContributeBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_contribute_bottom.
    return (DialogContributeBottomBinding)bind(component, view, R.layout.dialog_contribute_bottom);
  }
}
