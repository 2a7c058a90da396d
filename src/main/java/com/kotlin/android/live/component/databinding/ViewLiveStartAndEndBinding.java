/*
 * Holds typed references to six views found below a ConstraintLayout root: three text views, two
 * image views and a nested ConstraintLayout. The inflate overloads inflate the layout without
 * attaching it, optionally add it to the parent, and then pass it to bind. bind looks each view up
 * in a fixed order and builds the object only after all six are found. Instances only keep these
 * references and hold no listeners or other state.
 */
package com.kotlin.android.live.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.live.component.R;

public final class ViewLiveStartAndEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appointNumTv;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final ConstraintLayout liveAppointCL;

  @NonNull
  public final AppCompatTextView liveAppointTv;

  @NonNull
  public final AppCompatTextView liveStartTimeTv;

  @NonNull
  public final AppCompatImageView shareIv;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. Three arguments share the text view type and two share the image view type,
   * so only their order keeps each field matched to its id.
   */
  private ViewLiveStartAndEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appointNumTv, @NonNull AppCompatImageView backBtn,
      @NonNull ConstraintLayout liveAppointCL, @NonNull AppCompatTextView liveAppointTv,
      @NonNull AppCompatTextView liveStartTimeTv, @NonNull AppCompatImageView shareIv) {
    this.rootView = rootView;
    this.appointNumTv = appointNumTv;
    this.backBtn = backBtn;
    this.liveAppointCL = liveAppointCL;
    this.liveAppointTv = liveAppointTv;
    this.liveStartTimeTv = liveStartTimeTv;
    this.shareIv = shareIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveStartAndEndBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to build layout params. The
    // root's own layout_ attributes are therefore dropped until the view is added somewhere with
    // params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveStartAndEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_live_start_and_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveStartAndEndBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor call. Because
    // id is reassigned before each lookup, after a break it still holds the id of the missing
    // view. For example, if appointNumTv is found and backBtn is absent, id equals R.id.backBtn,
    // and the exception names backBtn's resource. The views after it are never looked up.
    missingId: {
      id = R.id.appointNumTv;
      AppCompatTextView appointNumTv = ViewBindings.findChildViewById(rootView, id);
      if (appointNumTv == null) {
        break missingId;
      }

      id = R.id.backBtn;
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.liveAppointCL;
      ConstraintLayout liveAppointCL = ViewBindings.findChildViewById(rootView, id);
      if (liveAppointCL == null) {
        break missingId;
      }

      id = R.id.liveAppointTv;
      AppCompatTextView liveAppointTv = ViewBindings.findChildViewById(rootView, id);
      if (liveAppointTv == null) {
        break missingId;
      }

      id = R.id.liveStartTimeTv;
      AppCompatTextView liveStartTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (liveStartTimeTv == null) {
        break missingId;
      }

      id = R.id.shareIv;
      AppCompatImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException when the root is not a ConstraintLayout.
      return new ViewLiveStartAndEndBinding((ConstraintLayout) rootView, appointNumTv, backBtn,
          liveAppointCL, liveAppointTv, liveStartTimeTv, shareIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
