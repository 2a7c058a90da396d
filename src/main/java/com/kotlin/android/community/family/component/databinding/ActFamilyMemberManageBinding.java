/*
 * Exposes the views of the act_family_member_manage layout as non-null fields: a header image, a
 * SmartTabLayout and a ViewPager. Instances come from the inflate overloads, which build the tree
 * from R.layout.act_family_member_manage, or from bind, which wraps a view already inflated from
 * that layout. Every overload without an explicit component passes DataBindingUtil's default
 * component to the deprecated form that takes one.
 */
package com.kotlin.android.community.family.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.kotlin.android.community.family.component.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class ActFamilyMemberManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * A concrete subclass resolves the three views from the tree and passes them here. They are
   * stored once and never reassigned.
   */
  protected ActFamilyMemberManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headerImage, SmartTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImage = headerImage;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActFamilyMemberManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFamilyMemberManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller places the returned root view itself.
    return ViewDataBinding.<ActFamilyMemberManageBinding>inflateInternal(inflater, R.layout.act_family_member_manage, null, false, component);
  }

  @NonNull
  public static ActFamilyMemberManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFamilyMemberManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root, and the binding is returned either
    // way.
    return ViewDataBinding.<ActFamilyMemberManageBinding>inflateInternal(inflater, R.layout.act_family_member_manage, root, attachToRoot, component);
  }

  public static ActFamilyMemberManageBinding bind(@NonNull View view) {
    // Uses the component registered with DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActFamilyMemberManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general return type to this layout's binding.
    return (ActFamilyMemberManageBinding)bind(component, view, R.layout.act_family_member_manage);
  }
}
