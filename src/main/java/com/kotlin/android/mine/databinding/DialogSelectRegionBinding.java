/*
 * Keeps the close icon, tab layout and view pager of the region selection dialog. bind resolves
 * the close icon, then the tab layout, then the pager, and throws naming the first missing id.
 * inflate inflates detached, attaches only when asked, and delegates to bind.
 */
package com.kotlin.android.mine.databinding;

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

import com.google.android.material.tabs.TabLayout;
import com.kotlin.android.mine.R;

/**
 * View binding for dialog_select_region.
 */
public final class DialogSelectRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * This is the Material TabLayout, so its tab APIs come from the Material components library.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private DialogSelectRegionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the dialog code places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_region, parent, false);
    // attachToParent true with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectRegionBinding bind(@NonNull View rootView) {
    int id;
    // Any missing child breaks out of this block before the constructor, leaving id on that child.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All three children were found. The root must be a LinearLayout.
      return new DialogSelectRegionBinding((LinearLayout) rootView, ivClose, tabLayout, viewPager);
    }
    // If iv_close is found but tabLayout is not, id still holds the tabLayout id and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
