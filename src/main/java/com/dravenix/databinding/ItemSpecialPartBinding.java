/*
 * Binds the special-part item layout, whose only required child is one TextView under a
 * ConstraintLayout root; inflating and binding both end in bind, which fails at once when that
 * child is absent.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class ItemSpecialPartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView specialPartTv;

  private ItemSpecialPartBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView specialPartTv) {
    this.rootView = rootView;
    this.specialPartTv = specialPartTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialPartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the inflated root gets no container layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, if given, is used only for layout parameters, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.item_special_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialPartBinding bind(@NonNull View rootView) {
    // With only one view to check, a plain if takes the place of a labeled block; a missing view
    // throws with its resource name.
    int id = R.id.item_special_part_tv;
    TextView specialPartTv = ViewBindings.findChildViewById(rootView, id);
    if (specialPartTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
    // otherwise.
    return new ItemSpecialPartBinding((ConstraintLayout) rootView, specialPartTv);
  }
}
