/*
 * Binds the four controls of BottomCommentPraiseShareHolder by id, sends each of their clicks to
 * the holder's onClick, and unbind removes both the fields and the listeners again.
 */
package com.dravenix.bussiness.video.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.R;

public class BottomCommentPraiseShareHolder_ViewBinding implements Unbinder {
  private BottomCommentPraiseShareHolder target;

  /**
   * Each clickable view is kept so that unbind can remove its listener after the holder's fields
   * are cleared.
   */
  private View shareView;

  private View praiseView;

  private View commentInfoView;

  private View editCommentView;

  /**
   * Each view must exist in source with the expected type, or findRequiredView or castView throws
   * with the field name and binding stops.
   */
  @UiThread
  public BottomCommentPraiseShareHolder_ViewBinding(final BottomCommentPraiseShareHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_article_share, "field 'btnShare' and method 'onClick'");
    target.btnShare = Utils.castView(view, R.id.btn_article_share, "field 'btnShare'", ImageView.class);
    shareView = view;
    // Repeat clicks are ignored until the main thread's current pass ends; each accepted click
    // goes to the holder's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_praise, "field 'tvPraise' and method 'onClick'");
    target.tvPraise = Utils.castView(view, R.id.tv_comment_praise, "field 'tvPraise'", TextView.class);
    praiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_comment, "field 'tvCommentInfo' and method 'onClick'");
    target.tvCommentInfo = Utils.castView(view, R.id.tv_video_comment, "field 'tvCommentInfo'", TextView.class);
    commentInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bottom_comment, "field 'tvEditComment' and method 'onClick'");
    target.tvEditComment = Utils.castView(view, R.id.btn_bottom_comment, "field 'tvEditComment'", TextView.class);
    editCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomCommentPraiseShareHolder target = this.target;
    // A second unbind throws IllegalStateException because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnShare = null;
    target.tvPraise = null;
    target.tvCommentInfo = null;
    target.tvEditComment = null;

    // Listeners are removed through the saved references, because the holder's fields were set to
    // null just above.
    shareView.setOnClickListener(null);
    shareView = null;
    praiseView.setOnClickListener(null);
    praiseView = null;
    commentInfoView.setOnClickListener(null);
    commentInfoView = null;
    editCommentView.setOnClickListener(null);
    editCommentView = null;
  }
}
