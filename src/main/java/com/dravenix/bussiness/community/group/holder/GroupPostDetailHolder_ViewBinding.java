/*
 * Binds GroupPostDetailHolder's views for ButterKnife. The constructor looks up each required view
 * under source, stores it in the holder's field and attaches a debouncing click listener that
 * calls the holder's click method. The group image and group name share one handler, and the back
 * button gets a listener with no field. The six clickable views are kept here so unbind can clear
 * their listeners. unbind reverses the binding and may run only once.
 */
package com.dravenix.bussiness.community.group.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupPostDetailHolder_ViewBinding implements Unbinder {
    private GroupPostDetailHolder target;

    private View viewGroupImg;
    private View viewGroupName;
    private View viewGroupAction;
    private View viewPublishComment;
    private View viewMore;
    private View viewBack;

    @UiThread
    public GroupPostDetailHolder_ViewBinding(final GroupPostDetailHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.group_img_iv, "field 'mGroupImgIv' and method 'onGroupInfoClick'");
        target.mGroupImgIv = Utils.castView(view, R.id.group_img_iv, "field 'mGroupImgIv'", ImageView.class);
        viewGroupImg = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a quick
        // double tap triggers the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGroupInfoClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.group_name_tv, "field 'mGroupNameTv' and method 'onGroupInfoClick'");
        target.mGroupNameTv = Utils.castView(view, R.id.group_name_tv, "field 'mGroupNameTv'", TextView.class);
        viewGroupName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGroupInfoClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.group_action_btn, "field 'mGroupActionTv' and method 'onActionClick'");
        target.mGroupActionTv = Utils.castView(view, R.id.group_action_btn, "field 'mGroupActionTv'", ImageView.class);
        viewGroupAction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onActionClick();
            }
        });
        // The refresh layout and the list take no clicks, so only the holder's fields are set for
        // them.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout_srl, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.group_post_detail_bsrv, "field 'mRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.post_detail_publish_comment_btn, "field 'mPublishCommentBtn' and method 'onPublishCommentClick'");
        target.mPublishCommentBtn = view;
        viewPublishComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPublishCommentClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.group_post_more_iv, "field 'mMoreBtn' and method 'onMoreClick'");
        target.mMoreBtn = view;
        viewMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMoreClick();
            }
        });
        target.mErrorView = Utils.findRequiredView(source, R.id.error_layout, "field 'mErrorView'");
        view = Utils.findRequiredView(source, R.id.post_detail_title_back_iv, "method 'onBackClick'");
        viewBack = view;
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
        GroupPostDetailHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGroupImgIv = null;
        target.mGroupNameTv = null;
        target.mGroupActionTv = null;
        target.mRefreshLayout = null;
        target.mRv = null;
        target.mPublishCommentBtn = null;
        target.mMoreBtn = null;
        target.mErrorView = null;

        viewGroupImg.setOnClickListener(null);
        viewGroupImg = null;
        viewGroupName.setOnClickListener(null);
        viewGroupName = null;
        viewGroupAction.setOnClickListener(null);
        viewGroupAction = null;
        viewPublishComment.setOnClickListener(null);
        viewPublishComment = null;
        viewMore.setOnClickListener(null);
        viewMore = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
