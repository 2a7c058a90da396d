/*
 * Binds one actor_detail_movies_item row: a RelativeLayout root with an image and three text
 * views. Both inflate methods end in bind, and bind can also take an existing row view. bind
 * resolves the four ids in order and throws on the first one that is missing, so a built binding
 * always holds all four views.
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

public final class ActorDetailMoviesItemBinding implements ViewBinding {
  /**
   * Returned by getRoot as the row's top-level view.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView header;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameEn;

  @NonNull
  public final TextView year;

  @NonNull
  public static ActorDetailMoviesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied as LayoutParams, which
    // matters when the row is later placed in a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActorDetailMoviesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params, and attaching happens below; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.actor_detail_movies_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActorDetailMoviesItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Checks run header, name, nameEn, year. If name and year are both missing, the exception
    // names name.
    missingId: {
      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // This id is nameEn in camel case, unlike the snake_case ids in the other layouts.
      id = R.id.nameEn;
      TextView nameEn = ViewBindings.findChildViewById(rootView, id);
      if (nameEn == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's root is not a RelativeLayout.
      return new ActorDetailMoviesItemBinding((RelativeLayout) rootView, header, name, nameEn,
          year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActorDetailMoviesItemBinding(@NonNull RelativeLayout root, @NonNull ImageView header,
      @NonNull TextView name, @NonNull TextView nameEn, @NonNull TextView year) {
    this.root = root;
    this.header = header;
    this.name = name;
    this.nameEn = nameEn;
    this.year = year;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }
}
