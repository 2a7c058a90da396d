/*
 * Butter Knife view binding for InformationDetailHolder, created when b() calls ButterKnife.bind
 * and released by unbind() from g(). The constructor looks up each view under source and assigns
 * it to the holder's fields. On five clickable views it installs a debouncing listener that routes
 * to onViewClicked. unbind() clears those fields and listeners, and a second call throws.
 */
package com.dravenix.bussiness.information.toplist.holder;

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
    private InformationDetailHolder holder;
    /**
     * The click views are kept here so unbind can detach their listeners after the holder fields
     * are cleared.
     */
    private View shareView;
    private View favoriteView;
    private View praiseView;
    private View commentTvView;
    private View commentBtnView;

    @UiThread
    public InformationDetailHolder_ViewBinding(final InformationDetailHolder target, View source) {
        // Kept so unbind can clear the fields, and set to null there to mark the bindings as
        // released.
        holder = target;

        // The description string is what Butter Knife puts in its error when the view is missing
        // or has the wrong type.
        target.mLayoutLv = Utils.findRequiredViewAsType(source, R.id.act_information_detail, "field 'mLayoutLv'", RelativeLayout.class);
        View view;
        // The view is looked up first and then cast, because the same view serves both the field
        // and the click handler.
        view = Utils.findRequiredView(source, R.id.act_information_detail_share_btn, "field 'mShareBtn' and method 'onViewClicked'");
        target.mShareBtn = Utils.castView(view, R.id.act_information_detail_share_btn, "field 'mShareBtn'", ImageButton.class);
        shareView = view;
        // The debouncing listener ignores a click that follows another too quickly, and each click
        // is passed to onViewClicked, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_information_detail_favorite_btn, "field 'mFavoriteBtn' and method 'onViewClicked'");
        target.mFavoriteBtn = Utils.castView(view, R.id.act_information_detail_favorite_btn, "field 'mFavoriteBtn'", ImageButton.class);
        favoriteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_information_detail_praise_btn, "field 'mPraiseBtn' and method 'onViewClicked'");
        target.mPraiseBtn = Utils.castView(view, R.id.act_information_detail_praise_btn, "field 'mPraiseBtn'", TextView.class);
        praiseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_information_detail_comment_tv, "field 'mCommentTv' and method 'onViewClicked'");
        target.mCommentTv = Utils.castView(view, R.id.act_information_detail_comment_tv, "field 'mCommentTv'", TextView.class);
        commentTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_information_detail_comment_btn, "field 'mCommentBtn' and method 'onViewClicked'");
        target.mCommentBtn = Utils.castView(view, R.id.act_information_detail_comment_btn, "field 'mCommentBtn'", Button.class);
        commentBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining views are bound as fields only, with no click handling.
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.act_information_detail_container, "field 'mContainer'", FrameLayout.class);
        // mTitleView and mComment are declared as plain View, so no cast is needed.
        target.mTitleView = Utils.findRequiredView(source, R.id.navigationbar, "field 'mTitleView'");
        target.mComment = Utils.findRequiredView(source, R.id.act_information_detail_comment, "field 'mComment'");
        target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.ivhead, "field 'mHeadIv'", ImageView.class);
        target.mRecycleTv = Utils.findRequiredViewAsType(source, R.id.act_information_detail_recycle_tv, "field 'mRecycleTv'", TextView.class);
        target.mPlayerContainer = Utils.findRequiredViewAsType(source, R.id.rl_player_container, "field 'mPlayerContainer'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InformationDetailHolder target = this.holder;
        // Binding is released at most once; a second unbind fails fast instead of touching
        // already-null views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        // Every field set by the constructor is cleared, so the holder keeps no view references
        // after unbind.
        target.mLayoutLv = null;
        target.mShareBtn = null;
        target.mFavoriteBtn = null;
        target.mPraiseBtn = null;
        target.mCommentTv = null;
        target.mCommentBtn = null;
        target.mContainer = null;
        target.mTitleView = null;
        target.mComment = null;
        target.mHeadIv = null;
        target.mRecycleTv = null;
        target.mPlayerContainer = null;

        // Detaching the listeners drops their references to the holder; the saved views are then
        // cleared too.
        shareView.setOnClickListener(null);
        shareView = null;
        favoriteView.setOnClickListener(null);
        favoriteView = null;
        praiseView.setOnClickListener(null);
        praiseView = null;
        commentTvView.setOnClickListener(null);
        commentTvView = null;
        commentBtnView.setOnClickListener(null);
        commentBtnView = null;
    }
}
