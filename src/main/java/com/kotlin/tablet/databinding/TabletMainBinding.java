package com.kotlin.tablet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.tablet.R;

/**
 * View binding for tablet_main.
 */
public final class TabletMainBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View mHeaderView;

  @NonNull
  public final android.widget.FrameLayout mLabelLayout;

  private TabletMainBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View mHeaderView, @NonNull android.widget.FrameLayout mLabelLayout) {
    this.rootView = rootView;
    this.mHeaderView = mHeaderView;
    this.mLabelLayout = mLabelLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabletMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabletMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tablet_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabletMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.m_header_view;
      android.view.View mHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderView == null) {
        break missingId;
      }

      id = R.id.mLabelLayout;
      android.widget.FrameLayout mLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLabelLayout == null) {
        break missingId;
      }

      return new TabletMainBinding((android.widget.LinearLayout) rootView, mHeaderView, mLabelLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
