/*
 * Binds the vote layout: a LinearLayout root holding text views for label, title and voter_num,
 * two image views and a ScrollListView. Calling either inflate overload, or calling bind directly,
 * yields a binding only when all six children are found. They are checked in the order label,
 * line, list, seperate, title, voter_num, and the first one absent ends the search with an
 * exception.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;
import com.dravenix.widgets.ScrollListView;

public final class VoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView line;

  /**
   * Typed as ScrollListView, so the view with id list must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ScrollListView list;

  @NonNull
  public final ImageView seperate;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView voterNum;

  private VoteBinding(@NonNull LinearLayout rootView, @NonNull TextView label,
      @NonNull ImageView line, @NonNull ScrollListView list, @NonNull ImageView seperate,
      @NonNull TextView title, @NonNull TextView voterNum) {
    this.rootView = rootView;
    this.label = label;
    this.line = line;
    this.list = list;
    this.seperate = seperate;
    this.title = title;
    this.voterNum = voterNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view as the LinearLayout root. A true attachToParent
    // then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before each lookup, so a break always leaves behind the id of the view
      // that failed.
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.list;
      ScrollListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.seperate;
      ImageView seperate = ViewBindings.findChildViewById(rootView, id);
      if (seperate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.voter_num;
      TextView voterNum = ViewBindings.findChildViewById(rootView, id);
      if (voterNum == null) {
        break missingId;
      }

      // Reached only once all six children exist; a root that is not a LinearLayout makes the cast
      // throw.
      return new VoteBinding((LinearLayout) rootView, label, line, list, seperate, title, voterNum);
    }
    // For example, a layout lacking only title passes the first four lookups and breaks at title,
    // so the message ends with the title resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
