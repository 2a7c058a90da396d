/*
 * Shows a subject's detail page: a collapsing header with the title, counts and images of the
 * creator and group, above a refreshable post list. o() runs setupViews, which fades in the title
 * bar as the app bar collapses, sets up the sort popup and builds the post adapter over the shared
 * posts list. F() fills the header from the fields of l, or for bizCode 3 hides the header and
 * shows a deleted-content view. loadPosts fills or extends the list one page at a time, and a sort
 * change updates the label, passes the new type to c(1004, ...) and scrolls to the top.
 */
package com.dravenix.bussiness.community.group.holder;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.bussiness.community.group.adapter.GroupPostListAdapter;
import com.dravenix.bussiness.community.group.bean.GroupPostBean;
import com.dravenix.bussiness.community.group.bean.GroupSubjectDetailBean;
import com.dravenix.bussiness.community.group.widget.PostSortPopup;
import com.dravenix.account.LoginManager;
import com.dravenix.frame.StatisticHelper;
import com.dravenix.util.CountFormatter;
import com.dravenix.util.Navigator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class GroupSubjectDetailHolder extends g<GroupSubjectDetailBean>
        implements PostSortPopup.OnSortChangedListener {

    @BindView(R.id.activity_group_subject_detail_app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.activity_group_subject_detail_title_layout_fl)
    ViewGroup mTitleLayout;
    @BindView(R.id.activity_group_subject_detail_title_tv)
    TextView mTitleNameTv;
    @BindView(R.id.activity_group_subject_detail_count_tv)
    TextView mTitlePostCountTv;
    @BindView(R.id.activity_group_subject_detail_post_list_srl)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.activity_group_subject_detail_post_list_rv)
    RecyclerView mPostListRv;
    @BindView(R.id.activity_group_subject_detail_head_post_list_sort_tv)
    TextView mSortTv;
    @BindView(R.id.activity_group_subject_detail_head_post_total_count_tv)
    TextView mPostTotalCountTv;
    @BindView(R.id.activity_group_subject_detail_head_bg_iv)
    ImageView mPosterBgIv;
    @BindView(R.id.activity_group_subject_detail_profile_iv)
    ImageView mCreatorImgIv;
    @BindView(R.id.activity_group_subject_detail_name_iv)
    TextView mCreatorNameTv;
    @BindView(R.id.activity_group_subject_detail_group_img_iv)
    ImageView mGroupImgIv;
    @BindView(R.id.activity_group_subject_detail_post_btn)
    View mPublishBtn;
    private Unbinder unbinder;
    private PostSortPopup sortPopup;
    private GroupPostListAdapter postListAdapter;
    /**
     * Hex strings for Color.parseColor. setupViews picks one at random as the header background.
     */
    private String[] avatarColors = {"#20A0DA", "#12C7E9", "#36C096",
            "#91D959", "#FEE62E", "#FEB12A"};
    /**
     * Starts at 2, which matches the hot label set in setupViews. The popup is given the same
     * value so the two agree.
     */
    private int sortType = 2;
    private List<GroupPostBean> posts = new ArrayList<>();
    private StatisticHelper tracker;

    public GroupSubjectDetailHolder(Context context, StatisticHelper tracker) {
        super(context);
        this.tracker = tracker;
    }

    private void setupViews() {
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Only the alpha byte changes; the RGB part of this value is kept as it is.
            int initialColor = 0x00ffffff;
            int collapseDistance = MScreenUtils.dp2px(100);

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The offset is made positive, clamped to the range 0 to collapseDistance, and
                // scaled to an alpha of 0 to 255. For example, if 100dp were 300px, an offset of
                // -150 gives (150/300)*255 = 127, so the color is 0x7Fffffff.
                int newOffset = Math.abs(verticalOffset);
                if (newOffset < 0) {
                    newOffset = 0;
                } else if (newOffset > collapseDistance) {
                    newOffset = collapseDistance;
                }
                float alphaPercent = (float) newOffset / collapseDistance;
                int alpha = (int) (alphaPercent * 255);
                int color = (alpha << 24) | (initialColor & 0x00ffffff);
                mTitleLayout.setBackgroundColor(color);
            }
        });
        mSortTv.setText(R.string.post_sort_hot);
        sortPopup = new PostSortPopup(a);
        sortPopup.setSortType(sortType);
        sortPopup.setListener(this);
        // This page does not offer the essence sort, so that option is hidden from the popup.
        sortPopup.hideEssenceOption();
        postListAdapter = new GroupPostListAdapter(posts, tracker, B().getSupportFragmentManager());
        mPostListRv.setAdapter(postListAdapter);
        mPosterBgIv.setBackgroundColor(Color.parseColor(avatarColors[new Random().nextInt
                (avatarColors.length)]));
    }

    private void bindSubjectInfo() {
        // Wraps the subject title in # signs, so "travel" shows as "#travel#". The count line adds
        // a fixed text suffix to the formatted count.
        mTitleNameTv.setText("#" + l.subjectTitle + "#");
        mTitlePostCountTv.setText(CountFormatter.format(l.postCnt) + "讨论");
        mPostTotalCountTv.setText(a(R.string.post_count,
                CountFormatter.format(l.postCnt)));
        // The publish button shows only when a group is present and its userRole is not 4.
        mPublishBtn.setVisibility(l.group == null || l.group.userRole == 4 ? View.GONE : View.VISIBLE);
        if (l.group != null) {
            ImageHelper
                    .with(a, ImageProxyUrl.SizeType.CUSTOM_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                    .view(mGroupImgIv)
                    .load(l.group.groupImg)
                    .override(MScreenUtils.dp2px(24), MScreenUtils.dp2px(24))
                    .cropCircle()
                    .placeholder(R.drawable.head_h54)
                    .showload();
        }
        if (l.subjectCreater != null) {
            ImageHelper
                    .with(a, ImageProxyUrl.SizeType.RATIO_1_1, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                    .view(mCreatorImgIv)
                    .load(l.subjectCreater.getUserImg())
                    .override(MScreenUtils.dp2px(24), MScreenUtils.dp2px(24))
                    .placeholder(R.drawable.head_h54)
                    .cropCircle()
                    .showload();
            // Nothing here runs when subjectCreater is null, so the creator views keep whatever
            // they already show.
            mCreatorNameTv.setText(l.subjectCreater.getUserName() + " 创建");
        }
    }

    @Override
    public void F() {
        super.F();
        // Nothing is bound until l is set.
        if (l == null) {
            return;
        }
        // For bizCode 3, bindSubjectInfo is skipped, the header and publish button are hidden, and
        // the list uses the deleted-content layout as its empty view.
        if (l.bizCode == 3) {
            mPublishBtn.setVisibility(View.GONE);
            // The head layout is not a bound field and may be null here, so it is checked before
            // it is hidden.
            View view = m(R.id.activity_group_subject_detail_head_layout);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            postListAdapter.setEmptyView(R.layout.layout_content_deleted);
            postListAdapter.notifyDataSetChanged();
        } else {
            bindSubjectInfo();
        }
    }

    public SmartRefreshLayout getRefreshLayout() {
        return mRefreshLayout;
    }

    /**
     * data must be non-null. A non-append call clears the list even when the new page is empty.
     * Only a non-empty page updates the no-more state and, on first load, shows the total count.
     * Load-more is ended for any appended page.
     */
    public void loadPosts(boolean append, GroupSubjectDetailBean data) {
        if (!append) {
            posts.clear();
            postListAdapter.notifyDataSetChanged();
        }
        if (data.list != null && !data.list.isEmpty()) {
            posts.addAll(data.list);
            postListAdapter.notifyDataSetChanged();
            mRefreshLayout.setNoMoreData(!data.hasMore);
            if (append) {
                mRefreshLayout.finishLoadMore();
            } else {
                // The first non-empty page shows the header count and replaces the one from
                // bindSubjectInfo with this page's postCnt.
                mPostTotalCountTv.setVisibility(View.VISIBLE);
                mPostTotalCountTv.setText(a(R.string.post_count, CountFormatter.format(data
                        .postCnt)));
            }
        } else if (append) {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onSortChanged(int type) {
        // Picking the sort that is already active does nothing, so no reload request goes out.
        if (sortType == type) {
            return;
        }
        sortType = type;
        Bundle args = new Bundle();
        // Only types 1 and 2 change the label. Any other value is still stored and passed on under
        // the key "sort".
        if (sortType == 1) {
            mSortTv.setText(R.string.post_sort_new);
        } else if (sortType == 2) {
            mSortTv.setText(R.string.post_sort_hot);
        }
        args.putInt("sort", type);
        c(1004, args);
        mPostListRv.scrollToPosition(0);
    }

    @Override
    public void o() {
        super.o();
        setupViews();
    }

    @Override
    public void onCreate() {
        k(R.layout.activity_group_subject_detail);
        unbinder = ButterKnife.bind(this, d_3);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check keeps onDestroy from throwing when onCreate never bound the views.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R.id.activity_group_subject_detail_title_back_iv, R.id.activity_group_subject_detail_head_post_list_sort_tv
            , R.id.activity_group_subject_detail_post_btn, R.id.activity_group_subject_detail_group_img_iv})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.activity_group_subject_detail_title_back_iv:
                finish();
                break;
            case R.id.activity_group_subject_detail_group_img_iv:
                // The group image does nothing until a group is known.
                if (l != null && l.group != null) {
                    Navigator.toGroupDetail(B(),tracker.getPageInfo().toString(), String.valueOf(l.group.groupId), 0);
                }
                break;
            case R.id.activity_group_subject_detail_post_btn:
                // A logged-in user triggers c(1006, null). Anyone else has a click event submitted
                // and goes to login with the name that event returns.
                if (LoginManager.isLogin()) {
                    c(1006, null);
                } else {
                    String pageSubName = tracker.buildEvent("sendBtn", null, "click", null, null, null, null).submit();
                    Navigator.toLogin(B(),pageSubName);
                }
                break;
            case R.id.activity_group_subject_detail_head_post_list_sort_tv:
                sortPopup.show(mSortTv);
                break;
            default:
                break;
        }
    }
}
