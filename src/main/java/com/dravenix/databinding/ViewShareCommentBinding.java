/*
 * Binds the view_share_comment layout, whose root is a RelativeLayout, to twenty-two typed child
 * references: images, a rating bar, text views and layout groups. The inflate overloads build the
 * view tree and pass its root to bind, which is also the entry point for a tree that is already
 * inflated. bind checks each child in declaration order and stops at the first missing one,
 * throwing with that view's resource name, so only a complete set reaches the private constructor.
 * All fields are final, so the binding never changes after it is created.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;
import com.dravenix.mtmovie.widgets.CircleImageView;

public final class ViewShareCommentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, held under the name view and returned by getRoot as a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout view;

  /**
   * The public fields are the child views, declared in the same order that bind looks them up.
   * Each one is non-null once the binding exists.
   */
  @NonNull
  public final TextView btNextPicture;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llContentComment;

  @NonNull
  public final LinearLayout llContentScore;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final LinearLayout llSharePart;

  /**
   * Typed as RatingBar, so the view with id rb_score must be a RatingBar or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RatingBar rbScore;

  @NonNull
  public final RelativeLayout rlContentImage;

  @NonNull
  public final RelativeLayout rlMtimeIcon;

  @NonNull
  public final RelativeLayout rlTilte;

  @NonNull
  public final TextView shareQqFriend;

  @NonNull
  public final TextView shareWeiboSina;

  @NonNull
  public final TextView shareWeichatWorld;

  @NonNull
  public final TextView shareWeixinFriend;

  @NonNull
  public final TextView tvBottomTxt;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvNameCn;

  @NonNull
  public final TextView tvNameEn;

  @NonNull
  public final TextView tvScore;

  /**
   * Private so that instances come only from bind, which passes the root first and then each child
   * in lookup order.
   */
  private ViewShareCommentBinding(@NonNull RelativeLayout view, @NonNull TextView btNextPicture,
      @NonNull ImageView ivBlur, @NonNull ImageView ivClose, @NonNull CircleImageView ivHead,
      @NonNull ImageView ivImage, @NonNull LinearLayout llContentComment,
      @NonNull LinearLayout llContentScore, @NonNull LinearLayout llLine,
      @NonNull LinearLayout llSharePart, @NonNull RatingBar rbScore,
      @NonNull RelativeLayout rlContentImage, @NonNull RelativeLayout rlMtimeIcon,
      @NonNull RelativeLayout rlTilte, @NonNull TextView shareQqFriend,
      @NonNull TextView shareWeiboSina, @NonNull TextView shareWeichatWorld,
      @NonNull TextView shareWeixinFriend, @NonNull TextView tvBottomTxt,
      @NonNull TextView tvComment, @NonNull TextView tvNameCn, @NonNull TextView tvNameEn,
      @NonNull TextView tvScore) {
    this.view = view;
    this.btNextPicture = btNextPicture;
    this.ivBlur = ivBlur;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.ivImage = ivImage;
    this.llContentComment = llContentComment;
    this.llContentScore = llContentScore;
    this.llLine = llLine;
    this.llSharePart = llSharePart;
    this.rbScore = rbScore;
    this.rlContentImage = rlContentImage;
    this.rlMtimeIcon = rlMtimeIcon;
    this.rlTilte = rlTilte;
    this.shareQqFriend = shareQqFriend;
    this.shareWeiboSina = shareWeiboSina;
    this.shareWeichatWorld = shareWeichatWorld;
    this.shareWeixinFriend = shareWeixinFriend;
    this.tvBottomTxt = tvBottomTxt;
    this.tvComment = tvComment;
    this.tvNameCn = tvNameCn;
    this.tvNameEn = tvNameEn;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return view;
  }

  @NonNull
  public static ViewShareCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the RelativeLayout root rather
    // than the parent, and bind needs that root. The parent, when given, still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.view_share_comment, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the returned binding pointing at the inflated layout. When
      // attachToParent is true, parent must not be null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareCommentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup jumps past the return to the error code after the block,
    // carrying the id that was last written.
    missingId: {
      // Writing the id before each lookup is what lets the error message name the exact missing
      // view.
      id = R.id.bt_next_picture;
      TextView btNextPicture = ViewBindings.findChildViewById(rootView, id);
      if (btNextPicture == null) {
        break missingId;
      }

      id = R.id.iv_blur;
      ImageView ivBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivBlur == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_content_comment;
      LinearLayout llContentComment = ViewBindings.findChildViewById(rootView, id);
      if (llContentComment == null) {
        break missingId;
      }

      id = R.id.ll_content_score;
      LinearLayout llContentScore = ViewBindings.findChildViewById(rootView, id);
      if (llContentScore == null) {
        break missingId;
      }

      id = R.id.ll_line;
      LinearLayout llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.ll_share_part;
      LinearLayout llSharePart = ViewBindings.findChildViewById(rootView, id);
      if (llSharePart == null) {
        break missingId;
      }

      id = R.id.rb_score;
      RatingBar rbScore = ViewBindings.findChildViewById(rootView, id);
      if (rbScore == null) {
        break missingId;
      }

      id = R.id.rl_content_image;
      RelativeLayout rlContentImage = ViewBindings.findChildViewById(rootView, id);
      if (rlContentImage == null) {
        break missingId;
      }

      id = R.id.rl_mtime_icon;
      RelativeLayout rlMtimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlMtimeIcon == null) {
        break missingId;
      }

      id = R.id.rl_tilte;
      RelativeLayout rlTilte = ViewBindings.findChildViewById(rootView, id);
      if (rlTilte == null) {
        break missingId;
      }

      id = R.id.share_qq_friend;
      TextView shareQqFriend = ViewBindings.findChildViewById(rootView, id);
      if (shareQqFriend == null) {
        break missingId;
      }

      id = R.id.share_weibo_sina;
      TextView shareWeiboSina = ViewBindings.findChildViewById(rootView, id);
      if (shareWeiboSina == null) {
        break missingId;
      }

      id = R.id.share_weichat_world;
      TextView shareWeichatWorld = ViewBindings.findChildViewById(rootView, id);
      if (shareWeichatWorld == null) {
        break missingId;
      }

      id = R.id.share_weixin_friend;
      TextView shareWeixinFriend = ViewBindings.findChildViewById(rootView, id);
      if (shareWeixinFriend == null) {
        break missingId;
      }

      id = R.id.tv_bottom_txt;
      TextView tvBottomTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTxt == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_name_cn;
      TextView tvNameCn = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCn == null) {
        break missingId;
      }

      id = R.id.tv_name_en;
      TextView tvNameEn = ViewBindings.findChildViewById(rootView, id);
      if (tvNameEn == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed. Casting rootView to RelativeLayout
      // throws ClassCastException if bind is given a root of another type.
      return new ViewShareCommentBinding((RelativeLayout) rootView, btNextPicture, ivBlur, ivClose,
          ivHead, ivImage, llContentComment, llContentScore, llLine, llSharePart, rbScore,
          rlContentImage, rlMtimeIcon, rlTilte, shareQqFriend, shareWeiboSina, shareWeichatWorld,
          shareWeixinFriend, tvBottomTxt, tvComment, tvNameCn, tvNameEn, tvScore);
    }
    // Only the first missing view is reported. If iv_blur and tv_score are both absent, the break
    // at iv_blur fires first and the message names the iv_blur resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
