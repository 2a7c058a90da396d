/*
 * View binding for view_ugc_banner that gives typed access to the banner's title area, content
 * area, three text views and its ViewPager2. inflate creates the layout detached, adds it to the
 * parent only on request, and then calls bind. bind looks up six required children by id in a
 * fixed order, casts the root to RelativeLayout and returns an immutable holder. It stops at the
 * first missing child and throws with that child's resource name.
 */
package com.kotlin.android.ugc.detail.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.kotlin.android.ugc.detail.component.R;

public final class ViewUgcBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentFL;

  @NonNull
  public final FrameLayout titleFL;

  @NonNull
  public final AppCompatTextView ugcContentTv;

  @NonNull
  public final AppCompatTextView ugcIndexTv;

  @NonNull
  public final AppCompatTextView ugcTitleTv;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so the only way to build an instance is through bind, after every view has been
   * checked for null.
   */
  private ViewUgcBannerBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout contentFL,
      @NonNull FrameLayout titleFL, @NonNull AppCompatTextView ugcContentTv,
      @NonNull AppCompatTextView ugcIndexTv, @NonNull AppCompatTextView ugcTitleTv,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.contentFL = contentFL;
    this.titleFL = titleFL;
    this.ugcContentTv = ugcContentTv;
    this.ugcIndexTv = ugcIndexTv;
    this.ugcTitleTv = ugcTitleTv;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUgcBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUgcBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always returns the layout's own root, which bind must cast to
    // RelativeLayout; with true it would return the parent instead.
    View root = inflater.inflate(R.layout.view_ugc_banner, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUgcBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the missing view's id. For example, if
    // ugcIndexTv is absent, the checks stop there and the exception names ugcIndexTv.
    missingId: {
      id = R.id.contentFL;
      FrameLayout contentFL = ViewBindings.findChildViewById(rootView, id);
      if (contentFL == null) {
        break missingId;
      }

      id = R.id.titleFL;
      FrameLayout titleFL = ViewBindings.findChildViewById(rootView, id);
      if (titleFL == null) {
        break missingId;
      }

      id = R.id.ugcContentTv;
      AppCompatTextView ugcContentTv = ViewBindings.findChildViewById(rootView, id);
      if (ugcContentTv == null) {
        break missingId;
      }

      id = R.id.ugcIndexTv;
      AppCompatTextView ugcIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (ugcIndexTv == null) {
        break missingId;
      }

      id = R.id.ugcTitleTv;
      AppCompatTextView ugcTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (ugcTitleTv == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout.
      return new ViewUgcBannerBinding((RelativeLayout) rootView, contentFL, titleFL, ugcContentTv,
          ugcIndexTv, ugcTitleTv, viewPager2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
