/*
 * Wraps the root of the item_movie_details_actor layout together with four named child views: two
 * name texts, a poster image and a role text. The inflate overloads build the layout and pass it
 * to bind, which finds the children in a fixed order. bind creates the instance only when all four
 * exist, and otherwise throws with the first missing id. The root is cast to ConstraintLayout, so
 * bind needs a view of that type.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class ItemMovieDetailsActorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enNameText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final AppCompatImageView posterImage;

  @NonNull
  public final TextView roleText;

  private ItemMovieDetailsActorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView enNameText, @NonNull TextView nameText,
      @NonNull AppCompatImageView posterImage, @NonNull TextView roleText) {
    this.rootView = rootView;
    this.enNameText = enNameText;
    this.nameText = nameText;
    this.posterImage = posterImage;
    this.roleText = roleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieDetailsActorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieDetailsActorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the call returns the item root itself. When attachToParent
    // is true, the root is added to parent by hand afterwards.
    View root = inflater.inflate(R.layout.item_movie_details_actor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieDetailsActorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // A break jumps straight to the throw below and skips the return, and id then names the lookup
    // that found nothing.
    missingId: {
      id = R.id.item_movie_details_actor_en_name_tv;
      TextView enNameText = ViewBindings.findChildViewById(rootView, id);
      if (enNameText == null) {
        break missingId;
      }

      id = R.id.item_movie_details_actor_name_tv;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.item_movie_details_actor_poster_iv;
      AppCompatImageView posterImage = ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      id = R.id.item_movie_details_actor_role_tv;
      TextView roleText = ViewBindings.findChildViewById(rootView, id);
      if (roleText == null) {
        break missingId;
      }

      return new ItemMovieDetailsActorBinding((ConstraintLayout) rootView, enNameText, nameText,
          posterImage, roleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
