/*
 * Binds the view_img_group_show layout: a LinearLayout root holding four RoundImageView slots, a
 * RelativeLayout around the fourth one, and a count TextView. Both inflate overloads inflate the
 * layout and pass its root to bind. bind resolves all six children by id before the private
 * constructor runs, so every field of a constructed binding is set. A missing child aborts binding
 * with a NullPointerException carrying the resource name of the first id not found.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.mine.R;
import com.kotlin.android.widget.image.RoundImageView;

public final class ViewImgGroupShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivFirst;

  @NonNull
  public final RoundImageView ivFourth;

  @NonNull
  public final RoundImageView ivSecond;

  @NonNull
  public final RoundImageView ivThird;

  @NonNull
  public final RelativeLayout rlFourth;

  @NonNull
  public final TextView tvCount;

  private ViewImgGroupShowBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivFirst,
      @NonNull RoundImageView ivFourth, @NonNull RoundImageView ivSecond,
      @NonNull RoundImageView ivThird, @NonNull RelativeLayout rlFourth,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.ivFirst = ivFirst;
    this.ivFourth = ivFourth;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.rlFourth = rlFourth;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImgGroupShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImgGroupShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens separately, so bind always
    // receives the layout's own root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_img_group_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImgGroupShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order ivFirst, ivFourth, ivSecond, ivThird, rlFourth, tvCount. If
    // ivSecond and tvCount were both absent, only ivSecond would be reported, because the first
    // break skips the remaining lookups.
    missingId: {
      id = R.id.ivFirst;
      RoundImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.ivFourth;
      RoundImageView ivFourth = ViewBindings.findChildViewById(rootView, id);
      if (ivFourth == null) {
        break missingId;
      }

      id = R.id.ivSecond;
      RoundImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.ivThird;
      RoundImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.rlFourth;
      RelativeLayout rlFourth = ViewBindings.findChildViewById(rootView, id);
      if (rlFourth == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException when bind is given a view of
      // another type.
      return new ViewImgGroupShowBinding((LinearLayout) rootView, ivFirst, ivFourth, ivSecond,
          ivThird, rlFourth, tvCount);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
