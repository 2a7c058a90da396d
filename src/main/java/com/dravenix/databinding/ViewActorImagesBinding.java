/*
 * Binds the view_actor_images layout, rooted at an ActorImagesView, to eight typed child views,
 * four of them numbered ImageViews. The inflate overloads build the layout and hand the root to
 * bind. bind looks up each ID in a fixed order and returns a binding only when every view is
 * found; otherwise it throws a NullPointerException that names the first missing ID.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.widget.ActorImagesView;

public final class ViewActorImagesBinding implements ViewBinding {
  /**
   * Typed as ActorImagesView through the cast in bind, so getRoot returns that class directly.
   */
  @NonNull
  private final ActorImagesView rootView;

  @NonNull
  public final LinearLayout actorAlbumSeperate;

  /**
   * The four picture fields are separate views with their own IDs; the binding holds no array or
   * count of them.
   */
  @NonNull
  public final ImageView actorDetailPicture1;

  @NonNull
  public final ImageView actorDetailPicture2;

  @NonNull
  public final ImageView actorDetailPicture3;

  @NonNull
  public final ImageView actorDetailPicture4;

  @NonNull
  public final LinearLayout actorsPictures;

  @NonNull
  public final RelativeLayout albumTitle;

  @NonNull
  public final ImageView arrow;

  private ViewActorImagesBinding(@NonNull ActorImagesView rootView,
      @NonNull LinearLayout actorAlbumSeperate, @NonNull ImageView actorDetailPicture1,
      @NonNull ImageView actorDetailPicture2, @NonNull ImageView actorDetailPicture3,
      @NonNull ImageView actorDetailPicture4, @NonNull LinearLayout actorsPictures,
      @NonNull RelativeLayout albumTitle, @NonNull ImageView arrow) {
    this.rootView = rootView;
    this.actorAlbumSeperate = actorAlbumSeperate;
    this.actorDetailPicture1 = actorDetailPicture1;
    this.actorDetailPicture2 = actorDetailPicture2;
    this.actorDetailPicture3 = actorDetailPicture3;
    this.actorDetailPicture4 = actorDetailPicture4;
    this.actorsPictures = actorsPictures;
    this.albumTitle = albumTitle;
    this.arrow = arrow;
  }

  @Override
  @NonNull
  public ActorImagesView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActorImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActorImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies LayoutParams, then adds the view
    // by hand; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.view_actor_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActorImagesBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // Lookups stop at the first null; if actor_detail_picture_3 is absent, the message names it
      // and picture_4, actors_pictures, album_title and arrow are never searched.
      id = R.id.actor_album_seperate;
      LinearLayout actorAlbumSeperate = ViewBindings.findChildViewById(rootView, id);
      if (actorAlbumSeperate == null) {
        break missingId;
      }

      id = R.id.actor_detail_picture_1;
      ImageView actorDetailPicture1 = ViewBindings.findChildViewById(rootView, id);
      if (actorDetailPicture1 == null) {
        break missingId;
      }

      id = R.id.actor_detail_picture_2;
      ImageView actorDetailPicture2 = ViewBindings.findChildViewById(rootView, id);
      if (actorDetailPicture2 == null) {
        break missingId;
      }

      id = R.id.actor_detail_picture_3;
      ImageView actorDetailPicture3 = ViewBindings.findChildViewById(rootView, id);
      if (actorDetailPicture3 == null) {
        break missingId;
      }

      id = R.id.actor_detail_picture_4;
      ImageView actorDetailPicture4 = ViewBindings.findChildViewById(rootView, id);
      if (actorDetailPicture4 == null) {
        break missingId;
      }

      id = R.id.actors_pictures;
      LinearLayout actorsPictures = ViewBindings.findChildViewById(rootView, id);
      if (actorsPictures == null) {
        break missingId;
      }

      id = R.id.album_title;
      RelativeLayout albumTitle = ViewBindings.findChildViewById(rootView, id);
      if (albumTitle == null) {
        break missingId;
      }

      // Resolved only beneath this root, so the same arrow ID in other layouts does not affect
      // this lookup.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // ClassCastException results when the root is not an ActorImagesView.
      return new ViewActorImagesBinding((ActorImagesView) rootView, actorAlbumSeperate,
          actorDetailPicture1, actorDetailPicture2, actorDetailPicture3, actorDetailPicture4,
          actorsPictures, albumTitle, arrow);
    }
    // Only a break reaches here, with id still holding the failed lookup's ID; getResourceName
    // turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
