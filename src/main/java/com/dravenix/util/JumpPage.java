/*
 * Turns a JSON jump description into navigation. Each public entry passes the data to
 * handleApplink, which either fetches the real payload by message ID and calls itself again, or
 * opens a screen chosen by pageType. The request's source (internal, internal H5, push, scheme)
 * decides the from value handed to each launcher; for push and scheme it is a statistic JSON built
 * by ApplinkFrom.getValue from the stored push reach ID. The fetch callback stores the server's
 * reach ID in AppConstants before recursing, so later statistics read the new value.
 */
package com.dravenix.util;

import android.content.Context;
import android.content.Intent;
import androidx.collection.ArrayMap;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dravenix.beans.GetPushInfoBean;
import com.dravenix.beans.JumpPageBean;
import com.dravenix.bussiness.main.MainTabActivity;
import com.dravenix.constant.AppConstants;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.ResponseCallback;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.statistic.large.bean.StatisticPageBean;

import java.util.HashMap;
import java.util.Map;

public class JumpPage {
    /**
     * Internal entries pass the caller's fromValue through unchanged and start with an empty
     * reachId.
     */
    public static void openInternalH5(Context context, String data, String fromValue) {
        handleApplink(context, data, "", fromValue, ApplinkFrom.Internal_H5);
    }

    public static void openInternal(Context context, String data, String fromValue) {
        handleApplink(context, data, "", fromValue, ApplinkFrom.Internal);
    }

    /**
     * For push and scheme the from value is computed here, from the reach ID stored at the moment
     * of the call.
     */
    public static void openFromPush(Context context, String data) {
        handleApplink(context, data, "", ApplinkFrom.getValue(ApplinkFrom.Push), ApplinkFrom.Push);
    }

    public static void openFromScheme(Context context, String data) {
        handleApplink(context, data, "", ApplinkFrom.getValue(ApplinkFrom.Scheme_H5), ApplinkFrom.Scheme_H5);
    }

    /**
     * If Gson throws, the exception is swallowed and bean stays null; Gson also returns null for
     * null input, so unreadable data does nothing. Only the handleType values "getDataByMsgID" and
     * "jumpPage" lead to any action; an empty or other handleType is ignored.
     */
    private static void handleApplink(Context context, String applinkValue, String reachId, String fromValue, ApplinkFrom fromType) {
        JumpPageBean bean = null;
        try {
            Gson gson = new Gson();
            bean = gson.fromJson(applinkValue, JumpPageBean.class);
        } catch (Exception e) {
        }
        if (null != bean) {
            if (!TextUtils.isEmpty(bean.getHandleType()) && bean.getHandleType().equals("getDataByMsgID")) {
                fetchMessageData(context, bean, fromValue, fromType);
            } else if (!TextUtils.isEmpty(bean.getHandleType()) && bean.getHandleType().equals("jumpPage")) {
                // The push from value is rebuilt here because the fetch may have just stored a new
                // reach ID. Example: a push holding a message ID fetches data whose reach_id is
                // "r2"; the callback stores "r2" and recurses, and both the report and this
                // fromValue then carry reachID "r2" instead of the value read before the fetch.
                if (fromType == ApplinkFrom.Push) {
                    reportPushStatistic();
                    fromValue = ApplinkFrom.getValue(ApplinkFrom.Push);
                }
                openPage(context, bean, reachId, fromValue);
            } else if (!TextUtils.isEmpty(bean.getHandleType()) && bean.getHandleType().equals("AlertView")) {
            }
        }
    }

    /**
     * An empty message ID sends no request. Source "sms" selects the SMS URL; any other source,
     * including null, ends at the push URL.
     */
    private static void fetchMessageData(final Context context, JumpPageBean bean, final String fromValue, final ApplinkFrom fromType) {
        if (!TextUtils.isEmpty(bean.getMsgID())) {
            String interfaces = ApiUrls.PUSH_MESSAGE_URL;
            if ("sms".equals(bean.getSource())) {
                interfaces = ApiUrls.SMS_MESSAGE_URL;
            } else if ("push".equals(bean.getSource())) {
                interfaces = ApiUrls.PUSH_MESSAGE_URL;
            }
            Map<String, String> params = new ArrayMap<>(1);
            params.put("messageId", bean.getMsgID());
            // The callback runs later. It recurses only when applinkData is non-empty, and reuses
            // the original fromValue and fromType, so a fetched payload that again says
            // getDataByMsgID triggers another fetch. A failed request opens nothing.
            HttpRequestUtil.request(interfaces, params, GetPushInfoBean.class, new ResponseCallback() {
                @Override
                public void onSuccess(Object data) {
                    GetPushInfoBean info = (GetPushInfoBean) data;
                    if (null != info && !TextUtils.isEmpty(info.getApplinkData())) {
                        AppConstants.getInstance().setPushReachId(info.getReach_id());
                        handleApplink(context, info.getApplinkData(), info.getReach_id(), fromValue, fromType);
                    }
                }

                @Override
                public void onFail(Exception e) {

                }
            });
        }
    }

    /**
     * An empty pageType does nothing, not even the main activity launch. A pageType matched by no
     * branch below still launches the main activity and nothing else.
     */
    private static void openPage(Context context, JumpPageBean bean, String reachId, String fromValue) {
        String pageType = bean.getPageType();
        if (!TextUtils.isEmpty(pageType)) {
            // The main activity is started before the target screen, so on a cold start its intent
            // goes out first.
            launchMainActivity(context);

            if ("h5".equals(pageType)) {//打开H5的
                if (!TextUtils.isEmpty(bean.getUrl())) {
                    boolean isOpenByBrowser = false;
                    // Only the exact string "YES" turns a flag on; "yes", null or any other value
                    // leaves it false.
                    if ("YES".equals(bean.getIsOpenByBrowser()))
                        isOpenByBrowser = true;
                    boolean isHorizontalScreen = false;
                    if ("YES".equals(bean.getIsHorizontalScreen()))
                        isHorizontalScreen = true;
                    WebPageLauncher.startWebView(context, bean.getUrl(), isOpenByBrowser, isHorizontalScreen);
                }
            } else if ("home".equals(pageType)) {//首页
                WebPageLauncher.startHome(context, fromValue);

            } else if ("onShowList".equals(pageType)) {//正在热映电影列表
                WebPageLauncher.startMovieList(context, fromValue, (byte) 1);

            } else if ("futureSchedule".equals(pageType)) {//即将上映
                WebPageLauncher.startMovieList(context, fromValue, (byte) 2);

            } else if ("liveList".equals(pageType)) {//现场直播列表
                WebPageLauncher.startLiveList(context, fromValue);

            } else if ("my".equals(pageType)) {//我的页面
                WebPageLauncher.startMainTab(context, fromValue, 4);

            } else if ("mall".equals(pageType)) {//商城
                WebPageLauncher.startMainTab(context, fromValue, 2);

            } else if ("productDetail".equals(pageType)) {//商品详情
                if (!TextUtils.isEmpty(bean.getUrl())) {
                    boolean isOpenByBrowser = false;
                    if ("YES".equals(bean.getIsOpenByBrowser()))
                        isOpenByBrowser = true;
                    WebPageLauncher.startProductDetail(context, bean.getUrl(), isOpenByBrowser);
                }
            } else if ("liveDetail".equals(pageType)) {//直播详情
                // The live ID must parse as an int: "42" opens live 42, while "42a" returns
                // silently, after the main activity may already have been launched.
                if (!TextUtils.isEmpty(bean.getLiveId())) {
                    int liveId;
                    try {
                        liveId = Integer.parseInt(bean.getLiveId());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    WebPageLauncher.startLiveDetail(context, fromValue, liveId);
                }

            } else if ("movieDetail".equals(pageType)) {//电影详情
                if (!TextUtils.isEmpty(bean.getMovieId())) {
                    WebPageLauncher.startMovieDetail(context, fromValue, bean.getMovieId(), 0);
                }

            } else if ("normalNews".equals(pageType)) {//新闻
                if (!TextUtils.isEmpty(bean.getNewsId())) {
                    WebPageLauncher.startNewsDetail(context, fromValue, bean.getNewsId(), -1);
                }

            } else if ("articlesDetail".equals(pageType)) {//影评
                if (!TextUtils.isEmpty(bean.getArticlesId())) {
                    WebPageLauncher.startArticleDetail(context, fromValue, bean.getArticlesId(), "", "");
                }

            } else if ("movieScore".equals(pageType)) {//打分
                if (!TextUtils.isEmpty(bean.getMovieId())) {
                    WebPageLauncher.startMovieScore(context, "", bean.getMovieId());
                }

            } else if ("topListArticlesDetail".equals(pageType)) {//榜单详情
                if (!TextUtils.isEmpty(bean.getArticlesId())) {
                    WebPageLauncher.startArticleDetail(context, fromValue, bean.getArticlesId(), "", "");
                }

            } else if ("memberCenter".equals(pageType)) {//会员中心
                WebPageLauncher.startMemberCenter(context, fromValue);

            } else if ("ticketOrderList".equals(pageType)) {//电影票订单页面
                WebPageLauncher.startTicketOrderList(context, fromValue);

            } else if ("movieCoupon".equals(pageType)) {//电影优惠点券
                WebPageLauncher.startMovieCoupons(context, fromValue, 0);
            } else if ("login".equals(pageType)) {//登录页
                WebPageLauncher.startLogin(context, fromValue);

            } else if ("profile".equals(pageType)) {//个人中心

                WebPageLauncher.startProfile(context, fromValue);
            } else if ("goodsOrderListEstimateWait".equals(pageType)) {//商品订单列表等待评价状态

                WebPageLauncher.startGoodsOrderListWaitingReview(context, fromValue);
            } else if ("mtimeCoinList".equals(pageType)) {//猫币列表

                WebPageLauncher.startMtimeCoinList(context, fromValue);
            } else if ("starDetail".equals(pageType)) {//明星详情页

                if (null != bean.getStarId() && !TextUtils.isEmpty(bean.getStarId()))
                    WebPageLauncher.startStarDetail(context, fromValue, bean.getStarId());
            } else if ("productList".equals(pageType)) {//商品列表页

                WebPageLauncher.startProductList(context, fromValue);
            } else if ("videoDetail".equals(pageType)) {//视频详情页

                // No field is checked in this branch, so missing IDs or URLs reach the launcher as
                // null.
                WebPageLauncher.startVideoDetail(context, fromValue, bean.getVideoUrl(), bean.getVideoId(), bean.getMovieId(), bean.getTitle(),
                        bean.getHighUrl());
            } else if ("cinemaTime".equals(pageType)) {//影院排期

                // The cinema ID is passed without an emptiness check, unlike the cinemaDetail
                // branch.
                WebPageLauncher.startCinemaSchedule(context, fromValue, bean.getCinemaId(), bean.getMovieId(), null, 0);
            } else if ("movieTime".equals(pageType)) {//影片排期
                if (!TextUtils.isEmpty(bean.getMovieId()))
                    WebPageLauncher.startMovieSchedule(context, fromValue, bean.getMovieId(), null, false, null, 0);
            } else if ("videoTopicDetail".equals(pageType)) {//专题
                if (!TextUtils.isEmpty(bean.getSubjectId()))
                    WebPageLauncher.startVideoTopic(context, fromValue, bean.getSubjectId());
            } else if ("videoList".equals(pageType)) {//视频列表页
                if (!TextUtils.isEmpty(bean.getMovieId()))
                    WebPageLauncher.startVideoList(context, fromValue, bean.getMovieId());
            } else if ("cinemaList".equals(pageType)) {//影院

                WebPageLauncher.startCinemaList(context, fromValue, true);
            } else if ("cinemaDetail".equals(pageType)) {//影院详情
                if (!TextUtils.isEmpty(bean.getCinemaId())) {
                    WebPageLauncher.startCinemaDetail(context, fromValue, bean.getCinemaId());
                }
            } else if ("onlineTicket".equals(pageType)) {//在线选座页
                if (!TextUtils.isEmpty(bean.getShowTimeId())) {
                    WebPageLauncher.startSeatSelection(context, fromValue, bean.getShowTimeId(),
                            bean.getCinemaId(), bean.getMovieId(), String.valueOf(bean.getDate()), null);
                }
            } else if ("redPacket".equals(pageType)) {//红包

                WebPageLauncher.startRedPacket(context, fromValue);
            } else if ("cinemaDetail".equals(pageType)) {//影院详情
                if (!TextUtils.isEmpty(bean.getMovieId())) {
                    WebPageLauncher.startMovieInfoPage(context, fromValue, 0, bean.getMovieId(), "", "");
                }
            } else if ("starImages".equals(pageType)) {//演职人员影人图片
                if (!TextUtils.isEmpty(bean.getStarId())) {
                    WebPageLauncher.startStarDetail(context, fromValue, bean.getStarId());
                }
            } else if ("myLiveOrder".equals(pageType)) {//直播订单
                WebPageLauncher.startMyLiveOrders(context, fromValue);
            } else if ("mtimeRanking".equals(pageType)) {//排行榜
                WebPageLauncher.startMtimeRanking(context, fromValue);
            } else if ("articleDetail".equals(pageType)) {//文章详情
                if (!TextUtils.isEmpty(bean.getArticlesId())) {
                    WebPageLauncher.startArticleDetail(context, fromValue, bean.getArticlesId(), "", "");
                }
            } else if ("basicVideoDetail".equals(pageType)) {//基本视频详情
                // The video source defaults to 1 and stays 1 when the field is empty or not a
                // number; "3" gives 3.
                int videoSource = 1;
                try {
                    if (!TextUtils.isEmpty(bean.getVideoSource()))
                        videoSource = Integer.parseInt(bean.getVideoSource());
                } catch (NumberFormatException e) {
                }
                WebPageLauncher.startBasicVideoDetail(context, bean.getVideoId(),
                        videoSource, fromValue);
            } else if ("mediaVideoDetail".equals(pageType)) {//非基本视频详情
                // This screen is keyed by the articles ID, not the video ID, and opens only when
                // that ID is present.
                if (!TextUtils.isEmpty(bean.getArticlesId())) {
                    WebPageLauncher.startMediaVideoDetail(context, bean.getArticlesId(), 0, 0, bean.getRecommendId(), bean.getRecommendType(), fromValue);
                }
            }
        }
    }

    /**
     * The int returned by value() is not used by getValue or by the routing code in this class.
     */
    public enum ApplinkFrom {
        Internal(0), Scheme_H5(1), Push(2), Internal_H5(3);
        private int value = 0;

        private ApplinkFrom(int value) {
            this.value = value;
        }

        public int value() {
            return this.value;
        }

        /**
         * Builds a page bean with pn "appPush", area1 "jumpPage" and reachID from the stored push
         * reach ID. Scheme_H5 and Push return its JSON; Internal and Internal_H5 return "". The
         * bean is built even when the result is "", and the reach ID is read at call time, so a
         * later setPushReachId changes the next result.
         */
        public static String getValue(ApplinkFrom paramApplinkFrom) {
            StatisticPageBean bean = new StatisticPageBean();
            bean.pageName = "appPush";
            bean.path = new HashMap<String, String>();
            bean.path.put("area1", "jumpPage");
            Map<String, String> businessParamMap = new HashMap<String, String>();
            businessParamMap.put("reachID", AppConstants.getInstance().getPushReachId());
            bean.businessParam = businessParamMap;
            switch (paramApplinkFrom) {
                case Scheme_H5:
                    return bean.toString();
                case Push:
                    return bean.toString();
                default:
                    break;
            }
            return "";
        }
    }

    /**
     * Reads AppState.isMainActivityLaunched; when it is already true, no intent is sent.
     */
    private static void launchMainActivity(Context context) {
        // 冷启动时先打开MainActivity
        if (!AppState.isMainActivityLaunched) {
            Intent intent = new Intent(context, MainTabActivity.class);
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a Context
            // that is not an Activity, and this method accepts any Context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Builds the same fields as ApplinkFrom.getValue but hands the bean to StatisticManager.report
     * instead of converting it to text. The reported event and the push from value therefore carry
     * the same reach ID.
     */
    private static void reportPushStatistic() {
        StatisticPageBean bean = new StatisticPageBean();
        bean.pageName = "appPush";
        bean.path = new HashMap<String, String>();
        bean.path.put("area1", "jumpPage");
        Map<String, String> businessParamMap = new HashMap<String, String>();
        businessParamMap.put("reachID", AppConstants.getInstance().getPushReachId());
        bean.businessParam = businessParamMap;
        StatisticManager.getInstance().report(bean);
    }

}
