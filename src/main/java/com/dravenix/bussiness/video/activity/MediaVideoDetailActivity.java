/*
 * Shows one article's video. The article id, video id, source type and recommendation ids come
 * from the launch intent. The video plays as soon as its id is known, either at launch or once the
 * article detail supplies it. The header and bottom views are filled from the article detail, the
 * follow/praise info and the comment pages, each loaded by its own request whose callback may
 * arrive in any order. Comment paging shares commentPage and commentCount between the first load,
 * the load-more event and reloads. Holder events, EventBus events and login callbacks drive
 * follow, praise, reply, barrage, share and navigation, many of them also tracking statistics
 * built from the current ids.
 */
package com.dravenix.bussiness.video.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.kk.taurus.uiframe.d.a_2;
import com.kk.taurus.uiframe.v.g;
import com.kk.taurus.uiframe.v.j;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.beans.ArticleCommonResult;
import com.dravenix.beans.SuccessBean;
import com.dravenix.bussiness.common.bean.AddOrDelPraiseLogBean;
import com.dravenix.bussiness.information.bean.ArticleCommentBean;
import com.dravenix.bussiness.information.bean.ArticleDetailReponseBean;
import com.dravenix.bussiness.information.bean.ArticleDetailUserRelatedInfoBean;
import com.dravenix.bussiness.information.api.ArticleApi;
import com.dravenix.bussiness.video.VideoTypeUtils;
import com.dravenix.bussiness.video.adapter.VideoCommentAdapter;
import com.dravenix.bussiness.video.api.VideoApi;
import com.dravenix.bussiness.video.api.VideoDetailLoader;
import com.dravenix.bussiness.video.bean.PlayerMovieDetail;
import com.dravenix.bussiness.video.bean.ReViewPariseByRelatedBean;
import com.dravenix.bussiness.video.bean.SendBarrageBean;
import com.dravenix.bussiness.video.event.CommentChangedEvent;
import com.dravenix.bussiness.video.event.FollowStateEditEvent;
import com.dravenix.bussiness.video.event.PraiseEvent;
import com.dravenix.bussiness.video.holder.VideoPlayerHolder;
import com.dravenix.account.LoginManager;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.mtmovie.widgets.ActionSheetDialog;
import com.kotlin.android.player.PlayerHelper;
import com.dravenix.player.bean.StatisticsInfo;
import com.dravenix.share.ShareDialog;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.stat.tracking.StatisticParamsBuilder;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.Navigator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 一条视频详情
 */
public class MediaVideoDetailActivity extends BaseFrameUIActivity<ArticleDetailReponseBean, VideoPlayerHolder>
        implements VideoPlayerHolder.CommentActionListener, LoginManager.LoginStateListener {

    /**
     * Intent extra keys shared by start, which writes them, and u0, which reads them back; both
     * sides must use these same constants.
     */
    public static final String VIDEO_SOURCE_TYPE_KEY = "video_source_type"; //视频来源类型
    public static final String ARTICLE_ID_KEY = "article_id"; //文章ID
    public static final String VIDEO_ID_KEY = "video_id"; //视频ID
    public static final String RECOMMEND_ID_KEY = "recommendID";//推荐视频的ID
    public static final String RECOMMEND_TYPE_KEY = "recommendType";//推荐类型

    /**
     * Log tag used by every request callback in this activity.
     */
    private final String TAG = "_" + MediaVideoDetailActivity.class.getSimpleName();

    private ArticleApi articleRequest;
    private VideoDetailLoader relatedHelper;
    private VideoApi videoRequest;
    /**
     * Parsed from a String extra and sent back to the server as a String in every article request.
     */
    private int articleId;
    /**
     * Zero means the video is not known at launch; it is then filled in from the article detail by
     * updateVideoFromDetail.
     */
    private int videoId;
    private int videoSourceType;
    /**
     * Stays 0 until the article detail returns its public info, so follow, unfollow, user-space
     * navigation and follow-state events use 0 before that.
     */
    private long publicId;
    /**
     * Null until the article detail supplies a related movie; the related-movie click handler
     * reads its movie id.
     */
    private ArticleDetailReponseBean.DetailBean.RelatedMovieBean relatedMovies;
    /**
     * One-based page index for loadComments; load-more increments it and a comment change resets
     * it to 1.
     */
    private int commentPage = 1;
    /**
     * Running count of comments received so far, compared with the server total to decide when the
     * end marker shows.
     */
    private int commentCount = 0;
    private String recommendId;//推荐视频的ID
    private String recommendType;//推荐类型


    /**
     * Kept up to date by onConfigurationChanged and passed to ShareDialog, so the share sheet is
     * built for the current orientation.
     */
    private boolean isLandscape;
    private ShareDialog shareHelper;


    /**
     * Reads the launch extras. A missing video id or source type falls back to 0, and the
     * recommendation ids may be null.
     */
    @Override
    protected void u0() {
        super.u0();
        // The article id extra must be a numeric String, as start writes it; Integer.parseInt
        // throws NumberFormatException on null or any non-numeric text.
        articleId = Integer.parseInt(getIntent().getStringExtra(ARTICLE_ID_KEY));
        videoId = getIntent().getIntExtra(VIDEO_ID_KEY, 0);
        videoSourceType = getIntent().getIntExtra(VIDEO_SOURCE_TYPE_KEY, 0);
        recommendId = getIntent().getStringExtra(RECOMMEND_ID_KEY);
        recommendType = getIntent().getStringExtra(RECOMMEND_TYPE_KEY);
    }

    @Override
    protected com.kk.taurus.uiframe.v.d y0() {
        return new j(this, this, this);
    }

    /**
     * Registers for EventBus and login-state callbacks, which onDestroy removes again. It also
     * creates the request helpers that every load method dereferences.
     */
    @Override
    protected void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        EventBus.getDefault().register(this);
        LoginManager.getInstance().addStateListener(this);
        // Shows the system UI on creation; portrait configuration changes show it again.
        PlayerHelper.setSystemUIVisible(this, true);
        relatedHelper = new VideoDetailLoader();
        articleRequest = new ArticleApi();
        videoRequest = new VideoApi();
        // Routes comment actions from the holder (praise, reply, item click) to the overrides in
        // this activity.
        z0().setCommentActionListener(this);
        setPageLabel("mediaVideoDetail");
    }

    /**
     * 初始化数据
     */
    @Override
    protected void t0() {
        // The initial state depends on whether the video id came with the intent: with a known id
        // the video can start right away, and otherwise playback waits for the article detail.
        a(videoId <= 0 ? a_2.i : a_2.h);
        // Example: start with videoId 42 plays now and sends statistics now; start with videoId 0
        // skips both, and loadArticleDetail later supplies the id.
        if (videoId > 0) {
            playVideo();
            sendVideoStatistics();
        }
        // These three requests are independent. The detail, the follow/praise info and the first
        // comment page are bound by their own callbacks, in whatever order they return.
        loadArticleDetail();
        loadArticleUserRelatedInfo();
        loadComments();
    }

    /**
     * 网络加载失败 ,点击进行数据重装
     */
    @Override
    public void b(boolean isClickLoadData, int fromSource) {
        super.b(isClickLoadData, fromSource);
        // A retry only reloads when the current state is the one loadArticleDetail sets on failure
        // or on an empty result, so a retry then reruns every initial request.
        if (x0() == a_2.k) {
            t0();
        }
    }

    /**
     * Supplies the VideoPlayerHolder that the other methods drive, built with the support fragment
     * manager.
     */
    @Override
    public g o() {
        return new VideoPlayerHolder(this, getSupportFragmentManager());
    }

    /**
     * 视图状态操作,例如加载中或者无网络
     *
     * @param state
     */
    @Override
    protected void a(a_2 state) {
        super.a(state);
        // Only states whose b() returns 16 are forwarded to the holder's view state, and only once
        // it exists; the superclass handles every state.
        if (state != null && state.b() == 16 && z0() != null) {
            z0().setViewState(state);
        }
    }

    /**
     * 加载文章详情
     */
    private void loadArticleDetail() {
        // Sets the holder to the same state that t0 chooses when no video id is known; the
        // callback resets it after a successful response, whether or not the body is null.
        z0().setViewState(a_2.i);
        articleRequest.getArticleDetail(String.valueOf(articleId), null, new NetworkManager.NetworkListener<ArticleDetailReponseBean>() {
            @Override
            public void onSuccess(ArticleDetailReponseBean result, String tag) {
                Log.d(TAG, "--->>>onSuccess loadArticleDetail : result = " + result);
                // A null body is treated like a failure. It sets the state that the retry handler
                // checks, but the holder's view state is still reset below.
                if (result != null) {
                    if (result.getPublicInfo() != null) {
                        publicId = result.getPublicInfo().getPublicId();
                    }
                    // needPlay records whether the video was unknown before this response.
                    // Example: launched with 0 and the detail carries vId 42, so videoId becomes
                    // 42 and needPlay is true, and it plays here. Launched with 42, needPlay is
                    // false, so the video started in t0 is not started again.
                    boolean needPlay = false;
                    if (videoId <= 0) {
                        needPlay = true;
                    }
                    // updateVideoFromDetail overwrites videoId and videoSourceType and resends
                    // statistics, so it must run before the needPlay check reads videoId.
                    updateVideoFromDetail(result);//视频信息更新完成后再执行播放视频的method
                    a(a_2.h);
                    updateVideoFromDetail(result);
                    if (videoId > 0 && needPlay) {
                        playVideo();
                    }
                    if (result.getDetail() != null) {
                        // relatedMovies is stored even when null; the related-movie click handler
                        // reads it later.
                        relatedMovies = result.getDetail().getRelatedMovie();
                        // The related movie is handed to the holder only when present.
                        if (relatedMovies != null) {
                            z0().getHeaderHolder().bindRelatedMovies(relatedMovies);
                        }
                        // The comment input is enabled or disabled per article from the detail's
                        // isAllowComment flag.
                        z0().setCommentEnabled(result.getDetail().isAllowComment);
                        String content = result.getDetail().getContent();
                        z0().getHeaderHolder().bindDescription(content);
                        updateDetailUi(result.getDetail());
                    }
                } else {
                    a(a_2.k);
                }
                z0().setViewState(a_2.h);
            }

            @Override
            public void onFailure(NetworkException<ArticleDetailReponseBean> e, String tag) {
                // No view state is changed here, only the page state. The retry handler then finds
                // this state and reruns t0.
                a(a_2.k);
                Log.e(TAG, "<<onFailure>> loadArticleDetail " + tag);
            }
        });
    }

    /**
     * 从详情数据中更新视屏数据 -- 即是视频对象的初始化的可以视频Id和来源类型
     *
     * @param result --详情数据
     */
    private void updateVideoFromDetail(ArticleDetailReponseBean result) {
        // Changes nothing when the detail or its video is missing, so a video id passed at launch
        // is kept.
        ArticleDetailReponseBean.DetailBean detail = result.getDetail();
        if (detail != null) {
            ArticleDetailReponseBean.DetailBean.VideoBean video = detail.getVideo();
            if (video != null) {
                // The video id arrives as a wider number and is cast to int, so values beyond the
                // int range wrap.
                videoId = (int) video.getvId();
                videoSourceType = video.getVideoSource();
                // Statistics are sent again so they carry the ids taken from the detail rather
                // than the launch values.
                sendVideoStatistics();//完成统计视频的统计数据
            }
        }
    }

    /**
     * 更新Ui布局部分
     *
     * @param detail
     */
    private void updateDetailUi(ArticleDetailReponseBean.DetailBean detail) {
        // Copies the title, page views and publish time into a PlayerMovieDetail for the header.
        PlayerMovieDetail playerMovieDetail = new PlayerMovieDetail();
        playerMovieDetail.setTitle(detail.getTitle());
        playerMovieDetail.setPlayCount(detail.getPageviews());
        playerMovieDetail.setPulishTime(detail.getPublishTime());
        z0().getHeaderHolder().bindMovieDetail(playerMovieDetail);
    }

    /**
     * 加载文章的用户相关信息(关注/赞)
     */
    private void loadArticleUserRelatedInfo() {
        // Also rerun on praise events and user-info updates, so the follow and praise display in
        // the header and bottom bar can refresh without reloading the page.
        articleRequest.getUserRelatedInfo(String.valueOf(articleId), new NetworkManager.NetworkListener<ArticleDetailUserRelatedInfoBean>() {
            @Override
            public void onSuccess(ArticleDetailUserRelatedInfoBean result, String tag) {
                Log.d(TAG, "--->>>onSuccess loadArticleUserRelatedInfo : result = " + result);
                // The header and the bottom bar both receive the same result; a null result or a
                // failure leaves both as they were.
                if (result != null) {
                    z0().getHeaderHolder().bindUserRelatedInfo(result);
                    z0().getBottomHolder().bindUserRelatedInfo(result);
                }
            }

            @Override
            public void onFailure(NetworkException<ArticleDetailUserRelatedInfoBean> e, String tag) {
                Log.e(TAG, "<<onFailure>> loadArticleUserRelatedInfo " + tag);
            }
        });
    }

    /**
     * 分享
     */
    private void share() {
        // A new dialog is built for each share, using the orientation at that moment.
        shareHelper = new ShareDialog(this, 2, isLandscape);
        shareHelper.showShare(String.valueOf(articleId), "116");
    }

    /**
     * 加载评论
     */
    private void loadComments() {
        // Comments are requested five per page, and the first-page end check below uses the same
        // size. Example: total 12 gives page 1 with 5 (count 5), page 2 with 5 (count 10, no end
        // yet) and page 3 with 2 (count 12, end shown).
        articleRequest.getComments(String.valueOf(articleId), commentPage, 5,
                new NetworkManager.NetworkListener<ArticleCommentBean>() {
                    @Override
                    public void onSuccess(ArticleCommentBean result, String tag) {
                        Log.d(TAG, "--->>>onSuccess loadCommentInfo : result = " + result);
                        // The first page replaces the list and resets commentCount; later pages
                        // append and add to it.
                        if (commentPage == 1) {
                            //第一页;
                            if (result != null) {
                                // The total comes from the server even when its list is null, so
                                // the count label can show a total while the empty-view is shown.
                                z0().updateCommentCount(result.getTotalCount());
                            }
                            if (result == null || result.getList() == null) {
                                z0().showTheEnd();
                                z0().getHeaderHolder().setNullDataVisible(true);
                            } else {
                                // With fewer than five comments in total, the first page is the
                                // last one, so the end marker shows right away.
                                if (result.getTotalCount() < 5) {
                                    z0().showTheEnd();
                                }
                                z0().getHeaderHolder().setNullDataVisible(false);
                                List<ArticleCommentBean.ListBean> list = result.getList();
                                // Resets the running count, which matters after onDeleteEvent sets
                                // commentPage back to 1.
                                commentCount = list.size();
                                z0().setComments(list);
                                // Praise state is fetched per page after the comments are shown
                                // and is merged into these same item objects later.
                                loadCommentPraises(list);//加载对应的评论点赞情况
                            }
                        } else {
                            // A missing list on a later page is treated as the end of the
                            // comments.
                            if (result == null || result.getList() == null) {
                                z0().setEndVisible(true);
                            } else {
                                commentCount += result.getList().size();
                                // The end marker shows once the received total reaches the server
                                // total.
                                z0().setEndVisible(commentCount >= result.getTotalCount());
                                z0().getHeaderHolder().setNullDataVisible(false);
                                List<ArticleCommentBean.ListBean> list = result.getList();
                                z0().appendComments(list);
                                loadCommentPraises(list);//加载对应的评论点赞情况
                            }
                        }
                    }

                    @Override
                    public void onFailure(NetworkException<ArticleCommentBean> e, String tag) {
                        Log.e(TAG, "<<onFailure>> loadCommentInfo " + tag);
                        // A failed first page shows the empty-view; a failed later page only shows
                        // the end marker, and commentPage keeps its incremented value.
                        if (commentPage == 1) {
                            z0().getHeaderHolder().setNullDataVisible(true);
                        } else {
                            z0().setEndVisible(true);
                        }
                    }
                });
    }

    /**
     * 加载评论点赞
     *
     * @param list
     */
    private void loadCommentPraises(List<ArticleCommentBean.ListBean> list) {
        // Null or empty lists send no praise request.
        if (list != null && list.size() > 0) {
            String ids = joinCommentIds(list);
            if (!TextUtils.isEmpty(ids)) {
                loadCommentPraise(ids, "115", list);
            }
        }
    }

    /**
     * 加载对应的评论点赞情况
     *
     * @param commentIds
     * @param params
     * @param list       需要对应的评论列表
     */
    private void loadCommentPraise(String commentIds, String params, List<ArticleCommentBean.ListBean> list) {
        // The request uses the "praise_info" tag, which onDestroy cancels by name.
        videoRequest.getReviewPraise(params, "praise_info", commentIds, new NetworkManager.NetworkListener<ReViewPariseByRelatedBean>() {
            @Override
            public void onSuccess(ReViewPariseByRelatedBean result, String tag) {
                Log.d(TAG, "--->>>onSuccess loadCommentPraise : result = " + result);
                if (result != null && result.getReviewParises() != null) {
                    // The praise results are merged into the same list that was requested, so each
                    // result matches the comment at the same position.
                    applyCommentPraises(list, result.getReviewParises());
                }
            }

            @Override
            public void onFailure(NetworkException<ReViewPariseByRelatedBean> e, String tag) {
                Log.e(TAG, "<<onFailure>> loadCommentPraise " + tag);
            }
        });
    }

    /**
     * 设置评论点赞
     */
    private void applyCommentPraises(List<ArticleCommentBean.ListBean> list, List<ReViewPariseByRelatedBean.ReviewParisesBean> reviewParisesBeans) {
        // Results are paired with comments by index, so the server must return them in the same
        // order as the comma-joined ids and no more of them than were sent.
        for (int i = 0; i < reviewParisesBeans.size(); i++) {
            ArticleCommentBean.ListBean listBean = list.get(i);
            listBean.setPraiseCount(reviewParisesBeans.get(i).getTotalPraise());
            listBean.setPraised(reviewParisesBeans.get(i).isIsPraise());
        }
        // The list elements were changed in place, so the holder's own list is copied into a new
        // ArrayList and set again so that the changed counts and flags are shown.
        z0().setComments(new ArrayList<>(z0().getCommentList()));
    }

    /**
     * 做视频资源的播放
     */
    private void playVideo() {
        // Passes both the id and the source type to the holder, so both must already be resolved.
        z0().playVideo(videoId, videoSourceType);
    }

    /**
     * 组合评论Id使用","分隔
     *
     * @param list
     */
    private String joinCommentIds(List<ArticleCommentBean.ListBean> list) {
        if (list == null || list.size() < 0) {
            return "";
        }
        // A comma goes after every id except the last. Example: ids 7, 9, 12 give "7,9,12", and a
        // single id 7 gives "7".
        int size = list.size();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < size; i++) {
            builder.append(list.get(i).getCommentId()).append(i == size - 1 ? "" : ",");
        }
        return builder.toString();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait shows the system UI again; landscape only records the flag, which share reads.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT: {
                isLandscape = false;
                PlayerHelper.setSystemUIVisible(this, true);
            }
            break;
            case Configuration.ORIENTATION_LANDSCAPE:
                isLandscape = true;
                break;
        }
    }

    /**
     * Runs from t0 when the id is known at launch, and again each time the detail supplies a
     * video, so the holder's statistics follow the latest ids.
     */
    private void sendVideoStatistics() {
        putBaseStatParam("vID", String.valueOf(videoId));
        putBaseStatParam("vType", VideoTypeUtils.getTypeName(videoSourceType));
        // The recommendation ids are optional and only added when non-empty, since they are absent
        // for launches that are not recommendations.
        if (!TextUtils.isEmpty(recommendId)) putBaseStatParam("rcmdedID", recommendId);
        if (!TextUtils.isEmpty(recommendType)) putBaseStatParam("rcmdedType", recommendType);
        StatisticsInfo statisticsInfo = new StatisticsInfo(String.valueOf(videoId), videoSourceType, E0(), D0());
        z0().setStatistics(statisticsInfo);
    }

    /**
     * Launches the activity. articleId is stored as a String because u0 reads it with
     * getStringExtra and parses it, while the video id and source type are stored as ints.
     */
    public static void start(Context context, String articleId, int videoId, int videoSourceType,
                             String recommendId, String recommendType, String fromPageId) {
        Intent intent = new Intent(context, MediaVideoDetailActivity.class);
        intent.putExtra(ARTICLE_ID_KEY, articleId);
        intent.putExtra(VIDEO_ID_KEY, videoId);
        intent.putExtra(VIDEO_SOURCE_TYPE_KEY, videoSourceType);
        intent.putExtra(RECOMMEND_ID_KEY, recommendId);
        intent.putExtra(RECOMMEND_TYPE_KEY, recommendType);
        // Adds the calling page to the intent for referral tracking before the activity starts.
        BaseFrameUIActivity.putRefer(context, fromPageId, intent);
        context.startActivity(intent);
    }

    /**
     * 组装playDetai 视频详情统计参数
     *
     * @return
     */
    private StatisticParamsBuilder<String, String> buildStatisticsParams() {
        // Builds a new builder on each call, so keys added by one tracking call never leak into
        // another. Null recommendation ids are passed to put unchanged.
        StatisticParamsBuilder<String, String> params = new StatisticParamsBuilder<>();
        params.put("vID", String.valueOf(videoId))
                .put("vType", VideoTypeUtils.getTypeName(videoSourceType))
                .put("rcmdID", recommendId)
                .put("rcmdType", recommendType)
                .put("articlesID", String.valueOf(articleId));
        return params;
    }

    /**
     * 组装评论统计参数
     *
     * @return
     */
    private StatisticParamsBuilder<String, String> buildCommentStatisticsParams(long commentId) {
        // Extends the base video and article params with the comment id for comment-level events.
        StatisticParamsBuilder<String, String> params = buildStatisticsParams();
        params.put("commentID", String.valueOf(commentId));
        return params;
    }

    /**
     * 处理Holder发来的事件
     *
     * @param code
     * @param bundle
     */
    @Override
    public void onHolderEvent(int code, Bundle bundle) {
        super.onHolderEvent(code, bundle);
        // Holder event codes map to actions here; codes not listed fall through with only the
        // superclass handling.
        switch (code) {
            case 101:
                //发起关注请求
                follow(publicId);
                // Tracking is recorded right after follow is called, whether the user is logged in
                // or the follow request succeeds.
                StatisticManager.getInstance().track(assemble("media",
                        null, "follow", null, null, null,
                        buildStatisticsParams().build()));
                break;
            case 104:
                z0().scrollToComments();
                break;
            case 103:
                Navigator.openWebPage(this, B0().toString());
                break;
            case 113:
                // Reads relatedMovies, which is only set once loadArticleDetail has returned a
                // related movie.
                Navigator.openMovie(this,
                        B0().toString(), String.valueOf(relatedMovies.getMovieId()), 0);
                break;
            // Load-more: incrementing the page before loadComments makes it request the next page
            // and append to the list.
            case 114:
                //获取评论
                commentPage++;
                loadComments();
                break;
            case 105:
                //视频点赞
                String state = bundle.getString("string_data");
                boolean bussPraiseState = bundle.getBoolean("boolean_data");
                // The article id is passed as the comment id and isReplay is false, so this
                // praises the video itself. The praise type comes from the bundle string, and
                // onPraiseToggle parses it as an int.
                onPraiseToggle(false, bussPraiseState, articleId, state, new VideoCommentAdapter.PraiseViewHolder() {
                    @Override
                    public void onPraiseResult(AddOrDelPraiseLogBean result) {
                        //点赞请求后更新数据
                        if (result != null) {
                            z0().getBottomHolder().bindPraiseResult(result);
                        }
                    }
                });
                break;
            case 110:
                //发送弹幕
                String msg = bundle.getString("string_data");
                sendDanmu(msg);
                break;
            case 108:
                // A missing bundle counts as a user-name click rather than an avatar click.
                boolean clickAvatar = false;
                if (bundle != null) {
                    clickAvatar = bundle.getBoolean("click_avatar", false);
                }
                StatisticPageBean page2 = assemble("media",
                        null, clickAvatar ? "avatar" : "userName",
                        null, null, null,
                        buildStatisticsParams().build());
                StatisticManager.getInstance().track(page2);
                // The same statistics page object is tracked and then passed as the referrer for
                // user-space navigation.
                Navigator.openUserSpace(this, page2.toString(), publicId);
                break;
            case 109:
                showUnfollowDialog();
                StatisticManager.getInstance().track(assemble("media",
                        null, "unfollow", null, null, null,
                        buildStatisticsParams().build()));
                break;
            case 106:
                //分享
                share();
                StatisticManager.getInstance().track(assemble("bottomNav", null, "shareBtn",
                        null, null, null,
                        buildStatisticsParams().build()));
                break;
            case 111:
                // The barrage switch state is only tracked here; it is not applied to the player.
                boolean isBarrageOn = bundle.getBoolean("boolean_data", false);
                String barrageButtonStatus = isBarrageOn ? "show" : "hide";
                StatisticManager.getInstance().track(assemble("abstract",
                        null, barrageButtonStatus, null, null,
                        null, buildStatisticsParams().build()));
                break;
            case 107:
                StatisticManager.getInstance().track(assemble("bottomNav",
                        null, "writeCommentBtn", null,
                        null, null, buildStatisticsParams().build()));
                break;
        }
    }

    /**
     * 发送弹幕
     *
     * @param msg
     */
    public void sendDanmu(String msg) {
        // Without a connection the user sees a toast and nothing is sent.
        if (!com.dravenix.base.utils.MNetworkUtils.isNetConnected(this)) {
            MToastUtils.showShortToast("没有网络了，发送失败");
            return;
        }
        // Sends the video id, the source type and the current playback second with the message, so
        // the barrage is tied to where the video is. Both callbacks ignore the result.
        relatedHelper
                .sendDanmu("send_danmu",
                        String.valueOf(videoId),
                        String.valueOf(videoSourceType),
                        z0().getCurrentSeconds(),
                        msg,
                        new NetworkManager.NetworkListener<SendBarrageBean>() {
                            @Override
                            public void onSuccess(SendBarrageBean result, String tag) {
                            }

                            @Override
                            public void onFailure(NetworkException<SendBarrageBean> e, String tag) {
                            }
                        });

    }

    /**
     * 弹框取消关注
     */
    private void showUnfollowDialog() {
        // One confirm item; dismissing the sheet sends nothing.
        final ActionSheetDialog dialog = new ActionSheetDialog(this).builder();
        final String[] sexArray = new String[]{"确定"};
        dialog.setTitle("确定不再关注此公众号?");
        dialog.addSheetItem(sexArray[0], null, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                articleRequest.cancelAttention(publicId, new NetworkManager.NetworkListener<ArticleCommonResult>() {
                    @Override
                    public void onSuccess(ArticleCommonResult result, String tag) {
                        // Only a bizCode of 1 counts as success. Other codes and failures leave
                        // the follow button unchanged and show no message.
                        if (result.getBizCode() == 1) {
                            MToastUtils.showShortToast("已取消关注");
                            z0().getHeaderHolder().setFollowed(false);
                        }
                    }

                    @Override
                    public void onFailure(NetworkException<ArticleCommonResult> e, String tag) {
                    }
                });
            }
        }).show();
    }

    /**
     * 关注
     *
     * @param publicId
     */
    private void follow(long publicId) {
        // Logged-out users get navigation instead of a follow request.
        if (LoginManager.isLoggedIn()) {
            articleRequest.addAttention(publicId, new NetworkManager.NetworkListener<ArticleCommonResult>() {
                @Override
                public void onSuccess(ArticleCommonResult result, String tag) {
                    if (result.getBizCode() == 1) {
                        MToastUtils.showShortToast("关注成功");
                        z0().getHeaderHolder().setFollowed(true);
                    }
                }

                @Override
                public void onFailure(NetworkException<ArticleCommonResult> e, String tag) {
                }
            });
        } else {
            Navigator.openWebPage(this, "");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the EventBus and login listeners registered at creation, so events no longer
        // reach this destroyed instance.
        EventBus.getDefault().unregister(this);
        LoginManager.getInstance().removeStateListener(this);
        if (articleRequest != null) {
            articleRequest.cancel();
        }
        if (relatedHelper != null) {
            relatedHelper.release();
        }
        if (videoRequest != null) {
            // Cancels by the same tag that loadCommentPraise uses for its request.
            videoRequest.cancel("praise_info");
        }
    }

    @Override
    public void onLoginSuccess(LoginManager.LoginEvent event) {
        // Rebuilds the activity so every request is made again with the logged-in user.
        recreate();
    }


    @Override
    public void onUpdateUserInfo(LoginManager.LoginEvent param) {
        // After a user-info change, the follow/praise info and the praise state of every loaded
        // comment are fetched again.
        loadArticleUserRelatedInfo();
        //更新评论的点赞情况
        List<ArticleCommentBean.ListBean> list = new ArrayList<>();
        // Copies the holder's comments into a new list; the praise merge then writes to the same
        // item objects that are shown.
        list.addAll(z0().getCommentList());
        loadCommentPraises(list);
    }

    /**
     * 取消-删除评论
     *
     * @param event
     */
    @Subscribe
    public void onDeleteEvent(CommentChangedEvent event) {
        // The reload starts again from the first page, which replaces the list and resets the count.
        commentPage = 1;
        loadComments();
    }

    /**
     * 取消点赞请求
     *
     * @param event
     */
    @Subscribe
    public void onPraiseEvent(PraiseEvent event) {
        loadArticleUserRelatedInfo();
    }


    /**
     * 公共号取消关注过渡
     *
     * @param event
     */
    @Subscribe
    public void onFollowStateEditEvent(FollowStateEditEvent event) {
        // Events for other public accounts are ignored; before the detail loads, publicId is 0.
        if (event != null && event.getPublicId() == publicId) {
            z0().getHeaderHolder().setFollowed(event.getFollowState());
        }
    }

    /**
     * 点赞回调
     *
     * @param isReplay   是否为评论点赞
     * @param isPraise   当前是否已点赞
     * @param commentId
     * @param praiseType
     * @param callback
     */
    @Override
    public void onPraiseToggle(boolean isReplay, boolean isPraise,
                               long commentId, String praiseType, VideoCommentAdapter.PraiseViewHolder callback) {
        // Logged-out users are sent to a web page; no praise request is sent and nothing is
        // tracked.
        if (!LoginManager.isLoggedIn()) {
            Navigator.openWebPage(this, B0().toString());
            return;
        }
        // The request is asynchronous; the tracking below records the attempt at once, without
        // waiting for the result, and a failure is ignored.
        articleRequest.addOrDelPraise(String.valueOf(commentId),
                Integer.parseInt(praiseType), new NetworkManager.NetworkListener<AddOrDelPraiseLogBean>() {
                    @Override
                    public void onSuccess(AddOrDelPraiseLogBean result, String tag) {
                        if (callback != null) {
                            callback.onPraiseResult(result);
                        }
                    }

                    @Override
                    public void onFailure(NetworkException<AddOrDelPraiseLogBean> e, String tag) {

                    }
                });
        // The tracked state is the action being taken: an already-praised item is tracked as
        // "cancel", otherwise as "thumbsUp".
        String thumbsUpState;
        if (isPraise) {
            thumbsUpState = "cancel";
        } else {
            thumbsUpState = "thumbsUp";
        }
        // Comment praises track the comment id; video praises track the praise count currently
        // shown in the bottom bar.
        if (isReplay) {
            StatisticManager.getInstance().track(assemble("comment",
                    null, "showComments", null,
                    "thumbsUp", null,
                    buildCommentStatisticsParams(commentId)
                            .put("thumbsUpState", thumbsUpState)
                            .build()));
        } else {
            StatisticManager.getInstance().track(assemble("bottomNav",
                    null, "thumbsUp", null, null,
                    null, buildStatisticsParams()
                            .put("thumbsUpState", thumbsUpState)
                            .put("thumbsUpCount", String.valueOf(z0().getBottomHolder().getPraiseCount()))
                            .build()));
        }

    }

    /**
     * 回复提交回调
     *
     * @param isReply      是否为回复
     * @param content      评论内容
     * @param targetUserId 回复目标的userId (评论文章时为-1)
     * @param from         评论来源
     * @param commentId    回复的评论id (评论文章时为-1)
     * @param listener
     */
    @Override
    public void onReplySubmit(boolean isReply, String content, final long targetUserId,
                              String from, long commentId, final VideoPlayerHolder.CommentInputListener listener) {
        // Replies go to the comment replied to; a top-level comment (-1) goes to the article. Only
        // replies are tracked in statistics, and only top-level comments show a success toast.
        final boolean reply = isReply && commentId > 0;
        articleRequest.sendComment(String.valueOf(articleId), reply ? commentId : -1, content, targetUserId,
                new NetworkManager.NetworkListener<SuccessBean>() {
                    @Override
                    public void onSuccess(SuccessBean result, String tag) {
                        if (!reply) {
                            MToastUtils.showShortToast("评论成功");
                        }
                        LoadingDialogUtils.dismiss();
                        if (listener != null) {
                            listener.onCommentSuccess(result);
                        }
                    }

                    @Override
                    public void onFailure(NetworkException<SuccessBean> e, String tag) {
                        LoadingDialogUtils.dismiss();
                        MToastUtils.showShortToast("发送失败");
                    }
                });
        if (reply) {
            StatisticManager.getInstance().track(assemble("comment", null, "showComments", null,
                    "reply", null,
                    buildCommentStatisticsParams(commentId).build()));
        }
    }

    /**
     * 评论条目点击回调
     *
     * @param listBean
     * @param clickArea
     * @param position
     */
    @Override
    public void onItemClick(ArticleCommentBean.ListBean listBean, int clickArea, int position) {
        String area = "";
        // Unknown click areas are tracked with an empty area string.
        switch (clickArea) {
            case 1:
                area = "avatar";
                break;
            case 2:
                area = "userName";
                break;
            case 3:
                area = "content";
                break;
        }
        StatisticPageBean page = assemble("comment",
                null, "showComments", null,
                area, null,
                buildCommentStatisticsParams(listBean.getCommentId()).build());
        // The tracked page object is also passed as the referrer when the comment detail opens.
        StatisticManager.getInstance().track(page);
        //跳转至评论详情
        Navigator.openCommentDetail(this, page.toString(),
                String.valueOf(articleId), listBean.getCommentId(), String.valueOf(publicId));
    }
}
