/*
 * Gives typed access to the five child views of the adapter_attention_film layout, whose root is a
 * LinearLayout: a NetworkImageView, an ImageView and three TextViews. Both inflate overloads build
 * the tree and pass it to bind. bind looks the views up in field order and constructs the binding
 * only once all of them are found. Every field is final, so each binding stays tied to the one
 * tree it was built from.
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
import com.dravenix.widgets.NetworkImageView;

public final class AdapterAttentionFilmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NetworkImageView filmImg;

  @NonNull
  public final TextView filmTitle;

  @NonNull
  public final ImageView iconWantseen;

  @NonNull
  public final TextView releasDate;

  @NonNull
  public final TextView wantSeeNum;

  private AdapterAttentionFilmBinding(@NonNull LinearLayout rootView,
      @NonNull NetworkImageView filmImg, @NonNull TextView filmTitle,
      @NonNull ImageView iconWantseen, @NonNull TextView releasDate,
      @NonNull TextView wantSeeNum) {
    this.rootView = rootView;
    this.filmImg = filmImg;
    this.filmTitle = filmTitle;
    this.iconWantseen = iconWantseen;
    this.releasDate = releasDate;
    this.wantSeeNum = wantSeeNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAttentionFilmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAttentionFilmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately so that the inflated
    // root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.adapter_attention_film, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAttentionFilmBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.film_img;
      // The generic lookup takes its type from this variable, so a view with this ID that is not a
      // NetworkImageView throws ClassCastException here.
      NetworkImageView filmImg = ViewBindings.findChildViewById(rootView, id);
      if (filmImg == null) {
        break missingId;
      }

      id = R.id.film_title;
      TextView filmTitle = ViewBindings.findChildViewById(rootView, id);
      if (filmTitle == null) {
        break missingId;
      }

      id = R.id.icon_wantseen;
      ImageView iconWantseen = ViewBindings.findChildViewById(rootView, id);
      if (iconWantseen == null) {
        break missingId;
      }

      id = R.id.releas_date;
      TextView releasDate = ViewBindings.findChildViewById(rootView, id);
      if (releasDate == null) {
        break missingId;
      }

      id = R.id.want_see_num;
      TextView wantSeeNum = ViewBindings.findChildViewById(rootView, id);
      if (wantSeeNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout.
      return new AdapterAttentionFilmBinding((LinearLayout) rootView, filmImg, filmTitle,
          iconWantseen, releasDate, wantSeeNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If icon_wantseen and want_see_num are both absent, the message names only icon_wantseen,
    // because it is looked up earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
