/*
 * Binds the item_movie_details_goods layout, a ConstraintLayout with a name text, a price text, a
 * poster image and two tag texts. Its ids use the movie_details_goods prefix rather than the item_
 * prefix in the layout name, so lookups must use those exact names. Inflation and direct binding
 * both end in bind, which checks the five children in declaration order. It throws for the first
 * missing one before any instance is created.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class ItemMovieDetailsGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameText;

  /**
   * Both tag texts must exist in the layout; bind fails if either one is missing.
   */
  @NonNull
  public final TextView newTagText;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView ziyingTagText;

  /**
   * Only bind calls this, after every lookup has succeeded, so the fields are never null.
   */
  private ItemMovieDetailsGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameText, @NonNull TextView newTagText, @NonNull ImageView posterImage,
      @NonNull TextView priceText, @NonNull TextView ziyingTagText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.newTagText = newTagText;
    this.posterImage = posterImage;
    this.priceText = priceText;
    this.ziyingTagText = ziyingTagText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieDetailsGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieDetailsGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params for that container
    // while still returning the root itself.
    View root = inflater.inflate(R.layout.item_movie_details_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieDetailsGoodsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Example: if the poster image is absent, the name and new-tag lookups succeed. The third
    // lookup then sets id to the poster id and breaks, and the message names that id.
    missingId: {
      id = R.id.movie_details_goods_name_tv;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.movie_details_goods_new_tag_tv;
      TextView newTagText = ViewBindings.findChildViewById(rootView, id);
      if (newTagText == null) {
        break missingId;
      }

      id = R.id.movie_details_goods_poster_iv;
      ImageView posterImage = ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      id = R.id.movie_details_goods_price_tv;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.movie_details_goods_ziying_tag_tv;
      TextView ziyingTagText = ViewBindings.findChildViewById(rootView, id);
      if (ziyingTagText == null) {
        break missingId;
      }

      return new ItemMovieDetailsGoodsBinding((ConstraintLayout) rootView, nameText, newTagText,
          posterImage, priceText, ziyingTagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
