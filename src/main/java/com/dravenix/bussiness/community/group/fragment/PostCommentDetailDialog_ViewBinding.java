/*
 * Fills the dialog's annotated view fields from the inflated layout and sends clicks on the close
 * and send buttons to the dialog's onClick through debouncing listeners. unbind reverses this by
 * clearing the fields and the listeners.
 */
package com.dravenix.bussiness.community.group.fragment;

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

public class PostCommentDetailDialog_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind, and serves as the marker for whether bindings are
     * active.
     */
    private PostCommentDetailDialog target;

    private View sendButtonView;
    private View closeButtonView;

    @UiThread
    public PostCommentDetailDialog_ViewBinding(final PostCommentDetailDialog target, View source) {
        this.target = target;

        View view;
        target.mEmptyHintTv = Utils.findRequiredViewAsType(source, R.id.dialog_topic_comment_detail_empty_hint_tv, "field 'mEmptyHintTv'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.dialog_topic_comment_detail_rv, "field 'mRecyclerView'", RecyclerView.class);
        target.mBottomInputLayout = Utils.findRequiredViewAsType(source, R.id.topic_comment_detail_bottom_input_fl, "field 'mBottomInputLayout'", ViewGroup.class);
        target.mInputCountTv = Utils.findRequiredViewAsType(source, R.id.topic_comment_detail_input_count_hint_tv, "field 'mInputCountTv'", TextView.class);
        // The send button is looked up once: the same view gets the click listener and is cast
        // into mSendBtnIv.
        view = Utils.findRequiredView(source, R.id.dialog_topic_comment_detail_share_send_btn_iv, "field 'mSendBtnIv' and method 'onClick'");
        target.mSendBtnIv = Utils.castView(view, R.id.dialog_topic_comment_detail_share_send_btn_iv, "field 'mSendBtnIv'", ImageView.class);
        sendButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.dialog_topic_comment_detail_edit_text, "field 'mEditText'", EditText.class);
        // The close button gets no field; it is kept only so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.dialog_topic_comment_detail_close_iv, "method 'onClick'");
        closeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PostCommentDetailDialog target = this.target;
        // A second unbind throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEmptyHintTv = null;
        target.mRecyclerView = null;
        target.mBottomInputLayout = null;
        target.mInputCountTv = null;
        target.mSendBtnIv = null;
        target.mEditText = null;

        // Removing the listeners stops the views from calling back into the dialog after
        // unbinding.
        sendButtonView.setOnClickListener(null);
        sendButtonView = null;
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
    }
}
