/*
 * Holds typed, non-null references to the views of the act_family_detail layout, so callers reach
 * each view through a field instead of looking it up by id. The static inflate overloads build the
 * view tree from that layout, and the bind overloads wrap a view tree that was already inflated
 * from it. Every overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.act_family_detail. The overloads without a component pass the one registered with
 * DataBindingUtil. The constructor only stores what a concrete subclass hands it, after that
 * subclass has resolved the views from the tree.
 */
package com.kotlin.android.community.family.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.kotlin.android.community.family.component.R;
import com.kotlin.android.community.family.component.ui.manage.widget.FamilyFilterView;
import com.kotlin.android.community.family.component.ui.manage.widget.JoinBtnView;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class ActFamilyDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final FamilyFilterView filterView;

  @NonNull
  public final ImageView addSectionIcon;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Nested binding for the included header layout: the header's own views are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final LayoutFamilyDetailHeadBinding headBinding;

  @NonNull
  public final ImageView publishButton;

  @NonNull
  public final ImageView titleBackIcon;

  @NonNull
  public final ImageView titleBackIcon2;

  @NonNull
  public final FrameLayout joinContainer;

  @NonNull
  public final JoinBtnView joinButton;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final TextView lineView;

  /**
   * The fields are final and set once here, so a binding keeps pointing at the same view instances
   * for its whole life. _localFieldCount tells the base class how many observable slots the
   * subclass tracks.
   */
  protected ActFamilyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, FamilyFilterView filterView, ImageView addSectionIcon,
      LinearLayout tabContainer, AppBarLayout appBarLayout,
      LayoutFamilyDetailHeadBinding headBinding, ImageView publishButton, ImageView titleBackIcon,
      ImageView titleBackIcon2, FrameLayout joinContainer, JoinBtnView joinButton,
      ConstraintLayout titleLayout, ImageView moreIcon, ImageView searchIcon, Toolbar toolbar,
      MultiStateView multiStateView, ViewPager viewPager, SmartTabLayout tabLayout,
      TextView lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.filterView = filterView;
    this.addSectionIcon = addSectionIcon;
    this.tabContainer = tabContainer;
    this.appBarLayout = appBarLayout;
    this.headBinding = headBinding;
    this.publishButton = publishButton;
    this.titleBackIcon = titleBackIcon;
    this.titleBackIcon2 = titleBackIcon2;
    this.joinContainer = joinContainer;
    this.joinButton = joinButton;
    this.titleLayout = titleLayout;
    this.moreIcon = moreIcon;
    this.searchIcon = searchIcon;
    this.toolbar = toolbar;
    this.multiStateView = multiStateView;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.lineView = lineView;
  }

  @NonNull
  public static ActFamilyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null when
    // none was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFamilyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means no parent layout params are applied, and the caller
    // must add the root view to its container itself.
    return ViewDataBinding.<ActFamilyDetailBinding>inflateInternal(inflater, R.layout.act_family_detail, null, false, component);
  }

  @NonNull
  public static ActFamilyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default-component delegation as the one-argument form, keeping the caller's parent and
    // attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFamilyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. The binding object is returned in both
    // cases.
    return ViewDataBinding.<ActFamilyDetailBinding>inflateInternal(inflater, R.layout.act_family_detail, root, attachToRoot, component);
  }

  public static ActFamilyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActFamilyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns a general ViewDataBinding, so the cast narrows it to this layout's
    // type for callers.
    return (ActFamilyDetailBinding)bind(component, view, R.layout.act_family_detail);
  }
}
