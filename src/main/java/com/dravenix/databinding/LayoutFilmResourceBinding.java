/*
 * Binds the layout_film_resource tree, whose root is a ConstraintLayout. It exposes four required
 * children: a CircleImageView, a plain View, and two TextViews. inflate builds the tree and passes
 * it to bind. bind looks up the children in order, and only if all are present does it build the
 * immutable holder; otherwise it throws naming the first absent id.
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
import com.dravenix.mtmovie.widgets.CircleImageView;

public final class LayoutFilmResourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView layoutFilmResourceIconIv;

  @NonNull
  public final View layoutFilmResourceLineView;

  @NonNull
  public final TextView layoutFilmResourceNameTv;

  @NonNull
  public final TextView layoutFilmResourcePayRuleTv;

  private LayoutFilmResourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView layoutFilmResourceIconIv,
      @NonNull View layoutFilmResourceLineView, @NonNull TextView layoutFilmResourceNameTv,
      @NonNull TextView layoutFilmResourcePayRuleTv) {
    this.rootView = rootView;
    this.layoutFilmResourceIconIv = layoutFilmResourceIconIv;
    this.layoutFilmResourceLineView = layoutFilmResourceLineView;
    this.layoutFilmResourceNameTv = layoutFilmResourceNameTv;
    this.layoutFilmResourcePayRuleTv = layoutFilmResourcePayRuleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilmResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilmResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, addView attaches the
    // root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_film_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilmResourceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the throw below reports whichever view broke out. For example,
    // with the icon present but the line view absent, the message names
    // layout_film_resource_line_view.
    missingId: {
      id = R.id.layout_film_resource_icon_iv;
      // The assignment casts the found view to CircleImageView. A view with this id of a different
      // class throws ClassCastException instead of being treated as missing.
      CircleImageView layoutFilmResourceIconIv = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilmResourceIconIv == null) {
        break missingId;
      }

      id = R.id.layout_film_resource_line_view;
      // This child is typed as plain View, so any view class with this id is accepted. Only its
      // absence fails.
      View layoutFilmResourceLineView = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilmResourceLineView == null) {
        break missingId;
      }

      id = R.id.layout_film_resource_name_tv;
      TextView layoutFilmResourceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilmResourceNameTv == null) {
        break missingId;
      }

      id = R.id.layout_film_resource_pay_rule_tv;
      TextView layoutFilmResourcePayRuleTv = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilmResourcePayRuleTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after all children are found, so a wrong root
      // type surfaces only once the lookups pass.
      return new LayoutFilmResourceBinding((ConstraintLayout) rootView, layoutFilmResourceIconIv,
          layoutFilmResourceLineView, layoutFilmResourceNameTv, layoutFilmResourcePayRuleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
