/*
 * Binds the views of the dialog_article_dislike_options layout to typed fields, so callers reach
 * seventeen child views without repeated lookups. A caller either inflates the layout through one
 * of the two inflate methods, which both end in bind, or passes an already inflated root straight
 * to bind. bind looks each id up in a fixed order and builds the binding only when every one is
 * found. The first missing id stops the lookup and is reported by its resource name. The root must
 * be a ConstraintLayout, because bind casts it before handing it to the private constructor.
 */
package com.kotlin.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.home.R;

public final class DialogArticleDislikeOptionsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is private, so callers reach it only
   * through the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtnTv;

  @NonNull
  public final TextView confirmBtnTv;

  @NonNull
  public final FrameLayout contentBtnFl;

  @NonNull
  public final TextView contentBtnTv;

  @NonNull
  public final CardView contentImgCardView;

  @NonNull
  public final ImageView contentImgIv;

  @NonNull
  public final TextView contentNameTv;

  @NonNull
  public final TextView contentTitleTv;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View topView;

  @NonNull
  public final FrameLayout userBtnFl;

  @NonNull
  public final TextView userBtnTv;

  @NonNull
  public final CardView userImgCardView;

  @NonNull
  public final ImageView userImgIv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userTypeTv;

  /**
   * Private so that instances come only from bind, which has already found every argument in the
   * layout; the constructor stores the references and does no checking of its own.
   */
  private DialogArticleDislikeOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelBtnTv, @NonNull TextView confirmBtnTv,
      @NonNull FrameLayout contentBtnFl, @NonNull TextView contentBtnTv,
      @NonNull CardView contentImgCardView, @NonNull ImageView contentImgIv,
      @NonNull TextView contentNameTv, @NonNull TextView contentTitleTv,
      @NonNull TextView subtitleTv, @NonNull TextView titleTv, @NonNull View topView,
      @NonNull FrameLayout userBtnFl, @NonNull TextView userBtnTv,
      @NonNull CardView userImgCardView, @NonNull ImageView userImgIv,
      @NonNull TextView userNameTv, @NonNull TextView userTypeTv) {
    this.rootView = rootView;
    this.cancelBtnTv = cancelBtnTv;
    this.confirmBtnTv = confirmBtnTv;
    this.contentBtnFl = contentBtnFl;
    this.contentBtnTv = contentBtnTv;
    this.contentImgCardView = contentImgCardView;
    this.contentImgIv = contentImgIv;
    this.contentNameTv = contentNameTv;
    this.contentTitleTv = contentTitleTv;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
    this.topView = topView;
    this.userBtnFl = userBtnFl;
    this.userBtnTv = userBtnTv;
    this.userImgCardView = userImgCardView;
    this.userImgIv = userImgIv;
    this.userNameTv = userNameTv;
    this.userTypeTv = userTypeTv;
  }

  /**
   * Returns the same ConstraintLayout instance on every call; this is the view to hand to a dialog
   * or parent container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_* attributes are not
   * resolved against any container and the caller must attach the returned root itself.
   */
  @NonNull
  public static DialogArticleDislikeOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and then adds the root itself when asked, so bind
   * gets the layout root rather than the parent that inflate returns when attaching. Passing the
   * parent still lets the inflater build the root's layout params for that parent.
   */
  @NonNull
  public static DialogArticleDislikeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_article_dislike_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogArticleDislikeOptionsBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below with id still holding
    // the id that was missing, while full success returns from inside the block.
    missingId: {
      // Lookups search the root's descendants, so each id must be somewhere in the hierarchy. For
      // example, if the cancel text view is absent, the block exits here and the other sixteen
      // lookups never run.
      id = R.id.mDialogArticleDislikeCancelBtnTv;
      TextView cancelBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtnTv == null) {
        break missingId;
      }

      id = R.id.mDialogArticleDislikeConfirmBtnTv;
      TextView confirmBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtnTv == null) {
        break missingId;
      }

      id = R.id.mDialogArticleDislikeContentBtnFl;
      FrameLayout contentBtnFl = ViewBindings.findChildViewById(rootView, id);
      if (contentBtnFl == null) {
        break missingId;
      }

      id = R.id.mDialogArticleDislikeContentBtnTv;
      TextView contentBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (contentBtnTv == null) {
        break missingId;
      }

      id = R.id.mDialogArticleDislikeContentImgCardView;
      CardView contentImgCardView = ViewBindings.findChildViewById(rootView, id);
      if (contentImgCardView == null) {
        break missingId;
      }

      id = R.id.mDialogArticleDislikeContentImgIv;
      ImageView contentImgIv = ViewBindings.findChildViewById(rootView, id);
      if (contentImgIv == null) {
        break missingId;
      }

      id = R.id.mDialogArticleDislikeContentNameTv;
      TextView contentNameTv = ViewBindings.findChildViewById(rootView, id);
      if (contentNameTv == null) {
        break missingId;
      }

      id = R.id.mDialogArticleDislikeContentTitleTv;
      TextView contentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTitleTv == null) {
        break missingId;
      }

      id = R.id.mDialogArticleDislikeSubtitleTv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.mDialogArticleDislikeTitleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // topView is typed as a plain View, so any widget with this id satisfies the lookup.
      id = R.id.mDialogArticleDislikeTopView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.mDialogArticleDislikeUserBtnFl;
      FrameLayout userBtnFl = ViewBindings.findChildViewById(rootView, id);
      if (userBtnFl == null) {
        break missingId;
      }

      id = R.id.mDialogArticleDislikeUserBtnTv;
      TextView userBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (userBtnTv == null) {
        break missingId;
      }

      id = R.id.mDialogArticleDislikeUserImgCardView;
      CardView userImgCardView = ViewBindings.findChildViewById(rootView, id);
      if (userImgCardView == null) {
        break missingId;
      }

      id = R.id.mDialogArticleDislikeUserImgIv;
      ImageView userImgIv = ViewBindings.findChildViewById(rootView, id);
      if (userImgIv == null) {
        break missingId;
      }

      id = R.id.mDialogArticleDislikeUserNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.mDialogArticleDislikeUserTypeTv;
      TextView userTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (userTypeTv == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new DialogArticleDislikeOptionsBinding((ConstraintLayout) rootView, cancelBtnTv,
          confirmBtnTv, contentBtnFl, contentBtnTv, contentImgCardView, contentImgIv, contentNameTv,
          contentTitleTv, subtitleTv, titleTv, topView, userBtnFl, userBtnTv, userImgCardView,
          userImgIv, userNameTv, userTypeTv);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names the view the layout lacks instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException because each field is declared @NonNull and cannot be left
    // empty.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
