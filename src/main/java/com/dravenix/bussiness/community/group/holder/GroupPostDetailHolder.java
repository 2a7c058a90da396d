/*
 * Runs the detail screen for one group post: a header with the group's image, name and action
 * button, and a RecyclerView whose MultiTypeAdapter draws one flat Items list. The list holds
 * fixed post rows (title, author, content, optional related movies, share, sort), followed by
 * comments. o binds the views and registers a binder for each row class. a(result) must run after
 * o, because it uses the adapter and the bound views; it fills the header and adds the fixed rows.
 * appendComments and prependComment then place comments after those rows, and commentList keeps
 * track of them so they can be swapped out as one block when the sort order changes.
 */
package com.dravenix.bussiness.community.group.holder;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jssdk.beans.OpenImageBrowser;
import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.community.group.adapter.binder.CommentBinder;
import com.dravenix.bussiness.community.group.adapter.binder.CreateUserBinder;
import com.dravenix.bussiness.community.group.adapter.binder.PostAndReplyWebBinder;
import com.dravenix.bussiness.community.group.adapter.binder.PostContentBinder;
import com.dravenix.bussiness.community.group.adapter.binder.PostDetailItemRelativeMoviesBinder;
import com.dravenix.bussiness.community.group.adapter.binder.SortBinder;
import com.dravenix.bussiness.community.group.adapter.binder.ThemeShareBinder;
import com.dravenix.bussiness.community.group.adapter.binder.TitleBinder;
import com.dravenix.bussiness.community.group.bean.GroupCommentBean;
import com.dravenix.bussiness.community.group.bean.GroupPostDetailBean;
import com.dravenix.bussiness.community.group.bean.PostDetailBean;
import com.dravenix.bussiness.community.group.fragment.PostCommentDetailDialog;
import com.dravenix.bussiness.community.group.widget.PostSortPopup;
import com.dravenix.bussiness.information.article.binder.RelatedMovieBinder;
import com.dravenix.bussiness.information.bean.ArticleDetailListShowBean;
import com.dravenix.event.entity.MovieWantSeeChangedEvent;
import com.dravenix.frame.StatisticHelper;
import com.dravenix.util.ArticleTemplate;
import com.dravenix.util.Navigator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Several binders registered in o take this holder as their listener, so taps inside list rows
 * come back to the interface methods implemented below.
 */
public class GroupPostDetailHolder extends g<GroupPostDetailBean> implements
    OnLoadMoreListener, CreateUserBinder.CreateUserListener, PostAndReplyWebBinder.ImageBrowserListener,
    ThemeShareBinder.ThemeShareListener, SortBinder.SortListener, CommentBinder.CommentListener,
    PostDetailItemRelativeMoviesBinder.MovieClickListener {

    /**
     * Codes 20 to 23 are passed as the first argument to b from the click handlers.
     * ACTION_JOIN_GROUP is sent both for a member who has joined and for one who has not.
     */
    public static final int ACTION_MANAGE_GROUP = 20;

    public static final int ACTION_JOIN_GROUP = 21;

    public static final int ACTION_PUBLISH_COMMENT = 22;

    public static final int ACTION_COMMENT_DETAIL = 23;

    /**
     * TYPE_MORE is passed to b by both more-menu handlers, onMoreClick and onMoreMenuOpen.
     */
    public static final int TYPE_REFRESH = 0;
    public static final int TYPE_MORE = 1;

    private static final int PAGE_SIZE = 20;

    @BindView(R.id.group_img_iv)
    ImageView mGroupImgIv;

    @BindView(R.id.group_name_tv)
    TextView mGroupNameTv;

    /**
     * Despite its name this is an ImageView; refreshGroupActions picks its image from the group's
     * membership state.
     */
    @BindView(R.id.group_action_btn)
    ImageView mGroupActionTv;

    /**
     * Pull-to-refresh is never enabled; load-more is switched on only by appendComments, and only
     * when a page reports more data.
     */
    @BindView(R.id.refresh_layout_srl)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.group_post_detail_bsrv)
    RecyclerView mRv;

    @BindView(R.id.post_detail_publish_comment_btn)
    View mPublishCommentBtn;

    @BindView(R.id.group_post_more_iv)
    View mMoreBtn;

    /**
     * Shown by showErrorState in place of the header controls when the post is deleted.
     */
    @BindView(R.id.error_layout)
    View mErrorView;

    /**
     * The row models are cached so later updates can change them in place and redraw them through
     * refreshItem, which finds each one by indexOf in items.
     */
    private PostDetailBean.TitleBean titleBean;

    private GroupPostDetailBean.CreateUserUI createUserUI;

    private PostDetailBean.SortCommentCntUI sortCommentUI;

    private PostDetailBean.ThemeThumbShareUI themeShareUI;

    /**
     * Backs the adapter. The fixed post rows come first, in the order a adds them, and every
     * comment follows them.
     */
    private Items items;

    private MultiTypeAdapter adapter;

    private StatisticHelper statistics;

    /**
     * Read from the intent in o; it is 0 when the extra is absent.
     */
    private long postId;

    /**
     * Set only when the result has exactly one related movie shown as its own row.
     * relatedMoviePosition is that row's index in items and stays -1 otherwise; onWantSeeChanged
     * uses both.
     */
    private ArticleDetailListShowBean.RelatedMovieBean relatedMovie;

    private int relatedMoviePosition = -1;

    /**
     * Holds the comments in items, in display order. removeCommentItems treats them as one
     * contiguous block that starts at the first entry.
     */
    private List<GroupCommentBean> commentList = new ArrayList<>();

    // set when the sort order changed, so the next loaded page replaces the shown comments
    private boolean replacingComments = false;

    private GroupPostDetailListener actionListener;

    private RelatedMovieBinder.RelatedMovieListener relatedMovieListener;

    /**
     * Items is created here, but the adapter only in o, so a and the comment methods depend on o
     * having run.
     */
    public GroupPostDetailHolder(Context context, GroupPostDetailListener actionListener,
        RelatedMovieBinder.RelatedMovieListener relatedMovieListener, StatisticHelper statistics) {
        super(context);
        items = new Items();
        this.statistics = statistics;
        this.actionListener = actionListener;
        this.relatedMovieListener = relatedMovieListener;
    }

    /**
     * Finds the index of the first comment, drops every comment from items and notifies that range
     * in one step. Example: with six fixed rows and 20 comments, startPos is 6 and rows 6 to 25
     * are removed. The replace flag is cleared even when there were no comments.
     */
    private void removeCommentItems() {
        if (commentList.size() > 0) {
            int startPos = items.indexOf(commentList.get(0));
            items.removeAll(commentList);
            adapter.notifyItemRangeRemoved(startPos, commentList.size());
            commentList.clear();
        }
        replacingComments = false;
    }

    /**
     * This string is passed as the source parameter to each Navigator call and to the comment
     * dialog.
     */
    private String getStatisticsParam() {
        return statistics.getPageInfo().toString();
    }

    private void showErrorState() {
        mErrorView.setVisibility(View.VISIBLE);
        mGroupImgIv.setVisibility(View.GONE);
        mGroupNameTv.setVisibility(View.GONE);
        mMoreBtn.setVisibility(View.GONE);
        mGroupActionTv.setVisibility(View.GONE);
        mPublishCommentBtn.setVisibility(View.GONE);
    }

    /**
     * Checks the states in a fixed order (owner, joined, blocked, joining, then everyone else) and
     * the first match wins. A blocked group hides the button, and a joining group only changes the
     * image.
     */
    public void refreshGroupActions() {
        GroupPostDetailBean.Group group = l.group;
        if (group.isOwner()) {
            mGroupActionTv.setImageResource(R.drawable.btn_manage_group);
            b(ACTION_MANAGE_GROUP, null);
        } else if (group.isJoined()) {
            b(ACTION_JOIN_GROUP, null);
            mGroupActionTv.setImageResource(R.drawable.btn_joined_group);
        } else if (group.isBlocked()) {
            mGroupActionTv.setVisibility(View.GONE);
        } else if (group.isJoining()) {
            mGroupActionTv.setImageResource(R.drawable.btn_joining_group_detail);
        } else {
            b(ACTION_JOIN_GROUP, null);
            mGroupActionTv.setImageResource(R.drawable.btn_join_group);
        }
    }

    /**
     * Copies the essence and top flags from the post detail in l into the cached title row and
     * redraws it. titleBean is only set by a after its deleted-post check.
     */
    public void refreshPostFlags() {
        PostDetailBean.TitleBean titleBean = this.titleBean;
        titleBean.essence = l.postDetail.postEssence;
        titleBean.top = l.postDetail.postTop;
        refreshItem(titleBean);
    }

    /**
     * Ends the load-more animation in both cases; when hasMore is false it also marks that there
     * is no more data, so the footer stops requesting pages.
     */
    public void onLoadMoreComplete(boolean hasMore) {
        if (hasMore) {
            mRefreshLayout.finishLoadMore();
        } else {
            mRefreshLayout.finishLoadMore();
            mRefreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void onCommentClick(int pos) {
        if (!LoginManager.isLogin()) {
            Navigator.gotoLogin(a, getStatisticsParam());
            return;
        }
        GroupCommentBean selectedComment = (GroupCommentBean) items.get(pos);
        if (selectedComment.isNotCheck()) {
            MToastUtils.showShortToast("正在审核中");
            return;
        }
        Bundle param = new Bundle();
        param.putLong("commentId", selectedComment.commentId);
        b(ACTION_COMMENT_DETAIL, param);
        PostCommentDetailDialog.showWithGroup(B().getSupportFragmentManager(), l.group, postId,
            selectedComment.commentId, selectedComment.checkStatus, getStatisticsParam());
    }

    @Override
    public void o() {
        super.o();
        postId = getIntent().getLongExtra("postId", 0);
        k(R.layout.activity_group_post_detail);
        ButterKnife.bind(this, d_3);

        // Both are off until appendComments sees a page with more data.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRv.setLayoutManager(new LinearLayoutManager(a));
        adapter = new MultiTypeAdapter(items);
        adapter.register(PostDetailBean.TitleBean.class, new TitleBinder());
        adapter.register(GroupPostDetailBean.CreateUserUI.class, new CreateUserBinder(this));
        adapter.register(PostDetailBean.ContentUI.class, new PostContentBinder(ArticleTemplate.POST, this));
        adapter.register(ArticleDetailListShowBean.RelatedMovieBean.class, new RelatedMovieBinder(relatedMovieListener));
        adapter.register(GroupPostDetailBean.RelatedMovieUI.class, new PostDetailItemRelativeMoviesBinder(this));
        adapter.register(PostDetailBean.ThemeThumbShareUI.class, new ThemeShareBinder(this));
        adapter.register(PostDetailBean.SortCommentCntUI.class, new SortBinder(this));
        adapter.register(GroupCommentBean.class, new CommentBinder(this));
        mRv.setAdapter(adapter);
    }

    @OnClick({R.id.group_img_iv, R.id.group_name_tv})
    void onGroupInfoClick() {
        Navigator.gotoGroupDetail(a, getStatisticsParam(), String.valueOf(l.group.groupId), 1);
    }

    @OnClick(R.id.group_post_more_iv)
    void onMoreClick() {
        b(TYPE_MORE, null);
    }

    @OnClick(R.id.post_detail_title_back_iv)
    void onBackClick() {
        finish();
    }

    @OnClick(R.id.group_action_btn)
    void onActionClick() {
        GroupPostDetailBean.Group group = l.group;
        if (group.isOwner()) {
            Navigator.gotoGroupManage(a, getStatisticsParam(), String.valueOf(group.groupId));
        } else if (group.isJoined()) {
            actionListener.openUser(group.groupId);
        } else if (group.isJoining()) {
        } else {
            if (!LoginManager.isLogin()) {
                Navigator.gotoLogin(a, getStatisticsParam());
                return;
            }
            actionListener.openGroup(group.groupId);
        }
    }

    @OnClick(R.id.post_detail_publish_comment_btn)
    void onPublishCommentClick() {
        b(ACTION_PUBLISH_COMMENT, null);

        if (!LoginManager.isLogin()) {
            Navigator.gotoLogin(a, getStatisticsParam());
            return;
        }
        GroupPostDetailBean.Group group = l.group;
        if (group.isJoining()) {
            MToastUtils.showShortToast("已加入, 等待管理员审核");
            return;
        }
        if (group.canPublishPost()) {
            Navigator.gotoPublishComment(a, group.groupName, group.groupImg, postId, getStatisticsParam());
        } else if (!group.isJoined()) {
            MToastUtils.showShortToast("先加入群组");
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        c(0, null);
    }

    @Override
    public void openImageBrowser(OpenImageBrowser info) {
        actionListener.openImageBrowser(info);
    }

    @Override
    public void onFollowClick(GroupPostDetailBean.CreateUserUI create) {
    }

    @Override
    public void onUnfollowClick(GroupPostDetailBean.CreateUserUI create) {
    }

    @Override
    public void onMoreMenuOpen() {
        b(TYPE_MORE, new Bundle());
    }

    @Override
    public void openUserProfile(long userId) {
        Navigator.gotoUserProfile(a, userId, getStatisticsParam());
    }

    @Override
    public void openThemeShare(PostDetailBean.ThemeThumbShareUI themeShare) {
        onPublishCommentClick();
    }

    @Override
    public void onShareClick(PostDetailBean.ThemeThumbShareUI themeShare) {
        actionListener.publishComment(themeShare);
    }

    @Override
    public void showSortPopup(View anchor, final PostDetailBean.SortCommentCntUI sortCommentCntUI) {
        PostSortPopup popup = new PostSortPopup(a);
        popup.hideEssenceOption();
        popup.setSortType(sortCommentCntUI.sortType);
        popup.setListener(new PostSortPopup.OnSortChangedListener() {
            @Override
            public void onSortChanged(int newSortType) {
                replacingComments = true;
                sortCommentCntUI.sortType = newSortType;
                refreshItem(sortCommentUI);
                actionListener.sortComments(newSortType);
            }
        });
        popup.show(anchor);
    }

    @Override
    public void onCommentLongClick(int pos) {
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void a(GroupPostDetailBean result) {
        super.a(result);
        GroupPostDetailBean.Group group = result.group;
        // Loads the group image as a 29dp square, with the same placeholder while loading and on
        // error.
        ImageHelper.with(a, ImageProxyUrl.SizeType.RATIO_1_1, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
            .load(group.groupImg)
            .view(mGroupImgIv)
            .placeholder(R.drawable.head_h54)
            .override(MScreenUtils.dp2px(29.0F), MScreenUtils.dp2px(29.0F))
            .error(R.drawable.head_h54)
            .showload();
        mGroupNameTv.setText(group.groupName);

        refreshGroupActions();

        PostDetailBean postDetail = result.postDetail;
        if (postDetail.isDel) {
            showErrorState();
            return;
        }

        // Blocked users lose the publish button but still see the post rows.
        if (group.isBlocked()) {
            mPublishCommentBtn.setVisibility(View.GONE);
        }

        titleBean = postDetail.getTitleBean();
        items.add(titleBean);

        createUserUI = result.getCreateUserUI();
        items.add(createUserUI);

        items.add(postDetail.getContentUI());

        // Two or more movies share one grouped row. A single movie gets its own row, and its index
        // is recorded. Example: with items starting empty, title, author and content come first,
        // so relatedMoviePosition is 3.
        if (result.hasRelatedMovie()) {
            if (result.relatedMovies.size() > 1) {
                items.add(result.getRelatedMovieUI());
            } else {
                relatedMoviePosition = items.size();
                relatedMovie = result.relatedMovies.get(0);
                items.add(relatedMovie);
            }
        }

        themeShareUI = postDetail.getThemeThumbShareUI();
        items.add(themeShareUI);

        // The sort row starts from whatever sort type the listener reports.
        sortCommentUI = postDetail.getSortCommentCntUI(actionListener.getSortType());
        items.add(sortCommentUI);

        // Several rows were added at once, so the whole list is redrawn.
        adapter.notifyDataSetChanged();
    }

    /**
     * indexOf matches by equals, so model must be a row that is already in items; otherwise
     * nothing happens, for example before a has added the rows.
     */
    public void refreshItem(Object model) {
        int pos = items.indexOf(model);
        if (pos >= 0) {
            adapter.notifyItemChanged(pos);
        }
    }

    @Override
    public void onCommentReply(int pos) {
        GroupCommentBean selectedComment = (GroupCommentBean) items.get(pos);
        actionListener.replyComment(selectedComment);
    }

    /**
     * A null or empty page disables load-more and returns before the replace flag is checked, so
     * the old comments stay and the flag stays set. Otherwise the sort row is marked selected, the
     * old block is removed if the sort changed, and the page is appended at the end. Example: six
     * fixed rows plus 20 comments give a next page starting at index 26.
     */
    public void appendComments(List<GroupCommentBean> comments, boolean hasMore) {
        if (comments == null || comments.isEmpty()) {
            mRefreshLayout.setEnableLoadMore(false);
            return;
        }

        sortCommentUI.selected = true;
        refreshItem(sortCommentUI);

        // When hasMore is false the load-more state is left as it is; onLoadMoreComplete is where
        // the no-more flag gets set.
        if (hasMore) {
            mRefreshLayout.setNoMoreData(false);
            mRefreshLayout.setEnableLoadMore(true);
        }

        if (replacingComments) {
            removeCommentItems();
        }

        items.addAll(comments);
        commentList.addAll(comments);

        int startPos = items.indexOf(comments.get(0));
        adapter.notifyItemRangeInserted(startPos, comments.size());
    }

    /**
     * Inserts the new comment before the current first comment, or at the end of items when there
     * are none, which is directly after the fixed rows. The whole list is redrawn because the sort
     * row's selected flag changes too.
     */
    public void prependComment(GroupCommentBean newComment) {
        int startPos = items.size();
        if (commentList.size() > 0) {
            startPos = items.indexOf(commentList.get(0));
        }
        items.add(startPos, newComment);
        commentList.add(0, newComment);
        sortCommentUI.selected = true;
        adapter.notifyDataSetChanged();
    }

    /**
     * Carries out replies, sharing, membership actions, re-sorting and image viewing for this
     * holder; getSortType supplies the sort shown when the sort row is built.
     */
    public interface GroupPostDetailListener {

        void replyComment(GroupCommentBean comment);

        void publishComment(PostDetailBean.ThemeThumbShareUI themeShare);

        /**
         * Called for joined members from onActionClick, while openGroup is called for other users
         * once they are logged in.
         */
        void openUser(long groupId);

        void openGroup(long groupId);

        void sortComments(int sortType);

        int getSortType();

        void openImageBrowser(OpenImageBrowser info);

    }

    /**
     * Updates the single related-movie row when the event's id string equals that movie's numeric
     * id, for example "123" and 123. It is ignored when no single movie row exists or when the
     * movie id is 0.
     */
    public void onWantSeeChanged(MovieWantSeeChangedEvent event) {
        if (!TextUtils.isEmpty(event.movieId) && relatedMovie != null && relatedMovie.getMovieId() !=
            0 && event.movieId.equals(String.valueOf(relatedMovie.getMovieId()))) {
            relatedMovie.setWantSee(event.isWantSee);
            if (relatedMoviePosition >= 0) {
                adapter.notifyItemChanged(relatedMoviePosition);
            }
        }
    }

    @Override
    public void onMovieSelected(long movieId) {
        Navigator.gotoMovieDetail(a, getStatisticsParam(), String.valueOf(movieId), 0);
    }

}
