/*
 * Declares the data-binding class for frag_community_person_collection, exposing its
 * MultiStateView, SmartTabLayout and ViewPager and a bindable CommunityPersonViewModel slot whose
 * setter the subclass implements. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads that take one. Those
 * pass this layout's resource id to ViewDataBinding, which creates the concrete subclass, and cast
 * the result.
 */
package com.kotlin.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.kotlin.android.community.R;
import com.kotlin.android.community.ui.person.center.CommunityPersonViewModel;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class FragCommunityPersonCollectionBinding extends ViewDataBinding {
  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Backing field for the viewModel variable; getViewModel reads it directly, while writes go
   * through the abstract setViewModel.
   */
  @Bindable
  protected CommunityPersonViewModel mViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount sizes the set of observed
   * fields kept by ViewDataBinding.
   */
  protected FragCommunityPersonCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultiStateView multiStateView, SmartTabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiStateView = multiStateView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable CommunityPersonViewModel viewModel);

  @Nullable
  public CommunityPersonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragCommunityPersonCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragCommunityPersonCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragCommunityPersonCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragCommunityPersonCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the library, so attachment happens there instead of by
    // a manual addView.
    return ViewDataBinding.<FragCommunityPersonCollectionBinding>inflateInternal(inflater, R.layout.frag_community_person_collection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragCommunityPersonCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and no attachment, so the caller must add the returned root to
    // a view tree.
    return ViewDataBinding.<FragCommunityPersonCollectionBinding>inflateInternal(inflater, R.layout.frag_community_person_collection, null, false, component);
  }

  @Deprecated
  public static FragCommunityPersonCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library returns this binding type for this layout id.
    return (FragCommunityPersonCollectionBinding)bind(component, view, R.layout.frag_community_person_collection);
  }
}
