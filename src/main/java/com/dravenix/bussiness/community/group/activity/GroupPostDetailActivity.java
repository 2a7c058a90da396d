package com.dravenix.bussiness.community.group.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jssdk.beans.OpenImageBrowser;
import com.kk.taurus.uiframe.d.a_2;
import com.kk.taurus.uiframe.v.d;
import com.kk.taurus.uiframe.v.g;
import com.kk.taurus.uiframe.v.j;
import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.common.api.MovieCommonApi;
import com.dravenix.bussiness.common.bean.MovieWantSeenResultBean;
import com.dravenix.bussiness.common.widget.TwoButtonAlert;
import com.dravenix.bussiness.community.data.api.GroupApi;
import com.dravenix.bussiness.community.group.bean.GroupCommentBean;
import com.dravenix.bussiness.community.group.bean.GroupCommentListBean;
import com.dravenix.bussiness.community.group.bean.GroupHandleResultBean;
import com.dravenix.bussiness.community.group.bean.GroupPostDetailBean;
import com.dravenix.bussiness.community.group.bean.PostAttitudeResBean;
import com.dravenix.bussiness.community.group.bean.PostCommomResBean;
import com.dravenix.bussiness.community.group.bean.PostDetailBean;
import com.dravenix.bussiness.community.group.bean.PublishPostCommentEventBean;
import com.dravenix.bussiness.community.group.fragment.PostCommentDetailDialog;
import com.dravenix.bussiness.community.group.holder.GroupPostDetailHolder;
import com.dravenix.cache.ArticleFavoriteCache;
import com.dravenix.bussiness.information.article.binder.RelatedMovieBinder;
import com.dravenix.bussiness.information.bean.ArticleDetailListShowBean;
import com.dravenix.bussiness.location.LocationHelper;
import com.dravenix.event.entity.GroupJoinStatusChangedEvent;
import com.dravenix.event.entity.LoginEvent;
import com.dravenix.event.entity.MovieWantSeeChangedEvent;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.share.option.ShareManager2;
import com.dravenix.share.option.item.ShareOptionItem;
import com.dravenix.stat.tracking.listener.StatsListener;
import com.dravenix.util.Navigator;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupPostDetailActivity extends BaseFrameUIActivity<GroupPostDetailBean, GroupPostDetailHolder>
        implements GroupPostDetailHolder.GroupPostDetailListener, RelatedMovieBinder.RelatedMovieListener, ShareManager2.OnOptionSelectedListener, StatsListener {
    private static final int PAGE_SIZE = 10;

    private long postId;
    private long commentId;

    private GroupApi postRequest = new GroupApi();
    private MovieCommonApi commonRequest = new MovieCommonApi();

    private GroupPostDetailBean postDetailBean;

    private int pageIndex = 1;
    private int commentSortType = 2;
    private GroupPostDetailHolder holder;
    private ShareManager2 shareMenu;
    private boolean commentsLoaded = false;

    public static void start(Context context, long postId, String from) {
        startWithComment(context, postId, 0, from);
    }

    public static void startWithComment(Context context, long postId, long commentId, String from) {
        Intent intent = new Intent(context, GroupPostDetailActivity.class);
        intent.putExtra("postId", postId);
        intent.putExtra("commentId", commentId);
        putRefer(context, from, intent);
        context.startActivity(intent);
    }

    @Override
    protected void onErrorRetry() {
        onLoadData();
    }

    @Override
    protected void onLoadData() {
        loadPostDetail();
    }

    @Override
    public void sortComments(int sortType) {
        commentSortType = sortType;
        pageIndex = 1;
        loadComments();
    }

    @Override
    public int getSortType() {
        return commentSortType;
    }

    private Map<String, String> statParams = new HashMap<>();

    @Override
    public g onCreateContentHolder() {
        return holder = new GroupPostDetailHolder(this, this, this, trackingStats);
    }

    @Override
    protected d onCreateBaseHolder() {
        return new j(this, this, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        postRequest.cancel();
        commonRequest.cancel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupRuleChanged(GroupJoinStatusChangedEvent bean) {
        if (postDetailBean == null) {
            return;
        }
        if (bean.groupId == postDetailBean.group.groupId) {
            postDetailBean.group.userRole = bean.userType;
            holder.refreshGroupActions();
        }
    }

    @Override
    public void onHolderEvent(int id, Bundle bundle) {
        super.onHolderEvent(id, bundle);
        switch (id) {
            // more menu
            case 1:
                showShareDialog(bundle);
                break;
            // load more comments
            case 0:
                pageIndex++;
                loadComments();
                break;
            case 21:
                buildStatsEvent(statParams, "topNav", "joinBtn").submit();
                break;
            case 20:
                buildStatsEvent(statParams, "topNav", "manageBtn").submit();
                break;
            case 22:
                buildStatsEvent(statParams, "bottomNav", "writeCommentBtn").submit();
                break;
            case 23:
                long commentId = bundle.getLong("commentId", 0);
                Map<String, String> statParams = new HashMap<>(this.statParams);
                statParams.put("commentID", String.valueOf(commentId));
                buildStatsEvent(statParams, "commentList", "showComments", "content").submit();
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuc(LoginEvent loginEvent) {
        recreate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishComment(PublishPostCommentEventBean bean) {
        if (bean.bean.postId == postId) {
            holder.prependComment(bean.bean);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWantSeeChanged(MovieWantSeeChangedEvent event) {
        holder.onWantSeeChanged(event);
    }

    @Override
    public void openImageBrowser(OpenImageBrowser bean) {
        Navigator.startImageBrowser(this, bean.getData().getPhotoImageUrls(), bean.getData().getCurrentImageIndex(), getPageRefer().toString());
    }

    private void showDeleteConfirm() {
        showTwoButtonAlert("", "", "", new TwoButtonAlert.AlertButtonListener() {
            @Override
            public void onConfirm() {
                deletePost();
            }
        });
    }

    private void deletePost() {
        setPageState(a_2.j);
        NetworkManager.NetworkListener<PostCommomResBean> listener = new NetworkManager.NetworkListener<PostCommomResBean>() {

            @Override
            public void onSuccess(PostCommomResBean result, String from) {
                setPageState(a_2.h);
                MToastUtils.showShortToast(result.message);
                if (result.success) {
                    finish();
                }
            }

            @Override
            public void onFailure(NetworkException<PostCommomResBean> result, String error) {
                setPageState(a_2.h);
                MToastUtils.showShortToast(error);
            }
        };

        postRequest.deletePost(postId, listener);
    }

    private void toggleTop() {
        setPageState(a_2.j);
        final PostDetailBean post = postDetailBean.postDetail;
        NetworkManager.NetworkListener<PostCommomResBean> listener = new NetworkManager.NetworkListener<PostCommomResBean>() {

            @Override
            public void onSuccess(PostCommomResBean result, String from) {
                setPageState(a_2.h);
                if (result.success) {
                    post.postTop = !post.postTop;
                    holder.refreshPostFlags();
                }
                MToastUtils.showShortToast(result.message);
            }

            @Override
            public void onFailure(NetworkException<PostCommomResBean> result, String error) {
                MToastUtils.showShortToast(error);
                setPageState(a_2.h);
            }
        };

        postRequest.setPostTop(postId, post.postTop ? 1 : 0, listener);
    }

    private void toggleEssence() {
        setPageState(a_2.j);
        final PostDetailBean post = postDetailBean.postDetail;
        NetworkManager.NetworkListener<PostCommomResBean> listener = new NetworkManager.NetworkListener<PostCommomResBean>() {

            @Override
            public void onSuccess(PostCommomResBean result, String from) {
                setPageState(a_2.h);
                if (result.success) {
                    post.postEssence = !post.postEssence;
                    holder.refreshPostFlags();
                }
                MToastUtils.showShortToast(result.message);
            }

            @Override
            public void onFailure(NetworkException<PostCommomResBean> result, String error) {
                MToastUtils.showShortToast(error);
                setPageState(a_2.h);
            }
        };

        postRequest.setPostEssence(postId, post.postEssence ? 1 : 0, listener);
    }

    @Override
    public void publishComment(final PostDetailBean.ThemeThumbShareUI thumb) {
        if (!LoginManager.isLogin()) {
            Navigator.startLogin(this, getPageRefer().toString());
            return;
        }
        postRequest.postAttitude(postId, 0, thumb.like ? 2 : 1, 1, new NetworkManager.NetworkListener<PostAttitudeResBean>() {

            @Override
            public void onSuccess(PostAttitudeResBean result, String from) {
                thumb.likeCnt = result.count;
                thumb.like = result.like;
                holder.refreshItem(thumb);
            }

            @Override
            public void onFailure(NetworkException<PostAttitudeResBean> result, String error) {
                MToastUtils.showShortToast(error);
            }
        });
    }

    @Override
    public void onShareOptionSelected(ShareOptionItem item) {
        shareMenu.dismiss();
        switch (item.getIconRes()) {
            case R.drawable.icon_group_post_detail_top:
                toggleTop();
                break;
            case R.drawable.icon_group_post_detail_essence:
                toggleEssence();
                break;
            case R.drawable.icon_group_post_detail_delete:
                showDeleteConfirm();
                break;

        }
    }

    private void buildShareOptions() {
        if (!LoginManager.isLogin()) {
            return;
        }
        ShareManager2 shareMenu = this.shareMenu;
        GroupPostDetailBean detailBean = postDetailBean;
        GroupPostDetailBean.Group group = detailBean.group;
        PostDetailBean post = detailBean.postDetail;
        if (group.isOwner() || group.isManager()) {
            shareMenu.addOption(ShareOptionItem.create(R.drawable.icon_group_post_detail_top, post.postTop ? "" : ""));
            shareMenu.addOption(ShareOptionItem.create(R.drawable.icon_group_post_detail_essence, post.postEssence ? "" : ""));
        }
        if (group.isOwner() || group.isManager() || postDetailBean.postCreateUser.getUserId() == LoginManager.getUserId()) {
            shareMenu.addOption(ShareOptionItem.create(R.drawable.icon_group_post_detail_delete, ""));
        }

    }

    private void loadPostDetail() {
        setPageState(a_2.i);

        NetworkManager.NetworkListener<GroupPostDetailBean> result = new NetworkManager.NetworkListener<GroupPostDetailBean>() {
            @Override
            public void onSuccess(GroupPostDetailBean result, String from) {
                setData(result);
                postDetailBean = result;
                setPageState(a_2.h);
                if (!result.postDetail.isDel) {
                    loadComments();
                } else {
                    showCommentDialog();
                }
            }

            @Override
            public void onFailure(NetworkException<GroupPostDetailBean> error, String failMsg) {
                setPageState(a_2.k);
                MToastUtils.showShortToast(failMsg);
            }
        };
        postRequest.getPostDetail(postId, result);
    }

    private void loadComments() {
        NetworkManager.NetworkListener<GroupCommentListBean> result = new NetworkManager.NetworkListener<GroupCommentListBean>() {

            @Override
            public void onSuccess(GroupCommentListBean result, String from) {
                holder.appendComments(result.commentsList, result.hasNext);
                if (pageIndex > 1) {
                    holder.onLoadMoreComplete(result.hasNext);
                }
                showCommentDialog();
            }

            @Override
            public void onFailure(NetworkException<GroupCommentListBean> error, String failMsg) {
                if (pageIndex > 1) {
                    holder.onLoadMoreComplete(false);
                }
                MToastUtils.showShortToast(failMsg);
            }
        };
        postRequest.getPostComments(postId, commentSortType, PAGE_SIZE, pageIndex, result);
    }

    private void showCommentDialog() {
        if (commentsLoaded) {
            return;
        }
        commentsLoaded = true;
        if (commentId > 0) {
            PostCommentDetailDialog.showWithGroup(getSupportFragmentManager(), postDetailBean.group, postId, commentId, 2, getPageRefer().toString());
        }
    }

    @Override
    public void replyComment(final GroupCommentBean bean) {
        if (!LoginManager.isLogin()) {
            Navigator.startLogin(this, getPageRefer().toString());
            return;
        }
        if (bean.isNotCheck()) {
            bean.like = !bean.like;
            bean.likeCnt += bean.like ? 1 : -1;
            holder.refreshItem(bean);
            return;
        }
        final long commentId = bean.commentId;
        Map<String, String> statParams = new HashMap<>(this.statParams);
        statParams.put("commentID", String.valueOf(commentId));
        statParams.put("thumbsUpState", String.valueOf(bean.like));
        statParams.put("thumbsUpCount", String.valueOf(bean.likeCnt));
        buildStatsEvent(statParams, "commentList", "showComments", "thumbsUp").submit();
        postRequest.postAttitude(postId, bean.commentId, bean.like ? 2 : 1, 2, new NetworkManager.NetworkListener<PostAttitudeResBean>() {
            @Override
            public void onSuccess(PostAttitudeResBean result, String from) {
                bean.like = result.like;
                bean.likeCnt = result.count;
                holder.refreshItem(bean);

            }

            @Override
            public void onFailure(NetworkException<PostAttitudeResBean> error, String failMsg) {
                MToastUtils.showShortToast(failMsg);
            }
        });
    }

    @Override
    public void openLink(String link) {
        Navigator.startLink(this, getPageRefer().toString(), link, -1);
    }

    @Override
    public void openMovie(ArticleDetailListShowBean.RelatedMovieBean bean) {
        Navigator.startMovieInfo(this, getPageRefer().toString(), String.valueOf(bean.getMovieId()), bean.getName(), true, null, -1);
    }

    @Override
    public void toggleWantSee(final ArticleDetailListShowBean.RelatedMovieBean bean, final View view) {
        if (!LoginManager.isLogin()) {
            Navigator.startLogin(this, getPageRefer().toString());
            return;
        }
        view.setSelected(!bean.isWantSee());
        commonRequest.setWantToSee(bean.getMovieId(), bean.isWantSee() ? 2 : 1, new NetworkManager.NetworkListener<MovieWantSeenResultBean>() {

            @Override
            public void onSuccess(MovieWantSeenResultBean result, String failMsg) {
                if (result.status == 1) {
                    bean.setWantSee(!bean.isWantSee());
                } else {
                    view.setSelected(bean.isWantSee());
                    MToastUtils.showShortToast(failMsg);
                }
            }

            @Override
            public void onFailure(NetworkException<MovieWantSeenResultBean> result, String error) {
                MToastUtils.showShortToast(error);
                view.setSelected(bean.isWantSee());
            }
        });
    }

    @Override
    public void openUser(final long groupId) {
        showTwoButtonAlert("\u786e\u5b9a\u9000\u51fa\u7fa4\u7ec4\uff1f", "", "", new TwoButtonAlert.AlertButtonListener() {
            @Override
            public void onConfirm() {
                quitGroup(groupId);
            }
        });
    }

    private void quitGroup(final long groupId) {
        NetworkManager.NetworkListener<GroupHandleResultBean> result = new NetworkManager.NetworkListener<GroupHandleResultBean>() {
            @Override
            public void onSuccess(GroupHandleResultBean result, String from) {
                if (result.successful()) {
                    postDetailBean.group.userRole = 5;
                    holder.refreshGroupActions();
                    MToastUtils.showShortToast("");
                    ArticleFavoriteCache.getInstance().updateUserType(groupId, 5);
                } else {
                    MToastUtils.showShortToast(result.getFailMsg());
                }
            }

            @Override
            public void onFailure(NetworkException<GroupHandleResultBean> error, String failMsg) {
                MToastUtils.showShortToast(failMsg);
            }
        };

        postRequest.quitGroup(String.valueOf(groupId), result);

    }

    @Override
    public void openGroup(final long groupId) {
        NetworkManager.NetworkListener<GroupHandleResultBean> result = new NetworkManager.NetworkListener<GroupHandleResultBean>() {
            @Override
            public void onSuccess(GroupHandleResultBean result, String from) {
                if (result.getStatus() == 1) {
                    postDetailBean.group.userRole = 3;
                    holder.refreshGroupActions();
                    MToastUtils.showShortToast("");

                } else if (result.getStatus() == 5){
                    postDetailBean.group.userRole = -1;
                    holder.refreshGroupActions();
                    MToastUtils.showShortToast("");
                } else {
                    MToastUtils.showShortToast(result.getFailMsg());
                }
            }

            @Override
            public void onFailure(NetworkException<GroupHandleResultBean> error, String failMsg) {
                MToastUtils.showShortToast(failMsg);
            }
        };

        postRequest.joinGroup(String.valueOf(groupId), result);

    }


    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void onInitVariable() {
        super.onInitVariable();
        postId = getIntent().getLongExtra("postId", 0);
        commentId = getIntent().getLongExtra("commentId", 0);

        setPageLabel("postDetail");
        statParams.put("postID", String.valueOf(postId));

        putBaseStatParam("postID", String.valueOf(postId));
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
    }

    private TwoButtonAlert showTwoButtonAlert(String text1, String text2, String text3, TwoButtonAlert.AlertDismissListener listener) {
        TwoButtonAlert alert = new TwoButtonAlert.AlertBuilder().setTitle(text1).setCancelText(text2).setConfirmText(text3).setListener(listener).build();
        alert.show(getSupportFragmentManager());
        return alert;
    }

    private void showShareDialog(Bundle bundle) {
        shareMenu = ShareManager2.newInstance();
        shareMenu.setStatsParams(getStatsPageLabel(), getStatsRefer(), getStatsBaseParams());
        shareMenu.setShareInfo(String.valueOf(postId), "131", LocationHelper.getCityId());

        if (bundle == null) {
            buildShareOptions();
        }
        shareMenu.setOnOptionSelectedListener(this);
        shareMenu.show(this);
    }
}
