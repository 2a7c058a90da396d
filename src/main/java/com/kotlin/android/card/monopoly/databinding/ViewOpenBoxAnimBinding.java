/*
 * Binds the view_open_box_anim layout: a FrameLayout root holding two LottieAnimationView children
 * and a TextView. inflate creates the tree and delegates to bind. bind looks up the three children
 * by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.kotlin.android.card.monopoly.R;

public final class ViewOpenBoxAnimBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animaLimitView;

  @NonNull
  public final LottieAnimationView animaView;

  @NonNull
  public final TextView ignoreView;

  private ViewOpenBoxAnimBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animaLimitView, @NonNull LottieAnimationView animaView,
      @NonNull TextView ignoreView) {
    this.rootView = rootView;
    this.animaLimitView = animaLimitView;
    this.animaView = animaView;
    this.ignoreView = ignoreView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpenBoxAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpenBoxAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root. Attaching to
    // parent happens on the next lines, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_open_box_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpenBoxAnimBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Checked first, so a layout missing both animation views reports animaLimitView.
      id = R.id.animaLimitView;
      LottieAnimationView animaLimitView = ViewBindings.findChildViewById(rootView, id);
      if (animaLimitView == null) {
        break missingId;
      }

      id = R.id.animaView;
      LottieAnimationView animaView = ViewBindings.findChildViewById(rootView, id);
      if (animaView == null) {
        break missingId;
      }

      id = R.id.ignoreView;
      TextView ignoreView = ViewBindings.findChildViewById(rootView, id);
      if (ignoreView == null) {
        break missingId;
      }

      // Reached only with all three children found. rootView must be a FrameLayout or the cast
      // throws ClassCastException.
      return new ViewOpenBoxAnimBinding((FrameLayout) rootView, animaLimitView, animaView,
          ignoreView);
    }
    // id holds the last id tried, for example R.id.ignoreView when only the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
