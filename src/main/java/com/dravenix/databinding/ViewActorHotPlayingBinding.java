/*
 * Binds the view_actor_hot_playing layout, rooted at an ActorHotPlayingView, to twelve typed child
 * views, most of them TextViews. The two inflate overloads create the layout and pass the root to
 * bind. bind resolves the children one ID at a time in a fixed order. It returns a binding only
 * when all twelve are present; otherwise it throws a NullPointerException that names the first ID
 * it failed to find. Fields are final, so a binding always refers to the views found when it was
 * built.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.widget.ActorHotPlayingView;

public final class ViewActorHotPlayingBinding implements ViewBinding {
  /**
   * Private, reached through getRoot; its ActorHotPlayingView type comes from the cast in bind.
   */
  @NonNull
  private final ActorHotPlayingView rootView;

  @NonNull
  public final LinearLayout actorHotplayingSeperate;

  @NonNull
  public final TextView hotPlayingBuyTicket;

  @NonNull
  public final TextView hotPlayingGrade;

  @NonNull
  public final ImageView hotPlayingHeader;

  @NonNull
  public final TextView hotPlayingMoviePlay;

  @NonNull
  public final TextView hotPlayingMovieTitle;

  @NonNull
  public final RelativeLayout hotPlayingMovieTitleRegion;

  @NonNull
  public final TextView hotPlayingMovieType;

  @NonNull
  public final TextView hotPlayingTicketLowestTv;

  @NonNull
  public final TextView hotPlayingTicketMark;

  @NonNull
  public final TextView hotPlayingTicketValue;

  @NonNull
  public final TextView hotPlayingTitle;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ViewActorHotPlayingBinding(@NonNull ActorHotPlayingView rootView,
      @NonNull LinearLayout actorHotplayingSeperate, @NonNull TextView hotPlayingBuyTicket,
      @NonNull TextView hotPlayingGrade, @NonNull ImageView hotPlayingHeader,
      @NonNull TextView hotPlayingMoviePlay, @NonNull TextView hotPlayingMovieTitle,
      @NonNull RelativeLayout hotPlayingMovieTitleRegion, @NonNull TextView hotPlayingMovieType,
      @NonNull TextView hotPlayingTicketLowestTv, @NonNull TextView hotPlayingTicketMark,
      @NonNull TextView hotPlayingTicketValue, @NonNull TextView hotPlayingTitle) {
    this.rootView = rootView;
    this.actorHotplayingSeperate = actorHotplayingSeperate;
    this.hotPlayingBuyTicket = hotPlayingBuyTicket;
    this.hotPlayingGrade = hotPlayingGrade;
    this.hotPlayingHeader = hotPlayingHeader;
    this.hotPlayingMoviePlay = hotPlayingMoviePlay;
    this.hotPlayingMovieTitle = hotPlayingMovieTitle;
    this.hotPlayingMovieTitleRegion = hotPlayingMovieTitleRegion;
    this.hotPlayingMovieType = hotPlayingMovieType;
    this.hotPlayingTicketLowestTv = hotPlayingTicketLowestTv;
    this.hotPlayingTicketMark = hotPlayingTicketMark;
    this.hotPlayingTicketValue = hotPlayingTicketValue;
    this.hotPlayingTitle = hotPlayingTitle;
  }

  @Override
  @NonNull
  public ActorHotPlayingView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActorHotPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the XML root's layout_ attributes have no container to turn them into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActorHotPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is true the view is added by hand, which
    // throws if parent is null.
    View root = inflater.inflate(R.layout.view_actor_hot_playing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActorHotPlayingBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // id is set before each lookup, so on a break it names the view that failed; if
      // hot_playing_grade and hot_playing_title are both missing, hot_playing_grade is reported
      // and the remaining lookups never run.
      id = R.id.actor_hotplaying_seperate;
      LinearLayout actorHotplayingSeperate = ViewBindings.findChildViewById(rootView, id);
      if (actorHotplayingSeperate == null) {
        break missingId;
      }

      id = R.id.hot_playing_buy_ticket;
      TextView hotPlayingBuyTicket = ViewBindings.findChildViewById(rootView, id);
      if (hotPlayingBuyTicket == null) {
        break missingId;
      }

      id = R.id.hot_playing_grade;
      TextView hotPlayingGrade = ViewBindings.findChildViewById(rootView, id);
      if (hotPlayingGrade == null) {
        break missingId;
      }

      id = R.id.hot_playing_header;
      ImageView hotPlayingHeader = ViewBindings.findChildViewById(rootView, id);
      if (hotPlayingHeader == null) {
        break missingId;
      }

      id = R.id.hot_playing_movie_play;
      TextView hotPlayingMoviePlay = ViewBindings.findChildViewById(rootView, id);
      if (hotPlayingMoviePlay == null) {
        break missingId;
      }

      id = R.id.hot_playing_movie_title;
      TextView hotPlayingMovieTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotPlayingMovieTitle == null) {
        break missingId;
      }

      // A separate ID from hot_playing_movie_title and expected to be a RelativeLayout rather than
      // a TextView; a view of the wrong class under this ID makes the generic lookup fail with
      // ClassCastException rather than return null.
      id = R.id.hot_playing_movie_title_region;
      RelativeLayout hotPlayingMovieTitleRegion = ViewBindings.findChildViewById(rootView, id);
      if (hotPlayingMovieTitleRegion == null) {
        break missingId;
      }

      id = R.id.hot_playing_movie_type;
      TextView hotPlayingMovieType = ViewBindings.findChildViewById(rootView, id);
      if (hotPlayingMovieType == null) {
        break missingId;
      }

      id = R.id.hot_playing_ticket_lowest_tv;
      TextView hotPlayingTicketLowestTv = ViewBindings.findChildViewById(rootView, id);
      if (hotPlayingTicketLowestTv == null) {
        break missingId;
      }

      id = R.id.hot_playing_ticket_mark;
      TextView hotPlayingTicketMark = ViewBindings.findChildViewById(rootView, id);
      if (hotPlayingTicketMark == null) {
        break missingId;
      }

      id = R.id.hot_playing_ticket_value;
      TextView hotPlayingTicketValue = ViewBindings.findChildViewById(rootView, id);
      if (hotPlayingTicketValue == null) {
        break missingId;
      }

      id = R.id.hot_playing_title;
      TextView hotPlayingTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotPlayingTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is any other view class, even with all
      // twelve children found.
      return new ViewActorHotPlayingBinding((ActorHotPlayingView) rootView,
          actorHotplayingSeperate, hotPlayingBuyTicket, hotPlayingGrade, hotPlayingHeader,
          hotPlayingMoviePlay, hotPlayingMovieTitle, hotPlayingMovieTitleRegion, hotPlayingMovieType,
          hotPlayingTicketLowestTv, hotPlayingTicketMark, hotPlayingTicketValue, hotPlayingTitle);
    }
    // Reached only by a break; getResourceName gives the full package:type/entry name of the
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
