/*
 * Keeps typed references to the views of the item_movie_honor layout so callers reach them without
 * repeated lookups. Both inflate methods build the tree from that layout and pass its root to
 * bind. bind finds each required child by ID in a fixed order and hands them all to the private
 * constructor. bind can also be called alone on a view already inflated from the same layout.
 * Every reference is final, so a binding stays tied to the one tree it was built from.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class ItemMovieHonorBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which returns it as a ConstraintLayout;
   * bind casts the given view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View expandLineTopView;

  @NonNull
  public final RelativeLayout expandRl;

  @NonNull
  public final ImageView festivalArrowIv;

  @NonNull
  public final TextView festivalAwardCountTv;

  @NonNull
  public final ImageView festivalImgIv;

  @NonNull
  public final TextView festivalNameCnTv;

  @NonNull
  public final TextView festivalNameEnTv;

  @NonNull
  public final RelativeLayout festivalRl;

  @NonNull
  public final TextView nominateLabelTv;

  /**
   * Both RecyclerView fields are bare containers here: nothing in this class sets an adapter or
   * layout manager on them.
   */
  @NonNull
  public final RecyclerView nominateRecyclerview;

  @NonNull
  public final TextView winLabelTv;

  @NonNull
  public final RecyclerView winRecyclerview;

  private ItemMovieHonorBinding(@NonNull ConstraintLayout rootView,
      @NonNull View expandLineTopView, @NonNull RelativeLayout expandRl,
      @NonNull ImageView festivalArrowIv, @NonNull TextView festivalAwardCountTv,
      @NonNull ImageView festivalImgIv, @NonNull TextView festivalNameCnTv,
      @NonNull TextView festivalNameEnTv, @NonNull RelativeLayout festivalRl,
      @NonNull TextView nominateLabelTv, @NonNull RecyclerView nominateRecyclerview,
      @NonNull TextView winLabelTv, @NonNull RecyclerView winRecyclerview) {
    this.rootView = rootView;
    this.expandLineTopView = expandLineTopView;
    this.expandRl = expandRl;
    this.festivalArrowIv = festivalArrowIv;
    this.festivalAwardCountTv = festivalAwardCountTv;
    this.festivalImgIv = festivalImgIv;
    this.festivalNameCnTv = festivalNameCnTv;
    this.festivalNameEnTv = festivalNameEnTv;
    this.festivalRl = festivalRl;
    this.nominateLabelTv = nominateLabelTv;
    this.nominateRecyclerview = nominateRecyclerview;
    this.winLabelTv = winLabelTv;
    this.winRecyclerview = winRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieHonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still lets the inflater build layout
    // params for the root from it, and adding the view by hand afterwards keeps root as the
    // inflated view rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.item_movie_honor, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieHonorBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a lookup that finds nothing breaks straight to the error path below, and id
    // still holds the failed ID because it is reassigned before each lookup.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several views are
      // absent only the earliest is reported; if both the arrow image and the win list are
      // missing, the message names item_movie_honor_festival_arrow_iv.
      id = R.id.item_movie_honor_expand_line_top_view;
      View expandLineTopView = ViewBindings.findChildViewById(rootView, id);
      if (expandLineTopView == null) {
        break missingId;
      }

      id = R.id.item_movie_honor_expand_rl;
      RelativeLayout expandRl = ViewBindings.findChildViewById(rootView, id);
      if (expandRl == null) {
        break missingId;
      }

      id = R.id.item_movie_honor_festival_arrow_iv;
      ImageView festivalArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (festivalArrowIv == null) {
        break missingId;
      }

      id = R.id.item_movie_honor_festival_award_count_tv;
      TextView festivalAwardCountTv = ViewBindings.findChildViewById(rootView, id);
      if (festivalAwardCountTv == null) {
        break missingId;
      }

      id = R.id.item_movie_honor_festival_img_iv;
      ImageView festivalImgIv = ViewBindings.findChildViewById(rootView, id);
      if (festivalImgIv == null) {
        break missingId;
      }

      id = R.id.item_movie_honor_festival_name_cn_tv;
      TextView festivalNameCnTv = ViewBindings.findChildViewById(rootView, id);
      if (festivalNameCnTv == null) {
        break missingId;
      }

      id = R.id.item_movie_honor_festival_name_en_tv;
      TextView festivalNameEnTv = ViewBindings.findChildViewById(rootView, id);
      if (festivalNameEnTv == null) {
        break missingId;
      }

      id = R.id.item_movie_honor_festival_rl;
      RelativeLayout festivalRl = ViewBindings.findChildViewById(rootView, id);
      if (festivalRl == null) {
        break missingId;
      }

      id = R.id.item_movie_honor_nominate_label_tv;
      TextView nominateLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (nominateLabelTv == null) {
        break missingId;
      }

      id = R.id.item_movie_honor_nominate_recyclerview;
      RecyclerView nominateRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (nominateRecyclerview == null) {
        break missingId;
      }

      id = R.id.item_movie_honor_win_label_tv;
      TextView winLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (winLabelTv == null) {
        break missingId;
      }

      id = R.id.item_movie_honor_win_recyclerview;
      RecyclerView winRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (winRecyclerview == null) {
        break missingId;
      }

      // Reached only when all twelve children were found; the cast throws ClassCastException if
      // the given root is not a ConstraintLayout.
      return new ItemMovieHonorBinding((ConstraintLayout) rootView, expandLineTopView, expandRl,
          festivalArrowIv, festivalAwardCountTv, festivalImgIv, festivalNameCnTv, festivalNameEnTv,
          festivalRl, nominateLabelTv, nominateRecyclerview, winLabelTv, winRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
