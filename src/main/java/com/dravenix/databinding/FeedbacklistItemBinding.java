/*
 * Wraps the feedbacklist_item layout as eight typed fields: text views for content, replies, names
 * and times, a reply container, a separator image and a CircleImageView. inflate creates the tree
 * and calls bind. bind looks up all eight views in order before the private constructor runs. The
 * first missing view makes bind throw, so a returned binding never has a null field.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;
import com.dravenix.mtmovie.widgets.CircleImageView;

public final class FeedbacklistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTime;

  @NonNull
  public final TextView replayContent;

  /**
   * The reply container is bound separately from replayContent and replayTime. The container and
   * its text views can therefore be changed independently through these fields.
   */
  @NonNull
  public final LinearLayout replayLin;

  @NonNull
  public final TextView replayTime;

  @NonNull
  public final ImageView seperateLine;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView userNickName;

  /**
   * The lookup is typed to the project's CircleImageView, so a view with the user_photo id but
   * another type fails at assignment.
   */
  @NonNull
  public final CircleImageView userPhoto;

  private FeedbacklistItemBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTime,
      @NonNull TextView replayContent, @NonNull LinearLayout replayLin,
      @NonNull TextView replayTime, @NonNull ImageView seperateLine,
      @NonNull TextView textContent, @NonNull TextView userNickName,
      @NonNull CircleImageView userPhoto) {
    this.rootView = rootView;
    this.contentTime = contentTime;
    this.replayContent = replayContent;
    this.replayLin = replayLin;
    this.replayTime = replayTime;
    this.seperateLine = seperateLine;
    this.textContent = textContent;
    this.userNickName = userNickName;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbacklistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so the XML root's layout_* attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbacklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in the inflater call so the new root is what comes back. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.feedbacklist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbacklistItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    // Lookups follow field order, from content_time to user_photo. If replay_lin and user_photo
    // are both missing, the break at replay_lin ends the search, and the message names replay_lin,
    // not user_photo.
    missingId: {
      id = R.id.content_time;
      TextView contentTime = ViewBindings.findChildViewById(rootView, id);
      if (contentTime == null) {
        break missingId;
      }

      id = R.id.replay_content;
      TextView replayContent = ViewBindings.findChildViewById(rootView, id);
      if (replayContent == null) {
        break missingId;
      }

      id = R.id.replay_lin;
      LinearLayout replayLin = ViewBindings.findChildViewById(rootView, id);
      if (replayLin == null) {
        break missingId;
      }

      id = R.id.replay_time;
      TextView replayTime = ViewBindings.findChildViewById(rootView, id);
      if (replayTime == null) {
        break missingId;
      }

      // The id is seperate_line with that spelling; the lookup only matches a view declared with
      // exactly this id.
      id = R.id.seperate_line;
      ImageView seperateLine = ViewBindings.findChildViewById(rootView, id);
      if (seperateLine == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.user_nick_name;
      TextView userNickName = ViewBindings.findChildViewById(rootView, id);
      if (userNickName == null) {
        break missingId;
      }

      id = R.id.user_photo;
      CircleImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      // The cast makes a non-LinearLayout root throw ClassCastException after all eight lookups
      // have already succeeded.
      return new FeedbacklistItemBinding((LinearLayout) rootView, contentTime, replayContent,
          replayLin, replayTime, seperateLine, textContent, userNickName, userPhoto);
    }
    // getResourceName renders the int id as package:type/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
