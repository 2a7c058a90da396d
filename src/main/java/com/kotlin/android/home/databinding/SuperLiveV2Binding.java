/*
 * View binding for super_live_v2 that finds nine required child views under a FrameLayout root and
 * keeps them as final fields. Both inflate methods inflate without attaching, add the root to the
 * parent by hand only when asked, and then call bind. bind looks up each id in a fixed order
 * inside a labelled block and builds the binding only when every lookup succeeds. The first
 * missing id breaks out of the block, and a NullPointerException naming that id is thrown, so ids
 * after it are never checked.
 */
package com.kotlin.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.home.R;

/**
 * View binding for super_live_v2.
 */
public final class SuperLiveV2Binding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so callers see the root as a FrameLayout.
   */
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.FrameLayout superLiveSecondTabContainer;

  @NonNull
  public final android.view.View superLiveSecondTabIndicator;

  @NonNull
  public final android.view.View superLiveSecondTabInnerShadow;

  @NonNull
  public final android.widget.FrameLayout superLiveSecondTabs;

  @NonNull
  public final android.view.View superLiveStatusBar;

  @NonNull
  public final android.widget.TextView superLiveTabCommunity;

  @NonNull
  public final android.widget.TextView superLiveTabOriginal;

  @NonNull
  public final android.widget.TextView superLiveTabTaShuo;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 superLiveViewPager;

  /**
   * Private, so bind is the only way to build this class, and every field is non-null once it
   * exists.
   */
  private SuperLiveV2Binding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.FrameLayout superLiveSecondTabContainer, @NonNull android.view.View superLiveSecondTabIndicator, @NonNull android.view.View superLiveSecondTabInnerShadow, @NonNull android.widget.FrameLayout superLiveSecondTabs, @NonNull android.view.View superLiveStatusBar, @NonNull android.widget.TextView superLiveTabCommunity, @NonNull android.widget.TextView superLiveTabOriginal, @NonNull android.widget.TextView superLiveTabTaShuo, @NonNull androidx.viewpager2.widget.ViewPager2 superLiveViewPager) {
    this.rootView = rootView;
    this.superLiveSecondTabContainer = superLiveSecondTabContainer;
    this.superLiveSecondTabIndicator = superLiveSecondTabIndicator;
    this.superLiveSecondTabInnerShadow = superLiveSecondTabInnerShadow;
    this.superLiveSecondTabs = superLiveSecondTabs;
    this.superLiveStatusBar = superLiveStatusBar;
    this.superLiveTabCommunity = superLiveTabCommunity;
    this.superLiveTabOriginal = superLiveTabOriginal;
    this.superLiveTabTaShuo = superLiveTabTaShuo;
    this.superLiveViewPager = superLiveViewPager;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    // Returns the same view that was passed to bind, cast to FrameLayout.
    return rootView;
  }

  @NonNull
  public static SuperLiveV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_ attributes are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperLiveV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root's layout params be built for that parent without
    // attaching it; the addView below then attaches it exactly once.
    View root = inflater.inflate(R.layout.super_live_v2, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperLiveV2Binding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the block can name whichever view
    // was missing.
    int id;
    // Any break missingId jumps past the return to the resource-name lookup and the throw.
    missingId: {
      id = R.id.super_live_second_tab_container;
      // The generic result takes its type from the local variable, so a view of another class
      // under this id throws ClassCastException here instead of returning null.
      android.widget.FrameLayout superLiveSecondTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (superLiveSecondTabContainer == null) {
        break missingId;
      }

      id = R.id.super_live_second_tab_indicator;
      android.view.View superLiveSecondTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (superLiveSecondTabIndicator == null) {
        break missingId;
      }

      id = R.id.super_live_second_tab_inner_shadow;
      android.view.View superLiveSecondTabInnerShadow = ViewBindings.findChildViewById(rootView, id);
      if (superLiveSecondTabInnerShadow == null) {
        break missingId;
      }

      id = R.id.super_live_second_tabs;
      android.widget.FrameLayout superLiveSecondTabs = ViewBindings.findChildViewById(rootView, id);
      if (superLiveSecondTabs == null) {
        break missingId;
      }

      id = R.id.super_live_status_bar;
      android.view.View superLiveStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (superLiveStatusBar == null) {
        break missingId;
      }

      id = R.id.super_live_tab_community;
      android.widget.TextView superLiveTabCommunity = ViewBindings.findChildViewById(rootView, id);
      if (superLiveTabCommunity == null) {
        break missingId;
      }

      id = R.id.super_live_tab_original;
      android.widget.TextView superLiveTabOriginal = ViewBindings.findChildViewById(rootView, id);
      if (superLiveTabOriginal == null) {
        break missingId;
      }

      id = R.id.super_live_tab_ta_shuo;
      android.widget.TextView superLiveTabTaShuo = ViewBindings.findChildViewById(rootView, id);
      if (superLiveTabTaShuo == null) {
        break missingId;
      }

      id = R.id.super_live_view_pager;
      androidx.viewpager2.widget.ViewPager2 superLiveViewPager = ViewBindings.findChildViewById(rootView, id);
      if (superLiveViewPager == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast assumes the layout's root element
      // is a FrameLayout.
      return new SuperLiveV2Binding((android.widget.FrameLayout) rootView, superLiveSecondTabContainer, superLiveSecondTabIndicator, superLiveSecondTabInnerShadow, superLiveSecondTabs, superLiveStatusBar, superLiveTabCommunity, superLiveTabOriginal, superLiveTabTaShuo, superLiveViewPager);
    }
    // For example, if super_live_tab_ta_shuo is absent, the seven lookups before it succeeded, id
    // still holds that view's id, and the message names its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
