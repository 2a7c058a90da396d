/*
 * Abstract binding for the person-center layout. It holds the layout's views, the bindings of two
 * included layouts (header and title) and a bindable CommunityPersonViewModel. Views and included
 * bindings are fixed at construction, and only the view model changes later through setViewModel,
 * which subclasses implement. The static inflate and bind overloads route through
 * DataBindingUtil's default component to ViewDataBinding with the frag_community_person layout id.
 */
package com.kotlin.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.kotlin.android.community.ui.person.center.CommunityPersonViewModel;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class FragCommunityPersonBinding extends ViewDataBinding {
  /**
   * A plain View reference, separate from headerBinding, which wraps the included header layout.
   */
  @NonNull
  public final View headerView;

  /**
   * Binding of the included header layout, whose views live inside this layout's tree.
   */
  @NonNull
  public final ViewCommunityPersonHeaderBinding headerBinding;

  @NonNull
  public final ImageView backgroundIv;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Binding of the included title layout, shown alongside the toolbar field.
   */
  @NonNull
  public final ViewCommunityPersonTitleBinding titleBinding;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected CommunityPersonViewModel viewModel;

  protected FragCommunityPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerView, ViewCommunityPersonHeaderBinding headerBinding, ImageView backgroundIv,
      MultiStateView multiStateView, SmartTabLayout tabLayout, ViewPager viewPager,
      AppBarLayout appBarLayout, ViewCommunityPersonTitleBinding titleBinding, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.headerBinding = headerBinding;
    this.backgroundIv = backgroundIv;
    this.multiStateView = multiStateView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.appBarLayout = appBarLayout;
    this.titleBinding = titleBinding;
    this.toolbar = toolbar;
  }

  /**
   * Returns whatever is in the field; that is null until a non-null model is set.
   */
  @Nullable
  public CommunityPersonViewModel getViewModel() {
    return viewModel;
  }

  /**
   * getViewModel reads the viewModel field, so an implementation has to assign it for the getter
   * to return the new model.
   */
  public abstract void setViewModel(@Nullable CommunityPersonViewModel viewModel);

  @NonNull
  public static FragCommunityPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragCommunityPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the root gets no parent layout params.
    return ViewDataBinding.<FragCommunityPersonBinding>inflateInternal(inflater, com.kotlin.android.community.R.layout.frag_community_person, null, false, component);
  }

  @NonNull
  public static FragCommunityPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragCommunityPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent, which then must not be null.
    return ViewDataBinding.<FragCommunityPersonBinding>inflateInternal(inflater, com.kotlin.android.community.R.layout.frag_community_person, parent, attachToParent, component);
  }

  public static FragCommunityPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragCommunityPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast narrows the library's general binding to this type.
    return (FragCommunityPersonBinding)bind(component, view, com.kotlin.android.community.R.layout.frag_community_person);
  }
}
