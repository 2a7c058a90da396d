/*
 * Wraps the seat_select_sidebar_item layout so callers reach its views through typed fields
 * instead of repeated ID lookups. Either inflate overload builds the view tree and passes it to
 * bind. bind looks up eleven child views by ID in a fixed order and creates the instance only if
 * every one is found. The first ID that finds no view makes bind throw a NullPointerException
 * naming it, so a partly bound object never exists.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class SeatSelectSidebarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityText;

  @NonNull
  public final TextView changeItemButton;

  /**
   * Declared as a plain View rather than a TextView, so bind accepts any view type under this ID;
   * callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View cinemaPriceLine;

  @NonNull
  public final TextView cinemaPriceText;

  @NonNull
  public final TextView hallText;

  @NonNull
  public final TextView nextDayText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView seatlessTag;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tomorrowText;

  @NonNull
  public final TextView versionAndLanguageText;

  /**
   * Private, so bind is the only way to build an instance, and bind calls this only after every
   * lookup returned a view; none of these fields can hold null.
   */
  private SeatSelectSidebarItemBinding(@NonNull LinearLayout rootView, @NonNull TextView activityText,
      @NonNull TextView changeItemButton, @NonNull View cinemaPriceLine,
      @NonNull TextView cinemaPriceText, @NonNull TextView hallText, @NonNull TextView nextDayText,
      @NonNull TextView priceText, @NonNull TextView seatlessTag, @NonNull TextView timeText,
      @NonNull TextView tomorrowText, @NonNull TextView versionAndLanguageText) {
    this.rootView = rootView;
    this.activityText = activityText;
    this.changeItemButton = changeItemButton;
    this.cinemaPriceLine = cinemaPriceLine;
    this.cinemaPriceText = cinemaPriceText;
    this.hallText = hallText;
    this.nextDayText = nextDayText;
    this.priceText = priceText;
    this.seatlessTag = seatlessTag;
    this.timeText = timeText;
    this.tomorrowText = tomorrowText;
    this.versionAndLanguageText = versionAndLanguageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatSelectSidebarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatSelectSidebarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still shapes the
    // root's layout params; attachment happens on the next line instead. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.seat_select_sidebar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatSelectSidebarItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before looking it up, so a break leaves id naming the first
    // view that was not found; later IDs are never checked.
    missingId: {
      id = R.id.item_change_scene_tv_hall;
      TextView hallText = ViewBindings.findChildViewById(rootView, id);
      if (hallText == null) {
        break missingId;
      }

      id = R.id.item_change_scene_tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.item_change_scene_tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.item_change_scene_tv_version_and_language;
      TextView versionAndLanguageText = ViewBindings.findChildViewById(rootView, id);
      if (versionAndLanguageText == null) {
        break missingId;
      }

      id = R.id.movie_child_tv_activity;
      TextView activityText = ViewBindings.findChildViewById(rootView, id);
      if (activityText == null) {
        break missingId;
      }

      id = R.id.movie_child_tv_cinema_price;
      TextView cinemaPriceText = ViewBindings.findChildViewById(rootView, id);
      if (cinemaPriceText == null) {
        break missingId;
      }

      id = R.id.movie_child_tv_cinema_price_line;
      View cinemaPriceLine = ViewBindings.findChildViewById(rootView, id);
      if (cinemaPriceLine == null) {
        break missingId;
      }

      id = R.id.movie_child_tv_nextday;
      TextView nextDayText = ViewBindings.findChildViewById(rootView, id);
      if (nextDayText == null) {
        break missingId;
      }

      id = R.id.movie_child_tv_tomorrow;
      TextView tomorrowText = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowText == null) {
        break missingId;
      }

      id = R.id.seat_select_change_item_btn;
      TextView changeItemButton = ViewBindings.findChildViewById(rootView, id);
      if (changeItemButton == null) {
        break missingId;
      }

      id = R.id.seatless_tag;
      TextView seatlessTag = ViewBindings.findChildViewById(rootView, id);
      if (seatlessTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, which is
      // what lets getRoot return the narrower type.
      return new SeatSelectSidebarItemBinding((LinearLayout) rootView, activityText,
          changeItemButton, cinemaPriceLine, cinemaPriceText, hallText, nextDayText, priceText,
          seatlessTag, timeText, tomorrowText, versionAndLanguageText);
    }
    // Turns the numeric ID into its resource name for the message, so a missing hall view is
    // reported by a name ending in id/item_change_scene_tv_hall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
