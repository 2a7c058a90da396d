package com.dravenix.bussiness.video.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.kk.taurus.uiframe.v.j;
import com.dravenix.account.LoginManager;
import com.dravenix.base.location.LocationException;
import com.dravenix.base.location.LocationInfo;
import com.dravenix.base.location.OnLocationCallback;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.statistic.large.StatisticEnum;
import com.dravenix.base.utils.MTimeUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.common.bean.AddOrDelPraiseLogBean;
import com.dravenix.bussiness.location.LocationHelper;
import com.dravenix.bussiness.video.adapter.VideoCommentAdapter;
import com.dravenix.bussiness.video.bean.CommentBean;
import com.dravenix.bussiness.video.bean.CommentInfoTitleBean;
import com.dravenix.bussiness.video.bean.CommentListTitleBean;
import com.dravenix.bussiness.video.bean.CommentReViewBean;
import com.dravenix.bussiness.video.bean.PlayerMovieDetail;
import com.dravenix.bussiness.video.bean.ReViewPariseByRelatedBean;
import com.dravenix.bussiness.video.bean.SendBarrageBean;
import com.dravenix.bussiness.video.VideoPlayerConfig;
import com.dravenix.bussiness.video.VideoPlayerController;
import com.dravenix.bussiness.video.PlayerStatisticsManager;
import com.dravenix.bussiness.video.holder.PlayerView;
import com.dravenix.bussiness.video.VideoTypeUtils;
import com.dravenix.bussiness.video.api.VideoDetailLoader;
import com.dravenix.bussiness.video.api.CommentManager;
import com.dravenix.bussiness.video.share.ShareDialog;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.stat.tracking.StatisticParamsBuilder;
import com.kotlin.android.player.PlayerHelper;
import com.dravenix.player.bean.StatisticsInfo;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.Navigator;

import java.util.ArrayList;
import java.util.List;

public class PrevueVideoPlayerActivity extends BaseFrameUIActivity<PlayerMovieDetail, PlayerView> implements
        PlayerView.PlayerListener {
    public static final String CONTINUE_PLAY = "continue_play";

    private static final int PAGE_SIZE = 5;
    public static final String VIDEO_ID = "video_id";
    public static final String SOURCE_TYPE = "source_type";
    private String videoId;
    private String cityId;
    private int sourceType;
    private VideoDetailLoader videoDetailLoader;
    private CommentManager commentManager;
    private int praiseCount;
    private List<CommentBean.CommentItemeBean> comments;
    private CommentInfoTitleBean movieInfoTitle;
    private CommentListTitleBean commentListTitle;
    private List<CommentBean.CommentItemeBean> commentItems = new ArrayList<>();
    private int commentCount;
    private boolean hasMoreComments = true;
    private int commentPage = 0;
    private long lastEnterTime = 0;
    private ShareDialog shareDialog;
    private boolean continuePlay;

    @Override
    protected void readIntentParams() {
        super.readIntentParams();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        sourceType = getIntent().getIntExtra(SOURCE_TYPE, 1);
        videoId = getIntent().getStringExtra(VIDEO_ID);
        continuePlay = getIntent().getBooleanExtra(CONTINUE_PLAY, false);
    }

    @Override
    protected com.kk.taurus.uiframe.v.d createPresenter() {
        return new j(this, this, this);
    }

    @Override
    public com.kk.taurus.uiframe.v.g createView() {
        return new PlayerView(this, getSupportFragmentManager());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        VideoPlayerConfig.attach(this);
        setPageLabel("basicVideoDetail");
        putStatParam("", videoId);
        putStatParam("vType", VideoTypeUtils.getTypeName(sourceType));
        VideoPlayerConfig.prepare();
        setTransparentStatusBar();
        PlayerHelper.setSystemUIVisible(this, true);
        getViewHolder().setListener(this);
        videoDetailLoader = new VideoDetailLoader();
        commentManager = new CommentManager();
        sendPlayStatistics();
        PlayerStatisticsManager.getInstance().setPaused(false);
        getViewHolder().startPlay(videoId, sourceType, continuePlay);
        LocationHelper.getLocation(getApplicationContext(), new OnLocationCallback() {
            @Override
            public void onLocationSuccess(LocationInfo locationInfo) {
                if (locationInfo != null) {
                    cityId = locationInfo.getCityId();
                } else {
                    cityId = "";
                }
                loadMovieDetail();
            }

            @Override
            public void onLocationFailure(LocationException e) {
                onLocationSuccess(LocationHelper.getLastLocation());
            }
        });
    }

    private void setTransparentStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    private void sendPlayStatistics() {
        StatisticsInfo statisticsInfo = new StatisticsInfo(videoId, sourceType, getPageLabel(), getStatsRefer());
        PlayerStatisticsManager.getInstance().setStatisticsInfo(statisticsInfo);
    }

    private void loadMovieDetail() {
        videoDetailLoader.loadMovieDetail("movie_detail", videoId, cityId, new NetworkManager.NetworkListener<PlayerMovieDetail>() {
            @Override
            public void onSuccess(PlayerMovieDetail result, String tag) {
                movieInfoTitle = new CommentInfoTitleBean();
                movieInfoTitle.setMovieName(result.getTitle());
                movieInfoTitle.setPlayCount(result.getPlayCount());
                movieInfoTitle.setPulishTime(result.getPulishTime());
                movieInfoTitle.setRelatedMovie(result.getRelatedMovie());
                List<CommentBean.CommentItemeBean> results = new ArrayList<>();
                results.add(movieInfoTitle);
                getViewHolder().setAllowComment(result.isAllowComment);
                getViewHolder().setRelatedMovie(result.getRelatedMovie());
                getViewHolder().setItems(results);
                loadPraiseInfo(videoId, "95");
                loadComments(lastEnterTime);
            }

            @Override
            public void onFailure(NetworkException<PlayerMovieDetail> e, String error) {

            }
        });
    }

    @Override
    public void onLoadMoreComments() {
        loadComments(lastEnterTime);
    }

    private void loadComments(long lastTime) {
        commentPage++;
        commentManager.loadCommentList("comment_list", videoId, PAGE_SIZE, lastTime, new NetworkManager.NetworkListener<CommentBean>() {
            @Override
            public void onSuccess(CommentBean result, String tag) {
                if (commentListTitle == null) {
                    commentListTitle = new CommentListTitleBean();
                }
                List<CommentBean.CommentItemeBean> results = new ArrayList<>();
                results.add(movieInfoTitle);
                results.add(commentListTitle);
                String ids = "";
                if (result != null) {
                    commentCount = result.getTotalCount();
                    comments = result.getList();
                    if (comments != null) {
                        hasMoreComments = comments.size() == PAGE_SIZE;
                        ids = buildCommentIds(comments);
                        if (comments.size() > 0) {
                            lastEnterTime = comments.get(comments.size() - 1).getEnterTime();
                        }
                        commentItems.addAll(comments);
                    } else {
                        hasMoreComments = false;
                    }
                }

                commentListTitle.setCommentCount(commentCount);
                if (commentPage > 1) {
                    getViewHolder().finishLoadMore();
                }
                if (!hasMoreComments) {
                    getViewHolder().showNoMoreData();
                }
                results.addAll(commentItems);
                getViewHolder().setCommentCount(commentCount);
                getViewHolder().setItems(results);
                if (comments != null && comments.size() > 0) {
                    loadPraiseInfo(ids, "95");
                }
            }

            @Override
            public void onFailure(NetworkException<CommentBean> e, String error) {
                if (commentPage > 1) {
                    getViewHolder().finishLoadMore();
                }
            }
        });
    }

    private String buildCommentIds(List<CommentBean.CommentItemeBean> comments) {
        if (comments != null && comments.size() >= 0) {
            int size = comments.size();
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < size; i++) {
                stringBuilder.append(comments.get(i).getCommentId()).append(i == (size - 1) ? "" : ",");
            }
            return stringBuilder.toString();
        } else {
            return "";
        }
    }

    @Override
    public void onCommentItemClick(CommentBean.CommentItemeBean comment, int position) {
        Intent intent = new Intent(this, CommentDetailActivity.class);
        intent.putExtra("video_comment_id", comment.getCommentId());
        intent.putExtra(VIDEO_ID, comment.getVid());
        startActivity(intent);
    }

    @Override
    public void onWriteCommentClick() {
        StatisticManager.getInstance().submit(assembleStatistic("bottomNav", null, "writeCommentBtn", null, null, null, buildStatParams().build()));
    }

    private StatisticParamsBuilder<String,String> buildStatParams() {
        StatisticParamsBuilder<String, String> pParams = new StatisticParamsBuilder<>();
        pParams.put("", videoId).put("vType", VideoTypeUtils.getTypeName(sourceType));
        return pParams;
    }

    private void applyReviewPraises(List<ReViewPariseByRelatedBean.ReviewParisesBean> reviewPraises) {
        List<CommentBean.CommentItemeBean> results = new ArrayList<>();
        results.add(movieInfoTitle);
        results.add(commentListTitle);
        for (int i = 0; i < reviewPraises.size(); i++) {
            CommentBean.CommentItemeBean comment = comments.get(i);
            comment.setPariseCount(reviewPraises.get(i).getTotalPraise());
            comment.setPraise(reviewPraises.get(i).isIsPraise());
        }
        results.addAll(commentItems);
        getViewHolder().setItems(results);
    }

    @Override
    public void onSharePlatform() {
        Navigator.startShare(this, 1505L, null, 2, getPageInfo().toString());
    }

    @Override
    public void onShareVideo() {
        Navigator.startVideoShare(this, getPageInfo().toString());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
            getViewHolder().restorePortraitLayout();
            PlayerHelper.setSystemUIVisible(this, true);
        }
        if (shareDialog != null) {
            shareDialog.updateLayout();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoDetailLoader != null) {
            videoDetailLoader.cancel();
        }
        if (commentManager != null) {
            commentManager.cancel();
        }
        if (VideoPlayerConfig.isLastInstance()) {
            getViewHolder().getPlayerController().destroy();
            PlayerStatisticsManager.getInstance().destroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        PlayerStatisticsManager.getInstance()
                .onPageResume(this, getPageLabel());
    }

    @Override
    public void showShareDialog(boolean showProject) {
        shareDialog = new ShareDialog(this, showProject);
        shareDialog.setShareContent(videoId, "41");
        shareDialog.setShareListener(shareListener);
        StatisticManager.getInstance().submit(assembleStatistic("bottomNav", null, "shareBtn", null, null, null, buildStatParams().build()));
    }

    private ShareDialog.ShareListener shareListener = new ShareDialog.ShareListener() {

        @Override
        public void onShareTo(String platform) {
            StatisticManager.getInstance().submit(assembleStatistic("shareDlg", null, "shareTo", null, null, null, buildStatParams().put("shareTo", platform).build()));
        }

        @Override
        public void onShareError(int platform, String msg) {

        }

        @Override
        public void onShareResult(int result) {
        }

        @Override
        public void onDialogAreaClosed(int type) {
            if (type == 0) {
                StatisticManager.getInstance().submit(assembleStatistic("shareDlg", null, "close", null, null, null, buildStatParams().put("closeWay", StatisticEnum.EnumCloseWay.OTHER_AREA.getValue()).build()));
            }
        }

        @Override
        public void onDialogButtonClosed(boolean closeClick) {
            if (closeClick) {
                StatisticManager.getInstance().submit(assembleStatistic("shareDlg", null, "close", null, null, null, buildStatParams().put("closeWay", StatisticEnum.EnumCloseWay.CLOSE_BTN.getValue()).build()));
            }

        }
    };

    @Override
    public void retryLoadData() {

    }

    public static void start(Context context, String videoId, int sourceType, boolean continuePlay, String from) {
        Intent intent = new Intent(context, PrevueVideoPlayerActivity.class);
        intent.putExtra(VIDEO_ID, videoId);
        intent.putExtra(SOURCE_TYPE, sourceType);
        intent.putExtra(CONTINUE_PLAY, continuePlay);
        BaseFrameUIActivity.putRefer(context, from, intent);
        context.startActivity(intent);
    }

    @Override
    public void onPraiseClick(final String objectId, final String parisetype,final boolean isPariseCurrent, final VideoCommentAdapter.PraiseViewHolder callback) {
        if (!LoginManager.isLogin()) {
            Navigator.startLogin(this, null, 1);
            return;
        }
        editPraise(objectId, parisetype, callback);
        String thumbsUpState = isPariseCurrent ? "cancel" : "thumbsUp";
        StatisticManager.getInstance().submit(assembleStatistic("bottomNav", null, "thumbsUp", null, null, null, buildStatParams().put("thumbsUpState", thumbsUpState).put("thumbsUpCount", String.valueOf(praiseCount)).build()));

    }

    private void editPraise(final String objectId, final String parisetype, final VideoCommentAdapter.PraiseViewHolder callback) {
        commentManager.editPraise("edit_praise", objectId, parisetype, new NetworkManager.NetworkListener<AddOrDelPraiseLogBean>() {
            @Override
            public void onSuccess(AddOrDelPraiseLogBean result, String tag) {
                if (callback != null) {
                    callback.onPraiseResult(result);
                } else {
                    praiseCount = getViewHolder().updatePraise(result);
                }
            }

            @Override
            public void onFailure(NetworkException<AddOrDelPraiseLogBean> e, String error) {
               }
        });
    }

    @Override
    public void sendDanmu(String message) {
        videoDetailLoader.sendDanmu("send_danmu", videoId, String.valueOf(sourceType), getViewHolder().getPlayPosition(), message, new NetworkManager.NetworkListener<SendBarrageBean>() {
            @Override
            public void onSuccess(SendBarrageBean result, String tag) {

            }

            @Override
            public void onFailure(NetworkException<SendBarrageBean> e, String error) {

            }
        });
    }

    @Override
    public void postReply(boolean isReply, long replyToId, final String msg, long replyComId, int commentId, final PlayerView.ReplyCallback callback) {
        if (isReply) {
            commentManager.postReply("post_reply_comment", String.valueOf(commentId), videoId, replyToId, msg,
                    String.valueOf(replyComId), new NetworkManager.NetworkListener<CommentReViewBean>() {
                        @Override
                        public void onSuccess(CommentReViewBean result, String tag) {
                            LoadingDialogUtils.dismissProgress();
                            if (result.getBizCode() != 1) {
                                MToastUtils.showShortToast(result.getBizMsg());
                            } else {
                                if (callback != null) {
                                    callback.onReplyPosted(result);
                                }
                            }
                        }

                        @Override
                        public void onFailure(NetworkException<CommentReViewBean> e, String error) {
                        }
                    });
        } else {
            commentManager.postComment("post_comment", videoId, replyToId, msg, "41", new NetworkManager.NetworkListener<CommentReViewBean>() {
                @Override
                public void onSuccess(CommentReViewBean result, String tag) {
                    LoadingDialogUtils.dismissProgress();
                    if (result.getBizCode() != 1) {
                        MToastUtils.showShortToast(result.getBizMsg());
                    } else {
                        MToastUtils.showShortToast("");
                        commentCount++;
                        getViewHolder().setCommentCount(commentCount);
                        CommentBean.CommentItemeBean commentItem = new CommentBean.CommentItemeBean();
                        commentItem.setEnterTime(MTimeUtils.getLastDiffServerTime());
                        commentItem.setContent(msg);
                        commentItem.setHeadImg(LoginManager.getHeadImg());
                        commentItem.setNickname(LoginManager.getNickname());
                        commentItem.setCommentId(result.getCommentId());
                        commentItem.setReplyCount(0);
                        List<CommentBean.CommentItemeBean> results = new ArrayList<>();
                        results.add(movieInfoTitle);
                        results.add(commentListTitle);
                        results.add(commentItem);
                        results.addAll(commentItems);
                        getViewHolder().setItems(results);
                    }
                }

                @Override
                public void onFailure(NetworkException<CommentReViewBean> e, String error) {

                }
            });
        }
    }

    private void loadPraiseInfo(final String id, String type) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        commentManager.getPraiseInfo("get_praise_info", id, type, new NetworkManager.NetworkListener<ReViewPariseByRelatedBean>() {
            @Override
            public void onSuccess(ReViewPariseByRelatedBean result, String tag) {
                if (result != null) {
                    if (videoId.equals(id)) {
                        praiseCount = getViewHolder().updatePraiseInfo(result);
                    } else if (result.getReviewParises() != null) {
                        applyReviewPraises(result.getReviewParises());
                    }
                }
            }

            @Override
            public void onFailure(NetworkException<ReViewPariseByRelatedBean> e, String error) {

            }
        });
    }
}
