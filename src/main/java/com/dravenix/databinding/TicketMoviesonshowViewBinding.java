/*
 * Binds the ticket_moviesonshow_view layout, whose root is a RelativeLayout, to typed fields, one
 * of which is an included loading-failure layout. inflate creates the tree and always passes it on
 * to bind. bind resolves each child by id in a fixed order and wraps the included layout in
 * LoadingFailedLayoutBinding. Only then does it call the private constructor, so every field of a
 * built instance refers to a found view.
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

import com.aspsine.irecyclerview.IRecyclerView;
import com.dravenix.R;

public final class TicketMoviesonshowViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adIconTv;

  @NonNull
  public final LinearLayout adLinear;

  @NonNull
  public final TextView adTxtTv;

  @NonNull
  public final TextView couponNum;

  @NonNull
  public final IRecyclerView listMovieHot;

  /**
   * Wrapper around the included layout's root rather than the view itself; that layout's children
   * are reached through this binding.
   */
  @NonNull
  public final LoadingFailedLayoutBinding loadingFailedLayout1;

  private TicketMoviesonshowViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adIconTv, @NonNull LinearLayout adLinear, @NonNull TextView adTxtTv,
      @NonNull TextView couponNum, @NonNull IRecyclerView listMovieHot,
      @NonNull LoadingFailedLayoutBinding loadingFailedLayout1) {
    this.rootView = rootView;
    this.adIconTv = adIconTv;
    this.adLinear = adLinear;
    this.adTxtTv = adTxtTv;
    this.couponNum = couponNum;
    this.listMovieHot = listMovieHot;
    this.loadingFailedLayout1 = loadingFailedLayout1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketMoviesonshowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketMoviesonshowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root, not the parent; parent,
    // when given, only supplies layout params. addView then attaches by hand, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ticket_moviesonshow_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketMoviesonshowViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ad_icon_tv;
      TextView adIconTv = ViewBindings.findChildViewById(rootView, id);
      if (adIconTv == null) {
        break missingId;
      }

      id = R.id.ad_linear;
      LinearLayout adLinear = ViewBindings.findChildViewById(rootView, id);
      if (adLinear == null) {
        break missingId;
      }

      id = R.id.ad_txt_tv;
      TextView adTxtTv = ViewBindings.findChildViewById(rootView, id);
      if (adTxtTv == null) {
        break missingId;
      }

      id = R.id.coupon_num;
      TextView couponNum = ViewBindings.findChildViewById(rootView, id);
      if (couponNum == null) {
        break missingId;
      }

      id = R.id.list_movie_hot;
      IRecyclerView listMovieHot = ViewBindings.findChildViewById(rootView, id);
      if (listMovieHot == null) {
        break missingId;
      }

      id = R.id.loading_failed_layout1;
      // The include is fetched as a plain View because LoadingFailedLayoutBinding.bind, not this
      // class, resolves its inner views.
      View loadingFailedLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (loadingFailedLayout1 == null) {
        break missingId;
      }
      LoadingFailedLayoutBinding binding_loadingFailedLayout1 = LoadingFailedLayoutBinding.bind(loadingFailedLayout1);

      // The cast assumes the layout root is a RelativeLayout; any other root type ends in
      // ClassCastException even after every child was found.
      return new TicketMoviesonshowViewBinding((RelativeLayout) rootView, adIconTv, adLinear,
          adTxtTv, couponNum, listMovieHot, binding_loadingFailedLayout1);
    }
    // Reached only by a break, so id names the first lookup that failed in the order above. For
    // example, if ad_txt_tv and coupon_num are both absent, the message names ad_txt_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
