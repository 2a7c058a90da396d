/*
 * Gives typed access to the views of the act_game_guide layout, a linear container, a NavView and
 * a TitleBar, held in final fields. The static inflate methods create the view tree and its
 * binding together, while bind wraps a tree that was already inflated from this layout. The
 * overloads without a component argument fill in DataBindingUtil's default component and forward
 * to the deprecated ones, which hand R.layout.act_game_guide to ViewDataBinding.
 * ActGameGuideBindingImpl finds the views and passes them to the protected constructor.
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

public abstract class ActGameGuideBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout frameContainer;
    @NonNull
    public final NavView navView;
    @NonNull
    public final TitleBar titleBar;
  /**
   * The views arrive already located by the subclass; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActGameGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout frameContainer, NavView navView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.navView = navView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActGameGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new view is not attached anywhere and the caller must add
    // getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActGameGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root still supplies the layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActGameGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that was created for it, cast to
    // this type.
    return ViewDataBinding.<ActGameGuideBinding>inflateInternal(inflater, R.layout.act_game_guide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActGameGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActGameGuideBinding>inflateInternal(inflater, R.layout.act_game_guide, null, false, component);
  }

  public static ActGameGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActGameGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create, so view must be the root of a
    // tree inflated from act_game_guide.
    return (ActGameGuideBinding)bind(component, view, R.layout.act_game_guide);
  }
}
