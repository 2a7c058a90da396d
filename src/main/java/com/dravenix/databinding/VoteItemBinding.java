/*
 * Binds the vote_item layout, a RelativeLayout root with a content text view, an icon image, a
 * percent text view and a ProgressBar. Inflating and binding follow the same path as in the other
 * bindings. bind checks all four children in turn and throws on the first one that is absent, so a
 * returned binding always has every field set.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class VoteItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView percent;

  /**
   * Typed as ProgressBar, so the view with id progress must be one, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ProgressBar progress;

  private VoteItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull ImageView icon, @NonNull TextView percent, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.percent = percent;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so the RelativeLayout root is returned. Attaching is done
    // by hand and, when requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.vote_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoteItemBinding bind(@NonNull View rootView) {
    int id;
    // The order is content, icon, percent, progress, and id records the current one for the error
    // message.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new VoteItemBinding((RelativeLayout) rootView, content, icon, percent, progress);
    }
    // A missing percent view, for example, stops the search before progress and produces a message
    // ending in the percent resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
