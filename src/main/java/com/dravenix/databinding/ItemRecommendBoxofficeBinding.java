/*
 * Binds the box-office recommendation item layout and keeps typed references to its root
 * ConstraintLayout and thirteen public view fields, among them nested layouts, name and number
 * labels, a PosterFilterView and a ScoreView. Both inflate overloads inflate the item layout and
 * end in bind. bind resolves each child by id in declaration order and builds the object only if
 * none is missing. A missing child stops the lookup and raises a NullPointerException carrying
 * that child's resource name. rootLayout is not looked up; bind stores the root view itself in it.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;
import com.dravenix.mtmovie.widgets.PosterFilterView;
import com.dravenix.mtmovie.widgets.ScoreView;

public final class ItemRecommendBoxofficeBinding implements ViewBinding {
  /**
   * Returned by getRoot; after bind it is the same object as rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentCl;

  @NonNull
  public final ConstraintLayout imgTicketCl;

  @NonNull
  public final ConstraintLayout infoCl;

  @NonNull
  public final TextView nameEnTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final PosterFilterView posterIv;

  @NonNull
  public final TextView ratingLabelTv;

  /**
   * Not a child: bind assigns the root view itself here, so it always refers to the same object as
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ScoreView scoreView;

  @NonNull
  public final TextView ticketTv;

  @NonNull
  public final TextView totalBoxofficeTv;

  @NonNull
  public final TextView weekBoxofficeTv;

  private ItemRecommendBoxofficeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentCl, @NonNull ConstraintLayout imgTicketCl,
      @NonNull ConstraintLayout infoCl, @NonNull TextView nameEnTv, @NonNull TextView nameTv,
      @NonNull TextView numTv, @NonNull PosterFilterView posterIv, @NonNull TextView ratingLabelTv,
      @NonNull ConstraintLayout rootLayout, @NonNull ScoreView scoreView,
      @NonNull TextView ticketTv, @NonNull TextView totalBoxofficeTv,
      @NonNull TextView weekBoxofficeTv) {
    this.rootView = rootView;
    this.contentCl = contentCl;
    this.imgTicketCl = imgTicketCl;
    this.infoCl = infoCl;
    this.nameEnTv = nameEnTv;
    this.nameTv = nameTv;
    this.numTv = numTv;
    this.posterIv = posterIv;
    this.ratingLabelTv = ratingLabelTv;
    this.rootLayout = rootLayout;
    this.scoreView = scoreView;
    this.ticketTv = ticketTv;
    this.totalBoxofficeTv = totalBoxofficeTv;
    this.weekBoxofficeTv = weekBoxofficeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendBoxofficeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendBoxofficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; parent only supplies layout parameters, and the
    // root is added afterwards when asked.
    View root = inflater.inflate(R.layout.item_recommend_boxoffice, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendBoxofficeBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so the failure path after the block can report the one that
    // was not found.
    int id;
    // Each break leaves this block before the return and reaches the exception; the checks run in
    // field order, so only the first missing view is reported.
    missingId: {
      id = R.id.item_recommend_boxoffice_content_cl;
      ConstraintLayout contentCl = ViewBindings.findChildViewById(rootView, id);
      if (contentCl == null) {
        break missingId;
      }

      id = R.id.item_recommend_boxoffice_img_ticket_cl;
      ConstraintLayout imgTicketCl = ViewBindings.findChildViewById(rootView, id);
      if (imgTicketCl == null) {
        break missingId;
      }

      id = R.id.item_recommend_boxoffice_info_cl;
      ConstraintLayout infoCl = ViewBindings.findChildViewById(rootView, id);
      if (infoCl == null) {
        break missingId;
      }

      id = R.id.item_recommend_boxoffice_name_en_tv;
      TextView nameEnTv = ViewBindings.findChildViewById(rootView, id);
      if (nameEnTv == null) {
        break missingId;
      }

      id = R.id.item_recommend_boxoffice_name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.item_recommend_boxoffice_num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.item_recommend_boxoffice_poster_iv;
      PosterFilterView posterIv = ViewBindings.findChildViewById(rootView, id);
      if (posterIv == null) {
        break missingId;
      }

      id = R.id.item_recommend_boxoffice_rating_label_tv;
      TextView ratingLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingLabelTv == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is cast and stored. A root of the wrong type
      // therefore fails here with ClassCastException, not with the missing-view message.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.item_recommend_boxoffice_score_view;
      ScoreView scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.item_recommend_boxoffice_ticket_tv;
      TextView ticketTv = ViewBindings.findChildViewById(rootView, id);
      if (ticketTv == null) {
        break missingId;
      }

      id = R.id.item_recommend_boxoffice_total_boxoffice_tv;
      TextView totalBoxofficeTv = ViewBindings.findChildViewById(rootView, id);
      if (totalBoxofficeTv == null) {
        break missingId;
      }

      id = R.id.item_recommend_boxoffice_week_boxoffice_tv;
      TextView weekBoxofficeTv = ViewBindings.findChildViewById(rootView, id);
      if (weekBoxofficeTv == null) {
        break missingId;
      }

      // Reached only after all twelve child lookups returned views.
      return new ItemRecommendBoxofficeBinding((ConstraintLayout) rootView, contentCl, imgTicketCl,
          infoCl, nameEnTv, nameTv, numTv, posterIv, ratingLabelTv, rootLayout, scoreView, ticketTv,
          totalBoxofficeTv, weekBoxofficeTv);
    }
    // Turns the numeric id of the failed lookup into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
