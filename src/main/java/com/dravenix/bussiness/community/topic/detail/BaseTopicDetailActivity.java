package com.dravenix.bussiness.community.topic.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dravenix.account.LoginManager;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.community.net.api.TopicOpinionApi;
import com.dravenix.bussiness.community.topic.bean.RelatedMovies;
import com.dravenix.bussiness.community.topic.bean.TopicComment;
import com.dravenix.bussiness.community.topic.bean.TopicCommentList;
import com.dravenix.bussiness.community.topic.bean.TopicCommentListBean;
import com.dravenix.bussiness.community.topic.bean.TopicDetailBean;
import com.dravenix.bussiness.community.topic.bean.TopicFollowResultBean;
import com.dravenix.bussiness.community.topic.comment.PublishCommentActivity;
import com.dravenix.bussiness.community.topic.comment.TopicCommentDetailDialogFragment;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.share.ShareDialog;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.util.Navigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A topic page: the topic body ({@link TopicDetailHolder}: title, publisher, web content, related items) over the
 * comments, which load page by page into the comment view of the subclass. A comment is written in
 * {@link PublishCommentActivity}, which posts it back here; a tapped comment opens with its replies in
 * {@link TopicCommentDetailDialogFragment}. The follow button follows the topic (after login), the more button
 * opens its share sheet.
 */
public abstract class BaseTopicDetailActivity extends BaseFrameUIActivity<Void, TopicDetailHolder>
        implements TopicDetailHolder.TopicDetailPresenter {

    /** 1 reloads the comments from the first page, 2 appends the next page. */
    protected int loadMode = 1;
    protected long topicId;
    /** Set when the page only shares one comment; the subclasses then leave their comment views as they are. */
    protected boolean shareCommentView;
    /** Set once the topic is offline or deleted (the body shows the error panel) and when the page is destroyed. */
    protected boolean isFinished;
    protected final TopicOpinionApi commentHelper = new TopicOpinionApi();
    protected final TopicOpinionApi topicView = commentHelper;
    /** The statistic parameters of this topic (the battle page names them pageName). */
    protected final Map<String, String> submitRatingWithImage = new HashMap<>();
    protected final Map<String, String> pageName = submitRatingWithImage;

    private TopicDetailHolder holder;
    private String title;
    private int pageIndex = 1;
    private boolean commentLoading;
    private List<RelatedMovies> relatedMovies;
    private boolean followed;

    public static void launchActivity(Context context, Class<? extends BaseTopicDetailActivity> clazz, long topicId,
                                      String title, String img) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra(Navigator.KEY_TOPIC_ID, topicId);
        intent.putExtra(Navigator.KEY_TOPIC_TITLE, title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivity(Context context, Class<? extends BaseTopicDetailActivity> clazz, long topicId,
                                     String from, String refer) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra(Navigator.KEY_TOPIC_ID, topicId);
        putRefer(context, refer, intent);
        ensureNewTask(context, from, intent);
        context.startActivity(intent);
    }

    @Override
    protected void readIntentExtras() {
        topicId = getIntent().getLongExtra(Navigator.KEY_TOPIC_ID, 0);
        title = getIntent().getStringExtra(Navigator.KEY_TOPIC_TITLE);
        submitRatingWithImage.put("topicID", String.valueOf(topicId));
    }

    @Override
    public TopicDetailHolder createHolder() {
        holder = new TopicDetailHolder(this, this);
        return holder;
    }

    /** The page has its own title bar in the topic body. */
    @Override
    protected boolean H0() {
        return true;
    }

    @Override
    protected void initData(Bundle state) {
        super.initData(state);
        commentHelper.getTopicDetail(topicId, new NetworkManager.NetworkListener<TopicDetailBean>() {
            @Override
            public void onSuccess(TopicDetailBean result, String message) {
                bindDetail(result);
                if (!isFinished) {
                    loadComments();
                }
            }

            @Override
            public void onFailure(NetworkException<TopicDetailBean> e, String errorMsg) {
                holder.showCommentRetry();
            }
        });
    }

    @Override
    protected void onDestroy() {
        isFinished = true;
        commentHelper.cancel();
        super.onDestroy();
    }

    protected void loadComments() {
        if (loadMode == 1) {
            pageIndex = 1;
        }
        final boolean refresh = loadMode == 1;
        commentLoading = true;
        commentHelper.getCommentList(topicId, getCommentOrder(), pageIndex, new NetworkManager.NetworkListener<TopicCommentListBean>() {
            @Override
            public void onSuccess(TopicCommentListBean result, String message) {
                commentLoading = false;
                bindCommentList(refresh, result);
            }

            @Override
            public void onFailure(NetworkException<TopicCommentListBean> e, String errorMsg) {
                commentLoading = false;
                onRestoreState();
                bindCommentList(refresh, null);
            }
        });
    }

    /** Reloads the comments from the first page. */
    protected void refreshComments() {
        loadMode = 1;
        loadComments();
    }

    protected void bindDetail(TopicDetailBean item) {
        isFinished = item.topicStatus > 4;
        onTopicLoaded(item);
    }

    protected void onTopicLoaded(TopicDetailBean topicDetail) {
        if (TextUtils.isEmpty(title)) {
            title = topicDetail.topicTitle;
        }
        relatedMovies = topicDetail.relatedMovies;
        followed = topicDetail.hasFollowed;
        holder.bindTopicDetail(topicDetail, title);
    }

    protected void bindCommentList(boolean refresh, TopicCommentListBean bean) {
        onCommentsLoaded(refresh, bean);
    }

    /**
     * A first page without comments shows the empty tip, a later empty page the end of the list; the next load
     * appends a page.
     */
    protected void onCommentsLoaded(boolean refresh, TopicCommentListBean bean) {
        if (bean == null) {
            holder.showCommentRetry();
            return;
        }
        boolean empty = CollectionUtils.isEmpty(bean.commentListGroup) || hasNoComments(bean);
        if (refresh) {
            holder.restoreCommentView();
        }
        if (empty) {
            if (refresh) {
                holder.showEmptyComment();
            } else {
                holder.showNoMoreComments();
            }
            return;
        }
        pageIndex++;
        loadMode = 2;
    }

    /** Called with the topic's comment count; the page shows none. */
    protected void onCommentCountChanged(long count, boolean force) {
    }

    protected void onCommentPublished(TopicComment comment) {
        holder.onCommentPublished(comment.commentId);
    }

    /**
     * A comment published in the editor; those of other topics are left alone. The frame registers the page on
     * EventBus (H0 is true).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTopicCommentPublished(TopicComment comment) {
        if (comment.topicId == topicId && !isFinished) {
            onCommentPublished(comment);
        }
    }

    protected void onRestoreState() {
    }

    protected void setPublishIcon(int resId) {
        holder.setPublishIcon(resId);
    }

    protected void setCommentIcon(int resId) {
        setPublishIcon(resId);
    }

    protected void setCommentVisible(boolean visible) {
        holder.setPublishVisible(visible);
    }

    protected void setVoteCountText(String text) {
        holder.setTopTip(text);
    }

    /** Shows or hides the follow button of a topic still online; the body shows the follow state it comes with. */
    protected void setFollowState(boolean visible) {
        if (!isFinished) {
            holder.mFollowTvBg.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** Follows the topic, or takes a follow back (after login). */
    @Override
    public void followTopic() {
        if (!LoginManager.isLogin()) {
            Navigator.gotoLogin(this, getLoginUrl().toString());
            return;
        }
        final boolean follow = !followed;
        commentHelper.followTopic(topicId, follow ? 1 : 2, new NetworkManager.NetworkListener<TopicFollowResultBean>() {
            @Override
            public void onSuccess(TopicFollowResultBean result, String message) {
                if (result != null && result.status == 1) {
                    followed = follow;
                    holder.setFollowState(follow);
                } else {
                    MToastUtils.showShortToast(result != null ? result.statusMsg : message);
                }
            }

            @Override
            public void onFailure(NetworkException<TopicFollowResultBean> e, String errorMsg) {
                MToastUtils.showShortToast(errorMsg);
            }
        });
    }

    /** The comment editor is a screen of its own: nothing to hide here. */
    protected void hideCommentInput() {
    }

    /** Opens the comment editor (after login), with the user's opinion and the topic's movies. */
    @Override
    public void publishComment(int type) {
        if (!LoginManager.isLogin()) {
            Navigator.gotoLogin(this, getLoginUrl().toString());
            return;
        }
        PublishCommentActivity.launch(this, topicId, title, getCurrentOpinionId(), relatedMovies,
                getPageRefer().toString());
    }

    /** The user's own comment opens in the comment detail dialog. */
    @Override
    public void openCommentEditor(long commentId, int type) {
        showCommentById(commentId);
    }

    /**
     * Action 1 opens a comment, 2 replies to it: both open the comment detail dialog (after login), whose input
     * writes the reply.
     */
    protected void handleCommentAction(long commentId, int action) {
        TopicCommentDetailDialogFragment.showCommentDetail(this, getLoginUrl().toString(), getSupportFragmentManager(),
                commentId, this::onCommentLiked);
    }

    protected void startCommentReply(long commentId, int action) {
        handleCommentAction(commentId, action);
    }

    protected void showCommentById(long commentId) {
        handleCommentAction(commentId, 1);
    }

    /** The topic's share sheet (share type 120). */
    @Override
    public void showMoreActions() {
        new ShareDialog(this, 2, true).showShare(String.valueOf(topicId), "120");
    }

    @Override
    public String getTopicTitle() {
        return title;
    }

    @Override
    public boolean isCommentLoading() {
        return commentLoading;
    }

    @Override
    public void loadMoreComments() {
        loadComments();
    }

    @Override
    public void onVideoPlayerBack() {
        onBackPressed();
    }

    @Override
    public void attachCustomContainer(ViewGroup container) {
        createBattlePanel(container);
    }

    /** The vote panel of a battle topic, over the comments. */
    public void createBattlePanel(ViewGroup parent) {
    }

    @Override
    public View createCommentView(ViewGroup parent) {
        return createHeaderView(parent);
    }

    public View createHeaderView(ViewGroup parent) {
        return new FrameLayout(this);
    }

    /** 1 (like) and 3 (take back) undo each other. */
    protected int reverseAttitude(int attitude) {
        return attitude == 1 ? 3 : 1;
    }

    /** 1 (like) and 3 (take back) undo each other, as 2 (oppose) and 4. */
    protected int getRevertAttitude(int attitude) {
        return attitude > 2 ? attitude - 2 : attitude + 2;
    }

    protected StatisticPageBean createStatistic(Map<String, String> params, String... areas) {
        return buildStatistic(params, areas);
    }

    protected StatisticPageBean createStatisticPage(String area1, String num1, String area2, String num2,
                                                    String area3, String num3, Map<String, String> params) {
        return buildStatisticBean(area1, num1, area2, num2, area3, num3, params);
    }

    protected StatisticPageBean getLoginRedirectUrl() {
        return getPageStatistic();
    }

    protected StatisticPageBean getLoginUrl() {
        return getLoginRedirectUrl();
    }

    /** The opinion the user chose (none on a discussion). */
    protected int getCurrentOpinionId() {
        return 0;
    }

    public String getEmptyIconText() {
        return getEmptyText();
    }

    public String getEmptyText() {
        return null;
    }

    /** 1 a battle, 2 a discussion. */
    protected int getContentType() {
        return getLayoutType();
    }

    protected int getLayoutType() {
        return 2;
    }

    protected int getHeaderType() {
        return 1;
    }

    protected int getFooterType() {
        return 1;
    }

    protected boolean hasNoComments(TopicCommentListBean bean) {
        return isCommentListEmpty(bean);
    }

    /** No group holds a comment. */
    protected boolean isCommentListEmpty(TopicCommentListBean bean) {
        for (TopicCommentList list : bean.commentListGroup) {
            if (list != null && !CollectionUtils.isEmpty(list.commentList)) {
                return false;
            }
        }
        return true;
    }

    /** 1 the latest comments first, 2 the popular ones. */
    public int getCommentOrder() {
        return 2;
    }

    /** A comment was liked in the comment detail dialog (its rows offer no like: not called yet). */
    protected void onCommentLiked(long commentId, boolean liked) {
    }
}
