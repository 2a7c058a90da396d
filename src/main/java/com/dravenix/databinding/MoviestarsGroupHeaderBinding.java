/*
 * Binds the moviestars_group_header layout, a LinearLayout root holding an ImageView and a
 * TextView. Both inflate overloads create the layout and hand it to bind, which finds the two
 * children by id, throws if either is absent and otherwise builds the binding.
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

public final class MoviestarsGroupHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView groupArrowIv;

  @NonNull
  public final TextView groupto;

  private MoviestarsGroupHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView groupArrowIv, @NonNull TextView groupto) {
    this.rootView = rootView;
    this.groupArrowIv = groupArrowIv;
    this.groupto = groupto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoviestarsGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoviestarsGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below rather than by the inflater, so root is the inflated
    // layout and not the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.moviestars_group_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoviestarsGroupHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // groupArrowIv is checked first, so if both children are missing the exception names
    // groupArrowIv.
    missingId: {
      id = R.id.groupArrowIv;
      ImageView groupArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (groupArrowIv == null) {
        break missingId;
      }

      id = R.id.groupto;
      TextView groupto = ViewBindings.findChildViewById(rootView, id);
      if (groupto == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new MoviestarsGroupHeaderBinding((LinearLayout) rootView, groupArrowIv, groupto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
