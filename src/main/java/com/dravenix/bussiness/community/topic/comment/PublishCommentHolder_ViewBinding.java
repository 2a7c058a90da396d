/*
 * Binds views for PublishCommentHolder; ButterKnife.bind(this, d_3) in the holder builds it and
 * returns it as the Unbinder the holder keeps. The constructor finds each @BindView field's view
 * by id, checks its type, and sends clicks on six views to onViewClicked through debouncing
 * listeners. unbind, called from the holder's onDestroy, clears the holder's view fields and
 * detaches those listeners, and it may run only once.
 */
package com.dravenix.bussiness.community.topic.comment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.R;
import com.dravenix.statusbar.StatusBarHeightLayout;

public class PublishCommentHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private PublishCommentHolder target;

  /**
   * Clickable views are kept here only so unbind can detach their listeners.
   */
  private View publishView;

  /**
   * The back button has no field in the holder, so this is its only reference.
   */
  private View backView;

  private View selectImgView;

  private View maskView;

  private View cancelView;

  private View okView;

  @UiThread
  public PublishCommentHolder_ViewBinding(final PublishCommentHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the quoted text names the
    // field and method in that error.
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.topic_publish_comment_root, "field 'mRoot'", StatusBarHeightLayout.class);
    target.mTitleSpace = Utils.findRequiredView(source, R.id.title_space, "field 'mTitleSpace'");
    // A clickable view is found once, cast and stored in the holder's field, kept here, then given
    // its listener.
    view = Utils.findRequiredView(source, R.id.comment_topic_publish_tv, "field 'mPublishTv' and method 'onViewClicked'");
    target.mPublishTv = Utils.castView(view, R.id.comment_topic_publish_tv, "field 'mPublishTv'", TextView.class);
    publishView = view;
    // The debouncing listener filters out rapid repeat clicks before passing the click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTitleShortTv = Utils.findRequiredViewAsType(source, R.id.comment_topic_short_title_tv, "field 'mTitleShortTv'", TextView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.topic_comment_publish_title_tv, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_img_iv, "field 'selectImgIv' and method 'onViewClicked'");
    target.selectImgIv = Utils.castView(view, R.id.select_img_iv, "field 'selectImgIv'", ImageView.class);
    selectImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.inputTextCountTv = Utils.findRequiredViewAsType(source, R.id.input_text_count_tv, "field 'inputTextCountTv'", TextView.class);
    target.tagOfRelativeMovieHsv = Utils.findRequiredViewAsType(source, R.id.tag_of_relative_movie_hsv, "field 'tagOfRelativeMovieHsv'", HorizontalScrollView.class);
    target.mRelativeMask = Utils.findRequiredView(source, R.id.relative_movie_mask, "field 'mRelativeMask'");
    target.publishCommentToMovieTip = Utils.findRequiredViewAsType(source, R.id.publish_comment_to_movie_tip, "field 'publishCommentToMovieTip'", TextView.class);
    target.mInputEt = Utils.findRequiredViewAsType(source, R.id.comment_input_et, "field 'mInputEt'", EditText.class);
    target.contentScrollV = Utils.findRequiredViewAsType(source, R.id.content_scroll_v, "field 'contentScrollV'", NestedScrollView.class);
    target.mTagContainer = Utils.findRequiredViewAsType(source, R.id.relative_movie_tag_container_ll, "field 'mTagContainer'", LinearLayout.class);
    // The mask is stored as a plain View, and its clicks still reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.publish_comment_mask, "field 'mLongCommentMask' and method 'onViewClicked'");
    target.mLongCommentMask = view;
    maskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTooLongTip = Utils.findRequiredView(source, R.id.comment_too_long_tip_tv, "field 'mTooLongTip'");
    target.mLongCommentDivider = Utils.findRequiredView(source, R.id.long_movie_comment_divider, "field 'mLongCommentDivider'");
    target.mLongCommentTitleEt = Utils.findRequiredViewAsType(source, R.id.long_movie_comment_title_et, "field 'mLongCommentTitleEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.long_comment_cancel_iv, "field 'mLongCommentCancel' and method 'onViewClicked'");
    target.mLongCommentCancel = view;
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.long_comment_ok_iv, "field 'mLongCommentOk' and method 'onViewClicked'");
    target.mLongCommentOk = view;
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the click method is bound for the back button, so no holder field is set.
    view = Utils.findRequiredView(source, R.id.topic_detail_back_iv, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishCommentHolder target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated call is detected by the check above.
    this.target = null;

    // Clears the holder's fields so it no longer keeps the views.
    target.mRoot = null;
    target.mTitleSpace = null;
    target.mPublishTv = null;
    target.mTitleShortTv = null;
    target.mTitleTv = null;
    target.selectImgIv = null;
    target.inputTextCountTv = null;
    target.tagOfRelativeMovieHsv = null;
    target.mRelativeMask = null;
    target.publishCommentToMovieTip = null;
    target.mInputEt = null;
    target.contentScrollV = null;
    target.mTagContainer = null;
    target.mLongCommentMask = null;
    target.mTooLongTip = null;
    target.mLongCommentDivider = null;
    target.mLongCommentTitleEt = null;
    target.mLongCommentCancel = null;
    target.mLongCommentOk = null;

    // Detaches the click listeners, which hold the holder through target, and drops the stored
    // views.
    publishView.setOnClickListener(null);
    publishView = null;
    selectImgView.setOnClickListener(null);
    selectImgView = null;
    maskView.setOnClickListener(null);
    maskView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
