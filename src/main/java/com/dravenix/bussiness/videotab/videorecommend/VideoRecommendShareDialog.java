/*
 * Bottom dialog for one recommended video that offers sharing to four platforms plus collect,
 * like, comment and dislike actions. The constructor builds the dialog and its views and starts a
 * count request whose result fills the like and comment labels; showDialog must then be called to
 * display it. A share button click fetches share content for shareType and feedId, and when that
 * returns, shareToSelectedPlatform builds the share for the clicked platform and reports the
 * channel. Collect and like change the view and the cached articleInfo before their requests are
 * sent. Comment and dislike dismiss the dialog and hand off to the VideoRecommendActionListener,
 * and every statistics bean carries the refer and pageName given to setReferAndPage.
 */
package com.dravenix.bussiness.videotab.videorecommend;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.share.ShareListener;
import com.dravenix.base.share.ShareMessage;
import com.dravenix.base.share.SharePlatform;
import com.dravenix.statistic.large.StatisticEnum;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.beans.ArticleCommonResult;
import com.dravenix.beans.ArticleInfoBean;
import com.dravenix.bussiness.common.bean.AddOrDelPraiseLogBean;
import com.dravenix.bussiness.video.api.ArticleRequester;
import com.dravenix.bussiness.video.api.CommentManager;
import com.dravenix.bussiness.videotab.videorecommend.bean.VideoRecommendBean;
import com.dravenix.constant.FrameConstant;
import com.dravenix.share.ShareActionHandler;
import com.dravenix.share.ShareLauncher;
import com.dravenix.share.bean.ShareBeanNew;
import com.dravenix.share.bean.ShareDataBean;
import com.dravenix.share.bean.ShareOriginDataBean;
import com.dravenix.share.api.ShareRequester;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.stat.tracking.StatisticParamsBuilder;
import com.dravenix.util.LoadingDialogUtils;

import java.util.HashMap;
import java.util.Map;

public class VideoRecommendShareDialog implements View.OnClickListener {
    /**
     * Found in createDialog; refreshArticleCounts and the toggle methods change their selected
     * state and text.
     */
    private TextView collectionView;
    private TextView praiseView;
    private TextView commentView;
    /**
     * Filled by fetchShareData on success and read by the branches of shareToSelectedPlatform that
     * run while useOriginData is false.
     */
    private ShareDataBean shareData;
    /**
     * Read by shareToSelectedPlatform only while useOriginData is true.
     */
    private ShareOriginDataBean shareOriginData;
    /**
     * Inflated in createDialog and attached to the dialog in showDialog, at screen width.
     */
    private View contentView;
    /**
     * Anonymous Dialog subclass whose dismiss also sends a close report, so programmatic and user
     * dismissals both go through reportCloseEvent.
     */
    private Dialog dialog;
    /**
     * Set to true only by the cancel button, then passed to onDismissed.
     */
    private boolean closed;
    /**
     * Sends the like toggle; its pending requests are cancelled when the dialog is dismissed.
     */
    private CommentManager commentManager;
    /**
     * May be null; onClick then handles every button like the cancel button.
     */
    private VideoRecommendBean.VideoItem videoItem;
    /**
     * First entry of the count response. It stays null until fetchArticleInfo gets a non-empty
     * list, and until then handleActionClick ignores collect, like, comment and dislike.
     */
    private ArticleInfoBean.ListBean articleInfo;
    /*操作按钮id*/
    private int clickedViewId;
    /**
     * Carries the count request and collection add or delete; its pending requests are cancelled
     * on dismiss.
     */
    private ArticleRequester articleRequester;
    private VideoRecommendActionListener actionListener;
    /**
     * Taken from the item in the constructor and null when the item is null; every request in this
     * class sends it.
     */
    private String feedId;
    /**
     * Type code sent with the share-content request; the constructor sets it to
     * SHARE_TYPE_VIDEO_CHANNEL, and the WeChat branches compare it with SHARE_TYPE_IMAGE_ONLY.
     */
    private String shareType;

    private static final String DEFAULT_VALUE = "0";
    private static final String EMPTY = "";

    /**
     * Share-type codes sent to the server as strings. Within this class, SHARE_TYPE_VIDEO_CHANNEL
     * is used for shareType and the like request, and SHARE_TYPE_IMAGE_ONLY picks image-plus-text
     * sharing.
     */
    public static final String SHARE_TYPE_WECHAT_MOMENTS = "51";//微信朋友圈
    public static final String SHARE_TYPE_WECHAT_FRIEND = "52";//微信好友
    public static final String SHARE_TYPE_WEIBO = "1";//微博
    public static final String SHARE_TYPE_QZONE = "331";//QQ空间
    public static final String SHARE_TYPE_QQ_FRIEND = "330";//QQ好友
    public static final String SHARE_TYPE_RANDOM_NEWS = "11";//随机选取新闻ID
    public static final String SHARE_TYPE_GOOD_REVIEW_TICKET = "6";//好评4个月票
    public static final String SHARE_TYPE_MY_BIRTHDAY = "90";//我的生日
    public static final String SHARE_TYPE_REVIEW_DETAIL = "109";//影评详情页
    public static final String SHARE_TYPE_ALL_SHORT_COMMENTS = "1001";//全部短评
    public static final String SHARE_TYPE_VIDEO_DETAIL = "2";//视频详情页-分享
    public static final String SHARE_TYPE_NEWS_COPYRIGHT = "21";//新闻详情页版权-分享（新闻id）（videoId）
    public static final String SHARE_TYPE_NEWS_BOTTOM = "33";//新闻详情页底部点击分享
    public static final String SHARE_TYPE_CLICK_QZONE = "332";//点击QQ空间
    public static final String SHARE_TYPE_CLICK_WECHAT_FRIEND = "333";//点击微信好友
    public static final String SHARE_TYPE_CLICK_WECHAT_MOMENTS = "334";//点击微信朋友圈
    public static final String SHARE_TYPE_STILLS = "85";//剧照
    public static final String SHARE_TYPE_NEWS_TOP_RIGHT = "335";//新闻详情页右上角分享
    public static final String SHARE_TYPE_FAVORITE_MOVIE = "337";//手机-我的收藏-电影-分享
    public static final String SHARE_TYPE_HOME_RECOMMEND = "2006";//首页推荐
    public static final String SHARE_TYPE_EMPTY = EMPTY;
    public static final String SHARE_TYPE_NEWS_CHAPTER_WEIBO = "111";//新闻章节详情页右上角分享-微博
    public static final String SHARE_TYPE_NEWS_CHAPTER_WECHAT = "112";//新闻章节详情页右上角分享-微信
    public static final String SHARE_TYPE_NEWS_CHAPTER_MOMENTS = "113";//新闻章节详情页右上角分享-朋友圈
    public static final String SHARE_TYPE_VIDEO_CHANNEL = "116";//视频频道分享
    public static final String SHARE_TYPE_VIDEO_CHANNEL_DIALOG = "119";//视频频道弹层分享
    public static final String SHARE_TYPE_HOME_FOLLOW = "2007";//首页关注
    // 朋友圈/微信好友只分享图片和描述
    public static final String SHARE_TYPE_IMAGE_ONLY = "1009";
    public static final String SHARE_TYPE_HOT_VIDEO_RANK = "3301";//首页推荐—热度榜视频(3301) 热度榜视频底部区的分享(3304)
    public static final String SHARE_TYPE_MOVIE_PAGE = "100";//电影页来源
    private static final String ACTION_WX_LOGIN = "com.dravenix.wxapi.wxlogin";
    /**
     * Message codes for handler: success maps to state 1, while failed and canceled both map to 0.
     */
    public static final int MSG_SHARE_SUCCESS = 1;
    public static final int MSG_SHARE_FAILED = 0;
    public static final int MSG_SHARE_CANCELED = 2;
    /**
     * Copied into every statistics bean by buildStatisticBean.
     */
    private String refer;
    private Activity activity;
    private String shareExtra;
    /**
     * Close and share-channel reports are skipped while this is empty; the other reports are sent
     * regardless, carrying whatever value it has.
     */
    private String pageName;
    /**
     * Chooses shareOriginData over shareData in every platform branch of shareToSelectedPlatform;
     * false by default.
     */
    private boolean useOriginData = false;
    /**
     * Sent with the close report. It starts as tapping outside and is overwritten by the cancel
     * button or the back key before dismissal.
     */
    private String closeWay = StatisticEnum.EnumCloseWay.OTHER_AREA.getValue();
    /**
     * Base params copied into the close and share-channel reports; setReferAndPage clears it.
     */
    private Map<String, String> statisticParams = new HashMap();
    private ShareMessage shareMessage = null;
    /**
     * While this is null, most share callbacks pass the result to ShareActionHandler.handleResult;
     * the QQ branch using shareData passes it regardless.
     */
    private ShareListener shareListener;
    private ShareStateCallback shareStateCallback;
    private static final float ITEM_SIZE = 109;
    /**
     * Main-looper handler that turns share messages into shareStateCallback states. For example,
     * MSG_SHARE_SUCCESS gives 1, and MSG_SHARE_CANCELED gives 0. Messages are dropped while no
     * callback is set, and other what values are ignored.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            if (shareStateCallback != null) {
                if (msg.what == MSG_SHARE_SUCCESS) {
                    shareStateCallback.onStateChanged(1);
                } else if (msg.what == MSG_SHARE_FAILED) {
                    shareStateCallback.onStateChanged(0);
                } else if (msg.what == MSG_SHARE_CANCELED) {
                    // 分享取消
                    shareStateCallback.onStateChanged(0);
                }
            }
        }
    };

    public VideoRecommendShareDialog(Activity context, VideoRecommendBean.VideoItem item, boolean useBottomBarKeyboard) {
        // Runs first so that shareExtra starts empty; feedId and shareType are then set below.
        resetState();
        activity = context;
        videoItem = item;
        commentManager = new CommentManager();
        articleRequester = new ArticleRequester();
        if (item != null) {
            feedId = item.getFeedId();
        }
        // Fixed here, so every share-content request from this dialog uses the video-channel type
        // unless the field is changed elsewhere.
        shareType = SHARE_TYPE_VIDEO_CHANNEL;
        createDialog(context, useBottomBarKeyboard);
        // Sent after createDialog so the views exist when refreshArticleCounts runs on the
        // response.
        fetchArticleInfo();
    }

    /**
     * Copies favorite and like selection from articleInfo and formats the like and comment labels.
     * A count of 0 or less passes an empty string to the format instead of the server's display
     * string; for example, a comment count of 0 gives the label with an empty argument, while 12
     * gives the display string. Nothing changes while articleInfo is null.
     */
    private void refreshArticleCounts() {
        if (articleInfo != null) {
            collectionView.setSelected(articleInfo.isHasFavorite());
            praiseView.setSelected(articleInfo.isHasPraise());
            String likesCount = String.format(getStringRes(R.string.video_recommend_praise)
                    , articleInfo.getPraiseCount() > 0 ? articleInfo.getPraiseCountShow() : ("" + ""));
            praiseView.setText(likesCount);
            String commentCount = String.format(getStringRes(R.string.video_recommend_comment)
                    , articleInfo.getCommentCount() > 0 ? articleInfo.getCommentCountShow() : ("" + ""));
            commentView.setText(commentCount);
        }
    }

    /**
     * Shows a loading dialog and requests share content for shareType and feedId. Both outcomes
     * dismiss the loading dialog first. Only a non-null success body continues to
     * shareToSelectedPlatform; a null body or a failure shows a toast and shares nothing.
     */
    private void fetchShareData() {
        LoadingDialogUtils.showLoading(activity);
        ShareRequester shareRequester = new ShareRequester();
        shareRequester.requestShareData(shareType, feedId, 0, new NetworkManager.NetworkListener<ShareDataBean>() {
            @Override
            public void onSuccess(ShareDataBean shareDataBean, String showMsg) {
                LoadingDialogUtils.dismissLoading();
                shareData = shareDataBean;
                if (shareData == null) {
                    MToastUtils.showShortToast("获取分享内容为空!");
                    return;
                }
                shareToSelectedPlatform();
            }

            @Override
            public void onFailure(NetworkException<ShareDataBean> e, String showMsg) {
                LoadingDialogUtils.dismissLoading();
                MToastUtils.showShortToast("获取分享内容为空!");
            }
        });
    }

    /**
     * Keeps only the first list entry of the response. refreshArticleCounts runs even when the
     * list is empty and then leaves the views alone if articleInfo is still null. Failures are
     * ignored, so the labels keep their layout text.
     */
    private void fetchArticleInfo() {
        articleRequester.getArticleCountInfo("getArticleCountInfo", feedId, new NetworkManager.NetworkListener<ArticleInfoBean>() {
            @Override
            public void onSuccess(ArticleInfoBean result, String showMsg) {
                if (result != null && result.getList() != null && result.getList().size() > 0) {
                    articleInfo = result.getList().get(0);
                }
                refreshArticleCounts();
            }

            @Override
            public void onFailure(NetworkException<ArticleInfoBean> exception, String showMsg) {
            }
        });
    }

    /**
     * Picks the platform from clickedViewId, which was stored by onClick before the asynchronous
     * request. It builds a ShareBeanNew, or image plus text for WeChat with SHARE_TYPE_IMAGE_ONLY,
     * from origin data or server data, launches the share, then reports the channel. A missing
     * platform section shows a toast and returns before reportShareTo.
     */
    private void shareToSelectedPlatform() {
        // Stays null for any view id other than the four share buttons, and reportShareTo then
        // sends nothing.
        StatisticEnum.EnumShareTo shareTo = null;
        switch (clickedViewId) {
            case R.id.video_recommend_share_qq_friend:
                shareTo = StatisticEnum.EnumShareTo.QQ;
                // Origin branches read flat fields of shareOriginData; server branches read the
                // QQ, Weibo or WeChat section of shareData.
                if (useOriginData) {
                    if (shareOriginData.getWeiboContent() == null) {
                        MToastUtils.showShortToast("没有QQ分享内容！");
                        return;
                    }
                    ShareBeanNew shareBean = new ShareBeanNew();
                    shareBean.setImage(shareOriginData.getMtimeImageUrl());
                    shareBean.setUrl(shareOriginData.getWeixinUrl());
                    shareBean.setTitle(shareOriginData.getWeixinTitle());
                    shareBean.setText(shareOriginData.getWeixinContent());
                    ShareLauncher.shareWebPage(activity, SharePlatform.QQ, shareBean, ((sharePlatform, shareMessage) -> {
                        if (shareListener == null) {
                            ShareActionHandler.handleResult(activity, sharePlatform, shareMessage);
                        }
                    }));
                } else {

                    if (shareData.getQq() == null) {
                        MToastUtils.showShortToast("没有QQ分享内容！");
                        return;
                    }
                    ShareBeanNew shareBean = new ShareBeanNew();
                    shareBean.setImage(shareData.getQq().getImg());
                    shareBean.setUrl(shareData.getQq().getUrl());
                    shareBean.setTitle(shareData.getQq().getTitle());
                    shareBean.setText(shareData.getQq().getDesc());
                    ShareLauncher.shareWebPage(activity, SharePlatform.QQ, shareBean, ((sharePlatform, shareMessage) -> {
                        ShareActionHandler.handleResult(activity, sharePlatform, shareMessage);
                    }));

                    // Called right after the launch, without waiting for the share callback, and
                    // only in this server-data QQ path.
                    if (actionListener != null) {
                        actionListener.onShared("QQ");
                    }
                }
                break;
            case R.id.video_recommend_share_weibo_sina:
                shareTo = StatisticEnum.EnumShareTo.WEIBO;
                if (useOriginData) {
                    if (shareOriginData.getWeiboContent() == null) {
                        MToastUtils.showShortToast("没有微博分享内容");
                        return;
                    }
                    // Uses the video URL as the image when it is non-empty, otherwise the image
                    // URL.
                    String img = TextUtils.isEmpty(shareOriginData.getAppWeiboVideoUrl()) ?
                            shareOriginData.getAppWeiboImageUrl() : shareOriginData.getAppWeiboVideoUrl();
                    ShareBeanNew shareBean = new ShareBeanNew();
                    shareBean.setImage(img);
                    shareBean.setUrl(shareOriginData.getAppWeiboVideoUrl());
                    shareBean.setTitle(shareOriginData.getAppWeiboVideoTitle());
                    shareBean.setText(shareOriginData.getAppWeiboContent());
                    ShareLauncher.shareWeiboPage(activity, SharePlatform.WEIBO, shareBean, ((sharePlatform, shareMessage) -> {
                        if (shareListener == null) {
                            ShareActionHandler.handleResult(activity, sharePlatform, shareMessage);
                        }
                    }));
                } else {

                    if (shareData.getWeibo() == null) {
                        MToastUtils.showShortToast("没有微博分享内容");
                        return;
                    }
                    // Uses the plain image when there is no video URL, otherwise the video's
                    // image.
                    String img = TextUtils.isEmpty(shareData.getWeibo().getVideoUrl()) ?
                            shareData.getWeibo().getImg() : shareData.getWeibo().getVideoImg();

                    ShareBeanNew shareBean = new ShareBeanNew();
                    shareBean.setImage(img);
                    shareBean.setTitle(shareData.getWeibo().getVideoTitle());
                    shareBean.setUrl(shareData.getWeibo().getVideoUrl());
                    shareBean.setTitle(shareData.getWeibo().getVideoTitle());
                    shareBean.setText(shareData.getWeibo().getDesc());
                    ShareLauncher.shareWeiboPage(activity, SharePlatform.WEIBO, shareBean, ((sharePlatform, shareMessage) -> {
                        if (shareListener == null) {
                            ShareActionHandler.handleResult(activity, sharePlatform, shareMessage);
                        }
                    }));
                }
                break;
            case R.id.video_recommend_share_weichat_world:
                shareTo = StatisticEnum.EnumShareTo.MOMENTS;
                if (useOriginData) {
                    if (shareOriginData.getWeixinContent() == null) {
                        MToastUtils.showShortToast("没有微信朋友圈分享内容");
                        return;
                    }
                    ShareBeanNew shareBean = new ShareBeanNew();
                    shareBean.setImage(shareOriginData.getWeixinFriendImage());
                    shareBean.setUrl(shareOriginData.getWeixinUrl());
                    shareBean.setTitle(shareOriginData.getWeixinTitle());
                    shareBean.setText(shareOriginData.getWeixinContent());
                    ShareLauncher.shareWebPage(activity, SharePlatform.FRIEND_CIRCLE, shareBean, ((sharePlatform, shareMessage) -> {
                        if (shareListener == null) {
                            ShareActionHandler.handleResult(activity, sharePlatform, shareMessage);
                            // In this branch every callback received while shareListener is null
                            // also posts MSG_SHARE_SUCCESS, so shareStateCallback gets state 1 on
                            // the main looper.
                            Message message = handler.obtainMessage();
                            message.what = MSG_SHARE_SUCCESS;
                            handler.sendMessage(message);
                        }
                    }));
                } else {

                    if (shareData.getWeixin() == null) {
                        MToastUtils.showShortToast("没有微信朋友圈分享内容");
                        return;
                    }
                    // The image-only type shares just the image and description, with no link or
                    // title; the comparison ignores case.
                    if (SHARE_TYPE_IMAGE_ONLY.equalsIgnoreCase(shareType)) {
                        ShareLauncher.shareImageWithText(activity, SharePlatform.FRIEND_CIRCLE, shareData.getWeixin().getImg(), shareData.getWeixin().getDesc(), ((sharePlatform, shareMessage) -> {
                            if (shareListener == null) {
                                ShareActionHandler.handleResult(activity, sharePlatform, shareMessage);
                            }
                        }));
                        // Returns before reportShareTo, so this Moments path sends no
                        // share-channel report, unlike the WeChat friend image-only path below.
                        return;
                    } else {

                        ShareBeanNew shareBean = new ShareBeanNew();
                        shareBean.setImage(shareData.getWeixin().getImg());
                        shareBean.setUrl(shareData.getWeixin().getUrl());
                        shareBean.setTitle(shareData.getWeixin().getTitle());
                        shareBean.setText(shareData.getWeixin().getDesc());
                        ShareLauncher.shareWebPage(activity, SharePlatform.FRIEND_CIRCLE, shareBean,
                                (sharePlatform, shareMessage) -> {
                                    if (shareListener == null) {
                                        ShareActionHandler.handleResult(activity, sharePlatform, shareMessage);
                                    }
                                }
                        );
                    }
                }
                break;
            case R.id.video_recommend_share_weixin_friend:
                shareTo = StatisticEnum.EnumShareTo.WE_CHAT;
                if (useOriginData) {
                    if (shareOriginData.getWeixinFriendContent() == null) {
                        MToastUtils.showShortToast("没有微信好友分享内容");
                        return;
                    }
                    ShareBeanNew shareBean = new ShareBeanNew();
                    shareBean.setImage(shareOriginData.getWeixinFriendImage());
                    shareBean.setUrl(shareOriginData.getWeixinUrl());
                    shareBean.setTitle(shareOriginData.getWeixinTitle());
                    shareBean.setText(shareOriginData.getWeixinContent());
                    ShareLauncher.shareWebPage(activity, SharePlatform.WECHAT, shareBean,
                            (sharePlatform, shareMessage) -> {
                                if (shareListener == null) {
                                    ShareActionHandler.handleResult(activity, sharePlatform, shareMessage);
                                }
                            }
                    );
                } else {

                    if (shareData.getWeixin() == null) {
                        MToastUtils.showShortToast("没有微信好友分享内容");
                        return;
                    }
                    if (SHARE_TYPE_IMAGE_ONLY.equalsIgnoreCase(shareType)) {
                        ShareLauncher.shareImageWithText(activity, SharePlatform.WECHAT, shareData.getWeixin().getImg(), shareData.getWeixin().getDesc(),
                                (sharePlatform, shareMessage) -> {
                                    if (shareListener == null) {
                                        ShareActionHandler.handleResult(activity, sharePlatform, shareMessage);
                                    }
                                }
                        );

                    } else {
                        ShareBeanNew shareBean = new ShareBeanNew();
                        shareBean.setImage(shareData.getWeixin().getImg());
                        shareBean.setUrl(shareData.getWeixin().getUrl());
                        shareBean.setTitle(shareData.getWeixin().getTitle());
                        shareBean.setText(shareData.getWeixin().getDesc());
                        ShareLauncher.shareWebPage(activity, SharePlatform.WECHAT, shareBean,
                                (sharePlatform, shareMessage) -> {
                                    if (shareListener == null) {
                                        ShareActionHandler.handleResult(activity, sharePlatform, shareMessage);
                                    }
                                }
                        );
                    }
                }
                break;
        }

        // Reached after any launch that did not return early, or with null when no case matched.
        reportShareTo(shareTo);
    }

    private void reportCloseEvent() {
        // Copies statisticParams so that adding closeWay leaves the shared map unchanged.
        if (!TextUtils.isEmpty(pageName)) {
            Map<String, String> params = new HashMap<String, String>(statisticParams);
            params.put("closeWay", closeWay);
            StatisticPageBean pageBean = this.buildStatisticBean("shareDlg", null, "close", null,
                    null, null, params);
            StatisticManager.getInstance().report(pageBean);
        }
    }

    @Override
    public void onClick(View v) {
        // Cancel, or any click while videoItem is null, only dismisses the dialog; if the dialog
        // is null, the click does nothing.
        if (R.id.video_recommend_share_cancel == v.getId() || videoItem == null) {
            if (dialog != null) {
                // Both fields are set before dismiss: the overridden dismiss reports closeWay, and
                // the dismiss listener passes closed to onDismissed.
                closed = true;
                closeWay = StatisticEnum.EnumCloseWay.CLOSE_BTN.getValue();
                dialog.dismiss();
                return;
            }
            return;
        }
        // Kept in a field because shareToSelectedPlatform reads it only after the share-content
        // request returns.
        clickedViewId = v.getId();
        // 发起请求，获取分享内容
        switch (clickedViewId) {
            case R.id.video_recommend_share_weixin_friend:
            case R.id.video_recommend_share_weichat_world:
            case R.id.video_recommend_share_weibo_sina:
            case R.id.video_recommend_share_qq_friend:
                // The request finishes later; the shareBtn report below is sent at once, before
                // any share happens.
                fetchShareData();

                VideoRecommendBean.VideoItem item = videoItem;
                if (item == null) {
                    return;
                }
                StatisticParamsBuilder<String, String> params = new StatisticParamsBuilder<>();
                params.put("articlesID", item.getFeedId());
                StatisticPageBean pageBean = buildStatisticBean("more", null, "shareBtn",
                        null, null, null, params.build());
                StatisticManager.getInstance().report(pageBean);
                break;
        }
        // Runs for every click that gets past the cancel check, share buttons included; their ids
        // match no case in handleActionClick.
        handleActionClick();
    }

    /**
     * Clears the request identifiers; shareExtra becomes empty rather than null.
     */
    private void resetState() {
        feedId = null;
        shareType = null;
        shareExtra = EMPTY;
    }

    /**
     * Handles the collect, like, comment and dislike ids, and does nothing for any of them until
     * articleInfo has loaded. Collect and like need a logged-in user; otherwise they only call
     * onNeedLogin.
     */
    private void handleActionClick() {
        if (articleInfo == null) {
            return;
        }
        switch (clickedViewId) {
            case R.id.video_recommend_collection:
                if (!LoginManager.isLogin()) {
                    if (actionListener != null) {
                        actionListener.onNeedLogin();
                    }
                    return;
                }
                toggleCollection();
                break;
            case R.id.video_recommend_praise:
                if (!LoginManager.isLogin()) {
                    if (actionListener != null) {
                        actionListener.onNeedLogin();
                    }
                    return;
                }
                togglePraise();
                break;
            case R.id.video_recommend_comment:
                openComments();
                break;
            case R.id.video_recommend_dislike:
                dislikeVideo();
                break;
        }
    }

    public void showDialog() {
        // Does nothing if the activity is null or finishing, or if the dialog is missing.
        if (activity != null && !activity.isFinishing() && dialog != null) {
            // Content width is the stored screen width and height wraps the content; the root's
            // own width is set later by WidthFitRunnable.
            dialog.setContentView(contentView,
                    new ViewGroup.LayoutParams(FrameConstant.SCREEN_WIDTH, ViewGroup.LayoutParams.WRAP_CONTENT));
            final Window dialogWindow = dialog.getWindow();
            dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
            // Puts the window at x 0 and y equal to the screen height, with the menu animation.
            WindowManager.LayoutParams wl = dialogWindow.getAttributes();
            wl.x = 0;
            wl.y = FrameConstant.SCREEN_HEIGHT;
            // Pushes the edited attributes to the window.
            dialog.onWindowAttributesChanged(wl);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
            // On dismiss, cancels pending requests of both requesters and then passes closed to
            // onDismissed.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    articleRequester.cancelRequests();
                    commentManager.cancelRequests();
                    if (actionListener != null) {
                        actionListener.onDismissed(closed);
                    }
                }
            });
            dialog.show();
        }
    }

    /**
     * Flips the favorite state in the view and in articleInfo before the request, and neither
     * response changes it back. An old state of true sends deleteCollection; false sends
     * addCollection.
     */
    private void toggleCollection() {
        if (articleInfo == null) {
            return;
        }
        boolean collectionState = articleInfo.isHasFavorite();
        collectionView.setSelected(!collectionState);
        articleInfo.setHasFavorite(!collectionState);
        final boolean isCancel = collectionState;
        // 取消收藏
        if (isCancel) {
            articleRequester.deleteCollection("deleteCollection", feedId, new NetworkManager.NetworkListener<ArticleCommonResult>() {

                @Override
                public void onSuccess(ArticleCommonResult result, String showMsg) {

                }

                @Override
                public void onFailure(NetworkException<ArticleCommonResult> exception, String showMsg) {
                }
            });
        } else { // 收藏
            articleRequester.addCollection("addCollection", feedId, new NetworkManager.NetworkListener<ArticleCommonResult>() {

                @Override
                public void onSuccess(ArticleCommonResult result, String showMsg) {
                }

                @Override
                public void onFailure(NetworkException<ArticleCommonResult> exception, String showMsg) {
                }
            });
        }
        // The state comes from the old value; for example, old true reports CANCEL.
        StatisticEnum.EnumCollectState collectState = isCancel ? StatisticEnum.EnumCollectState.CANCEL : StatisticEnum.EnumCollectState.COLLECT;
        StatisticPageBean pageBean = this.buildStatisticBean("more", null, "thumbsUp", null,
                null, null, buildStatisticParams().put("collectState", collectState.getValue()).build());
        StatisticManager.getInstance().report(pageBean);
    }

    /**
     * Flips the like state in the view and articleInfo, adjusts the count locally, sends
     * editPraise and reports the new state and count.
     */
    private void togglePraise() {
        if (articleInfo == null) {
            return;
        }
        boolean thumbupState = articleInfo.isHasPraise();
        praiseView.setSelected(!thumbupState);
        articleInfo.setHasPraise(!thumbupState);
        String likesCount = articleInfo.getPraiseCountShow();
        long likesCountLong = articleInfo.getPraiseCount();
        // Only counts below 10000 are adjusted locally. For example, 42 becomes 43 on like and
        // shows "43", while 12000 keeps both its count and the server's display string.
        if (likesCountLong < 10000) {
            long val = articleInfo.isHasPraise() ? (likesCountLong + 1) : (likesCountLong - 1);
            articleInfo.setPraiseCount(val);
            likesCount = String.valueOf(val);
        }
        praiseView.setText(String.format(getStringRes(R.string.video_recommend_praise), likesCount));

        // The same call is used for like and unlike, with SHARE_TYPE_VIDEO_CHANNEL as the type;
        // responses are ignored.
        commentManager.editPraise("editPraise", feedId, SHARE_TYPE_VIDEO_CHANNEL, new NetworkManager.NetworkListener<AddOrDelPraiseLogBean>() {

            @Override
            public void onSuccess(AddOrDelPraiseLogBean result, String showMsg) {
            }

            @Override
            public void onFailure(NetworkException<AddOrDelPraiseLogBean> exception, String showMsg) {
            }
        });
        // The state comes from the value before the flip; for example, old false reports
        // THUMBS_UP.
        StatisticEnum.EnumThumbsUpState thumbsUpState = thumbupState ? StatisticEnum.EnumThumbsUpState.CANCEL : StatisticEnum.EnumThumbsUpState.THUMBS_UP;
        StatisticParamsBuilder<String, String> params = buildStatisticParams()
                .put("thumbsUpState", thumbsUpState.getValue())
                .put("thumbsUpCount", String.valueOf(articleInfo.getPraiseCount()));
        StatisticPageBean pageBean = this.buildStatisticBean("more", null, "thumbsUp", null,
                null, null, params.build());
        StatisticManager.getInstance().report(pageBean);
    }

    /**
     * Returns an empty builder when videoItem is null; otherwise it adds the article, recommend
     * and media ids, converting the media id to a string.
     */
    private StatisticParamsBuilder<String, String> buildStatisticParams() {
        StatisticParamsBuilder<String, String> params = new StatisticParamsBuilder<>();
        VideoRecommendBean.VideoItem item = videoItem;
        if (item == null) {
            return params;
        }
        params.put("articlesID", item.getFeedId())
                .put("rcmdID", videoItem.getRecommendID())
                .put("mediaID", String.valueOf(videoItem.getVideoId()));
        return params;
    }

    private void openComments() {
        StatisticParamsBuilder<String, String> params = buildStatisticParams();
        StatisticPageBean pageBean = this.buildStatisticBean("more", null, "comments", null,
                null, null, params.build());
        StatisticManager.getInstance().report(pageBean);
        // Dismissing here also sends the close report through the overridden dismiss, and closed
        // stays false for onDismissed.
        dialog.dismiss();
        if (actionListener != null) {
            actionListener.onCommentRequested(videoItem);
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Overrides dismiss so every dismissal reports a close event. This includes programmatic
     * dismissals from openComments and dislikeVideo.
     */
    private void createDialog(Activity activity, Boolean canceledOnTouchOutside) {
        // The close report runs after super.dismiss; reportCloseEvent itself skips it while
        // pageName is empty.
        dialog = new Dialog(activity, R.style.transparentFrameWindowStyle) {
            @Override
            public void dismiss() {
                super.dismiss();
                reportCloseEvent();
            }
        };
        // Only records the back key in closeWay and returns false, so the dialog's own key
        // handling still runs.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:// 返回键
                            closeWay = StatisticEnum.EnumCloseWay.KEYCODE_BACK.getValue();
                            break;
                    }
                }
                return false;
            }
        });
        // This object is the click listener for all nine buttons, and onClick dispatches by view
        // id.
        contentView = View.inflate(activity, R.layout.dialog_video_recommend_share, null);
        TextView wxFriendBtn = contentView.findViewById(R.id.video_recommend_share_weixin_friend);
        TextView wxWorldBtn = contentView.findViewById(R.id.video_recommend_share_weichat_world);
        TextView weiboBtn = contentView.findViewById(R.id.video_recommend_share_weibo_sina);
        TextView qqBtn = contentView.findViewById(R.id.video_recommend_share_qq_friend);
        collectionView = contentView.findViewById(R.id.video_recommend_collection);
        TextView disLikeBtn = contentView.findViewById(R.id.video_recommend_dislike);
        praiseView = contentView.findViewById(R.id.video_recommend_praise);
        commentView = contentView.findViewById(R.id.video_recommend_comment);
        TextView cancelBtn = contentView.findViewById(R.id.video_recommend_share_cancel);
        wxFriendBtn.setOnClickListener(this);
        wxWorldBtn.setOnClickListener(this);
        weiboBtn.setOnClickListener(this);
        qqBtn.setOnClickListener(this);
        collectionView.setOnClickListener(this);
        disLikeBtn.setOnClickListener(this);
        praiseView.setOnClickListener(this);
        commentView.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);

        // 屏幕适配
        DisplayMetrics dm = new DisplayMetrics();
        // Screen metrics are read now and applied after the first layout by
        // GlobalLayoutWidthFitter.
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        RelativeLayout layout_root = contentView.findViewById(R.id.video_recommend_share_dialog_root);
        ViewTreeObserver vto = layout_root.getViewTreeObserver();
        // Fires on the root's first global layout; the fitter removes itself and posts the width
        // change.
        vto.addOnGlobalLayoutListener(new GlobalLayoutWidthFitter(this, layout_root, dm));
    }

    private void dislikeVideo() {
        // Dismisses first, which sends the close report, then passes the item to onDislike; closed
        // stays false.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (actionListener != null) {
            actionListener.onDislike(videoItem);
        }
    }

    /**
     * The listener is read when each event fires, so it can be set any time after construction.
     */
    public void setCallback(VideoRecommendActionListener callback) {
        actionListener = callback;
    }

    private String getStringRes(int resId) {
        return activity.getString(resId);
    }

    /**
     * Builds a bean with the dialog's refer and pageName and a path of three area and num pairs.
     * Null arguments are stored as null values in the HashMap.
     */
    private StatisticPageBean buildStatisticBean(String area1, String num1, String area2,
                                                 String num2, String a3, String n3, Map<String, String> params) {
        StatisticPageBean pageBean = new StatisticPageBean();
        pageBean.refer = refer;
        pageBean.pageName = pageName;
        pageBean.path = new HashMap<>();
        pageBean.path.put("area1", area1);
        pageBean.path.put("num1", num1);
        pageBean.path.put("area2", area2);
        pageBean.path.put("num2", num2);
        pageBean.path.put("area3", a3);
        pageBean.path.put("num3", n3);
        pageBean.businessParam = params;
        return pageBean;
    }


    /**
     * 上报分享渠道
     */
    private void reportShareTo(StatisticEnum.EnumShareTo shareto) {
        // Skipped for a null channel or an empty pageName. The copy keeps the shareTo key out of
        // the shared statisticParams map.
        if (shareto != null && !TextUtils.isEmpty(pageName)) {
            Map<String, String> params = new HashMap<String, String>(statisticParams);
            params.put("shareTo", shareto.getValue());
            StatisticPageBean pageBean = this.buildStatisticBean("shareDlg", null, "shareTo", null,
                    null, null, params);
            StatisticManager.getInstance().report(pageBean);
        }
    }

    public void setReferAndPage(String refer, String page) {
        this.refer = refer;
        this.pageName = page;
        // Clearing the base params means close and share-channel reports after this call carry
        // only their own keys.
        statisticParams.clear();
    }

    /**
     * 分享事件类型
     */
    public enum ShareViewEventType {
        TYPE_CLOSE,
    }

    /**
     * 分享状态改变回调
     */
    public interface ShareStateCallback {
        /**
         * Receives 1 for success and 0 for failure or cancel, posted through handler.
         */
        void onStateChanged(int state);
    }

    /**
     * Host callbacks: onNeedLogin for collect or like while logged out, onDismissed with the
     * closed flag, onCommentRequested and onDislike after dismissal, and onShared with a platform
     * name.
     */
    public interface VideoRecommendActionListener {
        void onNeedLogin();

        /**
         * Receives closed, which is also true when any button was clicked while videoItem was
         * null.
         */
        void onDismissed(boolean fromCancelButton);

        void onCommentRequested(VideoRecommendBean.VideoItem item);

        void onDislike(VideoRecommendBean.VideoItem item);

        void onShared(String platform);
    }
}
