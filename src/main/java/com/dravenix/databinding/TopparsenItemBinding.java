/*
 * Binds the topparsen_item layout, whose root RelativeLayout holds a detail container, remark and
 * summary texts, a NetworkImageView and four more text fields. inflate builds the tree and defers
 * to bind, which looks up the children in a fixed order. bind stops at the first absent child with
 * a NullPointerException naming its resource, and otherwise builds the holder. The root is exposed
 * twice, privately through getRoot and publicly as rootView1, and both refer to the same object.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;
import com.dravenix.widgets.NetworkImageView;

public final class TopparsenItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout detailMovie;

  /**
   * Same object as rootView, because bind casts the root and stores it here as well. Changes made
   * through either field affect the one view.
   */
  @NonNull
  public final RelativeLayout rootView1;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView summary;

  @NonNull
  public final NetworkImageView movieImg;

  @NonNull
  public final TextView movieName;

  @NonNull
  public final TextView movieNameEn;

  @NonNull
  public final TextView movieNum;

  @NonNull
  public final TextView movieScore;

  private TopparsenItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout detailMovie, @NonNull RelativeLayout rootView1,
      @NonNull TextView remark, @NonNull TextView summary, @NonNull NetworkImageView movieImg,
      @NonNull TextView movieName, @NonNull TextView movieNameEn, @NonNull TextView movieNum,
      @NonNull TextView movieScore) {
    this.rootView = rootView;
    this.detailMovie = detailMovie;
    this.rootView1 = rootView1;
    this.remark = remark;
    this.summary = summary;
    this.movieImg = movieImg;
    this.movieName = movieName;
    this.movieNameEn = movieNameEn;
    this.movieNum = movieNum;
    this.movieScore = movieScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopparsenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopparsenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Adding the view to it is done explicitly when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.topparsen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopparsenItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_top_detail_movie;
      LinearLayout detailMovie = ViewBindings.findChildViewById(rootView, id);
      if (detailMovie == null) {
        break missingId;
      }

      // rootView1 needs no lookup because it is the root view itself. The cast throws
      // ClassCastException when the root is not a RelativeLayout, before any later child is
      // checked.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.text_remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.text_summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.topmovie_img;
      // The result takes its type from the NetworkImageView variable. A view with this ID of
      // another class fails with ClassCastException at this assignment instead of breaking out.
      NetworkImageView movieImg = ViewBindings.findChildViewById(rootView, id);
      if (movieImg == null) {
        break missingId;
      }

      id = R.id.topmovie_name;
      TextView movieName = ViewBindings.findChildViewById(rootView, id);
      if (movieName == null) {
        break missingId;
      }

      id = R.id.topmovie_nameen;
      TextView movieNameEn = ViewBindings.findChildViewById(rootView, id);
      if (movieNameEn == null) {
        break missingId;
      }

      id = R.id.topmovie_num;
      TextView movieNum = ViewBindings.findChildViewById(rootView, id);
      if (movieNum == null) {
        break missingId;
      }

      id = R.id.topmovie_score;
      TextView movieScore = ViewBindings.findChildViewById(rootView, id);
      if (movieScore == null) {
        break missingId;
      }

      // Reaching this line means all seven lookups succeeded, so every public field of the result
      // is non-null.
      return new TopparsenItemBinding((RelativeLayout) rootView, detailMovie, rootView1, remark,
          summary, movieImg, movieName, movieNameEn, movieNum, movieScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
