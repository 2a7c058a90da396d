/*
 * Declares the data-binding view for frag_community: an app bar, a background image, a tab strip,
 * a pager, a title bar and a frame, plus a nested ViewCommunityHeaderBinding for the header. A
 * concrete subclass fills these fields in. The inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads reach
 * ViewDataBinding.bind. Where no component is given, DataBindingUtil's default component is used,
 * and the result is cast to this type.
 */
package com.kotlin.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.kotlin.android.community.R;
import com.kotlin.android.widget.titlebar.TitleBar;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class FragCommunityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView bgImageView;

  /**
   * Unlike the other fields this holds a binding object, not a view, so the header's views are
   * reached through that object's own fields.
   */
  @NonNull
  public final ViewCommunityHeaderBinding headerBinding;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * frameLayout comes first and titleBar last, an order unlike the field declarations; callers
   * must follow this parameter list, because the constructor stores each argument as given.
   */
  protected FragCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, AppBarLayout appBarLayout,
      ViewCommunityHeaderBinding headerBinding, ImageView bgImageView, SmartTabLayout tabLayout,
      ViewPager viewPager, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bgImageView = bgImageView;
    this.headerBinding = headerBinding;
    this.frameLayout = frameLayout;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragCommunityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_community, null, false, bindingComponent);
  }

  @NonNull
  public static FragCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast assumes the binding made for this layout id is of this type and throws
    // ClassCastException otherwise.
    return (FragCommunityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_community, root, attachToRoot, bindingComponent);
  }

  public static FragCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragCommunityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an already inflated view of this layout instead of building a new tree.
    return (FragCommunityBinding)bind(bindingComponent, view, R.layout.frag_community);
  }
}
