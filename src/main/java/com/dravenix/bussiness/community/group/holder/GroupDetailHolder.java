/*
 * Builds and updates a group detail screen: header, hot subject list, member avatars, sort control
 * and post list. It reacts to taps and to pages of posts. onCreate binds the view fields with
 * ButterKnife. o then creates the adapters, the sort popup and the scroll listener. F fills the
 * header from l unless l's biz code is 3. Taps, sort changes and user-type changes become calls to
 * c with an integer code and an optional Bundle. Loaded pages come back through onPostsLoaded,
 * which changes the posts list that postAdapter was given.
 */
package com.dravenix.bussiness.community.group.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.appbar.AppBarLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.recyclerview.decoration.LinearOffsetsItemDecoration;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.bussiness.community.group.adapter.GroupJoinUserAdapter;
import com.dravenix.bussiness.community.group.adapter.GroupPostListAdapter;
import com.dravenix.bussiness.community.group.adapter.GroupSubjectAdapter;
import com.dravenix.bussiness.community.group.bean.GroupDetailBean;
import com.dravenix.bussiness.community.group.bean.GroupPostBean;
import com.dravenix.bussiness.community.group.bean.GroupPostListBean;
import com.dravenix.bussiness.community.group.bean.GroupSubjectBean;
import com.dravenix.bussiness.community.group.dialog.GroupDetailIntroDialog;
import com.dravenix.bussiness.community.group.widget.PostSortPopup;
import com.dravenix.frame.StatisticHelper;
import com.dravenix.share.ShareDialog;
import com.dravenix.stat.tracking.StatisticParamsBuilder;
import com.dravenix.util.Navigator;
import com.dravenix.util.CountFormatter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The sort popup reports a new choice back through onSortChanged, which this class implements.
 */
public class GroupDetailHolder extends g<GroupDetailBean> implements PostSortPopup.OnSortChangedListener {
    /**
     * ButterKnife fills these fields in onCreate and nulls them again on unbind in onDestroy. Any
     * method that touches them must run between those two points.
     */
    @BindView(R.id.activity_group_detai_title_name_tv)           TextView mTitleNameTv;
    @BindView(R.id.activity_group_detail_title_join_iv)          ImageView mJoinIv;
    @BindView(R.id.activity_group_detail_title_layout_fl)        ViewGroup mTitleLayout;
    @BindView(R.id.activity_group_detail_app_bar_layout)         AppBarLayout mAppBarLayout;
    @BindView(R.id.activity_group_detail_head_layout)            ViewGroup mHeadLayout;
    @BindView(R.id.layout_group_detail_head_poster_bg_iv)        ImageView mPosterBgIv;            //海报背景图
    @BindView(R.id.layout_group_detail_head_group_img_iv)        ImageView mGroupImgIv;            //小组图标
    @BindView(R.id.layout_group_detail_head_group_name_tv)       TextView mGroupNameTv;            //小组名称
    @BindView(R.id.layout_group_detail_head_creator_img_iv)      ImageView mCreatorImgIv;          //创建者头像
    @BindView(R.id.layout_group_detail_head_creator_name_tv)     TextView mCreatorNameTv;          //创建者昵称
    @BindView(R.id.layout_group_detail_head_group_des_tv)        TextView mGroupDesTv;             //小组简介
    @BindView(R.id.layout_group_detail_head_hot_theme_rv)        RecyclerView mHotGroupSubjectRv;  //热帖主题
    @BindView(R.id.layout_group_detail_head_join_user_cl)        ConstraintLayout mJoinUserCl;     //小组成员布局
    @BindView(R.id.layout_group_detail_head_join_user_count_tv)  TextView mJoinUserCountTv;        //小组成员总数
    @BindView(R.id.layout_group_detail_head_join_user_all_tv)    TextView mJoinUserAllTv;          //查看全部小组成员
    @BindView(R.id.layout_group_detail_head_join_user_rv)        RecyclerView mJoinUserRv;         //小组成员头像列表
    @BindView(R.id.layout_group_detail_head_post_list_sort_tv)   TextView mSortTv;                 //帖子排序
    @BindView(R.id.layout_group_detail_head_post_total_count_tv) TextView mPostTotalCountTv;       //帖子总数
    @BindView(R.id.activity_group_detail_post_list_srl)          SmartRefreshLayout mRefreshLayout;//刷新加载控件
    @BindView(R.id.activity_group_detail_post_list_rv)           RecyclerView mPostListRv;         //帖子列表
    @BindView(R.id.activity_group_detail_post_btn)               View mPublishBtn;                 //发帖按钮
    /**
     * Returned by ButterKnife.bind and used only in onDestroy to release the bound views.
     */
    private Unbinder unbinder;

    private PostSortPopup sortPopup;
    /**
     * Starts at 2, which matches the post_sort_hot label and the popup selection set in initViews.
     * onSortChanged compares against it to ignore a repeated pick.
     */
    private int sortType = 2;//热门
    private GroupSubjectAdapter subjectAdapter;
    private GroupPostListAdapter postAdapter;
    /**
     * The same list object is handed to postAdapter in initViews, and onPostsLoaded clears or
     * appends to it before notifying the adapter. Assigning a new list to this field would leave
     * postAdapter on the old one.
     */
    private List<GroupPostBean> posts = new ArrayList<>();

    /**
     * Builds click events and supplies the statistic info string used in navigation calls. It is
     * also passed to postAdapter.
     */
    private com.dravenix.frame.StatisticHelper tracker;

    /**
     * Stores only the tracker; views, adapters and the popup are created later in onCreate and o.
     */
    public GroupDetailHolder(Context context, com.dravenix.frame.StatisticHelper tracker) {
        super(context);
        this.tracker = tracker;
    }

    private void bindSubjectClick() {
        // Opens the subject detail for the tapped row, passing the tracker's statistic info as a
        // string. The null check skips a position that yields no item.
        subjectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GroupSubjectBean bean = subjectAdapter.getItem(position);
                if (bean != null) {
                    Navigator.gotoSubjectDetail(B(), bean.subjectId, tracker.getStatisticInfo().toString());
                }
            }
        });
    }

    /**
     * Must run after onCreate has bound the views. It must also run before F, onPostsLoaded or a
     * subject tap, because those use subjectAdapter, postAdapter and sortPopup, which it creates.
     */
    private void initViews() {
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Only the alpha byte changes as the header scrolls; the RGB part stays white.
            int baseColor = 0xFFFFFF;
            int scrollRange = MScreenUtils.dp2px(100);

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The offset is 0 with the header fully open and grows more negative as it
                // collapses. Its size is clamped to scrollRange. Example: if scrollRange is 300
                // px, an offset of -150 gives percent 0.5, alpha 127 and colour 0x7FFFFFFF, and
                // any offset beyond -300 gives opaque white.
                int abs = Math.abs(verticalOffset);
                if (abs < 0) {
                    abs = 0;
                } else if (abs > scrollRange) {
                    abs = scrollRange;
                }
                float percent = (float) abs / (float) scrollRange;
                int alpha = (int) (255 * percent);
                // The mask drops any alpha bits in baseColor before the computed alpha is shifted
                // into the top byte.
                int finalColor = (baseColor & 0xFFFFFF) | (alpha << 24);
                mTitleLayout.setBackgroundColor(finalColor);
            }
        });
        // Stays hidden until bindGroupHead checks whether there is description text.
        mGroupDesTv.setVisibility(View.GONE);
        // Starts with no rows; bindSubjects adds them later.
        subjectAdapter = new GroupSubjectAdapter(null);
        mHotGroupSubjectRv.setAdapter(subjectAdapter);
        mSortTv.setText(R.string.post_sort_hot);
        sortPopup = new PostSortPopup(a);
        sortPopup.setSortType(sortType);
        sortPopup.setListener(this);
        postAdapter = new GroupPostListAdapter(posts, tracker, B().getSupportFragmentManager());
        mPostListRv.setAdapter(postAdapter);
        // Must come after subjectAdapter is assigned, because the listener is set on that adapter.
        bindSubjectClick();
    }

    /**
     * Picks the title-bar icon from l's user type. Type -1 shows the joining image, type 4 hides
     * the icon, and any other type shows the joined or join image according to hasJoin. Only type
     * 4 changes visibility, so making the icon visible is left to callers such as bindGroupHead.
     */
    private void updateJoinIcon() {
        if (l.getUserType() == -1) {
            mJoinIv.setImageResource(R.drawable.btn_joining_group_detail);
        } else if (l.getUserType() == 4) {
            mJoinIv.setVisibility(View.GONE);
        } else {
            if (l.hasJoin()) {
                mJoinIv.setImageResource(R.drawable.btn_joined_group);
            } else {
                mJoinIv.setImageResource(R.drawable.btn_join_group);
            }
        }
    }

    /**
     * 绑定头部信息
     * 包括：
     * 1、顶部标题栏:
     * 图标，小组管理图标/加入小组图标/已加入图标
     * 2、小组基本信息:
     * 海报背景图、小组图标、小组名称、创建信息、小组简介
     */
    private void bindGroupHead() {
        // The title-bar icon is only changed when a user is logged in. Type 1 gets the manage
        // image; other types go through updateJoinIcon, which hides the icon again for type 4.
        if (LoginManager.isLogin()) {
            mJoinIv.setVisibility(View.VISIBLE);
            if (l.getUserType() == 1) {
                mJoinIv.setImageResource(R.drawable.btn_manage_group);
            } else {
                updateJoinIcon();
            }
        }
        // Loads the group icon at 120x120 dp with a rounded placeholder.
        ImageHelper.with(a, ImageProxyUrl.SizeType.CUSTOM_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                .view(mGroupImgIv)
                .load(l.getGroupImg())
                .override(MScreenUtils.dp2px(120), MScreenUtils.dp2px(120))
                .placeholder(R.drawable.img_common_def_rounded)
                .showload();
        // The poster background reuses the same group image at the same size, blurred, with no
        // placeholder.
        ImageHelper.with(a, ImageProxyUrl.SizeType.CUSTOM_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                .view(mPosterBgIv)
                .load(l.getGroupImg())
                .override(MScreenUtils.dp2px(120), MScreenUtils.dp2px(120))
                .blur(4, 5)
                .showload();
        //小组名称
        mGroupNameTv.setText(l.getGroupName());
        //创建者信息
        if (l.getGroupCreateUser() != null) {
            // Loads the creator avatar into a 24 dp circle. Both the avatar and the name are
            // skipped when l has no creator.
            ImageHelper.with(a, ImageProxyUrl.SizeType.RATIO_1_1, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                    .view(mCreatorImgIv)
                    .load(l.getGroupCreateUser().getUserImg())
                    .override(MScreenUtils.dp2px(24), MScreenUtils.dp2px(24))
                    .placeholder(R.drawable.head_h54)
                    .cropCircle()
                    .showload();
            mCreatorNameTv.setText(l.getGroupCreateUser().getUserName() + " 创建");

        }
        //小组简介
        mGroupDesTv.setCompoundDrawablePadding(0);
        mGroupDesTv.setCompoundDrawables(null, null, null, null);
        mGroupDesTv.setVisibility(TextUtils.isEmpty(l.getGroupDes()) ? View.GONE : View.VISIBLE);
        mGroupDesTv.setText(l.getGroupDes());
        // Not clickable by default, so taps on the description reach onViewClick only after the
        // check below finds the text truncated.
        mGroupDesTv.setClickable(false);
        // Line count and ellipsis are known only after layout, so the check is posted to run once
        // the text has been measured.
        mGroupDesTv.post(new Runnable() {
            @Override
            public void run() {
                int lineCount = mGroupDesTv.getLineCount();
                // The arrow appears and tapping is enabled only when the text spans more than one
                // line and its last line was cut with an ellipsis. A single-line description never
                // gets the arrow.
                if (lineCount > 1 && mGroupDesTv.getLayout().getEllipsisCount(lineCount - 1) > 0) {
                    mGroupDesTv.setCompoundDrawablePadding(MScreenUtils.dp2px(5));
                    Drawable rightDraw = g(R.drawable.common_icon_arrows_right);
                    mGroupDesTv.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDraw, null);
                    mGroupDesTv.setClickable(true);
                }
            }
        });

        // Shows l's preformatted post count; the first page in onPostsLoaded replaces it with the
        // page's own count.
        mPostTotalCountTv.setText(a(R.string.post_count, l.getGroupPostsCountStr()));
        // Type 4 hides the publish button, the same type that hides the join icon.
        mPublishBtn.setVisibility(l.getUserType() == 4 ? View.GONE : View.VISIBLE);
    }

    /**
     * 绑定话题列表
     */

    private void bindSubjects() {
        // With no subjects the row is hidden. Otherwise the subjects are added to whatever
        // subjectAdapter already holds rather than replacing it.
        if (CollectionUtils.isEmpty(l.getSubject())) {
            mHotGroupSubjectRv.setVisibility(View.GONE);
        } else {
            mHotGroupSubjectRv.setVisibility(View.VISIBLE);
            subjectAdapter.addData(l.getSubject());
        }
    }

    private void bindJoinUsers() {
        // The member block is hidden only when the count is zero or less and the avatar list is
        // also empty. A positive count with no avatars shows the count and hides the avatar row.
        if (l.getGroupPeopleCount() <= 0 &&
                !CollectionUtils.isNotEmpty(l.getGroupJoinUserList())) {
            mJoinUserCl.setVisibility(View.GONE);
        } else {
            mJoinUserCl.setVisibility(View.VISIBLE);
            mJoinUserCountTv.setText(D().getString(R.string.group_detail_member_count, l.getGroupPeopleCountStr()));
            if (CollectionUtils.isNotEmpty(l.getGroupJoinUserList())) {
                mJoinUserRv.setVisibility(View.VISIBLE);
                // Spaces the avatars 16 dp apart horizontally, with no offset after the last one.
                LinearOffsetsItemDecoration offsetsItemDecoration = new LinearOffsetsItemDecoration(LinearLayoutManager.HORIZONTAL);
                offsetsItemDecoration.setItemOffsets(MScreenUtils.dp2px(16));
                offsetsItemDecoration.setLastOffset(0);
                mJoinUserRv.addItemDecoration(offsetsItemDecoration);
                mJoinUserRv.setAdapter(new GroupJoinUserAdapter(l.getGroupJoinUserList()));
            } else {
                mJoinUserRv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void F() {
        // Returns early if l is null. Otherwise it either shows the deleted state or binds the
        // header, subjects and members, in that order.
        super.F();
        if (l == null) {
            return;
        }
        // Biz code 3 hides the header, the join icon, the publish button and the more button. It
        // then shows the content-deleted layout as the post list's empty view and skips all header
        // binding.
        if (l.getBizCode() == 3) {
            mHeadLayout.setVisibility(View.GONE);
            mJoinIv.setVisibility(View.GONE);
            mPublishBtn.setVisibility(View.GONE);
            View moreView = m(R.id.activity_group_detail_title_more_iv);
            // Guards against m returning null for the more button.
            if (moreView != null) {
                moreView.setVisibility(View.GONE);
            }
            postAdapter.setEmptyView(R.layout.layout_content_deleted);
            postAdapter.notifyDataSetChanged();
            return;
        }

        bindGroupHead();
        bindSubjects();
        bindJoinUsers();
    }

    /**
     * Gives the caller the refresh layout; onPostsLoaded also drives it through finishLoadMore and
     * setNoMoreData.
     */
    public SmartRefreshLayout getRefreshLayout() {
        return mRefreshLayout;
    }

    @Override
    public void o() {
        // initViews runs only after the superclass o has returned.
        super.o();
        initViews();
    }

    @Override
    public void onCreate() {
        // Binds the annotated fields against d_3 right after k is given the layout. Until this
        // runs, every bound view field is null.
        k(R.layout.activity_group_detail);
        unbinder = ButterKnife.bind(this, d_3);
    }

    @Override
    public void onDestroy() {
        // Unbinds only if onCreate set unbinder. After this, all bound view fields are null again.
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R.id.activity_group_detail_title_back_iv, R.id.activity_group_detail_title_more_iv,
            R.id.activity_group_detail_title_join_iv,
            R.id.layout_group_detail_head_group_des_tv,
            R.id.layout_group_detail_head_join_user_all_tv,
            R.id.layout_group_detail_head_post_list_sort_tv,
            R.id.activity_group_detail_post_btn})
    public void onViewClick(View v) {
        // The view binding sets listeners only on the seven ids in the annotation, so each case
        // matches one of them.
        switch (v.getId()) {
            case R.id.activity_group_detail_title_back_iv://返回
                // Each action is passed to c as a plain integer code: 1001, 1002, 1003, 1005 and
                // 1006 here, and 1004 in onSortChanged.
                c(1001, null);
                break;
            case R.id.activity_group_detail_title_more_iv://更多按钮
                // Records the click before the share dialog opens.
                tracker.assemble("share", null, "click", null, null, null, null).submit();
                ShareDialog shareDialog = new ShareDialog(B(), 0, true);
                // Passes the group id as a string along with the fixed code "130".
                shareDialog.showShare(String.valueOf(l.getGroupId()), "130");
                break;
            case R.id.activity_group_detail_title_join_iv://加入小组/管理小组按钮
                if (LoginManager.isLogin()) {
                    // Type -1 ignores the tap. Type 1 passes 1002, and other types pass 1005 or
                    // 1003 depending on hasJoin.
                    if (l.getUserType() == -1) {
                        //加入中
                    } else if (l.getUserType() == 1) {//管理
                        c(1002, null);
                    } else {//未加入或者已加入
                        if (l.hasJoin()) {
                            c(1005, null);//退出小组
                        } else {
                            c(1003, null);//加入小组
                        }
                    }
                } else {
                    // A logged-out tap goes to login instead.
                    Navigator.gotoLogin(a, tracker.getStatisticInfo().toString());
                }
                break;
            case R.id.layout_group_detail_head_post_list_sort_tv://帖子排序列表
                // The popup is anchored to the sort label, and the user's pick returns through
                // onSortChanged.
                sortPopup.show(mSortTv);
                break;
            case R.id.layout_group_detail_head_group_des_tv://小组简介
                tracker.assemble("profileGroup", null, "click", null, null, null, null).submit();
                // Opens the full description in a dialog. This is reachable only after the
                // ellipsis check made the text clickable.
                com.dravenix.bussiness.community.group.dialog.GroupDetailIntroDialog.newInstance(B().getSupportFragmentManager(), l.getGroupDes());
                break;
            case R.id.layout_group_detail_head_join_user_all_tv://查看全部成员
                // The string returned by submit is passed on as the navigation's statistic
                // argument, with the group id added as a parameter.
                String after = tracker.assemble("member", null, "all", null, "click", null,
                        new StatisticParamsBuilder().put("groupID", String.valueOf(l.getGroupId())).build()).submit();
                Navigator.gotoGroupMembers(B(), after, String.valueOf(l.getGroupId()), 0);
                break;
            case R.id.activity_group_detail_post_btn:
                if (LoginManager.isLogin()) {
                    c(1006, null);//发帖
                } else {
                    // A logged-out tap records a sendBtn click and passes the returned string to
                    // the login navigation.
                    String loginAction = tracker.assemble("sendBtn", null, "click", null, null, null, null).submit();
                    Navigator.gotoLogin(B(), loginAction);
                }
                break;
        }
    }

    /**
     * Stores the new type on l and redraws the icon. updateJoinIcon has no case for type 1, so
     * that type is drawn by the hasJoin branch.
     */
    public void updateUserType(int userType) {
        l.setUserType(userType);
        updateJoinIcon();
    }

    /**
     * When isReload is false, posts is cleared and the result replaces it, with the count shown or
     * the empty hint set. When isReload is true, the result is appended and load-more is finished.
     */
    public void onPostsLoaded(boolean isReload, GroupPostListBean ret) {
        if (!isReload) {
            posts.clear();
        }
        // An empty or null first page shows the empty hint and hides the count. An empty later
        // page only ends the load-more and leaves setNoMoreData unchanged.
        if (ret == null || !ret.hasDatas()) {
            if (!isReload) {
                postAdapter.setEmptyView(R.layout.layout_group_detail_post_empty_hint);
                mPostTotalCountTv.setVisibility(View.GONE);
                postAdapter.notifyDataSetChanged();
            } else {
                mRefreshLayout.finishLoadMore();
            }
            return;
        }

        posts.addAll(ret.getDatas());
        postAdapter.notifyDataSetChanged();
        // A page whose isHasMore is false turns further load-more off, whatever the number of
        // posts it carried.
        mRefreshLayout.setNoMoreData(!ret.isHasMore());
        if (isReload) {
            mRefreshLayout.finishLoadMore();
        } else {
            mPostTotalCountTv.setVisibility(View.VISIBLE);
            // The count comes from getPostCnt, formatted by CountFormatter.
            mPostTotalCountTv.setText(a(R.string.post_count, CountFormatter.format(ret.getPostCnt())));
        }
    }

    @Override
    public void onSortChanged(int newSortType) {
        // Picking the current sort again does nothing, so no reload is requested.
        if (sortType == newSortType) {
            return;
        }
        sortType = newSortType;
        Bundle bundle = new Bundle();
        // Only values 1, 2 and 3 have labels. Any other value keeps the old label but is still
        // stored and sent.
        if (sortType == 1) {
            mSortTv.setText(R.string.post_sort_new);
        } else if (sortType == 2) {
            mSortTv.setText(R.string.post_sort_hot);
        } else if (sortType == 3) {
            mSortTv.setText(R.string.post_sort_essence);
        }
        // Requests a reload under the key "sort" through code 1004.
        bundle.putInt("sort", newSortType);
        c(1004, bundle);
        // Jumps the list back to the top so the new order is seen from its start.
        mPostListRv.scrollToPosition(0);
    }
}
