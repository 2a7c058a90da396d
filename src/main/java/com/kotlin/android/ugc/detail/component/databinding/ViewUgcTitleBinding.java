/*
 * View binding for view_ugc_title that gives typed access to ten views of a header: the back and
 * more icons, user head and name, auth icon, publish date, score, the attention button and its
 * container, and a Guideline. inflate creates the layout detached, optionally adds it to the
 * parent, and then calls bind. bind looks up each child by id in declaration order and wraps them
 * with the root ConstraintLayout. It stops at the first missing view and throws a
 * NullPointerException naming that id, so a holder exists only when all ten were found.
 */
package com.kotlin.android.ugc.detail.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.ugc.detail.component.R;
import com.kotlin.android.widget.image.RoundImageView;

public final class ViewUgcTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView attentionBtn;

  @NonNull
  public final FrameLayout attentionFL;

  @NonNull
  public final AppCompatImageView authIv;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final AppCompatImageView moreIv;

  @NonNull
  public final AppCompatTextView publishDateTv;

  @NonNull
  public final AppCompatTextView scoreTv;

  @NonNull
  public final RoundImageView userHeadIv;

  @NonNull
  public final AppCompatTextView userNameTv;

  /**
   * Private, so instances come only from bind, and every field is non-null by the time the
   * constructor runs.
   */
  private ViewUgcTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView attentionBtn, @NonNull FrameLayout attentionFL,
      @NonNull AppCompatImageView authIv, @NonNull AppCompatImageView backIv,
      @NonNull Guideline guideLine, @NonNull AppCompatImageView moreIv,
      @NonNull AppCompatTextView publishDateTv, @NonNull AppCompatTextView scoreTv,
      @NonNull RoundImageView userHeadIv, @NonNull AppCompatTextView userNameTv) {
    this.rootView = rootView;
    this.attentionBtn = attentionBtn;
    this.attentionFL = attentionFL;
    this.authIv = authIv;
    this.backIv = backIv;
    this.guideLine = guideLine;
    this.moreIv = moreIv;
    this.publishDateTv = publishDateTv;
    this.scoreTv = scoreTv;
    this.userHeadIv = userHeadIv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUgcTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from the XML are not applied until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUgcTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's ConstraintLayout root, which bind
    // casts. Passing parent still lets its layout params be built.
    View root = inflater.inflate(R.layout.view_ugc_title, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUgcTitleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves the block it names the view that was
    // missing. For example, if scoreTv is absent, the message names scoreTv even though the eight
    // checks before it passed.
    missingId: {
      id = R.id.attentionBtn;
      AppCompatTextView attentionBtn = ViewBindings.findChildViewById(rootView, id);
      if (attentionBtn == null) {
        break missingId;
      }

      id = R.id.attentionFL;
      FrameLayout attentionFL = ViewBindings.findChildViewById(rootView, id);
      if (attentionFL == null) {
        break missingId;
      }

      id = R.id.authIv;
      AppCompatImageView authIv = ViewBindings.findChildViewById(rootView, id);
      if (authIv == null) {
        break missingId;
      }

      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.guideLine;
      // A Guideline is a real child view of the ConstraintLayout, so it is required like the
      // others and found the same way.
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.moreIv;
      AppCompatImageView moreIv = ViewBindings.findChildViewById(rootView, id);
      if (moreIv == null) {
        break missingId;
      }

      id = R.id.publishDateTv;
      AppCompatTextView publishDateTv = ViewBindings.findChildViewById(rootView, id);
      if (publishDateTv == null) {
        break missingId;
      }

      id = R.id.scoreTv;
      AppCompatTextView scoreTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreTv == null) {
        break missingId;
      }

      id = R.id.userHeadIv;
      RoundImageView userHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (userHeadIv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      AppCompatTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The cast needs view_ugc_title's top view to be a ConstraintLayout; the ten views follow
      // the constructor's parameter order.
      return new ViewUgcTitleBinding((ConstraintLayout) rootView, attentionBtn, attentionFL, authIv,
          backIv, guideLine, moreIv, publishDateTv, scoreTv, userHeadIv, userNameTv);
    }
    // Reached only through a break. The exception carries the resource name rather than the
    // numeric id, which makes the missing view easier to identify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
