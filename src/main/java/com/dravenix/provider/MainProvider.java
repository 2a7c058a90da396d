/*
 * Implements the main-module router service by forwarding each call: page openings go through
 * RouterManager.navigation with a path and a Bundle of extras, other module features go through
 * providers fetched from RouterManager and skipped when absent, and login goes through
 * LoginExtKt.startLogin. Link-style entries such as openUrl, startVideoPlayer, startTopicActivity
 * and openTopic all funnel into startWebPage. No fields are kept; the context comes from the
 * caller or from ActivityTracker on each call.
 */
package com.dravenix.provider;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravenix.R;
import com.dravenix.bussiness.main.MainTabActivity;
import com.dravenix.frame.App;
import com.dravenix.util.Navigator;
import com.dravenix.util.WebPageLauncher;
import com.kotlin.android.app.data.entity.js.sdk.BrowserEntity;
import com.kotlin.android.app.router.ext.AppLinkExtKt;
import com.kotlin.android.app.router.provider.main.IMainProvider;
import com.kotlin.android.app.router.provider.message_center.IMessageCenterProvider;
import com.kotlin.android.app.router.provider.person.IPersonProvider;
import com.kotlin.android.app.router.provider.sdk.IJsSDKProvider;
import com.kotlin.android.app.router.provider.search.ISearchProvider;
import com.kotlin.android.app.router.provider.ticket.ITicketProvider;
import com.kotlin.android.ktx.lifecycle.ActivityTracker;
import com.kotlin.android.router.RouterManager;
import com.kotlin.android.router.provider.IUserProvider;
import com.kotlin.android.share.entity.ShareEntity;
import com.kotlin.android.user.login.LoginExtKt;

import java.util.ArrayList;
import java.util.List;

import app.dialog.CommonDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import navigation.MainTarget;
import share.ShareHelper;

/**
 * 应用主模块的路由服务：登录、网页、主页、设置、订单、人物、图片、分享、聊天等入口，
 * 各自交给已有的页面、路由与服务
 */
@Route(path = "/main/provider")
public class MainProvider implements IMainProvider {

    /**
     * Nothing to prepare; every method resolves its dependencies when called.
     */
    @Override
    public void init(Context context) {

    }

    /**
     * Fetches the router singleton anew on every use instead of holding it in a field.
     */
    private static RouterManager router() {
        return RouterManager.Companion.getInstance();
    }

    /**
     * Callers such as startRouteUrl and startMainActivity check this for null before using it.
     */
    private static Context context() {
        return ActivityTracker.INSTANCE.getContext();
    }

    /**
     * Lenient id parse: null or empty gives 0, surrounding spaces are trimmed, and anything
     * unparsable also gives 0; e.g. " 42 " yields 42 and "abc" yields 0.
     */
    private static long toLong(String value) {
        try {
            return TextUtils.isEmpty(value) ? 0L : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    @Override
    public void logout() {
        // Resolved per call; when no user provider is registered, logout does nothing.
        IUserProvider userProvider = router().getProvider(IUserProvider.class);
        if (userProvider != null) {
            userProvider.logout();
        }
    }

    /**
     * 登录页；调用方都不读登录页的结果
     */
    @Override
    public void startLoginActivity(Context context, boolean isNeedResult) {
        // Passes the caller's context but no bundle, with request code -1; isNeedResult is not
        // used.
        LoginExtKt.startLogin(context, null, -1);
    }

    /**
     * 登录页（应用链接的 login 页、未登录时的个人入口）
     */
    @Override
    public void onRouteInit(Bundle bundle) {
        // No context is given here; only the bundle from the route is forwarded.
        LoginExtKt.startLogin(null, bundle, -1);
    }

    /**
     * 应用自己的跳转链接（applinkData）
     */
    @Override
    public void startRouteUrl(String url) {
        Context context = context();
        // Returns without opening anything when there is no tracked context or the link is empty.
        if (context != null && !TextUtils.isEmpty(url)) {
            AppLinkExtKt.openAppLink(context, url);
        }
    }

    @Override
    public void startLoginForResult(Activity activity, Bundle bundle, int requestCode) {
        // Unlike startLoginActivity, the activity and the request code are forwarded as given.
        LoginExtKt.startLogin(activity, bundle, requestCode);
    }

    @Override
    public void openUrl(Context context, String url) {
        // The context is not used; startWebPage does the empty check and the opening.
        startWebPage(url);
    }

    /**
     * 注册与登录同在登录页（手机号 + 验证码）
     */
    @Override
    public void startRegisterForResult(Activity activity, Bundle bundle, int requestCode) {
        // Same call as startLoginForResult.
        LoginExtKt.startLogin(activity, bundle, requestCode);
    }

    /**
     * month 从 0 起，与 Calendar 相同
     */
    @Override
    public void showDatePicker(Context context, int year, int month, int day,
                               Function3<? super Integer, ? super Integer, ? super Integer, Unit> callback) {
        // Without a context no dialog is shown and the callback is never called.
        if (context == null) {
            return;
        }
        // The picked month comes back in the dialog's 0-based convention and is handed on
        // unchanged; e.g. picking March gives 2.
        new DatePickerDialog(context, (view, y, m, d) -> {
            if (callback != null) {
                callback.invoke(y, m, d);
            }
        }, year, month, day).show();
    }

    @Override
    public void gotoMyCity(String levelRelation) {
        // Opens city selection with an empty string and 0; levelRelation is not passed on.
        WebPageLauncher.startCitySelect(context(), "", 0);
    }

    @Override
    public void startWebPage(String url) {
        // Empty or null links return before any provider lookup.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        IJsSDKProvider browser = router().getProvider(IJsSDKProvider.class);
        // Nothing opens when the JS SDK provider is not registered.
        if (browser != null) {
            browser.openBrowser(new BrowserEntity("", url));
        }
    }

    @Override
    public void startMainActivity(MainTarget target, String tab) {
        Context context = context();
        // Skips when no activity context is tracked.
        if (context != null) {
            MainTabActivity.Companion.open(context, target, tab);
        }
    }

    @Override
    public void startSettingActivity(Context context) {
        // Null bundle: the settings page opens with no extras, started from the given context.
        router().navigation("/mine/SettingActivity", null, context);
    }

    /**
     * 影片的视频列表（应用链接 videoList 以影片 id 打开）
     */
    @Override
    public void startAccountBind(Context context, String type) {
        // The type string is forwarded as the third argument, with null as the second.
        Navigator.startVideoList(context, null, type);
    }

    /**
     * 确认框：确定后执行 [callback]
     */
    @Override
    public void showCommonAlertDlg(Context context, String message, Function0<Unit> callback) {
        if (context == null) {
            return;
        }
        // Cancel only dismisses; sure dismisses first and then runs the callback if one was given.
        new CommonDialog.Builder(context)
                .setContent(message)
                .setCancelButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .setSureButton(R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    if (callback != null) {
                        callback.invoke();
                    }
                })
                .create()
                .show();
    }

    /**
     * 支付页（/main/OrderPayActivity）
     */
    @Override
    public void startOrderPayActivity(String seatingDid, String lastOrderId, String payChannel,
                                      boolean isPurchaseFeeOpen, boolean isRetry, double seatFeeTotal,
                                      double serviceFeeTotal, long cacheTime, String mobile,
                                      String selectedSeatIds, int ticketCount, String seatInfoDesc,
                                      String selectedSeatNames) {
        Bundle bundle = new Bundle();
        // The seating and order keys come from fields on the App instance while the rest are
        // string literals; the receiving page has to read these same keys.
        bundle.putString(App.getInstance().KEY_SEATING_DID, seatingDid);
        bundle.putString(App.getInstance().seating_order_id, lastOrderId);
        bundle.putString("pay_channel", payChannel);
        bundle.putBoolean("is_purchase_fee_open", isPurchaseFeeOpen);
        bundle.putBoolean("is_retry", isRetry);
        bundle.putDouble("seating_total_price", seatFeeTotal);
        bundle.putDouble("service_fee_total", serviceFeeTotal);
        // cache_time goes in as a long and the prices as doubles, so each must be read back with
        // the getter of the matching type.
        bundle.putLong("cache_time", cacheTime);
        bundle.putString("user_buy_ticket_phone", mobile);
        bundle.putString("selected_seat_ids", selectedSeatIds);
        bundle.putInt("ticket_count", ticketCount);
        bundle.putString("seat_info_desc", seatInfoDesc);
        bundle.putString("selected_seat_names", selectedSeatNames);
        // Navigates without a context argument, unlike the settings and map entries.
        router().navigation("/main/OrderPayActivity", bundle);
    }

    /**
     * 确认订单页（/main/OrderConfirmActivity）
     */
    @Override
    public void startOrderConfirmActivity(String selectedSeatIds, int ticketCount, double seatFeeTotal,
                                          double serviceFeeTotal, String mobile, String movieName,
                                          String cinemaName, String seatInfoDesc, String selectedSeatNames,
                                          String orderId, String subOrderId, boolean isPurchaseFeeOpen,
                                          String seatingDid, String movieId, String cinemaId,
                                          String showtimeDate, String showtimeDateText, String hallName,
                                          String showType, String language) {
        Bundle bundle = new Bundle();
        // Seat, price and phone extras reuse the key strings of startOrderPayActivity.
        bundle.putString("selected_seat_ids", selectedSeatIds);
        bundle.putInt("ticket_count", ticketCount);
        bundle.putDouble("seating_total_price", seatFeeTotal);
        bundle.putDouble("service_fee_total", serviceFeeTotal);
        bundle.putString("user_buy_ticket_phone", mobile);
        bundle.putString("movie_name", movieName);
        bundle.putString("cinema_name", cinemaName);
        bundle.putString("seat_info_desc", seatInfoDesc);
        bundle.putString("selected_seat_names", selectedSeatNames);
        bundle.putString("seating_order_id", orderId);
        bundle.putString("seating_suborder_id", subOrderId);
        bundle.putBoolean("is_purchase_fee_open", isPurchaseFeeOpen);
        // Seating, movie and cinema ids go under keys taken from the App instance.
        bundle.putString(App.getInstance().KEY_SEATING_DID, seatingDid);
        bundle.putString(App.getInstance().KEY_MOVIE_ID, movieId);
        bundle.putString(App.getInstance().KEY_CINEMAID, cinemaId);
        bundle.putString("showtime_date", showtimeDate);
        bundle.putString("showtime_date_text", showtimeDateText);
        bundle.putString("hall_name", hallName);
        bundle.putString("show_type", showType);
        bundle.putString("language", language);
        router().navigation("/main/OrderConfirmActivity", bundle);
    }

    /**
     * 订单详情页（/main/OrderDetailActivity）
     */
    @Override
    public void startOrderDetailActivity(long orderId, boolean isBuyAgain, boolean isNeedPay, boolean isNeedChange) {
        Bundle bundle = new Bundle();
        // The long id is sent as a String, e.g. 1001 becomes "1001".
        bundle.putString("seating_order_id", String.valueOf(orderId));
        bundle.putBoolean("is_buy_again", isBuyAgain);
        bundle.putBoolean("is_need_pay", isNeedPay);
        bundle.putBoolean("is_need_change", isNeedChange);
        router().navigation("/main/OrderDetailActivity", bundle);
    }

    /**
     * 影院主页：影院排期页（/ticket/NewCinemaShowtimeActivity），如 WebPageLauncher.startCinemaDetail
     */
    @Override
    public void openUser(long userId) {
        Bundle bundle = new Bundle();
        // The id given is what the showtime page receives as cinema_id, as a string.
        bundle.putString("cinema_id", String.valueOf(userId));
        router().navigation("/ticket/NewCinemaShowtimeActivity", bundle);
    }

    /**
     * 我的片单
     */
    @Override
    public void startMyFilmActivity(Bundle bundle) {
        // The caller's bundle is forwarded as the extras.
        router().navigation("/tablet/FilmListMineActivity", bundle);
    }

    @Override
    public void startSearchActivity(Context context) {
        // Nothing opens when no search provider is registered.
        ISearchProvider search = router().getProvider(ISearchProvider.class);
        if (search != null) {
            search.openSearch(context);
        }
    }

    /**
     * 影院地图（/main/CinemaMapActivity）
     */
    @Override
    public void openCinemaNavigation(Context context, double latitude, double longitude, String cinemaId,
                                     String cinemaName, String cinemaAddress, String title) {
        Bundle bundle = new Bundle();
        bundle.putDouble("latitude", latitude);
        bundle.putDouble("longitude", longitude);
        bundle.putString("cinema_id", cinemaId);
        bundle.putString("cinema_name", cinemaName);
        bundle.putString("cinema_address", cinemaAddress);
        bundle.putString("title", title);
        router().navigation("/main/CinemaMapActivity", bundle, context);
    }

    /**
     * 按地址播放：在网页中打开
     */
    @Override
    public void startVideoPlayer(Context context, String url) {
        // The context is not used; the link opens through startWebPage.
        startWebPage(url);
    }

    /**
     * 程序中没有这个图片选取页（各模块以自己的相册弹窗选图），也无处交回所选图片
     */
    @Override
    public void startPhotoSelectActivity(ArrayList<String> photos, int maxCount, long minSize, long maxSize,
                                         long[] selectedIds) {
    }

    @Override
    public void startPhotoDetailActivity(ArrayList<String> photos, int position, boolean isEditable) {
        // Null is passed for the first and last arguments; only the list and start index are
        // given.
        Navigator.startImageBrowser(null, photos, position, null);
    }

    @Override
    public void startTopicActivity(Context context, String url) {
        startWebPage(url);
    }

    @Override
    public void showShareDialog(Context context, String title, String url, String content) {
        // The share dialog needs a FragmentActivity; with any other context, or null, nothing is
        // shown.
        if (context instanceof FragmentActivity) {
            ShareEntity entity = new ShareEntity();
            entity.setTitle(title);
            entity.setTargetUrl(url);
            entity.setSummary(content);
            ShareHelper.showShareDialog((FragmentActivity) context, entity);
        }
    }

    @Override
    public void startFilmDetail(String filmId) {
        ITicketProvider ticket = router().getProvider(ITicketProvider.class);
        if (ticket != null) {
            // A missing or unparsable film id reaches the ticket provider as 0; the source label
            // is the fixed string 其它.
            ticket.startMovieDetailsActivity(toLong(filmId), "其它");
        }
    }

    /**
     * 人物页：程序中的人物页是其作品列表（/person/PersonFilmographyActivity）
     */
    @Override
    public void startPersonDetail(long personId, String name) {
        IPersonProvider person = router().getProvider(IPersonProvider.class);
        if (person != null) {
            // The id goes over as a string, with 0 as the third argument.
            person.updatePerson(String.valueOf(personId), name, 0);
        }
    }

    /**
     * 未知的应用链接页面：回到主页
     */
    @Override
    public void startFeedbackActivity(Context context) {
        if (context != null) {
            // Opens the main screen with no target and no tab.
            MainTabActivity.Companion.open(context, null, null);
        }
    }

    @Override
    public void openTopic(String url) {
        startWebPage(url);
    }

    @Override
    public void startAboutActivity(Context context) {
        router().navigation("/appUser/AboutActivity", null, context);
    }

    /**
     * 搜索页自己收关键词，这里打开搜索页
     */
    @Override
    public void startSearchResult(Context context, String keyword) {
        startSearchActivity(context);
    }

    /**
     * 影院详情（应用链接 cinemaDetail 以影院 id 打开）
     */
    @Override
    public void startCommentDetail(long commentId) {
        // Delegates to openUser, so the id arrives on the showtime page as cinema_id.
        openUser(commentId);
    }

    @Override
    public void showImageBrowser(List<String> urls, int position) {
        // Same image browser call as startPhotoDetailActivity, but taking a List.
        Navigator.startImageBrowser(null, urls, position, null);
    }

    @Override
    public void startChatActivity(Context context, String userId) {
        IMessageCenterProvider message = router().getProvider(IMessageCenterProvider.class);
        // Needs both a message center provider and an Activity context; otherwise nothing happens.
        if (message != null && context instanceof Activity) {
            long id = toLong(userId);
            // The parsed id fills two argument positions; an unparsable user id becomes 0 in both.
            message.startChatActivity((Activity) context, id, false, null, null, id, null, null, null, null);
        }
    }

    /**
     * 我的卡券
     */
    @Override
    public void startCouponActivity(Context context) {
        // Null bundle, started from the caller's context.
        router().navigation("/mine/CouponUsedRecordActivity", null, context);
    }
}
