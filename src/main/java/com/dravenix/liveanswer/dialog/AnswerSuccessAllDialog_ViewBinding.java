/*
 * Connects AnswerSuccessAllDialog to the views in its layout. The constructor looks up each view
 * by id in source, casts it, and stores it in the matching field of the dialog.
 * Utils.findRequiredView reports a missing view with an exception that names the field. The five
 * clickable views get a DebouncingOnClickListener that forwards to onViewClicked, and they are
 * also kept in fields of this class. unbind clears the dialog's fields, detaches those listeners
 * and nulls the target, so it can succeed once per binding; a second call throws
 * IllegalStateException.
 */
package com.dravenix.liveanswer.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.liveanswer.R;

public class AnswerSuccessAllDialog_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which doubles as the marker that the bindings have already been
     * cleared.
     */
    private AnswerSuccessAllDialog target;

    /**
     * Held only so unbind can remove the click listeners from these exact views.
     */
    private View closeView;
    private View wechatView;
    private View circleView;
    private View qqView;
    private View weiboView;

    @UiThread
    public AnswerSuccessAllDialog_ViewBinding(final AnswerSuccessAllDialog target, View source) {
        this.target = target;

        // One local is reused for every lookup, so each block stores its view into its own field
        // before the next findRequiredView overwrites it.
        View view;
        view = Utils.findRequiredView(source, R.id.dialog_answer_success_all_close_iv, "field 'dialogCloseIv' and method 'onViewClicked'");
        target.dialogCloseIv = Utils.castView(view, R.id.dialog_answer_success_all_close_iv, "field 'dialogCloseIv'", ImageView.class);
        closeView = view;
        // The ButterKnife debouncing listener suppresses rapid repeat clicks. Every listener here
        // calls the same onViewClicked, which switches on the view id to choose the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_share_wechat_iv, "field 'sharePlatformWechat' and method 'onViewClicked'");
        target.sharePlatformWechat = Utils.castView(view, R.id.layout_share_wechat_iv, "field 'sharePlatformWechat'", ImageView.class);
        wechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_share_circle_iv, "field 'sharePlatformWeixinFriendCircle' and method 'onViewClicked'");
        target.sharePlatformWeixinFriendCircle = Utils.castView(view, R.id.layout_share_circle_iv, "field 'sharePlatformWeixinFriendCircle'", ImageView.class);
        circleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_share_qq_iv, "field 'sharePlatformQq' and method 'onViewClicked'");
        target.sharePlatformQq = Utils.castView(view, R.id.layout_share_qq_iv, "field 'sharePlatformQq'", ImageView.class);
        qqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_share_weibo_iv, "field 'sharePlatformSina' and method 'onViewClicked'");
        target.sharePlatformSina = Utils.castView(view, R.id.layout_share_weibo_iv, "field 'sharePlatformSina'", ImageView.class);
        weiboView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These two views have no click handler, so they are looked up and cast in one step and
        // are not kept for unbind.
        target.mAllQuestionTip = Utils.findRequiredViewAsType(source, R.id.dialog_answer_success_all_question_tip, "field 'mAllQuestionTip'", TextView.class);
        target.mPic = Utils.findRequiredViewAsType(source, R.id.dialog_answer_success_all_pic, "field 'mPic'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnswerSuccessAllDialog target = this.target;
        // A repeated unbind lands here because the first call already nulled target.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared first so the check above catches any later call. Its view
            // fields are then nulled so the dialog stops referring to views of a destroyed
            // hierarchy.
            this.target = null;
            target.dialogCloseIv = null;
            target.sharePlatformWechat = null;
            target.sharePlatformWeixinFriendCircle = null;
            target.sharePlatformQq = null;
            target.sharePlatformSina = null;
            target.mAllQuestionTip = null;
            target.mPic = null;
            // Removing each listener breaks the link from the view to a listener that captured
            // target, and the view references are then dropped.
            this.closeView.setOnClickListener(null);
            this.closeView = null;
            this.wechatView.setOnClickListener(null);
            this.wechatView = null;
            this.circleView.setOnClickListener(null);
            this.circleView = null;
            this.qqView.setOnClickListener(null);
            this.qqView = null;
            this.weiboView.setOnClickListener(null);
            this.weiboView = null;
        }
    }
}
