/*
 * Binds the holder's views and clicks. The constructor looks up each view by id, assigns the four
 * annotated fields, and routes clicks from the publish, close, reset and select-image views to
 * `onViewClicked` through debouncing listeners. `unbind` clears those fields and listeners and can
 * run only once.
 */
package com.dravenix.bussiness.ticket.movie.comment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.R;
import com.woxthebox.draglistview.DragListView;

public class PublishMoiveCommentHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`; a second `unbind` call finds it null and throws.
   */
  private PublishMoiveCommentHolder holder;

  private View publishClickView;

  private View closeView;

  private View resetView;

  private View selectImageView;

  @UiThread
  public PublishMoiveCommentHolder_ViewBinding(final PublishMoiveCommentHolder target, View source) {
    this.holder = target;

    View view;
    // Throws if the id is absent from `source`; the description string names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.comment_topic_publish_tv, "field 'publish' and method 'onViewClicked'");
    target.publish = Utils.castView(view, R.id.comment_topic_publish_tv, "field 'publish'", TextView.class);
    publishClickView = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // handled, so the handler is not run twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.commentTitleTv = Utils.findRequiredViewAsType(source, R.id.comment_topic_short_title_tv, "field 'commentTitleTv'", TextView.class);
    target.dragListView = Utils.findRequiredViewAsType(source, R.id.drag_list_view, "field 'dragListView'", DragListView.class);
    target.inputTextCountTv = Utils.findRequiredViewAsType(source, R.id.input_text_count_tv, "field 'inputTextCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_close_iv, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_iv, "method 'onViewClicked'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_img_iv, "method 'onViewClicked'");
    selectImageView = view;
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
    PublishMoiveCommentHolder target = holder;
    // Guards against double unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    holder = null;

    target.publish = null;
    target.commentTitleTv = null;
    target.dragListView = null;
    target.inputTextCountTv = null;

    // Clearing the listeners keeps the views from referencing the holder after unbinding.
    publishClickView.setOnClickListener(null);
    publishClickView = null;

    closeView.setOnClickListener(null);
    closeView = null;

    resetView.setOnClickListener(null);
    resetView = null;

    selectImageView.setOnClickListener(null);
    selectImageView = null;
  }
}
