/*
 * Binds item_video_list: four required children below a LinearLayout root, namely two ImageViews,
 * a TextView and a plain View. bind looks them up in declaration order and builds the binding only
 * when all are present. Otherwise it throws a NullPointerException with the first missing id's
 * resource name. The inflate overloads only decide whether a parent supplies LayoutParams and
 * receives the new root.
 */
package com.kotlin.android.publish.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.publish.component.R;

/**
 * View binding for item_video_list.
 */
public final class ItemVideoListBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView checkIv;

  @NonNull
  public final android.widget.ImageView coverIv;

  @NonNull
  public final android.widget.TextView durationTv;

  /**
   * The only field left as a plain View, so subtype methods need a cast.
   */
  @NonNull
  public final android.view.View fgView;

  private ItemVideoListBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView checkIv, @NonNull android.widget.ImageView coverIv, @NonNull android.widget.TextView durationTv, @NonNull android.view.View fgView) {
    this.rootView = rootView;
    this.checkIv = checkIv;
    this.coverIv = coverIv;
    this.durationTv = durationTv;
    this.fgView = fgView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the call return this layout's root for bind. Attaching
    // afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup uses R.id.check_iv while the field is named checkIv, so renaming the field does
      // not change which id the layout must provide.
      id = R.id.check_iv;
      android.widget.ImageView checkIv = ViewBindings.findChildViewById(rootView, id);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.coverIv;
      android.widget.ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.durationTv;
      android.widget.TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.fgView;
      android.view.View fgView = ViewBindings.findChildViewById(rootView, id);
      if (fgView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemVideoListBinding((android.widget.LinearLayout) rootView, checkIv, coverIv, durationTv, fgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
