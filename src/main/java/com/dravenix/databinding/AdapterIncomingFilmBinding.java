/*
 * Binds the sixteen required child views of the adapter_incoming_film layout, including a CardView
 * and a NetworkImageView, to typed fields under a LinearLayout root. The inflate overloads build
 * the tree and delegate to bind. bind looks up each child by id in a fixed order and calls the
 * private constructor only when every lookup succeeds. Otherwise it throws a NullPointerException
 * that names the first id it could not find. The root is exposed only through getRoot.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;
import com.dravenix.widgets.NetworkImageView;

public final class AdapterIncomingFilmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actors;

  @NonNull
  public final TextView dateTv;

  /**
   * Typed as the project's own NetworkImageView, so the layout must declare that class under
   * film_img, or the cast in bind fails.
   */
  @NonNull
  public final NetworkImageView filmImg;

  @NonNull
  public final CardView filmImgCard;

  @NonNull
  public final RelativeLayout filmImgLayout;

  @NonNull
  public final TextView filmTitle;

  @NonNull
  public final TextView filmType;

  @NonNull
  public final LinearLayout llFilterCover;

  /**
   * Held as plain View, so any view class under splite_line is accepted.
   */
  @NonNull
  public final View spliteLine;

  @NonNull
  public final View vFilterPhoto;

  @NonNull
  public final ImageView videoBtn;

  @NonNull
  public final RelativeLayout wantBtnLayout;

  @NonNull
  public final LinearLayout wantSeeAndFilmType;

  @NonNull
  public final TextView wantSeeBtn;

  @NonNull
  public final TextView wantSeeCountTv;

  @NonNull
  public final ImageView wantSeeIcon;

  /**
   * Parameter order matches the argument list at the end of bind. Many parameters are TextView or
   * View, so a swapped pair would compile and bind the wrong views.
   */
  private AdapterIncomingFilmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actors, @NonNull TextView dateTv, @NonNull NetworkImageView filmImg,
      @NonNull CardView filmImgCard, @NonNull RelativeLayout filmImgLayout,
      @NonNull TextView filmTitle, @NonNull TextView filmType,
      @NonNull LinearLayout llFilterCover, @NonNull View spliteLine, @NonNull View vFilterPhoto,
      @NonNull ImageView videoBtn, @NonNull RelativeLayout wantBtnLayout,
      @NonNull LinearLayout wantSeeAndFilmType, @NonNull TextView wantSeeBtn,
      @NonNull TextView wantSeeCountTv, @NonNull ImageView wantSeeIcon) {
    this.rootView = rootView;
    this.actors = actors;
    this.dateTv = dateTv;
    this.filmImg = filmImg;
    this.filmImgCard = filmImgCard;
    this.filmImgLayout = filmImgLayout;
    this.filmTitle = filmTitle;
    this.filmType = filmType;
    this.llFilterCover = llFilterCover;
    this.spliteLine = spliteLine;
    this.vFilterPhoto = vFilterPhoto;
    this.videoBtn = videoBtn;
    this.wantBtnLayout = wantBtnLayout;
    this.wantSeeAndFilmType = wantSeeAndFilmType;
    this.wantSeeBtn = wantSeeBtn;
    this.wantSeeCountTv = wantSeeCountTv;
    this.wantSeeIcon = wantSeeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIncomingFilmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: nothing is attached, and the root's layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIncomingFilmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The root is added by hand afterwards, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_incoming_film, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIncomingFilmBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first null ends the search. A found view of an
      // incompatible class throws ClassCastException at the assignment instead.
      id = R.id.actors;
      TextView actors = ViewBindings.findChildViewById(rootView, id);
      if (actors == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.film_img;
      NetworkImageView filmImg = ViewBindings.findChildViewById(rootView, id);
      if (filmImg == null) {
        break missingId;
      }

      id = R.id.film_img_card;
      // The CardView type is checked here. A different container under film_img_card passes the
      // null check only if it is a CardView or a subclass of it.
      CardView filmImgCard = ViewBindings.findChildViewById(rootView, id);
      if (filmImgCard == null) {
        break missingId;
      }

      id = R.id.film_img_layout;
      RelativeLayout filmImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (filmImgLayout == null) {
        break missingId;
      }

      id = R.id.film_title;
      TextView filmTitle = ViewBindings.findChildViewById(rootView, id);
      if (filmTitle == null) {
        break missingId;
      }

      id = R.id.film_type;
      TextView filmType = ViewBindings.findChildViewById(rootView, id);
      if (filmType == null) {
        break missingId;
      }

      // Uses the same shared R id as AdapterFilmlistOnBinding. Each layout has its own view under
      // it, found in the tree being bound.
      id = R.id.ll_filter_cover;
      LinearLayout llFilterCover = ViewBindings.findChildViewById(rootView, id);
      if (llFilterCover == null) {
        break missingId;
      }

      id = R.id.splite_line;
      View spliteLine = ViewBindings.findChildViewById(rootView, id);
      if (spliteLine == null) {
        break missingId;
      }

      id = R.id.v_filter_photo;
      View vFilterPhoto = ViewBindings.findChildViewById(rootView, id);
      if (vFilterPhoto == null) {
        break missingId;
      }

      id = R.id.video_btn;
      ImageView videoBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoBtn == null) {
        break missingId;
      }

      id = R.id.want_btn_layout;
      RelativeLayout wantBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (wantBtnLayout == null) {
        break missingId;
      }

      // Example: if want_see_and_film_type is absent, the twelve lookups before it pass, this one
      // breaks out, and the exception names want_see_and_film_type.
      id = R.id.want_see_and_film_type;
      LinearLayout wantSeeAndFilmType = ViewBindings.findChildViewById(rootView, id);
      if (wantSeeAndFilmType == null) {
        break missingId;
      }

      id = R.id.want_see_btn;
      TextView wantSeeBtn = ViewBindings.findChildViewById(rootView, id);
      if (wantSeeBtn == null) {
        break missingId;
      }

      id = R.id.want_see_count_tv;
      TextView wantSeeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (wantSeeCountTv == null) {
        break missingId;
      }

      id = R.id.want_see_icon;
      ImageView wantSeeIcon = ViewBindings.findChildViewById(rootView, id);
      if (wantSeeIcon == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups passed. The root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new AdapterIncomingFilmBinding((LinearLayout) rootView, actors, dateTv, filmImg,
          filmImgCard, filmImgLayout, filmTitle, filmType, llFilterCover, spliteLine, vFilterPhoto,
          videoBtn, wantBtnLayout, wantSeeAndFilmType, wantSeeBtn, wantSeeCountTv, wantSeeIcon);
    }
    // id still holds the identifier of the failed lookup, and getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
