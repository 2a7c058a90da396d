/*
 * Holds direct references to the ten views of the act_seat layout, whose root is a FrameLayout, so
 * callers reach them without repeated id lookups. Both inflate overloads end in bind. bind looks
 * up each child by id once and passes the results to the private constructor, so a binding exists
 * only when every child was found. A missing child aborts the bind with a NullPointerException
 * that names the resource of that id. getRoot returns the root view for use as the screen content.
 */
package com.kotlin.android.film.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.film.R;
import com.kotlin.android.film.widget.seat.SeatView;
import com.kotlin.android.film.widget.seat.view.SeatSelectView;
import com.kotlin.android.widget.multistate.MultiStateView;

public final class ActSeatBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts it to FrameLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final TextView nextView;

  @NonNull
  public final TextView seatLabelView;

  @NonNull
  public final TextView seatLimitView;

  @NonNull
  public final SeatSelectView seatSelectView;

  @NonNull
  public final TextView seatTipsView;

  @NonNull
  public final SeatView seatView;

  @NonNull
  public final TextView subTitleView;

  @NonNull
  public final TextView titleView;

  private ActSeatBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout footerLayout,
      @NonNull MultiStateView multiStateView, @NonNull TextView nextView,
      @NonNull TextView seatLabelView, @NonNull TextView seatLimitView,
      @NonNull SeatSelectView seatSelectView, @NonNull TextView seatTipsView,
      @NonNull SeatView seatView, @NonNull TextView subTitleView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.footerLayout = footerLayout;
    this.multiStateView = multiStateView;
    this.nextView = nextView;
    this.seatLabelView = seatLabelView;
    this.seatLimitView = seatLimitView;
    this.seatSelectView = seatSelectView;
    this.seatTipsView = seatTipsView;
    this.seatView = seatView;
    this.subTitleView = subTitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach. parent is passed only so the root's layout params
    // come from it, and any requested attachment happens through the explicit addView below.
    View root = inflater.inflate(R.layout.act_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSeatBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // naming the first view that was not found. Lookups run in field order and stop at the first
    // miss.
    missingId: {
      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.multiStateView;
      MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.nextView;
      TextView nextView = ViewBindings.findChildViewById(rootView, id);
      if (nextView == null) {
        break missingId;
      }

      id = R.id.seatLabelView;
      TextView seatLabelView = ViewBindings.findChildViewById(rootView, id);
      if (seatLabelView == null) {
        break missingId;
      }

      id = R.id.seatLimitView;
      TextView seatLimitView = ViewBindings.findChildViewById(rootView, id);
      if (seatLimitView == null) {
        break missingId;
      }

      id = R.id.seatSelectView;
      SeatSelectView seatSelectView = ViewBindings.findChildViewById(rootView, id);
      if (seatSelectView == null) {
        break missingId;
      }

      id = R.id.seatTipsView;
      TextView seatTipsView = ViewBindings.findChildViewById(rootView, id);
      if (seatTipsView == null) {
        break missingId;
      }

      id = R.id.seatView;
      SeatView seatView = ViewBindings.findChildViewById(rootView, id);
      if (seatView == null) {
        break missingId;
      }

      id = R.id.subTitleView;
      TextView subTitleView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ActSeatBinding((FrameLayout) rootView, footerLayout, multiStateView, nextView,
          seatLabelView, seatLimitView, seatSelectView, seatTipsView, seatView, subTitleView,
          titleView);
    }
    // Turns the numeric id into its resource name for the message. For example, when footerLayout
    // through seatTipsView are found but seatView is not, the message names the resource of
    // R.id.seatView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
