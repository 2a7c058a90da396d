/*
 * Declares the data-binding class for frag_community_person_sub_tab, which exposes a tab layout
 * and a pager and declares no bindable variables. The inflate and bind overloads without a
 * component add DataBindingUtil's default component and forward to the deprecated ones. Those hand
 * this layout's resource id to ViewDataBinding, which creates the concrete subclass.
 */
package com.kotlin.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.kotlin.android.community.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class FragCommunityPersonSubTabBinding extends ViewDataBinding {
  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes the two views the subclass has already resolved; the root is kept by ViewDataBinding and
   * has no field here.
   */
  protected FragCommunityPersonSubTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragCommunityPersonSubTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed on unchanged, so the library itself may attach the view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragCommunityPersonSubTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragCommunityPersonSubTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragCommunityPersonSubTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragCommunityPersonSubTabBinding>inflateInternal(inflater, R.layout.frag_community_person_sub_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragCommunityPersonSubTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a view tree.
    return ViewDataBinding.<FragCommunityPersonSubTabBinding>inflateInternal(inflater, R.layout.frag_community_person_sub_tab, null, false, component);
  }

  @Deprecated
  public static FragCommunityPersonSubTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library returns this binding type for this layout id.
    return (FragCommunityPersonSubTabBinding)bind(component, view, R.layout.frag_community_person_sub_tab);
  }
}
