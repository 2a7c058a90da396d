/*
 * Holds typed references to the views of the movie_short_comments_list_header layout, whose root
 * is a RelativeLayout. Callers either inflate the layout through one of the inflate overloads or
 * hand an existing view tree to bind. Both routes end in bind, which looks up each required child
 * by id and passes all fourteen to the private constructor. The object keeps only final
 * references, so the same views are read from it for as long as the caller holds it, and getRoot
 * returns the top view to place on screen.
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
import com.dravenix.mtmovie.widgets.CircleImageView;

public final class MovieShortCommentsListHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commentImage;

  @NonNull
  public final TextView content;

  @NonNull
  public final CircleImageView header;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView praise;

  @NonNull
  public final ImageView praiseIcon;

  @NonNull
  public final ImageView praiseIconAnimation;

  @NonNull
  public final RelativeLayout praiseRegion;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView reply;

  @NonNull
  public final RelativeLayout replyView;

  @NonNull
  public final ImageView seperateLine;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout timeandrate;

  /**
   * Reached only from bind, which has already checked every argument against null, so no field is
   * null.
   */
  private MovieShortCommentsListHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commentImage, @NonNull TextView content, @NonNull CircleImageView header,
      @NonNull TextView name, @NonNull TextView praise, @NonNull ImageView praiseIcon,
      @NonNull ImageView praiseIconAnimation, @NonNull RelativeLayout praiseRegion,
      @NonNull TextView rate, @NonNull TextView reply, @NonNull RelativeLayout replyView,
      @NonNull ImageView seperateLine, @NonNull TextView time, @NonNull LinearLayout timeandrate) {
    this.rootView = rootView;
    this.commentImage = commentImage;
    this.content = content;
    this.header = header;
    this.name = name;
    this.praise = praise;
    this.praiseIcon = praiseIcon;
    this.praiseIconAnimation = praiseIconAnimation;
    this.praiseRegion = praiseRegion;
    this.rate = rate;
    this.reply = reply;
    this.replyView = replyView;
    this.seperateLine = seperateLine;
    this.time = time;
    this.timeandrate = timeandrate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and the caller must
   * add getRoot to a container itself.
   */
  @NonNull
  public static MovieShortCommentsListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieShortCommentsListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left false here and done by the addView below, so bind receives the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.movie_short_comments_list_header, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieShortCommentsListHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each child id is checked in a fixed order and the first one not found ends the search; for
    // example, if both content and time are absent, the error names content because it is checked
    // earlier.
    missingId: {
      id = R.id.comment_img;
      ImageView commentImage = ViewBindings.findChildViewById(rootView, id);
      if (commentImage == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.header;
      CircleImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.praise;
      TextView praise = ViewBindings.findChildViewById(rootView, id);
      if (praise == null) {
        break missingId;
      }

      id = R.id.praise_icon;
      ImageView praiseIcon = ViewBindings.findChildViewById(rootView, id);
      if (praiseIcon == null) {
        break missingId;
      }

      id = R.id.praise_icon_animation;
      ImageView praiseIconAnimation = ViewBindings.findChildViewById(rootView, id);
      if (praiseIconAnimation == null) {
        break missingId;
      }

      id = R.id.praise_region;
      RelativeLayout praiseRegion = ViewBindings.findChildViewById(rootView, id);
      if (praiseRegion == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.reply;
      TextView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.reply_view;
      RelativeLayout replyView = ViewBindings.findChildViewById(rootView, id);
      if (replyView == null) {
        break missingId;
      }

      id = R.id.seperate_line;
      ImageView seperateLine = ViewBindings.findChildViewById(rootView, id);
      if (seperateLine == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeandrate;
      LinearLayout timeandrate = ViewBindings.findChildViewById(rootView, id);
      if (timeandrate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; it runs only after all fourteen
      // children were found, so a wrong root type surfaces as a ClassCastException rather than a
      // missing-view error.
      return new MovieShortCommentsListHeaderBinding((RelativeLayout) rootView, commentImage,
          content, header, name, praise, praiseIcon, praiseIconAnimation, praiseRegion, rate, reply,
          replyView, seperateLine, time, timeandrate);
    }
    // Turns the numeric id into its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
