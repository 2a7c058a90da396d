/*
 * Binds the view_edtior_add_card_cover layout. bind finds three ImageViews, addView, coverView and
 * delCoverView, under a LinearLayout root and keeps them in final fields. inflate creates the
 * layout and hands its root to bind. The first missing id ends bind with a NullPointerException
 * naming it.
 */
package com.kotlin.android.publish.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.publish.component.R;

public final class ViewEdtiorAddCardCoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView addView;

  @NonNull
  public final ImageView coverView;

  @NonNull
  public final ImageView delCoverView;

  @NonNull
  public static ViewEdtiorAddCardCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEdtiorAddCardCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only. Attaching through parent.addView keeps the returned root
    // as the LinearLayout that bind casts.
    View root = inflater.inflate(R.layout.view_edtior_add_card_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEdtiorAddCardCoverBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it holds the first absent id among
    // addView, coverView and delCoverView, checked in that order.
    missingId: {
      id = R.id.addView;
      ImageView addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.coverView;
      ImageView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.delCoverView;
      ImageView delCoverView = ViewBindings.findChildViewById(rootView, id);
      if (delCoverView == null) {
        break missingId;
      }

      // All three arguments are ImageViews, so their order must match the constructor's
      // parameters; otherwise views land in the wrong fields without a compile error.
      return new ViewEdtiorAddCardCoverBinding((LinearLayout) rootView, addView, coverView,
          delCoverView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ViewEdtiorAddCardCoverBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addView, @NonNull ImageView coverView, @NonNull ImageView delCoverView) {
    this.rootLayout = rootView;
    this.addView = addView;
    this.coverView = coverView;
    this.delCoverView = delCoverView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
