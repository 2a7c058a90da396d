package com.kotlin.tablet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.tablet.R;

/**
 * View binding for film_list_item.
 */
public final class FilmListItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.FrameLayout itemCard;

  @NonNull
  public final android.widget.TextView numFavoritesTv;

  @NonNull
  public final android.widget.TextView numMovieTv;

  @NonNull
  public final android.widget.TextView numReadTv;

  private FilmListItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.FrameLayout itemCard, @NonNull android.widget.TextView numFavoritesTv, @NonNull android.widget.TextView numMovieTv, @NonNull android.widget.TextView numReadTv) {
    this.rootView = rootView;
    this.itemCard = itemCard;
    this.numFavoritesTv = numFavoritesTv;
    this.numMovieTv = numMovieTv;
    this.numReadTv = numReadTv;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilmListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilmListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.film_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilmListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_card;
      android.widget.FrameLayout itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
        break missingId;
      }

      id = R.id.num_favorites_tv;
      android.widget.TextView numFavoritesTv = ViewBindings.findChildViewById(rootView, id);
      if (numFavoritesTv == null) {
        break missingId;
      }

      id = R.id.num_movie_tv;
      android.widget.TextView numMovieTv = ViewBindings.findChildViewById(rootView, id);
      if (numMovieTv == null) {
        break missingId;
      }

      id = R.id.num_read_tv;
      android.widget.TextView numReadTv = ViewBindings.findChildViewById(rootView, id);
      if (numReadTv == null) {
        break missingId;
      }

      return new FilmListItemBinding((android.widget.LinearLayout) rootView, itemCard, numFavoritesTv, numMovieTv, numReadTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
