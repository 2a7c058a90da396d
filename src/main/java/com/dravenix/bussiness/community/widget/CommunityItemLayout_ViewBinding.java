/*
 * Binds the views of a community post item into the fields of a CommunityItemLayout and wires
 * click handlers on nine of those views to the layout's own methods. Construction looks each view
 * up by id under the source view, casts it where a typed field is needed, and for clickable views
 * keeps a reference in this object. unbind undoes all of this in one pass. It nulls every bound
 * field on the target, detaches each stored click listener, and clears the target reference so
 * that a second unbind is rejected. Both constructors are annotated to run on the UI thread.
 */
package com.dravenix.bussiness.community.widget;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.R;
import com.dravenix.bussiness.community.topic.widget.BattlePercentView;

public class CommunityItemLayout_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, so it doubles as the "still bound" flag that unbind
     * checks first.
     */
    private CommunityItemLayout target;

    /**
     * Each of these View fields exists only so unbind can remove the click listener later; views
     * bound without a handler are not kept here.
     */
    private View groupNameView;
    private View userImgView;
    private View userNameView;
    private View shareView;
    private View commentView;
    private View thumbUpView;
    private View groupThemeView;
    private View positiveBtnView;
    private View negativeBtnView;

    @UiThread
    public CommunityItemLayout_ViewBinding(CommunityItemLayout target) {
        // The layout is its own root view, so it serves as both the field holder and the view tree
        // searched for ids.
        this(target, target);
    }

    @UiThread
    public CommunityItemLayout_ViewBinding(final CommunityItemLayout target, View source) {
        this.target = target;

        // findRequiredView throws instead of returning null when the id is absent under source;
        // the quoted text only names the field in that error message.
        target.mTopDevider = Utils.findRequiredView(source, R.id.top_divider_v, "field 'mTopDevider'");
        target.mBottomDevider = Utils.findRequiredView(source, R.id.bottom_divider_v, "field 'mBottomDevider'");
        View view;
        // The description names both the field and the handler because this single lookup feeds a
        // typed field and a click listener.
        view = Utils.findRequiredView(source, R.id.group_name_tv, "field 'mGroupNameTv' and method 'onGroupNameClick'");
        // castView throws if the found view is not a TextView, so a layout change to another
        // widget type fails here at bind time rather than later.
        target.mGroupNameTv = Utils.castView(view, R.id.group_name_tv, "field 'mGroupNameTv'", TextView.class);
        groupNameView = view;
        // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs on
        // the main looper, so a fast double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGroupNameClick();
            }
        });
        // The avatar here and the user name below both route to onUserInfoClick, giving two tap
        // targets for the same action.
        view = Utils.findRequiredView(source, R.id.user_img_iv, "field 'mUserImgIv' and method 'onUserInfoClick'");
        target.mUserImgIv = Utils.castView(view, R.id.user_img_iv, "field 'mUserImgIv'", ImageView.class);
        userImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUserInfoClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.user_name_tv, "field 'mUserNameTv' and method 'onUserInfoClick'");
        target.mUserNameTv = Utils.castView(view, R.id.user_name_tv, "field 'mUserNameTv'", TextView.class);
        userNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUserInfoClick();
            }
        });

        // findRequiredViewAsType combines lookup and cast; these views take no click handler, so
        // no View reference is kept for unbind.
        target.mPostTimeTv = Utils.findRequiredViewAsType(source, R.id.post_time_tv, "field 'mPostTimeTv'", TextView.class);
        target.mPostTitleTv = Utils.findRequiredViewAsType(source, R.id.post_title_tv, "field 'mPostTitleTv'", TextView.class);
        target.mPostSummaryTv = Utils.findRequiredViewAsType(source, R.id.post_summary_tv, "field 'mPostSummaryTv'", TextView.class);
        target.mImgsLayout = Utils.findRequiredViewAsType(source, R.id.post_imgs_container, "field 'mImgsLayout'", FrameLayout.class);

        view = Utils.findRequiredView(source, R.id.share_iv, "field 'mShareIv' and method 'onShareClick'");
        target.mShareIv = Utils.castView(view, R.id.share_iv, "field 'mShareIv'", ImageView.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareClick();
            }

        });

        view = Utils.findRequiredView(source, R.id.reply_tv, "field 'mCommentCountTv' and method 'onCommentClick'");
        target.mCommentCountTv = Utils.castView(view, R.id.reply_tv, "field 'mCommentCountTv'", TextView.class);
        commentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCommentClick();
            }

        });

        view = Utils.findRequiredView(source, R.id.thumb_up_tv, "field 'mThumbUpTv' and method 'onThumbUpClick'");
        target.mThumbUpTv = Utils.castView(view, R.id.thumb_up_tv, "field 'mThumbUpTv'", TextView.class);
        thumbUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onThumbUpClick();
            }

        });

        view = Utils.findRequiredView(source, R.id.post_theme_tv, "field 'mGroupThemeTv' and method 'onGroupThemeClick'");
        target.mGroupThemeTv = Utils.castView(view, R.id.post_theme_tv, "field 'mGroupThemeTv'", TextView.class);
        groupThemeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGroupThemeClick();
            }

        });
        target.mTopicVoteCountTv = Utils.findRequiredViewAsType(source, R.id.topic_vote_count_tv, "field 'mTopicVoteCountTv'", TextView.class);
        target.mHotCommentContainer = Utils.findRequiredViewAsType(source, R.id.post_hot_comment_ll, "field 'mHotCommentContainer'", LinearLayout.class);
        target.mItemContent = Utils.findRequiredView(source, R.id.community_item_content_cl, "field 'mItemContent'");
        target.mTopicVotePanel = Utils.findRequiredView(source, R.id.topic_vote_panel_fl, "field 'mTopicVotePanel'");
        target.mPkBtnPanel = Utils.findRequiredView(source, R.id.vote_btn_container_cl, "field 'mPkBtnPanel'");
        // The positive and negative buttons share onOpBtnClick and pass the clicked view through,
        // so the target tells them apart from that argument.
        view = Utils.findRequiredView(source, R.id.topic_detail_positive_btn, "field 'mPositiveBtn' and method 'onOpBtnClick'");
        target.mPositiveBtn = Utils.castView(view, R.id.topic_detail_positive_btn, "field 'mPositiveBtn'", TextView.class);
        positiveBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOpBtnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.topic_detail_negative_btn, "field 'mNegativeBtn' and method 'onOpBtnClick'");
        target.mNegativeBtn = Utils.castView(view, R.id.topic_detail_negative_btn, "field 'mNegativeBtn'", TextView.class);
        negativeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOpBtnClick(p0);
            }
        });
        target.mVoteResPanel = Utils.findRequiredView(source, R.id.vote_res_container_cl, "field 'mVoteResPanel'");
        target.mPercentView = Utils.findRequiredViewAsType(source, R.id.topic_detail_battle_view, "field 'mPercentView'", BattlePercentView.class);
        target.mPositivePercentTv = Utils.findRequiredViewAsType(source, R.id.topic_detail_positive_percent_tv, "field 'mPositivePercentTv'", TextView.class);
        target.mPositiveTxtTv = Utils.findRequiredViewAsType(source, R.id.topic_detail_positive_opinion_tv, "field 'mPositiveTxtTv'", TextView.class);
        target.mNegativePercentTv = Utils.findRequiredViewAsType(source, R.id.topic_detail_negative_percent_tv, "field 'mNegativePercentTv'", TextView.class);
        target.mNegativeTxtTv = Utils.findRequiredViewAsType(source, R.id.topic_detail_negative_opinion_tv, "field 'mNegativeTxtTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommunityItemLayout target = this.target;
        // Calling unbind twice throws here, because the first call has already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled, so a second call is caught even if
        // the cleanup below throws part way through.
        this.target = null;

        target.mTopDevider = null;
        target.mBottomDevider = null;
        target.mGroupNameTv = null;
        target.mUserImgIv = null;
        target.mUserNameTv = null;
        target.mPostTimeTv = null;
        target.mPostTitleTv = null;
        target.mPostSummaryTv = null;
        target.mImgsLayout = null;
        target.mShareIv = null;
        target.mCommentCountTv = null;
        target.mThumbUpTv = null;
        target.mGroupThemeTv = null;
        target.mTopicVoteCountTv = null;
        target.mHotCommentContainer = null;
        target.mItemContent = null;
        target.mTopicVotePanel = null;
        target.mPkBtnPanel = null;
        target.mPositiveBtn = null;
        target.mNegativeBtn = null;
        target.mVoteResPanel = null;
        target.mPercentView = null;
        target.mPositivePercentTv = null;
        target.mPositiveTxtTv = null;
        target.mNegativePercentTv = null;
        target.mNegativeTxtTv = null;

        // Each anonymous listener holds the final target, so removing the listeners lets those
        // views drop that reference.
        groupNameView.setOnClickListener(null);
        groupNameView = null;
        userImgView.setOnClickListener(null);
        userImgView = null;
        userNameView.setOnClickListener(null);
        userNameView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        commentView.setOnClickListener(null);
        commentView = null;
        thumbUpView.setOnClickListener(null);
        thumbUpView = null;
        groupThemeView.setOnClickListener(null);
        groupThemeView = null;
        positiveBtnView.setOnClickListener(null);
        positiveBtnView = null;
        negativeBtnView.setOnClickListener(null);
        negativeBtnView = null;
    }
}
