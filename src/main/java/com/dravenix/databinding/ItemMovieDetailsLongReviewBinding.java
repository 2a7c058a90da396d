/*
 * Binds the item_movie_details_long_review layout, a ConstraintLayout with nine referenced
 * children. They are texts for the title, content, name, time and reply, a profile image, a more
 * image, a divider view, and a ScoreView from the app's widgets package. Both inflate overloads
 * create the layout and pass its root to bind, which looks up all nine in a fixed order and builds
 * the binding only if every one is present. Otherwise it throws with the name of the first missing
 * id, so every public field is non-null on any instance that exists.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;
import com.dravenix.mtmovie.widgets.ScoreView;

public final class ItemMovieDetailsLongReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentText;

  /**
   * Declared as a plain View, so any view type at this id satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView replyText;

  /**
   * The score id has a _tv suffix but must resolve to a ScoreView, since the lookup result is
   * assigned to that type.
   */
  @NonNull
  public final ScoreView scoreView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView moreImage;

  private ItemMovieDetailsLongReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentText, @NonNull View lineView, @NonNull TextView nameText,
      @NonNull ImageView profileImage, @NonNull TextView replyText, @NonNull ScoreView scoreView,
      @NonNull TextView timeText, @NonNull TextView titleText, @NonNull ImageView moreImage) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.lineView = lineView;
    this.nameText = nameText;
    this.profileImage = profileImage;
    this.replyText = replyText;
    this.scoreView = scoreView;
    this.timeText = timeText;
    this.titleText = titleText;
    this.moreImage = moreImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieDetailsLongReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieDetailsLongReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that bind receives the ConstraintLayout root and not parent.
    View root = inflater.inflate(R.layout.item_movie_details_long_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieDetailsLongReviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // The lookup order follows the field order. For example, if the reply text and the more image
    // are both absent, the reply id is reported because it is checked earlier.
    missingId: {
      id = R.id.item_movie_details_long_review_content_tv;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.item_movie_details_long_review_line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.item_movie_details_long_review_name_tv;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.item_movie_details_long_review_profile_iv;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.item_movie_details_long_review_reply_tv;
      TextView replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      id = R.id.item_movie_details_long_review_score_tv;
      ScoreView scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.item_movie_details_long_review_time_tv;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.item_movie_details_long_review_title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Unlike the other ids here, this one lacks the item_movie_details_long_review prefix, so it
      // is looked up under the plain moreIv name.
      id = R.id.moreIv;
      ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      return new ItemMovieDetailsLongReviewBinding((ConstraintLayout) rootView, contentText,
          lineView, nameText, profileImage, replyText, scoreView, timeText, titleText, moreImage);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
