/*
 * Holds direct references to five child views of the item_video_select layout, whose root is a
 * RelativeLayout. inflate builds the view tree and hands it to bind. bind looks up each child by
 * id in a fixed order. It either returns the binding or throws with the name of the first id it
 * could not find.
 */
package com.kotlin.android.publish.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.publish.component.R;

public final class ItemVideoSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivAction;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final View viewFg;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final AppCompatImageView ivVideo;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItemVideoSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivAction, @NonNull AppCompatTextView tvDuration,
      @NonNull View viewFg, @NonNull Space spaceView, @NonNull AppCompatImageView ivVideo) {
    this.rootView = rootView;
    this.ivAction = ivAction;
    this.tvDuration = tvDuration;
    this.viewFg = viewFg;
    this.spaceView = spaceView;
    this.ivVideo = ivVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching and adds the root afterwards; parent is
    // still passed so the root gets layout params from it. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_video_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out of this block leaves id naming the
    // missing view. The ids differ from the field names: ivAction comes from R.id.action,
    // tvDuration from R.id.durationTv, viewFg from R.id.fgView, spaceView from R.id.space and
    // ivVideo from R.id.videoIv.
    missingId: {
      id = R.id.action;
      AppCompatImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.durationTv;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.fgView;
      View viewFg = ViewBindings.findChildViewById(rootView, id);
      if (viewFg == null) {
        break missingId;
      }

      id = R.id.space;
      Space spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.videoIv;
      AppCompatImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemVideoSelectBinding((RelativeLayout) rootView, ivAction, tvDuration, viewFg,
          spaceView, ivVideo);
    }
    // Reached only through a break. getResourceName turns the id into its package:type/name form
    // for the message, and only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
