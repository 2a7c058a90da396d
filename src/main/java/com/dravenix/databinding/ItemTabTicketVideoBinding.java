/*
 * Holds typed references for the ticket tab video item: a CardView, two AppCompatImageViews and
 * two AppCompatTextViews under a ConstraintLayout root. The inflate overloads inflate that layout
 * and pass the result to bind. bind resolves the five children by id one after another and only
 * then constructs the binding. If any child is missing, the lookup stops and a
 * NullPointerException reports that child's resource name.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class ItemTabTicketVideoBinding implements ViewBinding {
  /**
   * The item root returned by getRoot; the caller adds it to a container unless inflate already
   * attached it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView videoImgCard;

  @NonNull
  public final AppCompatImageView videoIv;

  @NonNull
  public final AppCompatImageView videoPlayIv;

  @NonNull
  public final AppCompatTextView videoTitleSmallTv;

  @NonNull
  public final AppCompatTextView videoTitleTv;

  private ItemTabTicketVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView videoImgCard, @NonNull AppCompatImageView videoIv,
      @NonNull AppCompatImageView videoPlayIv, @NonNull AppCompatTextView videoTitleSmallTv,
      @NonNull AppCompatTextView videoTitleTv) {
    this.rootView = rootView;
    this.videoImgCard = videoImgCard;
    this.videoIv = videoIv;
    this.videoPlayIv = videoPlayIv;
    this.videoTitleSmallTv = videoTitleSmallTv;
    this.videoTitleTv = videoTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabTicketVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabTicketVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the inflater receives false while parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.item_tab_ticket_video, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabTicketVideoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so the failure path can read the last id tried.
    int id;
    // Breaking out skips the constructor call; for instance, a missing videoPlayIv leaves id equal
    // to R.id.videoPlayIv for the message.
    missingId: {
      id = R.id.videoImgCard;
      CardView videoImgCard = ViewBindings.findChildViewById(rootView, id);
      if (videoImgCard == null) {
        break missingId;
      }

      id = R.id.videoIv;
      AppCompatImageView videoIv = ViewBindings.findChildViewById(rootView, id);
      if (videoIv == null) {
        break missingId;
      }

      id = R.id.videoPlayIv;
      AppCompatImageView videoPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIv == null) {
        break missingId;
      }

      id = R.id.videoTitleSmallTv;
      AppCompatTextView videoTitleSmallTv = ViewBindings.findChildViewById(rootView, id);
      if (videoTitleSmallTv == null) {
        break missingId;
      }

      id = R.id.videoTitleTv;
      AppCompatTextView videoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (videoTitleTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemTabTicketVideoBinding((ConstraintLayout) rootView, videoImgCard, videoIv,
          videoPlayIv, videoTitleSmallTv, videoTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
