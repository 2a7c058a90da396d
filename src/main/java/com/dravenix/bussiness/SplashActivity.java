/*
 * Runs the launch screen and its start-up setup. initNetwork records whether any network exists,
 * and handleNoNetwork shows a dialog when none does. requestStartData updates launch counters and
 * requests the start-load configuration. parseStartLoad copies that configuration into global
 * fields and preferences, and both the success and failure paths then start the advertisement
 * view. When the ad view calls onClose, the activity requests permissions and optionally a
 * location fix, then openMainOrScheme opens a deep link, the guide screen or MainActivity. The
 * fields mainTabIndex and newRegisterGiftUrl are written by parseStartLoad and later read by
 * openMainOrScheme.
 */
package com.dravenix.bussiness;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import com.baidu.mobstat.StatService;
import com.dravenix.R;
import com.dravenix.base.location.LocationException;
import com.dravenix.base.location.LocationInfo;
import com.dravenix.bussiness.location.LocationHelper;
import com.dravenix.base.location.OnLocationCallback;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.beans.ADDetailBean;
import com.dravenix.beans.QRGotoPage;
import com.dravenix.bussiness.live.LiveManager;
import com.dravenix.bussiness.mall.widget.MallWebView;
import com.dravenix.bussiness.splash.bean.SplashBottomIcons;
import com.dravenix.bussiness.bean.SplashLoadingIconBean;
import com.dravenix.bussiness.splash.bean.SplashSeatsIconBean;
import com.dravenix.bussiness.splash.bean.SplashSeatsIconList;
import com.dravenix.bussiness.splash.bean.SplashStartLoad;
import com.dravenix.mtmovie.fragment.TabPayTicketFragment;
import com.dravenix.stat.tracking.StatisticParamsBuilder;
import com.dravenix.bussiness.widget.ViewAdvertisement;
import com.dravenix.common.cache.CacheManager;
import com.dravenix.common.utils.LogWriter;
import com.frame.utils.PrefsManager;
import com.dravenix.common.utils.Utils;
import com.dravenix.constant.FrameConstant;
import com.dravenix.frame.App;
import com.dravenix.frame.BaseActivity;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.util.AppForeground;
import com.dravenix.util.BrowserUtils;
import com.dravenix.util.JumpPage;
import com.dravenix.bussiness.main.GuideViewActivity;
import com.dravenix.util.HttpUtils;
import com.dravenix.util.LoadingUtils;
import com.dravenix.util.MallUrlHelper;
import com.dravenix.util.StringUtils;
import com.dravenix.util.ToolsUtils;
import com.dravenix.widgets.NetworkImageView;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 程序启动欢迎画面,并做程序参数初始化
 */
public class SplashActivity extends BaseActivity implements ViewAdvertisement.AdCloseListener {

    /**
     * Request code that onActivityResult compares against to pick out results delivered with this
     * code.
     */
    private static final int REQUEST_WRITE_SETTINGS = 1;
    private ViewAdvertisement adView;
    /**
     * Replaced by the start-load entry value in parseStartLoad and passed on as the
     * "main_tab_index" extra; it stays 0 when the start-load request fails or returns null.
     */
    private int mainTabIndex = 0; // 首页默认选中的tab
    /**
     * Taken from the start-load response and forwarded as the "new_register_gift_url" extra; it
     * stays null when no response was parsed.
     */
    private String newRegisterGiftUrl = null;
    /**
     * Written by initNetwork and read by handleNoNetwork to decide whether to show the
     * no-connection dialog.
     */
    private boolean noNetwork;// 标记程序开启后没网络
    /**
     * Holds the no-connection dialog so the settings button can dismiss it and drop the reference.
     */
    private AlertDialog loadingDialog;
    /**
     * Guards loadAdvertisement so the ad listener is installed and the ad load starts at most once
     * per activity.
     */
    private boolean adLoaded = false;

    /**
     * Reports ad lifecycle events to StatisticManager under page "ad". adShowTime is stamped in
     * onAdShown so that a later close or click can report how long the ad was visible.
     */
    private class SplashAdListener implements ViewAdvertisement.AdListener {
        private long adShowTime = 0;
        private String page = "ad";

        /**
         * Builds the parameters shared by every ad event (ad id, position code and position type);
         * each event then adds its own keys to the returned builder.
         */
        private StatisticParamsBuilder<String, String> buildQueryMap(ADDetailBean bean) {
            StatisticParamsBuilder<String, String> map = new StatisticParamsBuilder<>();
            map.put("adID", String.valueOf(bean.getAdvId()));
            map.put("positionCode", bean.getPositionCode());
            map.put("positionType", String.valueOf(bean.getPositionType()));
            return map;
        }

        @Override
        public void onAdShown(ADDetailBean data) {
            // Start of the visible interval that onAdClosed and onAdClicked measure against.
            adShowTime = System.currentTimeMillis();
            StatisticParamsBuilder<String, String> map = buildQueryMap(data);
            map.put("adURL", data.getUrl());
            StatisticManager.getInstance().statisticPage(createStatisticBean(page, null, "show", null, null, null, map
                    .build()));
        }

        @Override
        public void onAdClosed(int type, ADDetailBean data) {
            // Elapsed milliseconds since the ad was shown. For example, shown at 1000 and closed
            // at 4500 gives 3500, which is sent as "duration".
            long toggleTime = System.currentTimeMillis() - adShowTime;
            StatisticParamsBuilder<String, String> map = buildQueryMap(data);
            map.put("adURL", data.getUrl());
            // The close type from the ad view is recorded as "closeWay" so different close paths
            // can be told apart.
            map.put("closeWay", String.valueOf(type));
            StatisticManager.getInstance().statisticPage(createStatisticBean(page, null, "close", null, null, null, map
                    .build()));
            // A close produces two records: the "close" event above and a separate "timing" event
            // carrying the duration.
            reportAdDuration(data, toggleTime);
        }

        @Override
        public void onAdClicked(ADDetailBean data) {
            // Clicks also report the visible interval, measured from the same adShowTime stamp.
            long toggleTime = System.currentTimeMillis() - adShowTime;
            StatisticParamsBuilder<String, String> map = buildQueryMap(data);
            map.put("adURL", data.getUrl());
            StatisticManager.getInstance().statisticPage(createStatisticBean(page, null, "click", null, null, null, map
                    .build()));
            reportAdDuration(data, toggleTime);
        }

        /**
         * Sends a "timing" event that carries only the shared ad parameters plus the duration in
         * milliseconds.
         */
        private void reportAdDuration(ADDetailBean data, long toggleTime) {
            StatisticParamsBuilder<String, String> map = buildQueryMap(data);
            map.put("duration", String.valueOf(toggleTime));
            StatisticManager.getInstance().statisticPage(createStatisticBean(page, null, "timing", null, null, null, map
                    .build()));
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    protected void initNetwork() {
        // Sets the inherited pageLabel so this screen's statistics are tagged "splash".
        pageLabel = "splash";
        noNetwork = false;
        // A null NetworkInfo is the only case treated as offline; any returned network, connected
        // or not, leaves noNetwork false.
        NetworkInfo networkInfo = Utils.getNetworkInfo(getApplicationContext());
        if (networkInfo != null) {
            Utils.getNetType(this, networkInfo);
        } else {
            noNetwork = true;
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.act_main);
        // Sets a static flag on TabPayTicketFragment to 1 before any later screen is launched.
        TabPayTicketFragment.launchFlag = 1;
        adView = (ViewAdvertisement) findViewById(R.id.ad_main);
        // Registers this activity as the close listener; its onClose callback continues the
        // start-up flow toward navigation.
        adView.setAdCloseListener(this);
    }

    @Override
    protected void recordAppOpen() {
        // Logs an app-open event through Baidu StatService with a label from ToolsUtils, then
        // initialises LiveManager.
        StatService.onEvent(this, "10011", ToolsUtils.getEventLabel(getApplicationContext()));
        LiveManager.init();
    }

    /**
     * Requests one location fix and continues to openMainOrScheme with the same arguments on both
     * success and failure, so a failed fix does not stop navigation.
     */
    private void postLocationThenJump(final String url, final QRGotoPage page, final boolean openH5) {
        LocationHelper.requestLocation(getApplicationContext(), new OnLocationCallback() {
            @Override
            public void onLocationFailure(LocationException exception) {
                openMainOrScheme(url, page, openH5);
            }

            @Override
            public void onLocationSuccess(LocationInfo info) {
                openMainOrScheme(url, page, openH5);
            }

        });

    }

    @Override
    protected void onHandleReady() {
    }

    @Override
    protected void handleNoNetwork() {
        // The dialog is shown only when initNetwork found no NetworkInfo at all.
        if (noNetwork) {
            showNetworkDialog();
        }
    }

    /**
     * 处理scheme跳转；首次启动走首次启动页面，否则进入主页
     */
    private void openMainOrScheme(String adUrl, QRGotoPage adPage, boolean openH5) {
        Intent intent = getIntent();
        // A launch intent whose data URI uses the "mtime" scheme is handled as a deep link and
        // bypasses both the guide screen and the main screen.
        if (intent != null && intent.getData() != null) {
            Uri uri = intent.getData();
            if (uri.getScheme() != null && "mtime".equals(uri.getScheme()) && uri
                    .getSchemeSpecificPart() != null) {
                String schemeTrue = null;
                try {
                    schemeTrue = uri.getSchemeSpecificPart().substring(2);
                } catch (Exception e) {
                }

                if (!TextUtils.isEmpty(schemeTrue)) {
                    JumpPage.openFromScheme(this, schemeTrue);
                } else {
                    MToastUtils.showShortToast("参数设置错误");
                }
                // The activity finishes after a deep link whether or not the target was valid;
                // MainActivity is not started on this path.
                finish();
                return;
            }
        } else {
            // Only a null launch intent is replaced; a launch intent without data is reused, so
            // its existing extras are forwarded to MainActivity.
            intent = new Intent();
        }
        intent.putExtra("main_tab_index", mainTabIndex);
        intent.putExtra("new_register_gift_url", newRegisterGiftUrl);
        // The "more_than_once_v5" preference is set to true only after MainActivity is launched
        // below. While it is false, the guide screen opens instead and the event is logged with
        // appOpenType "0".
        if (App.getInstance().getPrefsManager().getBoolean("more_than_once_v5")
                && App.getInstance().getPrefsManager().getBoolean("more_than_once_v5")) {
            StatisticPageBean pageBean = createStatisticBean("appOpen", null, null, null, null,
                    null, null);
            pageBean.pageName = "app";
            StatisticManager.getInstance().statisticPage(pageBean);
        } else {
            // On the guide path the ad jump arguments are not forwarded, and the activity finishes
            // right away.
            GuideViewActivity.start(this, mainTabIndex, "splash");
            HashMap<String, String> map = new HashMap<>();
            map.put("appOpenType", "0");
            StatisticPageBean pageBean = createStatisticBean("appOpen", null, null, null, null,
                    null, map);
            pageBean.pageName = "app";
            StatisticManager.getInstance().statisticPage(pageBean);
            finish();
            return;
        }
        LogWriter.e("checkTime", "start to invoke main activity");
        // Ad jump extras are added only when the URL is non-empty and the page object is non-null;
        // either missing leaves all three extras out.
        if (!TextUtils.isEmpty(adUrl) && adPage != null) {
            intent.putExtra("SPLASH_JUMP_URL", adUrl);
            intent.putExtra("SPLASH_JUMP_PAGE", adPage);
            intent.putExtra("SPLASH_JUMP_PAGE_OPEN_H5", openH5);
        }
        LogWriter.e("checkTime", "run now...");
        // MainActivity is launched before the first-run preference is written, so the next launch
        // takes the branch that goes straight to MainActivity.
        launchActivity(MainActivity.class, intent);
        App.getInstance().getPrefsManager().putBoolean("more_than_once_v5", true);
        App.getInstance().getPrefsManager().putBoolean("more_than_once_v5", true);
        finish();
    }

    @Override
    protected void requestStartData() {
        // Runs the version and launch-count bookkeeping first; its boolean result is sent to the
        // server as "isUpgrade".
        final boolean isUpgrade = handleVersionUpgrade();
        Map<String, String> paramMap = new HashMap<>(1);
        paramMap.put("isUpgrade", String.valueOf(isUpgrade));
        LogWriter.e("checkTime", "start request load.api:" + System.currentTimeMillis());
        // Both callbacks call loadAdvertisement, so the ad view and its onClose navigation still
        // run when the start-load request fails.
        HttpUtils.request(ApiUrls.START_LOAD_URL, paramMap, SplashStartLoad.class, new HttpCallback() {
            @Override
            public void onSuccess(Object t) {
                LogWriter.e("checkTime", "endok time:" + System.currentTimeMillis());
                SplashStartLoad load = (SplashStartLoad) t;
                // Parsing runs before the ad load starts, so mainTabIndex and the global settings
                // are already set when the ad view begins.
                parseStartLoad(load);
                loadAdvertisement();

            }

            @Override
            public void onFail(Exception e) {
                LogWriter.e("checkTime", "ender time:" + System.currentTimeMillis() + e.getLocalizedMessage());
                loadAdvertisement();
            }

        });
    }

    /**
     * Builds the no-connection dialog. The settings button opens the system Settings screen in a
     * new task and dismisses the dialog while this activity stays open; the close button finishes
     * the activity.
     */
    private void showNetworkDialog() {
        DialogInterface.OnClickListener dismissListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        };
        DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent settingsIntent = new Intent();
                settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                settingsIntent.setAction(Settings.ACTION_SETTINGS);
                startActivity(settingsIntent);
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
            }
        };
        loadingDialog = Utils.createDlgWithBtn(this, getString(R.string.str_waring), getString(R.string
                .str_no_connection), okListener, getString(R.string.str_settings), dismissListener, getString(R
                .string.str_close));
        loadingDialog.show();
    }

    @Override
    public void onClose(String url, QRGotoPage page, boolean openH5) {
        LogWriter.e("checkTime", "invoke closeAd function");
        LogWriter.e("checkTime", "invoke runhome function");
        requestPermissionsThenJump(url, page, openH5);
    }

    /**
     * Requests location and storage permissions together through Acp. If any permission is denied,
     * onDenied finishes the activity; otherwise onGranted continues.
     */
    private void requestPermissionsThenJump(final String url, final QRGotoPage page, final boolean openH5) {
        Acp.getInstance(this)
                .request(new AcpOptions.Builder()
                                .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission
                                                .WRITE_EXTERNAL_STORAGE)
                                .build(),
                        new AcpListener() {
                            @Override
                            public void onGranted() {
                                // Below Android M there are no runtime permissions, so storage is
                                // initialised directly; on M and above it also requires
                                // READ_EXTERNAL_STORAGE to be granted.
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                                        || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                                        && checkSelfPermission(Manifest.permission
                                                .READ_EXTERNAL_STORAGE) == PackageManager
                                        .PERMISSION_GRANTED)) {
                                    StringUtils.initStorage();
                                }
                                // Stamps App.startTime just before navigation starts.
                                App.getInstance().startTime = System.currentTimeMillis();
                                // A location fix is requested only when coarse location is usable;
                                // otherwise navigation goes straight to openMainOrScheme.
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                                        || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                                        && checkSelfPermission(Manifest.permission
                                                .ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                                    postLocationThenJump(url, page, openH5);
                                } else {
                                    openMainOrScheme(url, page, openH5);
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions) {
                                // Shows the list of denied permission names in a toast and closes
                                // the app's start-up without opening any other screen.
                                MToastUtils.showShortToast(permissions.toString()+"权限拒绝");
                                finish();
                            }
                        });
    }

    /**
     * 加载广告
     */
    private synchronized void loadAdvertisement() {
        // synchronized together with the flag means a second call, from another callback or
        // thread, returns without reloading.
        if (adLoaded) {
            return;
        }
        adLoaded = true;
        // adView is null after onDestroy, so a response that arrives late sets the flag but starts
        // no ad.
        if (adView != null) {
            adView.setOnAdListener(new SplashAdListener());
            adView.loadIsShowAdvert();
        }
    }

    private void parseStartLoad(final SplashStartLoad load) {
        // A null response leaves every global value at whatever it held before.
        if (load != null) {
            LogWriter.e("checkTime", "start to parse response");
            // Tab icons and names are applied first; see applyBottomIcons for how missing tabs are
            // cleared.
            applyBottomIcons(load.getBottomIconList());
            mainTabIndex = load.getEntry().getAndroid();
            // 首页新用户送好礼地址
            newRegisterGiftUrl = load.getNewPeopleGiftImage();

            // 是否只允许会员购票
            App.onlyMemberBuyTicket = load.getEntry().isOnlyMemberBuyTicket();
            // Login and find-password texts are copied into static App fields as received,
            // including null values.
            App.loginText = load.getLoginText();
            App.findPasswordText = load.getFindPasswordText();
            // 允许的HOST地址
            App.getInstance().allowHost = load.getAllowHost();
            // 校验当前的HOST地址是否合法
            App.getInstance().checkHost = load.isCheckHost();

            // The mall domain is replaced only when the server sends a non-empty value; otherwise
            // the previous domain is kept.
            if (!TextUtils.isEmpty(load.getMallDomain())) {
                MallUrlHelper.setMallDomain(load.getMallDomain());
            }

            // 是否要求编辑性别
            AppForeground.editGender = load.getIsEditGender();

            /*
             * 应用广告列表
             */
            if (load.getMovieAdvlist() != null && load.getMovieAdvlist().size() > 0) {
                // An empty or absent ad list keeps the previously stored list instead of clearing
                // it.
                App.getInstance().movieAdvList = load.getMovieAdvlist();
            }
            // 图片代理服务地址
            if (!TextUtils.isEmpty(load.getImageProxy())) {
                // The image proxy is replaced only when non-empty, whereas the registration URL
                // below is assigned even when it is null.
                FrameConstant.IMAGE_URL = load.getImageProxy();
            }

            // 注册页面跳转连接
            FrameConstant.REG_MEMBER_SERVICE_URL = load.getRegisterServiceUrl();

            LogWriter.e("checkTime", "end parse response");
        }
    }

    /**
     * 应用版本升级处理
     */
    private boolean handleVersionUpgrade() {
        // Returns true unless this is the first run under the PACKAGE_VERSION marker with no
        // recorded starts and no HTTP session. For example, a stored version of 0, start_times of
        // 0 and a null session give false; a stored version of 0 with start_times 3 gives true.
        boolean isNetworkReady = true;
        // A stored version of 0 triggers a one-time clear of all file caches, and version 1 is
        // then written so this block does not run again.
        if (App.getInstance().getPrefsManager().getInt(FrameConstant.PACKAGE_VERSION) == 0) {
            int startTimes = App.getInstance().getPrefsManager().getInt("start_times");
            //清除所有缓存文件
            CacheManager.getInstance().cleanAllFileCache();
            App.getInstance().getPrefsManager().putInt(FrameConstant.PACKAGE_VERSION, 1);
            isNetworkReady = !(startTimes == 0 && HttpUtils.getSession() == null);
        }

        // start_times is read again because the block above may have run. A first start (0) turns
        // on the new-movie reminder and update prompts, and the counter is then stored as 1.
        int startTimes = App.getInstance().getPrefsManager().getInt("start_times");
        if (startTimes == 0) {
            // 首次启动开启新电影提醒和版本更新提示
            App.getInstance().getPrefsManager().putBoolean("remind_new_movie", true);
            App.getInstance().getPrefsManager().putBoolean("update_ver", true);
        }
        App.getInstance().getPrefsManager().putInt("start_times", ++startTimes);
        // Resets the "new_activities_show" flag to false on every launch.
        App.getInstance().getPrefsManager().putBoolean("new_activities_show", false);

        // 标题栏高度加上25dp的偏移
        MallWebView.REDUCE_HEIGHT = getResources().getDimensionPixelSize(R.dimen.title_bar_height) + (int)
                (Math.ceil(getResources().getDisplayMetrics().density * 25f));

        // Drops any temporary cache held on App, so each launch starts without it.
        if (App.getInstance().tempCache != null) {
            App.getInstance().tempCache = null;
        }

        /*
         * 应用“滤镜模式”的变量在这里进行注入
         */
        App.getInstance().filterSet = App.getInstance().getPrefsManager().getBoolean("filter_set");
        // The stored filter-mode preference is copied into both App and the static
        // NetworkImageView flag so images pick up the mode.
        NetworkImageView.FILTER_SET_ON = App.getInstance().filterSet;

        return isNetworkReady;
    }

    /**
     * 下载座位描述图标
     */
    private void downloadSeatsIcons(final SplashSeatsIconList seatList) {
        // 请求结果无效时不处理
        if (seatList == null || TextUtils.isEmpty(seatList.getTag()) || !(seatList.getTag().length() > 0)
                || seatList.getList() == null || seatList.getList().size() == 0) {
            // An invalid response (null, empty tag or empty list) is ignored and leaves the cached
            // icons in place.
            return;
        }
        // 标识未变时不重复下载
        String oldTag = App.getInstance().getPrefsManager().getString(App.getInstance().seatIconTagKey);
        String newTag = seatList.getTag();
        // An unchanged tag means the icon set is already present, so nothing is downloaded.
        if (oldTag.equals(newTag)) {
            return;
        }
        // A new tag clears the old icons on a background thread, starts one download per icon and
        // then stores the new tag.
        new Thread() {
            @Override
            public void run() {
                super.run();
                StringUtils.clearSeatIcons();
                List<SplashSeatsIconBean> iconList = seatList.getList();
                for (int i = 0; i < iconList.size(); i++) {
                    downloadSeatsIcon(iconList.get(i));
                }
                // 保存描述
                App.getInstance().getPrefsManager().putString(App.getInstance().seatIconTagKey, seatList.getTag());
            }
        }.start();
    }

    /**
     * 下载一个座位描述图标
     */
    private void downloadSeatsIcon(final SplashSeatsIconBean sb) {
        // Each icon is downloaded to SEAT_ICON_DIR plus its image id; on success the file is
        // decoded and saved through StringUtils, and any failure while decoding or saving is
        // ignored.
        HttpUtils.download(sb.getImageUrl(), null, StringUtils.SEAT_ICON_DIR + String.valueOf(sb.getImgId()), new HttpCallback() {
            @Override
            public void onSuccess(Object obj) {
                try {
                    Bitmap bitmap = BitmapFactory.decodeFile(String.valueOf(obj));
                    StringUtils.saveSeatIcon(SplashActivity.this, bitmap, String.valueOf(sb.getImgId()));
                } catch (Exception e) {

                }
            }

            @Override
            public void onFail(Exception e) {
                // A failed download resets the stored tag to empty, so the tag check no longer
                // matches the server's tag.
                App.getInstance().getPrefsManager().putString(App.getInstance().seatIconTagKey, "");
            }
        });
    }

    /**
     * 处理启动图标和定位失败图标的下载和清除
     */
    private void applyLoadingIcons(SplashLoadingIconBean loadIconInfo) {
        // Handles the loading icon and the location-failure icon separately; a null argument
        // changes nothing.
        if (loadIconInfo != null) {
            String storedLoadIconUrl = App.getInstance().getPrefsManager().getString("loadIconUrl");

            // An explicitly empty loadIcon clears the icons and the stored URL. A null loadIcon
            // matches neither branch, so the existing loading icon is kept.
            if (loadIconInfo.getLoadIcon() != null && "".equals(loadIconInfo.getLoadIcon())) {
                // 清除启动图标缓存和地址
                StringUtils.clearLoadingIcons();

                App.getInstance().getPrefsManager().putString("loadIconUrl", "");
            } else if (!TextUtils.isEmpty(loadIconInfo.getLoadIcon()) && !storedLoadIconUrl.equals(loadIconInfo
                    .getLoadIcon())) {
                // 新地址与已保存的不同时，重新下载启动图标
                HttpUtils.download(loadIconInfo.getLoadIcon(), null, StringUtils.ICON_DIR + LoadingUtils.LOAD_ICON_FILE, new HttpCallback() {
                    @Override
                    public void onSuccess(Object obj) {

                        try {
                            App.getInstance().getPrefsManager().putString("loadIconUrl", loadIconInfo.getLoadIcon());
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });

                // The load-fail image is downloaded together with a changed loading icon, with no
                // callback and no stored URL of its own.
                HttpUtils.download(loadIconInfo.getLoadFailImg(), null, StringUtils.ICON_DIR + LoadingUtils.LOAD_FAIL_FILE, null);
            }

            //处理定位失败图标下载
            if (!TextUtils.isEmpty(loadIconInfo.getLocationFailImg()) && !"".equals(loadIconInfo.getLocationFailImg())) {
                String storedLocationFailUrl = App.getInstance().getPrefsManager().getString("locationFailUrl");
                if (!TextUtils.isEmpty(storedLocationFailUrl)
                        && (TextUtils.isEmpty(loadIconInfo.getLocationFailImg()) || storedLocationFailUrl.equals(
                        loadIconInfo.getLocationFailImg()))) {
                    StringUtils.clearLocationFailIcon();
                    App.getInstance().getPrefsManager().putString("locationFailUrl", "");
                } else {
                    HttpUtils.download(loadIconInfo.getLocationFailImg(), null, StringUtils.ICON_DIR + LoadingUtils.LOCATION_FAIL_FILE, new
                            HttpCallback() {
                                @Override
                                public void onSuccess(Object obj) {
                                    try {
                                        App.getInstance().getPrefsManager().putString("locationFailUrl", loadIconInfo
                                                .getLocationFailImg());
                                    } catch (Exception e) {
                                    }
                                }

                                @Override
                                public void onFail(Exception e) {
                                }
                            });
                }
            } else {
                // 清除定位失败图标缓存和地址
                StringUtils.clearLocationFailIcon();

                // When no image is sent, the cached location-failure icon and its stored URL are
                // both cleared.
                App.getInstance().getPrefsManager().putString("locationFailUrl", "");
            }
        }
    }

    /**
     * 处理导航条的图标图片的下载和清除
     */
    private void applyBottomIcons(List<SplashBottomIcons> bottomIconList) {
        // Maps server tab types 1, 2, 3, 6 and 5 to tabs 1 to 5 (home, ticket, mall, find, mine).
        // Every tab not covered by a valid entry has its stored values blanked after the loop.
        PrefsManager prefsManager = App.getInstance().getPrefsManager();
        if (bottomIconList != null && bottomIconList.size() >= 1) {
            // 一个标示位列表，用于收集未获得值的导航条项的名字地址。
            boolean[] missString = new boolean[]{true, true, true, true, true};

            // 一个标示位列表，用于收集未获得值的导航条项的选中/未选中图标地址。
            boolean[] missIcon = new boolean[]{true, true, true, true, true};

            int tabIndex;
            String iconSelectedKey;
            String iconUnselectedKey;
            String nameKey;

            // 首先，遍历导航条对象列表
            for (SplashBottomIcons bi : bottomIconList) {
                // Reset for each entry so that an unlisted type such as 4 leaves tabIndex at 0 and
                // the entry is skipped.
                tabIndex = 0;

                iconSelectedKey = "";
                iconUnselectedKey = "";
                nameKey = "";

                // 根据导航条对象的类型，决定当前所处理的导航条是哪一个（1：首页；2：票务；3：商城；5：我的；6：发现）。
                switch (Integer.parseInt(bi.getType())) {
                    case 1:
                        tabIndex = 1;

                        iconSelectedKey = "homeIconSelected";
                        iconUnselectedKey = "homeIconUnSelected";
                        nameKey = "homeName";
                        break;
                    case 2:
                        tabIndex = 2;

                        iconSelectedKey = "ticketIconSelected";
                        iconUnselectedKey = "ticketIconUnSelected";
                        nameKey = "ticketName";
                        break;
                    case 3:
                        tabIndex = 3;

                        iconSelectedKey = "mallIconSelected";
                        iconUnselectedKey = "mallIconUnSelected";
                        nameKey = "mallName";
                        break;
                    case 6:
                        tabIndex = 4;

                        iconSelectedKey = "findIconSelected";
                        iconUnselectedKey = "findIconUnSelected";
                        nameKey = "findName";
                        break;
                    case 5:
                        tabIndex = 5;

                        iconSelectedKey = "mineIconSelected";
                        iconUnselectedKey = "mineIconUnSelected";
                        nameKey = "mineName";
                        break;
                }

                // 如果是正常请求到的类型，那么处理类型对应的图标和文字
                if (tabIndex != 0) {
                    // 标记图标字段为可用
                    if (!StringUtils.isEmpty(bi.getImg()) && !StringUtils.isEmpty(bi.getSelectedImg())) {
                        // An icon counts as present only when both the selected and unselected
                        // images are non-empty; if either is missing, both keys are blanked after
                        // the loop.
                        missIcon[tabIndex - 1] = false;

                        String storedTabSelectedIcon = prefsManager.getString(iconSelectedKey);
                        String storedTabUnselectedIcon = prefsManager.getString(iconUnselectedKey);

                        // 如果本地没有图标，或者服务器传过来的图标地址和本地缓存里保存的地址不一样时，就下载图标。
                        if (!LoadingUtils.hasIconFile(iconSelectedKey) || !LoadingUtils.hasIconFile(iconUnselectedKey) || !
                                storedTabSelectedIcon.equals(bi.getSelectedImg()) || !storedTabUnselectedIcon
                                .equals(bi.getImg())) {
                            downloadTabIcon(bi.getSelectedImg(), iconSelectedKey, tabIndex);
                            downloadTabIcon(bi.getImg(), iconUnselectedKey, tabIndex);
                        }
                    }

                    // 标记文字字段为可用
                    if (!StringUtils.isEmpty(bi.getText())) {
                        // Tab names are stored immediately, whereas icon URLs are stored only
                        // after their downloads succeed.
                        prefsManager.putString(nameKey, bi.getText());
                        missString[tabIndex - 1] = false;
                    }
                }
            }

            // 第一项：首页
            // 图标
            if (missIcon[0]) {
                // 清除“首页”图标地址
                clearPrefPair(prefsManager, "homeIconSelected", "homeIconUnSelected");
            }
            // 文字
            if (missString[0]) {
                // 清除“首页”名字
                clearPref(prefsManager, "homeName");
            }

            // 第二项：票务
            // 图标
            if (missIcon[1]) {
                // 清除“票务”图标地址
                clearPrefPair(prefsManager, "ticketIconSelected", "ticketIconUnSelected");
            }
            // 文字
            if (missString[1]) {
                // 清除“票务”名字
                clearPref(prefsManager, "ticketName");
            }

            // 第三项：商城
            // 图标
            if (missIcon[2]) {
                // 清除“商城”图标地址
                clearPrefPair(prefsManager, "mallIconSelected", "mallIconUnSelected");
            }
            // 文字
            if (missString[2]) {
                // 清除“商城”名字
                clearPref(prefsManager, "mallName");
            }

            // 第四项：发现
            // 图标
            if (missIcon[3]) {
                // 清除“发现”图标地址
                clearPrefPair(prefsManager, "findIconSelected", "findIconUnSelected");
            }
            // 文字
            if (missString[3]) {
                // 清除“发现”名字
                clearPref(prefsManager, "findName");
            }

            // 第五项：我的
            // 图标
            if (missIcon[4]) {
                // 清除“我的”图标地址
                clearPrefPair(prefsManager, "mineIconSelected", "mineIconUnSelected");
            }
            // 文字
            if (missString[4]) {
                // 清除“我的”名字
                clearPref(prefsManager, "mineName");
            }
        } else {
            // 服务器没有传导航条列表时，清除所有保存的图标地址和名字
            // 第一项：首页
            clearPrefPair(prefsManager, "homeIconSelected", "homeIconUnSelected");

            // Clearing writes empty strings rather than removing the keys; this method does not
            // delete icon files on disk.
            clearPref(prefsManager, "homeName");

            // 第二项：票务
            clearPrefPair(prefsManager, "ticketIconSelected", "ticketIconUnSelected");

            clearPref(prefsManager, "ticketName");

            // 第三项：商城
            clearPrefPair(prefsManager, "mallIconSelected", "mallIconUnSelected");

            clearPref(prefsManager, "mallName");

            // 第四项：发现
            clearPrefPair(prefsManager, "findIconSelected", "findIconUnSelected");

            clearPref(prefsManager, "findName");

            // 第五项：我的
            clearPrefPair(prefsManager, "mineIconSelected", "mineIconUnSelected");

            clearPref(prefsManager, "mineName");
        }
    }

    /**
     * 下载并保存一个导航条图标
     *
     * @param iconUrl         字段值
     * @param prefKey         保存项键值
     */
    private void downloadTabIcon(final String iconUrl, final String prefKey, final int itemTab) {
        // The file is saved under ICON_DIR plus the preference key, and the URL is stored under
        // the same key only on success, so a failed download is retried on a later launch.
        HttpUtils.download(iconUrl, null, StringUtils.ICON_DIR + prefKey, new HttpCallback() {

            @Override
            public void onSuccess(Object obj) {

                try {
                    // 保存图标地址
                    App.getInstance().getPrefsManager().putString(prefKey, iconUrl);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFail(Exception e) {
            }
        });
    }

    /**
     * 清除一组数据
     */
    private void clearPrefPair(PrefsManager prefs, String key1, String key2) {
        // Blank values never equal a non-empty server URL, so the next time a tab's icons are sent
        // they are downloaded.
        prefs.putString(key1, "");

        prefs.putString(key2, "");
    }

    /**
     * 清除一个数据
     */
    private void clearPref(PrefsManager prefs, String key) {
        prefs.putString(key, "");
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_WRITE_SETTINGS) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.System.canWrite(this)) {
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // adView is stopped and set to null so any loadAdvertisement call after destruction skips
        // the ad view; ToolsUtils is then released.
        super.onDestroy();

        if (adView != null) {
            adView.onStop();
            adView = null;
        }

        ToolsUtils.release();
    }

}
