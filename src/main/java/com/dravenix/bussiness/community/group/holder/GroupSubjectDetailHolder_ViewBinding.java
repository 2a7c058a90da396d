/*
 * Wires a GroupSubjectDetailHolder to its layout. The constructor looks up thirteen views by id
 * and stores them in the holder's fields. It also attaches click listeners to four views, and all
 * four forward to the holder's onViewClick. The source view tree must already contain every id,
 * because each lookup is required. unbind reverses both steps once: it nulls the holder fields and
 * then detaches the listeners.
 */
package com.dravenix.bussiness.community.group.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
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

public class GroupSubjectDetailHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    private GroupSubjectDetailHolder target;

    /**
     * These four clickable views are kept only so unbind can detach their listeners. The back view
     * has no holder field, so this binding holds the only reference to it.
     */
    private View publishView;

    private View groupImgView;

    private View sortView;

    private View backView;

    @UiThread
    public GroupSubjectDetailHolder_ViewBinding(final GroupSubjectDetailHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class. The quoted string names the field in that error.
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.activity_group_subject_detail_app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.activity_group_subject_detail_title_layout_fl, "field 'mTitleLayout'", ViewGroup.class);
        target.mPosterBgIv = Utils.findRequiredViewAsType(source, R.id.activity_group_subject_detail_head_bg_iv, "field 'mPosterBgIv'", ImageView.class);
        target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.activity_group_subject_detail_title_tv, "field 'mTitleNameTv'", TextView.class);
        target.mTitlePostCountTv = Utils.findRequiredViewAsType(source, R.id.activity_group_subject_detail_count_tv, "field 'mTitlePostCountTv'", TextView.class);
        // A view that is both a field and a click target is fetched once and then cast, so the
        // same instance gets the listener and lands in the field.
        view = Utils.findRequiredView(source, R.id.activity_group_subject_detail_group_img_iv, "field 'mGroupImgIv' and method 'onViewClick'");
        target.mGroupImgIv = Utils.castView(view, R.id.activity_group_subject_detail_group_img_iv, "field 'mGroupImgIv'", ImageView.class);
        groupImgView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled. Each listener passes the clicked view on, which is the only thing onViewClick
        // gets to tell the four views apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mCreatorImgIv = Utils.findRequiredViewAsType(source, R.id.activity_group_subject_detail_profile_iv, "field 'mCreatorImgIv'", ImageView.class);
        target.mCreatorNameTv = Utils.findRequiredViewAsType(source, R.id.activity_group_subject_detail_name_iv, "field 'mCreatorNameTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.activity_group_subject_detail_head_post_list_sort_tv, "field 'mSortTv' and method 'onViewClick'");
        target.mSortTv = Utils.castView(view, R.id.activity_group_subject_detail_head_post_list_sort_tv, "field 'mSortTv'", TextView.class);
        sortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mPostTotalCountTv = Utils.findRequiredViewAsType(source, R.id.activity_group_subject_detail_head_post_total_count_tv, "field 'mPostTotalCountTv'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_group_subject_detail_post_list_srl, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mPostListRv = Utils.findRequiredViewAsType(source, R.id.activity_group_subject_detail_post_list_rv, "field 'mPostListRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.activity_group_subject_detail_post_btn, "field 'mPublishBtn' and method 'onViewClick'");
        // mPublishBtn is typed as plain View, so no cast is needed.
        target.mPublishBtn = view;
        publishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The back button is bound only for its click; no holder field stores it.
        view = Utils.findRequiredView(source, R.id.activity_group_subject_detail_title_back_iv, "method 'onViewClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupSubjectDetailHolder target = this.target;
        // Nulling target first makes a repeat unbind fail with this exception instead of touching
        // the views a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAppBarLayout = null;
        target.mTitleLayout = null;
        target.mPosterBgIv = null;
        target.mTitleNameTv = null;
        target.mTitlePostCountTv = null;
        target.mGroupImgIv = null;
        target.mCreatorImgIv = null;
        target.mCreatorNameTv = null;
        target.mSortTv = null;
        target.mPostTotalCountTv = null;
        target.mRefreshLayout = null;
        target.mPostListRv = null;
        target.mPublishBtn = null;

        // Each anonymous listener captures target, so it is removed here; left attached, the views
        // would keep the holder reachable.
        groupImgView.setOnClickListener(null);
        groupImgView = null;
        sortView.setOnClickListener(null);
        sortView = null;
        publishView.setOnClickListener(null);
        publishView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
