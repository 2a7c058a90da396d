/*
 * Connects a topic detail holder's fields to views found under a source view. Most are plain
 * lookups, some are checked against a view class, and seven clickable views get a debounced
 * listener that passes the click to onViewClicked; a back button and an error-tip back label among
 * them have no field. unbind reverses this: it nulls every field and detaches each listener, so
 * the views no longer reach the holder.
 */
package com.dravenix.bussiness.community.topic.detail;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.R;
import com.dravenix.player.MVideoView;
import com.dravenix.statusbar.StatusBarHeightLayout;
import com.tencent.smtt.sdk.WebView;

/**
 * The type Topic detail holder view binding.
 */
public class TopicDetailHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled; unbind sets it to null, which marks the binding as cleared.
     */
    private TopicDetailHolder target;

    /**
     * The clickable views are kept here only so that unbind can remove their listeners.
     */
    private View moreView;
    private View followBgView;
    private View bottomTipView;
    private View publishView;
    private View errorPanelView;
    private View backView;
    private View errorTipBackView;

    /**
     * Instantiates a new Topic detail holder view binding.
     *
     * @param target the target
     */
    @UiThread
    public TopicDetailHolder_ViewBinding(TopicDetailHolder target, View source) {
        // Every lookup below needs its id under source. A missing view, or one of the wrong class,
        // stops the binding with an error that quotes the field or method text.
        this.target = target;

        View view;
        // findRequiredViewAsType checks the view against the given class, so the root must be a
        // StatusBarHeightLayout; mTitleSpace is taken as a plain View with no cast.
        target.mRoot = Utils.findRequiredViewAsType(source, R.id.topic_detail_root, "field 'mRoot'", StatusBarHeightLayout.class);
        target.mTitleSpace = Utils.findRequiredView(source, R.id.detail_title_space, "field 'mTitleSpace'");
        // The view is looked up once and reused both for the cast field and for the click
        // listener, which is why the description names both.
        view = Utils.findRequiredView(source, R.id.topic_detail_more_iv, "field 'mMoreIv' and method 'onViewClicked'");
        target.mMoreIv = Utils.castView(view, R.id.topic_detail_more_iv, "field 'mMoreIv'", ImageView.class);
        this.moreView = view;
        // Debouncing drops a click that follows another too quickly. All these listeners call the
        // same onViewClicked and pass it the clicked view, so it can tell the views apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.topic_detail_follow_tv_bg, "field 'mFollowTvBg' and method 'onViewClicked'");
        // The follow background is stored as a plain View; the follow text is a separate field
        // with no click handling.
        target.mFollowTvBg = view;
        this.followBgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mFollowTv = Utils.findRequiredViewAsType(source, R.id.topic_detail_follow_tv, "field 'mFollowTv'", TextView.class);
        target.mTitleShortTv = Utils.findRequiredViewAsType(source, R.id.topic_detail_title_short_tv, "field 'mTitleShortTv'", TextView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.topic_detail_title_tv, "field 'mTitleTv'", TextView.class);
        target.mPublisherIconIv = Utils.findRequiredViewAsType(source, R.id.topic_detail_publisher_icon_iv, "field 'mPublisherIconIv'", ImageView.class);
        target.mPublisherNameTv = Utils.findRequiredViewAsType(source, R.id.topic_detail_publisher_name_tv, "field 'mPublisherNameTv'", TextView.class);
        target.mPublishTimeTv = Utils.findRequiredViewAsType(source, R.id.topic_detail_publish_time_tv, "field 'mPublishTimeTv'", TextView.class);
        // The content view is the WebView class from the imported com.tencent.smtt.sdk package,
        // not android.webkit's.
        target.mContentWv = Utils.findRequiredViewAsType(source, R.id.topic_detail_content_wv, "field 'mContentWv'", WebView.class);
        target.mRelativeTagsHsv = Utils.findRequiredViewAsType(source, R.id.topic_detail_relative_tags_rv, "field 'mRelativeTagsHsv'", RecyclerView.class);
        target.mHotCommentVp = Utils.findRequiredViewAsType(source, R.id.topic_detail_hot_comment_vp, "field 'mHotCommentVp'", ViewPager.class);
        target.mCustomContainer = Utils.findRequiredViewAsType(source, R.id.topic_detail_custom_container, "field 'mCustomContainer'", FrameLayout.class);
        target.mCommentContainerFl = Utils.findRequiredViewAsType(source, R.id.topic_detail_comment_container_fl, "field 'mCommentContainerFl'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.topic_detail_comment_bottom_tip_tv, "field 'mCommentBottomTipTv' and method 'onViewClicked'");
        target.mCommentBottomTipTv = Utils.castView(view, R.id.topic_detail_comment_bottom_tip_tv, "field 'mCommentBottomTipTv'", TextView.class);
        this.bottomTipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mPopularTitleTv = Utils.findRequiredViewAsType(source, R.id.topic_detail_popular_title_tv, "field 'mPopularTitleTv'", TextView.class);
        target.mPopularTopicContainerLl = Utils.findRequiredViewAsType(source, R.id.topic_detail_popular_topic_container_ll, "field 'mPopularTopicContainerLl'", LinearLayout.class);
        // The floating player must be an MVideoView; its close icon is only looked up, and no
        // click is bound to it here.
        target.floatPlayerVv = Utils.findRequiredViewAsType(source, R.id.float_player_vv, "field 'floatPlayerVv'", MVideoView.class);
        target.floatPlayerCloseIv = Utils.findRequiredViewAsType(source, R.id.float_player_close_iv, "field 'floatPlayerCloseIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.topic_detail_publish_comment_btn, "field 'mPublishBtn' and method 'onViewClicked'");
        target.mPublishBtn = Utils.castView(view, R.id.topic_detail_publish_comment_btn, "field 'mPublishBtn'", ImageView.class);
        this.publishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
        // mVpFl is held as a plain View and mPlayerContainer only as a ViewGroup, so the holder
        // gets no narrower type for either.
        target.mVpFl = Utils.findRequiredView(source, R.id.topic_detail_hot_comment_fl, "field 'mVpFl'");
        target.mPlayerContainer = Utils.findRequiredViewAsType(source, R.id.topic_player_container_fl, "field 'mPlayerContainer'", ViewGroup.class);
        target.mCommentTopTipTv = Utils.findRequiredViewAsType(source, R.id.topic_comment_top_tip_tv, "field 'mCommentTopTipTv'", TextView.class);
        // The whole error panel is clickable, in addition to its back label bound further down.
        view = Utils.findRequiredView(source, R.id.topic_detail_error_tips_panel, "field 'mErrorPanel' and method 'onViewClicked'");
        target.mErrorPanel = view;
        this.errorPanelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mErrorTopicTitleTv = Utils.findRequiredViewAsType(source, R.id.topic_detail_error_title_tv, "field 'mErrorTopicTitleTv'", TextView.class);
        target.mErrorTipTitleTv = Utils.findRequiredViewAsType(source, R.id.topic_detail_error_tip_tv, "field 'mErrorTipTitleTv'", TextView.class);
        // The back view is needed only for its click, so it is kept just in the listener-tracking
        // field and never assigned to the holder.
        view = Utils.findRequiredView(source, R.id.topic_detail_back_iv, "method 'onViewClicked'");
        this.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.topic_detail_error_tip_back_tv, "method 'onViewClicked'");
        this.errorTipBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy is used because the field is nulled right after the check, so a second call
        // finds null and throws.
        TopicDetailHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Each view field set in the constructor is cleared, including those also tracked for
        // listeners.
        target.mRoot = null;
        target.mTitleSpace = null;
        target.mMoreIv = null;
        target.mFollowTvBg = null;
        target.mFollowTv = null;
        target.mTitleShortTv = null;
        target.mTitleTv = null;
        target.mPublisherIconIv = null;
        target.mPublisherNameTv = null;
        target.mPublishTimeTv = null;
        target.mContentWv = null;
        target.mRelativeTagsHsv = null;
        target.mHotCommentVp = null;
        target.mCustomContainer = null;
        target.mCommentContainerFl = null;
        target.mCommentBottomTipTv = null;
        target.mPopularTitleTv = null;
        target.mPopularTopicContainerLl = null;
        target.floatPlayerVv = null;
        target.floatPlayerCloseIv = null;
        target.mPublishBtn = null;
        target.mScrollView = null;
        target.mVpFl = null;
        target.mPlayerContainer = null;
        target.mCommentTopTipTv = null;
        target.mErrorPanel = null;
        target.mErrorTopicTitleTv = null;
        target.mErrorTipTitleTv = null;

        // The listeners hold the holder, so removing them keeps views that outlive the binding
        // from keeping it reachable; the tracking fields are nulled as well.
        moreView.setOnClickListener(null);
        moreView = null;
        followBgView.setOnClickListener(null);
        followBgView = null;
        bottomTipView.setOnClickListener(null);
        bottomTipView = null;
        publishView.setOnClickListener(null);
        publishView = null;
        errorPanelView.setOnClickListener(null);
        errorPanelView = null;
        backView.setOnClickListener(null);
        backView = null;
        errorTipBackView.setOnClickListener(null);
        errorTipBackView = null;
    }
}
