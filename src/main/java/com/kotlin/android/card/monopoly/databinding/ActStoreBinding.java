/*
 * Holds typed references to the six id-bearing views of the act_store layout, and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in the base class's bind or inflateInternal with R.layout.act_store. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() and then delegate. The concrete
 * subclass fills the final fields once, in its constructor.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.widget.dialog.view.OpenBoxAnimView;
import com.kotlin.android.card.monopoly.widget.dialog.view.OpenBoxView;
import com.kotlin.android.card.monopoly.widget.nav.NavView;
import com.kotlin.android.widget.titlebar.TitleBar;

public abstract class ActStoreBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final NavView navView;

  @NonNull
  public final OpenBoxAnimView openBoxAnimaView;

  @NonNull
  public final OpenBoxView openBoxView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only subclasses call this, passing views they have already found in the inflated tree;
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected ActStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, LinearLayout mainLayout, NavView navView,
      OpenBoxAnimView openBoxAnimaView, OpenBoxView openBoxView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.mainLayout = mainLayout;
    this.navView = navView;
    this.openBoxAnimaView = openBoxAnimaView;
    this.openBoxView = openBoxView;
    this.titleBar = titleBar;
  }

  public static ActStoreBinding bind(@NonNull View view) {
    // Fills in the process-wide default component so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view given should be the root of an act_store inflation, because the base bind builds
    // the binding for that layout id.
    return (ActStoreBinding)bind(component, view, R.layout.act_store);
  }

  @NonNull
  public static ActStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root view to a hierarchy itself.
    return (ActStoreBinding)inflateInternal(inflater, R.layout.act_store, null, false, component);
  }

  @NonNull
  public static ActStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both the parent and the attach flag go straight to inflation, so the attach rules are those
    // of LayoutInflater.
    return (ActStoreBinding)inflateInternal(inflater, R.layout.act_store, parent, attachToParent, component);
  }
}
