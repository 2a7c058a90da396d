/*
 * Binds the view_promotion_prompt layout to five child views, an ImageView and four TextViews,
 * under a RelativeLayout root. inflate produces the detached tree, adds it to a parent if asked,
 * and delegates to bind, which can also be used alone. bind resolves the ids one after another and
 * either returns a fully populated binding or throws, naming the first id it could not resolve.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class ViewPromotionPromptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView hour;

  @NonNull
  public final TextView minute;

  @NonNull
  public final TextView second;

  @NonNull
  public final TextView tips;

  private ViewPromotionPromptBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull TextView hour, @NonNull TextView minute, @NonNull TextView second,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.close = close;
    this.hour = hour;
    this.minute = minute;
    this.second = second;
    this.tips = tips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPromotionPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPromotionPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent while
    // keeping the inflated root as the return value for bind.
    View root = inflater.inflate(R.layout.view_promotion_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPromotionPromptBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps out of this block to the throw; a successful run of all five lookups
    // returns from inside it instead.
    missingId: {
      id = R.id.iv_close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The cast needs rootView to be a RelativeLayout; otherwise ClassCastException is thrown
      // even with all children found.
      return new ViewPromotionPromptBinding((RelativeLayout) rootView, close, hour, minute, second,
          tips);
    }
    // For example, a layout lacking tv_minute fails after iv_close and tv_hour succeed, and the
    // message ends in id/tv_minute.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
