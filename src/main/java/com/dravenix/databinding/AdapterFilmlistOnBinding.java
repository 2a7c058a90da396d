/*
 * Binds the views of the adapter_filmlist_on layout to typed final fields: fifteen children looked
 * up by id plus the LinearLayout root, which also fills movieListItemLl. The inflate overloads
 * create the tree and call bind. bind checks each child in turn and builds the binding through the
 * private constructor only when all are present. Otherwise it throws a NullPointerException that
 * names the first id it could not find.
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

public final class AdapterFilmlistOnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonPay;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final LinearLayout llFilterCover;

  @NonNull
  public final TextView movieListItemDesc;

  @NonNull
  public final LinearLayout movieListItemDescLl;

  @NonNull
  public final ImageView movieListItemIvPhoto;

  /**
   * Not looked up: bind assigns the cast root here, so this is the same object as getRoot.
   */
  @NonNull
  public final LinearLayout movieListItemLl;

  @NonNull
  public final TextView movieListItemMoviename;

  @NonNull
  public final TextView movieListItemMovietype;

  @NonNull
  public final TextView movieListItemScore;

  @NonNull
  public final TextView movieListItemScoreView;

  @NonNull
  public final ImageView movieListItemTag3d;

  @NonNull
  public final ImageView movieListItemTagImax;

  @NonNull
  public final ImageView movieListItemTagNew;

  @NonNull
  public final TextView tvActors;

  /**
   * Typed as plain View, so any view class declared under this id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View vFilterPhoto;

  /**
   * The seventeen views arrive in the same order as the argument list in bind. Several share a
   * type, so reordering them would still compile but misassign fields.
   */
  private AdapterFilmlistOnBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonPay, @NonNull ImageView imgVideo,
      @NonNull LinearLayout llFilterCover, @NonNull TextView movieListItemDesc,
      @NonNull LinearLayout movieListItemDescLl,
      @NonNull ImageView movieListItemIvPhoto, @NonNull LinearLayout movieListItemLl,
      @NonNull TextView movieListItemMoviename, @NonNull TextView movieListItemMovietype,
      @NonNull TextView movieListItemScore, @NonNull TextView movieListItemScoreView,
      @NonNull ImageView movieListItemTag3d, @NonNull ImageView movieListItemTagImax,
      @NonNull ImageView movieListItemTagNew, @NonNull TextView tvActors,
      @NonNull View vFilterPhoto) {
    this.rootView = rootView;
    this.buttonPay = buttonPay;
    this.imgVideo = imgVideo;
    this.llFilterCover = llFilterCover;
    this.movieListItemDesc = movieListItemDesc;
    this.movieListItemDescLl = movieListItemDescLl;
    this.movieListItemIvPhoto = movieListItemIvPhoto;
    this.movieListItemLl = movieListItemLl;
    this.movieListItemMoviename = movieListItemMoviename;
    this.movieListItemMovietype = movieListItemMovietype;
    this.movieListItemScore = movieListItemScore;
    this.movieListItemScoreView = movieListItemScoreView;
    this.movieListItemTag3d = movieListItemTag3d;
    this.movieListItemTagImax = movieListItemTagImax;
    this.movieListItemTagNew = movieListItemTagNew;
    this.tvActors = tvActors;
    this.vFilterPhoto = vFilterPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFilmlistOnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFilmlistOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching is done separately below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_filmlist_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFilmlistOnBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.button_pay;
      TextView buttonPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPay == null) {
        break missingId;
      }

      id = R.id.img_video;
      ImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      // R ids are shared across layouts: ll_filter_cover and v_filter_photo are also looked up by
      // AdapterIncomingFilmBinding, and each resolves to the same int in both.
      id = R.id.ll_filter_cover;
      LinearLayout llFilterCover = ViewBindings.findChildViewById(rootView, id);
      if (llFilterCover == null) {
        break missingId;
      }

      id = R.id.movie_list_item_desc;
      TextView movieListItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (movieListItemDesc == null) {
        break missingId;
      }

      id = R.id.movie_list_item_desc_ll;
      LinearLayout movieListItemDescLl = ViewBindings.findChildViewById(rootView, id);
      if (movieListItemDescLl == null) {
        break missingId;
      }

      id = R.id.movie_list_item_iv_photo;
      ImageView movieListItemIvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (movieListItemIvPhoto == null) {
        break missingId;
      }

      // The cast happens mid-sequence, so a root that is not a LinearLayout throws
      // ClassCastException here. The lookups from movie name onward are then never reached.
      LinearLayout movieListItemLl = (LinearLayout) rootView;

      id = R.id.movie_list_item_moviename;
      TextView movieListItemMoviename = ViewBindings.findChildViewById(rootView, id);
      if (movieListItemMoviename == null) {
        break missingId;
      }

      id = R.id.movie_list_item_movietype;
      TextView movieListItemMovietype = ViewBindings.findChildViewById(rootView, id);
      if (movieListItemMovietype == null) {
        break missingId;
      }

      id = R.id.movie_list_item_score;
      TextView movieListItemScore = ViewBindings.findChildViewById(rootView, id);
      if (movieListItemScore == null) {
        break missingId;
      }

      id = R.id.movie_list_item_score_view;
      TextView movieListItemScoreView = ViewBindings.findChildViewById(rootView, id);
      if (movieListItemScoreView == null) {
        break missingId;
      }

      // Example: if the layout has no 3D tag view, the lookups before this one pass, this one
      // returns null, and the message names movie_list_item_tag_3d.
      id = R.id.movie_list_item_tag_3d;
      ImageView movieListItemTag3d = ViewBindings.findChildViewById(rootView, id);
      if (movieListItemTag3d == null) {
        break missingId;
      }

      id = R.id.movie_list_item_tag_imax;
      ImageView movieListItemTagImax = ViewBindings.findChildViewById(rootView, id);
      if (movieListItemTagImax == null) {
        break missingId;
      }

      id = R.id.movie_list_item_tag_new;
      ImageView movieListItemTagNew = ViewBindings.findChildViewById(rootView, id);
      if (movieListItemTagNew == null) {
        break missingId;
      }

      id = R.id.tv_actors;
      TextView tvActors = ViewBindings.findChildViewById(rootView, id);
      if (tvActors == null) {
        break missingId;
      }

      id = R.id.v_filter_photo;
      // findChildViewById returns null when no view below the root has the id. With a plain View
      // target, only absence can fail this step.
      View vFilterPhoto = ViewBindings.findChildViewById(rootView, id);
      if (vFilterPhoto == null) {
        break missingId;
      }

      // Casts rootView a second time. This is the same object already stored in movieListItemLl,
      // so both fields refer to one view.
      return new AdapterFilmlistOnBinding((LinearLayout) rootView, buttonPay, imgVideo,
          llFilterCover, movieListItemDesc, movieListItemDescLl, movieListItemIvPhoto,
          movieListItemLl, movieListItemMoviename, movieListItemMovietype, movieListItemScore,
          movieListItemScoreView, movieListItemTag3d, movieListItemTagImax, movieListItemTagNew,
          tvActors, vFilterPhoto);
    }
    // Runs only after a break. Here id holds the id of the lookup that returned null, not the last
    // one in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
