package com.kotlin.android.publish.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.publish.component.R;

/**
 * View binding for editor_footer_card.
 */
public final class EditorFooterCardBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View actor;

  @NonNull
  public final android.widget.ImageView cover;

  @NonNull
  public final android.widget.TextView etCommentCount;

  @NonNull
  public final android.widget.TextView etPrice;

  @NonNull
  public final android.view.View images;

  @NonNull
  public final android.widget.TextView label;

  @NonNull
  public final android.view.View length;

  @NonNull
  public final android.view.View movie;

  @NonNull
  public final android.view.View movieId;

  @NonNull
  public final android.view.View personId;

  @NonNull
  public final android.view.View tvCopyright;

  @NonNull
  public final android.view.View tvDisclaimer;

  private EditorFooterCardBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View actor, @NonNull android.widget.ImageView cover, @NonNull android.widget.TextView etCommentCount, @NonNull android.widget.TextView etPrice, @NonNull android.view.View images, @NonNull android.widget.TextView label, @NonNull android.view.View length, @NonNull android.view.View movie, @NonNull android.view.View movieId, @NonNull android.view.View personId, @NonNull android.view.View tvCopyright, @NonNull android.view.View tvDisclaimer) {
    this.rootView = rootView;
    this.actor = actor;
    this.cover = cover;
    this.etCommentCount = etCommentCount;
    this.etPrice = etPrice;
    this.images = images;
    this.label = label;
    this.length = length;
    this.movie = movie;
    this.movieId = movieId;
    this.personId = personId;
    this.tvCopyright = tvCopyright;
    this.tvDisclaimer = tvDisclaimer;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorFooterCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorFooterCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.editor_footer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorFooterCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actor;
      android.view.View actor = ViewBindings.findChildViewById(rootView, id);
      if (actor == null) {
        break missingId;
      }

      id = R.id.cover;
      android.widget.ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.et_comment_count;
      android.widget.TextView etCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (etCommentCount == null) {
        break missingId;
      }

      id = R.id.et_price;
      android.widget.TextView etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.images;
      android.view.View images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.label;
      android.widget.TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.length;
      android.view.View length = ViewBindings.findChildViewById(rootView, id);
      if (length == null) {
        break missingId;
      }

      id = R.id.movie;
      android.view.View movie = ViewBindings.findChildViewById(rootView, id);
      if (movie == null) {
        break missingId;
      }

      id = R.id.movie_id;
      android.view.View movieId = ViewBindings.findChildViewById(rootView, id);
      if (movieId == null) {
        break missingId;
      }

      id = R.id.person_id;
      android.view.View personId = ViewBindings.findChildViewById(rootView, id);
      if (personId == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      android.view.View tvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer;
      android.view.View tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      return new EditorFooterCardBinding((android.widget.LinearLayout) rootView, actor, cover, etCommentCount, etPrice, images, label, length, movie, movieId, personId, tvCopyright, tvDisclaimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
