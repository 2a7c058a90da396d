/*
 * Binds the act_category_video layout, whose RelativeLayout root holds six required children: a
 * back ImageView, a FrameLayout for a full-screen player, a SmartTabLayout, a title TextView, a
 * top RelativeLayout and a ScrollSettingViewPager. The inflate overloads build
 * R.layout.act_category_video and pass the root to bind. bind resolves the children by id in order
 * and hands them to the private constructor, or throws with the resource name of the first one
 * absent. The binding only exposes the tab layout and the pager; it does not connect them to each
 * other.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;
import com.dravenix.bussiness.video.view.ScrollSettingViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class ActCategoryVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * bind only checks that this container exists; nothing is added to it here.
   */
  @NonNull
  public final FrameLayout fullScreenPlayerContainer;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final ScrollSettingViewPager viewPager;

  private ActCategoryVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull FrameLayout fullScreenPlayerContainer, @NonNull SmartTabLayout tabLayout,
      @NonNull TextView titleText, @NonNull RelativeLayout topLayout,
      @NonNull ScrollSettingViewPager viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.fullScreenPlayerContainer = fullScreenPlayerContainer;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.topLayout = topLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCategoryVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCategoryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. addView attaches it afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.act_category_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCategoryVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The back button's id is checked first. A layout missing both it and the view pager reports
    // act_category_video_list_back_iv.
    missingId: {
      id = R.id.act_category_video_list_back_iv;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.act_category_video_list_full_screen_player_container;
      FrameLayout fullScreenPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenPlayerContainer == null) {
        break missingId;
      }

      id = R.id.act_category_video_list_tablayout;
      SmartTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.act_category_video_list_title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.act_category_video_list_top_rl;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.act_category_video_list_view_pager;
      // The generic result of findChildViewById is assigned to ScrollSettingViewPager, so a view
      // of another class under this id fails with ClassCastException instead of the missing-view
      // message.
      ScrollSettingViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new ActCategoryVideoBinding((RelativeLayout) rootView, backButton,
          fullScreenPlayerContainer, tabLayout, titleText, topLayout, viewPager);
    }
    // The message carries the full resource name of the missing id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
