/*
 * Wires GroupDetailHolder's annotated fields and click handler to views found under a root view,
 * and undoes that wiring on unbind. The constructor looks up each view by id and casts it into the
 * holder's field. For the seven clickable views it also keeps the view and sets a debouncing
 * listener that calls onViewClick. unbind clears the holder's fields and those listeners, and may
 * succeed only once per binding.
 */
package com.dravenix.bussiness.community.group.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.appbar.AppBarLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Keeps the target and each clicked view so unbind can remove the listeners. The back and more
 * views have listeners but no field in the holder.
 */
public class GroupDetailHolder_ViewBinding implements Unbinder {
    /**
     * Becomes null once unbind has run, which marks the binding as cleared.
     */
    private GroupDetailHolder target;
    private View joinView;
    private View groupDesView;
    private View joinUserAllView;
    private View sortView;
    private View publishView;
    private View backView;
    private View moreView;

    /**
     * Touches views, so it runs on the main thread. Each lookup throws if source lacks the id or
     * the view has the wrong type, and the message names the field or method.
     */
    @UiThread
    public GroupDetailHolder_ViewBinding(final GroupDetailHolder target, View source) {
        this.target = target;

        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.activity_group_detail_app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.activity_group_detail_title_layout_fl, "field 'mTitleLayout'", ViewGroup.class);
        target.mHeadLayout = Utils.findRequiredViewAsType(source, R.id.activity_group_detail_head_layout, "field 'mHeadLayout'", ViewGroup.class);
        target.mPosterBgIv = Utils.findRequiredViewAsType(source, R.id.layout_group_detail_head_poster_bg_iv, "field 'mPosterBgIv'", ImageView.class);
        target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.activity_group_detai_title_name_tv, "field 'mTitleNameTv'", TextView.class);
        // A view that is both a field and a click target is found once, cast into the field, kept
        // here and then given its listener.
        View view = Utils.findRequiredView(source, R.id.activity_group_detail_title_join_iv, "field 'mJoinIv' and method 'onViewClick'");
        target.mJoinIv = Utils.castView(view, R.id.activity_group_detail_title_join_iv, "field 'mJoinIv'", ImageView.class);
        joinView = view;
        // The ButterKnife debouncing listener ignores clicks that arrive before the previous one
        // has been handled, so a quick double tap calls onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mGroupImgIv = Utils.findRequiredViewAsType(source, R.id.layout_group_detail_head_group_img_iv, "field 'mGroupImgIv'", ImageView.class);
        target.mGroupNameTv = Utils.findRequiredViewAsType(source, R.id.layout_group_detail_head_group_name_tv, "field 'mGroupNameTv'", TextView.class);
        target.mCreatorImgIv = Utils.findRequiredViewAsType(source, R.id.layout_group_detail_head_creator_img_iv, "field 'mCreatorImgIv'", ImageView.class);
        target.mCreatorNameTv = Utils.findRequiredViewAsType(source, R.id.layout_group_detail_head_creator_name_tv, "field 'mCreatorNameTv'", TextView.class);
        View view1 = Utils.findRequiredView(source, R.id.layout_group_detail_head_group_des_tv, "field 'mGroupDesTv' and method 'onViewClick'");
        target.mGroupDesTv = Utils.castView(view1, R.id.layout_group_detail_head_group_des_tv, "field 'mGroupDesTv'", TextView.class);
        groupDesView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mHotGroupSubjectRv = Utils.findRequiredViewAsType(source, R.id.layout_group_detail_head_hot_theme_rv, "field 'mHotGroupSubjectRv'", RecyclerView.class);
        target.mJoinUserCl = Utils.findRequiredViewAsType(source, R.id.layout_group_detail_head_join_user_cl, "field 'mJoinUserCl'", ConstraintLayout.class);
        target.mJoinUserCountTv = Utils.findRequiredViewAsType(source, R.id.layout_group_detail_head_join_user_count_tv, "field 'mJoinUserCountTv'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.layout_group_detail_head_join_user_all_tv, "field 'mJoinUserAllTv' and method 'onViewClick'");
        target.mJoinUserAllTv = Utils.castView(view2, R.id.layout_group_detail_head_join_user_all_tv, "field 'mJoinUserAllTv'", TextView.class);
        joinUserAllView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mJoinUserRv = Utils.findRequiredViewAsType(source, R.id.layout_group_detail_head_join_user_rv, "field 'mJoinUserRv'", RecyclerView.class);
        View view3 = Utils.findRequiredView(source, R.id.layout_group_detail_head_post_list_sort_tv, "field 'mSortTv' and method 'onViewClick'");
        target.mSortTv = Utils.castView(view3, R.id.layout_group_detail_head_post_list_sort_tv, "field 'mSortTv'", TextView.class);
        sortView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mPostTotalCountTv = Utils.findRequiredViewAsType(source, R.id.layout_group_detail_head_post_total_count_tv, "field 'mPostTotalCountTv'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_group_detail_post_list_srl, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mPostListRv = Utils.findRequiredViewAsType(source, R.id.activity_group_detail_post_list_rv, "field 'mPostListRv'", RecyclerView.class);
        View view4 = Utils.findRequiredView(source, R.id.activity_group_detail_post_btn, "field 'mPublishBtn' and method 'onViewClick'");
        // The publish button field is a plain View, so no cast is needed.
        target.mPublishBtn = view4;
        publishView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Back and more have no holder field, so only their views are kept, for unbind.
        View view5 = Utils.findRequiredView(source, R.id.activity_group_detail_title_back_iv, "method 'onViewClick'");
        backView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.activity_group_detail_title_more_iv, "method 'onViewClick'");
        moreView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Takes a local copy so the holder can still be cleared after the field is set to null. A
        // second call finds null and throws.
        GroupDetailHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every bound field becomes null, so the holder must not touch its views after onDestroy.
        target.mAppBarLayout = null;
        target.mTitleLayout = null;
        target.mHeadLayout = null;
        target.mPosterBgIv = null;
        target.mTitleNameTv = null;
        target.mJoinIv = null;
        target.mGroupImgIv = null;
        target.mGroupNameTv = null;
        target.mCreatorImgIv = null;
        target.mCreatorNameTv = null;
        target.mGroupDesTv = null;
        target.mHotGroupSubjectRv = null;
        target.mJoinUserCl = null;
        target.mJoinUserCountTv = null;
        target.mJoinUserAllTv = null;
        target.mJoinUserRv = null;
        target.mSortTv = null;
        target.mPostTotalCountTv = null;
        target.mRefreshLayout = null;
        target.mPostListRv = null;
        target.mPublishBtn = null;

        // Each listener is removed before the reference is dropped, so these views can no longer
        // call back into the holder.
        joinView.setOnClickListener(null);
        joinView = null;
        groupDesView.setOnClickListener(null);
        groupDesView = null;
        joinUserAllView.setOnClickListener(null);
        joinUserAllView = null;
        sortView.setOnClickListener(null);
        sortView = null;
        publishView.setOnClickListener(null);
        publishView = null;
        backView.setOnClickListener(null);
        backView = null;
        moreView.setOnClickListener(null);
        moreView = null;
    }
}
