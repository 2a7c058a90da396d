/*
 * Binds the activity_company_detail layout: a NavigationHorizontalScrollView, previous and next
 * arrow images, a ViewPager and a nested TitleBarNormalBinding for the navigation bar. inflate
 * builds the root, attaches it if asked, and then bind resolves the five ids in order. bind wraps
 * the navigation bar view in its own binding as soon as that view is found. The first id that
 * fails to resolve stops the lookups and is named in a NullPointerException, so a returned binding
 * has every field set.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.widget.NavigationHorizontalScrollView;

public final class ActivityCompanyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own scroll view class, so the view with this id must be that class;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NavigationHorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final ImageView previousImage;

  @NonNull
  public final TitleBarNormalBinding titleBar;

  @NonNull
  public final ViewPager pager;

  private ActivityCompanyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationHorizontalScrollView horizontalScrollView, @NonNull ImageView nextImage,
      @NonNull ImageView previousImage, @NonNull TitleBarNormalBinding titleBar,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.nextImage = nextImage;
    this.previousImage = previousImage;
    this.titleBar = titleBar;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; bind runs on the same root whether or not the root
    // was attached.
    View root = inflater.inflate(R.layout.activity_company_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.horizontal_scrollview;
      NavigationHorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView nextImage = ViewBindings.findChildViewById(rootView, id);
      if (nextImage == null) {
        break missingId;
      }

      id = R.id.iv_pre;
      ImageView previousImage = ViewBindings.findChildViewById(rootView, id);
      if (previousImage == null) {
        break missingId;
      }

      id = R.id.navigationbar;
      // Fetched as a plain View, because the next step wraps it in TitleBarNormalBinding instead
      // of storing it.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarNormalBinding binding_titleBar = TitleBarNormalBinding.bind(titleBar);

      // If the pager is the only absent view, the four earlier lookups and the title-bar binding
      // have already run, and the message names pager.
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityCompanyDetailBinding((LinearLayout) rootView, horizontalScrollView,
          nextImage, previousImage, binding_titleBar, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
