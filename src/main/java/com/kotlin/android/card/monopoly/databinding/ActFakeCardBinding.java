/*
 * Abstract data-binding base for the act_fake_card layout, exposing four of its views as final
 * fields. The static bind and inflate overloads pass R.layout.act_fake_card to ViewDataBinding's
 * bind and inflateInternal, which build the concrete subclass. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * component-taking forms.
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

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.widget.nav.NavView;
import com.kotlin.android.widget.titlebar.TitleBar;

public abstract class ActFakeCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout frameContainer;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NavView navView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The parameter order here is the contract with the subclass, which passes the views from its
   * mapped bindings array in this sequence. _localFieldCount is forwarded unchanged to
   * ViewDataBinding.
   */
  protected ActFakeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout frameContainer, LinearLayout contentLayout, NavView navView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.contentLayout = contentLayout;
    this.navView = navView;
    this.titleBar = titleBar;
  }

  public static ActFakeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActFakeCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that binding this layout ID produces an ActFakeCardBinding.
    return (ActFakeCardBinding)bind(component, view, R.layout.act_fake_card);
  }

  @NonNull
  public static ActFakeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFakeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view stays detached.
    return (ActFakeCardBinding)inflateInternal(inflater, R.layout.act_fake_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActFakeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFakeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null parent and attachToRoot false.
    return (ActFakeCardBinding)inflateInternal(inflater, R.layout.act_fake_card, null, false, component);
  }
}
