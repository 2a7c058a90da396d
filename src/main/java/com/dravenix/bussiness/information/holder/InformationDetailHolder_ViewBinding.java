/*
 * Binds InformationDetailHolder's view fields and click handlers. The constructor looks up each
 * required view by id in the source view, casts it to the field's type and assigns it to the
 * holder. Clickable views get a DebouncingOnClickListener that calls the matching holder method,
 * and the view is kept in a field of this class. unbind clears the holder's fields, detaches those
 * listeners and may be called only once.
 */
package com.dravenix.bussiness.information.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.R;

public class InformationDetailHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. This is the check that makes a second unbind throw.
     */
    private InformationDetailHolder target;
    /**
     * The clickable views are kept only so unbind can remove their listeners.
     */
    private View shareView;
    private View favoriteView;
    private View praiseView;
    private View commentCountView;
    private View commentView;
    private View headView;
    private View titleClickView;
    private View attentionView;
    private View backView;

    @UiThread
    public InformationDetailHolder_ViewBinding(final InformationDetailHolder  target, View source) {
        this.target = target;

        // findRequiredView throws an IllegalStateException carrying this description when the id
        // is not found in source.
        target.mLayoutLv = Utils.findRequiredView(source, R.id.act_information_detail, "field 'mLayoutLv'");
        View view = Utils.findRequiredView(source, R.id.act_information_detail_share_btn, "field 'mShareBtn' and method 'onViewClicked'");
        // castView fails with the field description when the found view is not of the requested
        // type.
        target.mShareBtn = Utils.castView(view, R.id.act_information_detail_share_btn, "field 'mShareBtn'", ImageButton.class);
        shareView = view;
        // All five bottom-bar and header buttons go to onViewClicked, which picks the action from
        // the view id. The debouncing listener drops extra clicks until it re-enables itself on
        // the next main-thread post.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_information_detail_favorite_btn, "field 'mFavoriteBtn' and method 'onViewClicked'");
        target.mFavoriteBtn = Utils.castView(view, R.id.act_information_detail_favorite_btn, "field 'mFavoriteBtn'", ImageButton.class);
        favoriteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_information_detail_praise_btn, "field 'mPraiseBtn' and method 'onViewClicked'");
        target.mPraiseBtn = Utils.castView(view, R.id.act_information_detail_praise_btn, "field 'mPraiseBtn'", TextView.class);
        praiseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_information_detail_comment_tv, "field 'mCommentTv' and method 'onViewClicked'");
        target.mCommentTv = Utils.castView(view, R.id.act_information_detail_comment_tv, "field 'mCommentTv'", TextView.class);
        commentCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_information_detail_comment_btn, "field 'mCommentBtn' and method 'onViewClicked'");
        target.mCommentBtn = Utils.castView(view, R.id.act_information_detail_comment_btn, "field 'mCommentBtn'", Button.class);
        commentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that need no click handler are found and cast in a single call.
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.act_information_detail_container, "field 'mContainer'", FrameLayout.class);
        target.mComment = Utils.findRequiredView(source, R.id.act_information_detail_comment, "field 'mComment'");
        // The avatar and the title text both lead to onTitleClick.
        view = Utils.findRequiredView(source, R.id.ivhead, "field 'mHeadIv' and method 'onTitleClick'");
        target.mHeadIv = Utils.castView(view, R.id.ivhead, "field 'mHeadIv'", ImageView.class);
        headView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTitleClick();
            }
        });
        target.mRecycleTv = Utils.findRequiredViewAsType(source, R.id.act_information_detail_recycle_tv, "field 'mRecycleTv'", TextView.class);
        target.mPlayerContainer = Utils.findRequiredViewAsType(source, R.id.rl_player_container, "field 'mPlayerContainer'", RelativeLayout.class);
        target.mTitleView = Utils.findRequiredView(source, R.id.title_view_cl, "field 'mTitleView'");
        view = Utils.findRequiredView(source, R.id.title, "field 'mTitleTextTv' and method 'onTitleClick'");
        target.mTitleTextTv = Utils.castView(view, R.id.title, "field 'mTitleTextTv'", TextView.class);
        titleClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTitleClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.attention, "field 'mAttentionView' and method 'onAttentionClick'");
        target.mAttentionView = Utils.castView(view, R.id.attention, "field 'mAttentionView'", TextView.class);
        attentionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAttentionClick();
            }
        });
        // The back view is bound only for its click handler. No holder field receives it.
        view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {

        // The target is cleared before any other work, so a repeated call fails at the check
        // above.
        InformationDetailHolder  target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mLayoutLv = null;
        target.mShareBtn = null;
        target.mFavoriteBtn = null;
        target.mPraiseBtn = null;
        target.mCommentTv = null;
        target.mCommentBtn = null;
        target.mContainer = null;
        target.mComment = null;
        target.mHeadIv = null;
        target.mRecycleTv = null;
        target.mPlayerContainer = null;
        target.mTitleView = null;
        target.mTitleTextTv = null;
        target.mAttentionView = null;
        // Each listener references the holder, so it is removed before the view reference is
        // dropped.
        shareView.setOnClickListener(null);
        shareView = null;
        favoriteView.setOnClickListener(null);
        favoriteView = null;
        praiseView.setOnClickListener(null);
        praiseView = null;
        commentCountView.setOnClickListener(null);
        commentCountView = null;
        commentView.setOnClickListener(null);
        commentView = null;
        headView.setOnClickListener(null);
        headView = null;
        titleClickView.setOnClickListener(null);
        titleClickView = null;
        attentionView.setOnClickListener(null);
        attentionView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
