/*
 * Connects the fragment's annotated view fields and its onClick handler to views in an inflated
 * layout through ButterKnife, and later disconnects them. The constructor looks up each required
 * view by id and assigns it to the fragment, wiring the close and send buttons to target.onClick
 * through debouncing listeners. unbind clears those fields and listeners and drops the target.
 */
package com.dravenix.bussiness.community.topic.comment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.R;

public class TopicCommentDetailDialogFragment_ViewBinding implements Unbinder {
  private TopicCommentDetailDialogFragment target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View closeView;

  private View sendBtnView;

  @UiThread
  public TopicCommentDetailDialogFragment_ViewBinding(final TopicCommentDetailDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mEmptyHintTv = Utils.findRequiredViewAsType(source, R.id.dialog_topic_comment_detail_empty_hint_tv, "field 'mEmptyHintTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.dialog_topic_comment_detail_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mBottomInputLayout = Utils.findRequiredViewAsType(source, R.id.topic_comment_detail_bottom_input_fl, "field 'mBottomInputLayout'", ViewGroup.class);
    target.mInputCountTv = Utils.findRequiredViewAsType(source, R.id.topic_comment_detail_input_count_hint_tv, "field 'mInputCountTv'", TextView.class);
    // Looked up without a type first because the same view also gets a click listener, then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.dialog_topic_comment_detail_share_send_btn_iv, "field 'mSendBtnIv' and method 'onClick'");
    target.mSendBtnIv = Utils.castView(view, R.id.dialog_topic_comment_detail_share_send_btn_iv, "field 'mSendBtnIv'", ImageView.class);
    sendBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.dialog_topic_comment_detail_edit_text, "field 'mEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dialog_topic_comment_detail_close_iv, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicCommentDetailDialogFragment target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyHintTv = null;
    target.mRecyclerView = null;
    target.mBottomInputLayout = null;
    target.mInputCountTv = null;
    target.mSendBtnIv = null;
    target.mEditText = null;

    // Removing the listeners stops them from holding the fragment through target.
    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
