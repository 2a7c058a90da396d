/*
 * Holds typed references to the ten child views of the v2_twitter_list_item layout, whose root is
 * a RelativeLayout, so callers read fields instead of repeating ID lookups. Both inflate overloads
 * build the layout and pass its root to bind. bind resolves every child by ID in a fixed order and
 * constructs the binding only once all of them are found; otherwise it throws a
 * NullPointerException that names the first missing ID. The fields never change after
 * construction, and getRoot returns the same root view that bind received.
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
import com.dravenix.mtmovie.widgets.MyTextView;

public final class V2TwitterListItemBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, as the ViewBinding interface requires; the cast in bind
   * is what gives it the RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commentImg;

  @NonNull
  public final TextView commentName;

  @NonNull
  public final CircleImageView commentPhoto;

  @NonNull
  public final View grayLine;

  @NonNull
  public final LinearLayout noInfoView;

  @NonNull
  public final LinearLayout replyOne;

  @NonNull
  public final MyTextView twitterHeadContent;

  @NonNull
  public final TextView twitterHeadTime;

  @NonNull
  public final LinearLayout twitterLayout;

  @NonNull
  public final RelativeLayout twitterLayoutData;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these views
   * is null.
   */
  private V2TwitterListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView commentImg,
      @NonNull TextView commentName, @NonNull CircleImageView commentPhoto,
      @NonNull View grayLine, @NonNull LinearLayout noInfoView, @NonNull LinearLayout replyOne,
      @NonNull MyTextView twitterHeadContent, @NonNull TextView twitterHeadTime,
      @NonNull LinearLayout twitterLayout, @NonNull RelativeLayout twitterLayoutData) {
    this.rootView = rootView;
    this.commentImg = commentImg;
    this.commentName = commentName;
    this.commentPhoto = commentPhoto;
    this.grayLine = grayLine;
    this.noInfoView = noInfoView;
    this.replyOne = replyOne;
    this.twitterHeadContent = twitterHeadContent;
    this.twitterHeadTime = twitterHeadTime;
    this.twitterLayout = twitterLayout;
    this.twitterLayoutData = twitterLayoutData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2TwitterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the XML root's layout_ attributes have no container to produce
    // LayoutParams from; use the three-argument form when the view is headed for a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2TwitterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout parameters, and then adds
    // the view by hand; with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.v2_twitter_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2TwitterListItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.comment_img;
      // id is assigned before each lookup, so after a break it still holds the ID that failed; if
      // both comment_name and gray_line are absent, the message names comment_name because it is
      // checked first.
      ImageView commentImg = ViewBindings.findChildViewById(rootView, id);
      if (commentImg == null) {
        break missingId;
      }

      id = R.id.comment_name;
      TextView commentName = ViewBindings.findChildViewById(rootView, id);
      if (commentName == null) {
        break missingId;
      }

      id = R.id.comment_photo;
      CircleImageView commentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (commentPhoto == null) {
        break missingId;
      }

      id = R.id.gray_line;
      View grayLine = ViewBindings.findChildViewById(rootView, id);
      if (grayLine == null) {
        break missingId;
      }

      id = R.id.no_info_view;
      LinearLayout noInfoView = ViewBindings.findChildViewById(rootView, id);
      if (noInfoView == null) {
        break missingId;
      }

      id = R.id.reply_one;
      LinearLayout replyOne = ViewBindings.findChildViewById(rootView, id);
      if (replyOne == null) {
        break missingId;
      }

      id = R.id.twitter_head_content;
      MyTextView twitterHeadContent = ViewBindings.findChildViewById(rootView, id);
      if (twitterHeadContent == null) {
        break missingId;
      }

      id = R.id.twitter_head_time;
      TextView twitterHeadTime = ViewBindings.findChildViewById(rootView, id);
      if (twitterHeadTime == null) {
        break missingId;
      }

      id = R.id.twitter_layout;
      LinearLayout twitterLayout = ViewBindings.findChildViewById(rootView, id);
      if (twitterLayout == null) {
        break missingId;
      }

      id = R.id.twitter_layout_data;
      RelativeLayout twitterLayoutData = ViewBindings.findChildViewById(rootView, id);
      if (twitterLayoutData == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a RelativeLayout, even if
      // every child was found.
      return new V2TwitterListItemBinding((RelativeLayout) rootView, commentImg, commentName,
          commentPhoto, grayLine, noInfoView, replyOne, twitterHeadContent, twitterHeadTime,
          twitterLayout, twitterLayoutData);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
