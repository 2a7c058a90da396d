/*
 * Binds the v2_twitter_item layout, whose root RelativeLayout holds nineteen required children.
 * They cover a commenter name and photo, a reply count, praise controls, reply containers, header
 * texts and several containers. inflate creates the tree and optionally attaches it, then bind
 * resolves every child by ID in declaration order. Binding is all-or-nothing: the first absent ID
 * ends the search and becomes the NullPointerException message. A returned holder therefore has
 * all nineteen fields set, and callers need no null checks.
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

public final class V2TwitterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commentName;

  /**
   * A CircleImageView from com.dravenix.mtmovie.widgets. The layout's comment_photo element must
   * be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView commentPhoto;

  @NonNull
  public final TextView commentReplyNum;

  /**
   * Declared as plain View, so a view of any class with ID gray_line satisfies bind.
   */
  @NonNull
  public final View grayLine;

  /**
   * Bound from ID moreIv, so the field name and the layout ID differ.
   */
  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final LinearLayout noInfoView;

  @NonNull
  public final TextView praise;

  /**
   * praiseIcon and praiseIconAnimation are separate required ImageViews. Removing either from the
   * layout makes every bind of this item fail.
   */
  @NonNull
  public final ImageView praiseIcon;

  @NonNull
  public final ImageView praiseIconAnimation;

  @NonNull
  public final RelativeLayout praiseRegion;

  @NonNull
  public final LinearLayout replyOne;

  @NonNull
  public final RelativeLayout replyTwo;

  /**
   * Bound from ID tmp, not from a name matching this field.
   */
  @NonNull
  public final TextView tempText;

  @NonNull
  public final ImageView tweetHeadTriangle;

  @NonNull
  public final TextView twitterHeadComment;

  @NonNull
  public final TextView twitterHeadContent;

  @NonNull
  public final TextView twitterHeadScore;

  @NonNull
  public final TextView twitterHeadTime;

  @NonNull
  public final LinearLayout twitterLayout;

  private V2TwitterItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView commentName,
      @NonNull CircleImageView commentPhoto, @NonNull TextView commentReplyNum,
      @NonNull View grayLine, @NonNull ImageView moreIcon, @NonNull LinearLayout noInfoView,
      @NonNull TextView praise, @NonNull ImageView praiseIcon,
      @NonNull ImageView praiseIconAnimation, @NonNull RelativeLayout praiseRegion,
      @NonNull LinearLayout replyOne, @NonNull RelativeLayout replyTwo, @NonNull TextView tempText,
      @NonNull ImageView tweetHeadTriangle, @NonNull TextView twitterHeadComment,
      @NonNull TextView twitterHeadContent, @NonNull TextView twitterHeadScore,
      @NonNull TextView twitterHeadTime, @NonNull LinearLayout twitterLayout) {
    this.rootView = rootView;
    this.commentName = commentName;
    this.commentPhoto = commentPhoto;
    this.commentReplyNum = commentReplyNum;
    this.grayLine = grayLine;
    this.moreIcon = moreIcon;
    this.noInfoView = noInfoView;
    this.praise = praise;
    this.praiseIcon = praiseIcon;
    this.praiseIconAnimation = praiseIconAnimation;
    this.praiseRegion = praiseRegion;
    this.replyOne = replyOne;
    this.replyTwo = replyTwo;
    this.tempText = tempText;
    this.tweetHeadTriangle = tweetHeadTriangle;
    this.twitterHeadComment = twitterHeadComment;
    this.twitterHeadContent = twitterHeadContent;
    this.twitterHeadScore = twitterHeadScore;
    this.twitterHeadTime = twitterHeadTime;
    this.twitterLayout = twitterLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2TwitterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2TwitterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. attachToParent set to true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.v2_twitter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2TwitterItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order. A layout missing both comment_name and twitter_layout reports
      // only comment_name, and twitter_layout shows up once the first is fixed.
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

      id = R.id.comment_reply_num;
      TextView commentReplyNum = ViewBindings.findChildViewById(rootView, id);
      if (commentReplyNum == null) {
        break missingId;
      }

      id = R.id.gray_line;
      // Assigning to a View variable needs no narrowing cast, so unlike the other lookups, this
      // one cannot fail on the view's class.
      View grayLine = ViewBindings.findChildViewById(rootView, id);
      if (grayLine == null) {
        break missingId;
      }

      id = R.id.moreIv;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.no_info_view;
      LinearLayout noInfoView = ViewBindings.findChildViewById(rootView, id);
      if (noInfoView == null) {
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

      // praiseRegion and replyTwo are RelativeLayouts while replyOne is a LinearLayout. Each
      // variable type must match the class declared in the layout, or the assignment throws
      // ClassCastException.
      id = R.id.praise_region;
      RelativeLayout praiseRegion = ViewBindings.findChildViewById(rootView, id);
      if (praiseRegion == null) {
        break missingId;
      }

      id = R.id.reply_one;
      LinearLayout replyOne = ViewBindings.findChildViewById(rootView, id);
      if (replyOne == null) {
        break missingId;
      }

      id = R.id.reply_two;
      RelativeLayout replyTwo = ViewBindings.findChildViewById(rootView, id);
      if (replyTwo == null) {
        break missingId;
      }

      id = R.id.tmp;
      TextView tempText = ViewBindings.findChildViewById(rootView, id);
      if (tempText == null) {
        break missingId;
      }

      id = R.id.tweet_head_triangle;
      ImageView tweetHeadTriangle = ViewBindings.findChildViewById(rootView, id);
      if (tweetHeadTriangle == null) {
        break missingId;
      }

      id = R.id.twitter_head_comment;
      TextView twitterHeadComment = ViewBindings.findChildViewById(rootView, id);
      if (twitterHeadComment == null) {
        break missingId;
      }

      id = R.id.twitter_head_content;
      TextView twitterHeadContent = ViewBindings.findChildViewById(rootView, id);
      if (twitterHeadContent == null) {
        break missingId;
      }

      id = R.id.twitter_head_score;
      TextView twitterHeadScore = ViewBindings.findChildViewById(rootView, id);
      if (twitterHeadScore == null) {
        break missingId;
      }

      id = R.id.twitter_head_time;
      TextView twitterHeadTime = ViewBindings.findChildViewById(rootView, id);
      if (twitterHeadTime == null) {
        break missingId;
      }

      // twitter_layout is checked last, so its absence is reported only after all eighteen earlier
      // IDs are found.
      id = R.id.twitter_layout;
      LinearLayout twitterLayout = ViewBindings.findChildViewById(rootView, id);
      if (twitterLayout == null) {
        break missingId;
      }

      // The root cast happens only after every child is found. If the root is not a RelativeLayout
      // and a child is also missing, the missing ID is reported rather than a ClassCastException.
      return new V2TwitterItemBinding((RelativeLayout) rootView, commentName, commentPhoto,
          commentReplyNum, grayLine, moreIcon, noInfoView, praise, praiseIcon, praiseIconAnimation,
          praiseRegion, replyOne, replyTwo, tempText, tweetHeadTriangle, twitterHeadComment,
          twitterHeadContent, twitterHeadScore, twitterHeadTime, twitterLayout);
    }
    // The view's Resources are needed to turn the numeric ID left by the failing step into a
    // readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
