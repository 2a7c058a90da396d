/*
 * MainActivity is the app's main screen: a bottom bar of five tabs built on a FragmentTabHost
 * (home, ticket, mall, live and my), plus static starters that other screens use to open it. Each
 * starter builds an intent that carries a tab index and sometimes a goto type, a cinema flag or a
 * splash link, and attaches the caller's refer. On creation, initContentView runs initTabs, which
 * adds the tabs and applies the launching intent through handleIntent; later intents arrive
 * through onNewIntent. Fragments register under their tab tag in onAttachFragment, and
 * getCurrentFragment reads that map with the tag that onTabChanged keeps current. onLoadData
 * schedules a coupon bubble, and dismissing it can open a registration gift dialog whose showings
 * are limited by a count and timestamp kept in the file cache.
 */
package com.dravenix.bussiness;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.dravenix.R;
import com.dravenix.applink.AppLinkHandler;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageShowLoadCallback;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.home.HomeMainFragment;
import com.dravenix.bussiness.live.TabLiveFragment;
import com.kotlin.android.youzan.ui.YouzanFragment;
import com.kotlin.android.mine.ui.home.MineV2Fragment;
import com.dravenix.mtmovie.fragment.TabPayTicketFragment;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentTabHost;
import com.dravenix.common.cache.CacheManager;
import com.frame.activity.FrameApplication;
import com.frame.utils.PrefsManager;
import com.dravenix.common.utils.Utils;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.frame.App;
import com.dravenix.frame.BaseActivity;
import com.dravenix.frame.BaseFrameUIFragment;
import com.dravenix.util.AppForeground;
import com.dravenix.util.BubbleCallback;
import com.dravenix.util.ImageLoader;
import com.dravenix.util.Navigator;
import com.dravenix.util.RemindBubble;
import com.dravenix.util.StringUtils;
import com.dravenix.util.ToolsUtils;
import com.dravenix.util.VolleyError;

import java.util.HashMap;
import java.util.Map;

public class MainActivity extends BaseActivity implements TabHost.OnTabChangeListener {
    /**
     * File-cache key of the gift record; shouldShowGiftDialog reads it and
     * showRegistrationGiftDialog rewrites it.
     */
    private static final String REGISTRATION_GIFT_KEY = "showRegistrationGift";
    private static final String SEPARATOR = "&";
    private static final int DESIGN_WIDTH = 540;
    private static final int DESIGN_HEIGHT = 960;
    private static final int GIFT_WIDTH_DP = 250;
    /**
     * The home-tab starters put this extra along with tab index 0 to name a section of the home
     * tab.
     */
    public static final String GOTO_TYPE_EXTRA = "main_tab0_gototype";
    public static final String GOTO_SELECTED = "gotoselected";
    public static final String TAB_INDEX_EXTRA = "main_tab_index";
    /**
     * The five tags are the tab spec ids given to the host and the keys of the fragments map;
     * onTabChanged compares them without regard to case.
     */
    private final String tagHome = "home";
    private final String tagPayTicket = "payTicket";
    private final String tagMall = "mall";
    private final String tagLive = "live";
    private final String tagMy = "my";
    /**
     * Set to home in initTabs and refreshed from the host in onTabChanged; it is the key
     * getCurrentFragment looks up.
     */
    private String currentTabTag;
    private FragmentTabHost tabHost;
    private StatisticPageBean pageBean;
    private Drawable tabIconDrawable;
    private String splashUrl;
    /**
     * Set from outside through setMallTabListener; the mall tab's touch handler calls it when the
     * user taps the mall tab while it is already selected.
     */
    private MallTabListener mallTabListener;
    /**
     * Becomes true after the first bubble dismissal, so later dismissals on this instance do not
     * open the gift dialog again.
     */
    private boolean couponShown = false;
    private RemindBubble couponBubble = null;
    /**
     * Set by initVariables and onUnbindViews and cleared by onLoadData, so the bubble is scheduled
     * once each time the flag is set.
     */
    private boolean remindPending;
    /**
     * True during the 3000 ms after a first back press; a second press in that window exits.
     */
    private boolean exitPending;
    /**
     * Loaded from the cached record in shouldShowGiftDialog and pre-incremented when
     * showRegistrationGiftDialog saves it.
     */
    private int giftShowCount = 0;
    /**
     * Filled by onAttachFragment and emptied in onDestroy; a tab has no entry until its fragment
     * has attached.
     */
    private Map<String, Fragment> fragments = new HashMap<>();

    public static void startHome(Context context) {
        // Opens the home tab with an empty refer.
        startHomeSelected(context, "");
    }

    /**
     * showindex is passed to putRefer as the refer value; the intent selects tab 0 and the
     * GOTO_SELECTED goto type.
     */
    public static void startHomeSelected(Context context, String showindex) {
        Intent intent = new Intent();
        intent.putExtra(TAB_INDEX_EXTRA, 0);
        intent.putExtra(GOTO_TYPE_EXTRA, GOTO_SELECTED);
        intent.setClass(context, MainActivity.class);
        putRefer(context, showindex, intent);
        context.startActivity(intent);
    }

    /**
     * The link is read back in initContentView and opened once the tabs are built.
     */
    public static void startWithSplashUrl(Context context, String refer, String splashUrl) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("SPLASH_JUMP_URL", splashUrl);
        putRefer(context, refer, intent);
        context.startActivity(intent);
    }

    public static void startTabIndexWithFlag(Context context, String refer, int tabIndex, boolean flag) {
        Intent intent = new Intent();
        intent.putExtra(TAB_INDEX_EXTRA, tabIndex);
        intent.setClass(context, MainActivity.class);
        putRefer(context, refer, intent);
        context.startActivity(intent);
    }

    public static void startFilmSelection(Context context, String refer) {
        Intent intent = new Intent();
        intent.putExtra(TAB_INDEX_EXTRA, 0);
        intent.putExtra(GOTO_TYPE_EXTRA, "gotofilmselection");
        intent.setClass(context, MainActivity.class);
        putRefer(context, refer, intent);
        context.startActivity(intent);
    }

    public static void startFilmReview(Context context, String refer) {
        Intent intent = new Intent();
        intent.putExtra(TAB_INDEX_EXTRA, 0);
        intent.putExtra(GOTO_TYPE_EXTRA, "gotofilmreview");
        intent.setClass(context, MainActivity.class);
        putRefer(context, refer, intent);
        context.startActivity(intent);
    }

    public static void startTrailerList(Context context, String refer) {
        Intent intent = new Intent();
        intent.putExtra(TAB_INDEX_EXTRA, 0);
        intent.putExtra(GOTO_TYPE_EXTRA, "gototrailerlist");
        intent.setClass(context, MainActivity.class);
        putRefer(context, refer, intent);
        context.startActivity(intent);
    }

    /**
     * A showType of 3 sets the static pending flag to true; any other value clears it. Tab index 1
     * is the ticket tab, the second one added in initTabs.
     */
    public static void startPayTicketTab(Context context, String refer, byte showType) {
        Intent intent = new Intent();
        // The pending mode is a static field and is set before the intent is sent.
        TabPayTicketFragment.pendingShowCinema = showType == 3;
        intent.putExtra(TAB_INDEX_EXTRA, 1);
        intent.setClass(context, MainActivity.class);
        putRefer(context, refer, intent);
        context.startActivity(intent);
    }

    /**
     * Unlike startPayTicketTab, the cinema flag travels in the intent, and handleIntent turns it
     * into the pending flag or applies it to an attached fragment.
     */
    public static void startPayTicketWithCinema(Context context, String refer, boolean showCinema) {
        Intent intent = new Intent();

        intent.putExtra(TAB_INDEX_EXTRA, 1);
        intent.putExtra("main_tab_buyticket_showcinema", showCinema);
        intent.setClass(context, MainActivity.class);
        putRefer(context, refer, intent);
        context.startActivity(intent);
    }

    /**
     * Index follows the order in which the tabs are added: 0 home, 1 ticket, 2 mall, 3 live, 4 my.
     */
    public static void startTabIndex(Context context, String refer, int index) {
        Intent intent = new Intent();
        intent.putExtra(TAB_INDEX_EXTRA, index);

        intent.setClass(context, MainActivity.class);
        putRefer(context, refer, intent);

        context.startActivity(intent);
    }

    /**
     * Index 3 is the fourth tab added, tagged live.
     */
    public static void startDiscoverTab(Context context, String refer) {
        Intent intent = new Intent();
        intent.putExtra(TAB_INDEX_EXTRA, 3);
        intent.setClass(context, MainActivity.class);
        putRefer(context, refer, intent);

        // Starting an activity from a context that is not an activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public MainActivity() {

    }

    /**
     * Marks the main screen as running, binds the host to the R.id.content container, adds the
     * five tabs in order, applies the launching intent and reports whether notifications are
     * enabled.
     */
    private void initTabs() {
        AppForeground.mainRunning = true;
        // Starts at 1 because the cases in addTab run from 1 to 5; addTab subtracts one to get the
        // widget child position.
        int tabIndex = 1;
        PrefsManager prefsManager = App.getInstance().getPrefsManager();
        tabHost = findViewById(android.R.id.tabhost);
        tabHost.setup(getApplicationContext(), getSupportFragmentManager(), R.id.content);
        addTab(tabIndex++, prefsManager);
        addTab(tabIndex++, prefsManager);
        addTab(tabIndex++, prefsManager);
        addTab(tabIndex++, prefsManager);
        addTab(tabIndex++, prefsManager);
        // The first tab added becomes the host's current tab, so the tracked tag starts as home.
        currentTabTag = tagHome;
        // Attached after the tabs exist and before handleIntent, so a tab switch requested by the
        // launching intent goes through onTabChanged and is reported.
        tabHost.setOnTabChangedListener(this);
        handleIntent(getIntent());
        tabHost.getTabWidget().setDividerDrawable(android.R.color.transparent);
        Map<String, String> maps = new HashMap<>();
        // Reports "open" or "close" depending on whether notifications are enabled for the app.
        maps.put("pushState", NotificationManagerCompat.from(this).areNotificationsEnabled() ? "open" : "close");
        StatisticPageBean statisticPageBean = assemblePageBean("pushState", null, null, null, null, null, maps);
        statisticPageBean.pageName = "app";
        StatisticManager.getInstance().submit(statisticPageBean);

    }

    /**
     * Inflated without a parent; the tab widget supplies layout params when the indicator is
     * added.
     */
    private View buildTabView(Context context, String text, Drawable drawable) {
        View tabView = LayoutInflater.from(context).inflate(R.layout.activity_home_tab_view, null);
        ((ImageView) tabView.findViewById(R.id.tab_widget_icon)).setImageDrawable(drawable);
        ((TextView) tabView.findViewById(R.id.tab_widget_content)).setText(text);
        return tabView;
    }

    /**
     * index is the widget position, 0 being home.
     */
    public void selectTab(int index) {
        tabHost.setCurrentTab(index);
    }

    @Override
    public void onTabChanged(String tabId) {
        // The channel id becomes the label of the event sent through StatService below.
        String cid = ToolsUtils.getChannelId(getApplicationContext());
        String statkey = null;
        // Each known tag picks its statistics key and hides the coupon bubble; the my tab also
        // handles the red point.
        if (tagHome.equalsIgnoreCase(tabId)) {
            statkey = "home";
            hideCouponBubble();
        } else if (tagPayTicket.equalsIgnoreCase(tabId)) {
            statkey = "ticket";
            hideCouponBubble();
        } else if (tagLive.equalsIgnoreCase(tabId)) {
            statkey = "live";
            hideCouponBubble();
        } else if (tagMy.equalsIgnoreCase(tabId)) {
            statkey = "my";
            // If the red point shows when the my tab opens, the time is saved under "lastTime"
            // before setBottomBarVisible(false) hides it.
            if (findViewById(R.id.tab_widget_redpoint).getVisibility() == View.VISIBLE) {
                App.getInstance().getPrefsManager().putLong("lastTime", System.currentTimeMillis());
            }
            setBottomBarVisible(false);
            hideCouponBubble();
        } else if (tagMall.equalsIgnoreCase(tabId)) {
            statkey = "mall";
            hideCouponBubble();
        }
        // The tag is selected only when the host is not on it yet, so this listener is not
        // entered again. The stored tag is read back from the host rather than taken from tabId.
        if (!TextUtils.equals(tabId, tabHost.getCurrentTabTag())) {
            tabHost.setCurrentTabByTag(tabId);
        }
        currentTabTag = tabHost.getCurrentTabTag();
        // statkey stays null for an unknown tag, and then nothing is reported.
        if (!TextUtils.isEmpty(statkey)) {
            pageBean = assemblePageBean(statkey, "", "", "", "", "", null);
            pageBean.pageName = "tabbar";
            // The bean's refer is set to the bean's own string form.
            pageBean.refer = pageBean.toString();
            StatisticManager.getInstance().submit(pageBean);
            StatService.onEvent(this, statkey, cid);
            // getCurrentFragment returns null if the new tab's fragment has not attached yet; the
            // instanceof check is then false and pageLabel stays as it was.
            if (getCurrentFragment() instanceof BaseFrameUIFragment) {
                pageLabel = ((BaseFrameUIFragment) getCurrentFragment()).getPageLabel();
            }
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof HomeMainFragment) {
            fragments.put(tagHome, fragment);
        } else if (fragment instanceof TabPayTicketFragment) {
            fragments.put(tagPayTicket, fragment);
        } else if (fragment instanceof YouzanFragment) {
            fragments.put(tagMall, fragment);
        } else if (fragment instanceof TabLiveFragment) {
            fragments.put(tagLive, fragment);
        } else if (fragment instanceof MineV2Fragment) {
            fragments.put(tagMy, fragment);
        }

        // pageBean is only created in onTabChanged, so the label is taken from attaching fragments
        // only after the first reported tab change.
        if (pageBean != null && (fragment instanceof BaseFrameUIFragment)) {
            pageLabel = ((BaseFrameUIFragment) fragment).getPageLabel();
        }
    }

    /**
     * Returns null until the current tab's fragment has attached, and after onDestroy clears the
     * map.
     */
    public Fragment getCurrentFragment() {
        return fragments.get(currentTabTag);
    }

    /**
     * Both handlers return false, so the tab widget still gets the touch and performs the normal
     * tab selection.
     */
    private void bindTabTouchListeners() {
        TabWidget tabWidget = tabHost.getTabWidget();

        // The fixed child positions below need all five tab views to exist.
        if (tabWidget.getChildCount() < 5) {
            return;
        }

        final int IDX_HOME = 0;
        // The mall tab is third in the widget (addTab case 3, position 2).
        final int IDX_MALL = 2;

        tabWidget.getChildAt(IDX_HOME).setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View arg0, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    hideCouponBubble();
                }
                return false;
            }

        });


        tabWidget.getChildAt(IDX_MALL).setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View arg0, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // The tab selection for this tap happens after this listener returns, so the
                    // host still shows the previous tab here; if both it and currentTabTag are the
                    // mall tag, the tap is a reselect.
                    String reselectedTag = tabHost.getCurrentTabTag();
                    if (!TextUtils.isEmpty(currentTabTag)
                            && tagMall.equalsIgnoreCase(reselectedTag)
                            && currentTabTag.equals(reselectedTag)) {
                        if (mallTabListener != null) {
                            mallTabListener.onMallTabReselected();
                        }
                    }
                }
                return false;
            }

        });
    }

    public MallTabListener getMallTabListener() {
        return mallTabListener;
    }

    public void setMallTabListener(MallTabListener mallTabListener) {
        this.mallTabListener = mallTabListener;
    }

    /**
     * Callback implemented outside this class; this class calls only onMallTabReselected.
     */
    public interface MallTabListener {
        void onMallTabReselected();

        void onRefreshRequested();
    }

    /**
     * Chooses tag, title key, icon keys, default icons and fragment class for a 1-based tab index,
     * then adds the tab with the custom title if one is stored, or else the string resource.
     */
    private void addTab(final int tabIndex, PrefsManager preferences) {
        String tabTitleDefault;
        String tabTitleCustom;
        String selectIconKey;
        String unSelectIconKey;
        String tabTag;
        int defaultTabIconSelectId = 0;
        int defaultTabIconUnselectId = 0;
        Class frag = null;

        switch (tabIndex) {
            case 1:
                tabTag = tagHome;
                tabTitleCustom = preferences.getString("homeName");
                tabTitleDefault = getString(R.string.str_tabname_home);
                selectIconKey = "homeIconSelected";
                unSelectIconKey = "homeIconUnSelected";
                defaultTabIconSelectId = R.drawable.tab_home02;
                defaultTabIconUnselectId = R.drawable.tab_home01;
                frag = HomeMainFragment.class;
                break;
            case 2:
                tabTag = tagPayTicket;
                tabTitleCustom = preferences.getString("ticketName");
                tabTitleDefault = getString(R.string.str_tabname_payticket);
                selectIconKey = "ticketIconSelected";
                unSelectIconKey = "ticketIconUnSelected";
                defaultTabIconSelectId = R.drawable.tab_payticket02;
                defaultTabIconUnselectId = R.drawable.tab_payticket01;
                frag = TabPayTicketFragment.class;
                break;
            case 3:
                tabTag = tagMall;
                tabTitleCustom = preferences.getString("mallName");
                tabTitleDefault = getString(R.string.str_tabname_shop);
                selectIconKey = "mallIconSelected";
                unSelectIconKey = "mallIconUnSelected";
                defaultTabIconSelectId = R.drawable.tab_shop02;
                defaultTabIconUnselectId = R.drawable.tab_shop01;
                frag = YouzanFragment.class;
                break;
            case 4:
                tabTag = tagLive;
                tabTitleCustom = preferences.getString("findName");
                tabTitleDefault = getString(R.string.str_tabname_discover);
                selectIconKey = "findIconSelected";
                unSelectIconKey = "findIconUnSelected";
                defaultTabIconSelectId = R.drawable.tab_live02;
                defaultTabIconUnselectId = R.drawable.tab_live01;
                frag = TabLiveFragment.class;
                break;
            case 5:
                tabTag = tagMy;
                tabTitleCustom = preferences.getString("mineName");
                tabTitleDefault = getString(R.string.str_tabname_user);
                selectIconKey = "mineIconSelected";
                unSelectIconKey = "mineIconUnSelected";
                defaultTabIconSelectId = R.drawable.tab_user02;
                defaultTabIconUnselectId = R.drawable.tab_user01;
                frag = MineV2Fragment.class;
                break;
            default:
                tabTitleDefault = "";
                tabTitleCustom = "";
                selectIconKey = "";
                tabTag = "";
                unSelectIconKey = "";
                break;
        }

        // One-element arrays let both callbacks share their results; whichever load finishes
        // second sees both bitmaps and installs the remote icons.
        final Bitmap[] selectIcon = {null};
        final Bitmap[] unSelectIcon = {null};
        // Remote icons are used only when both URLs are stored; otherwise only the default
        // drawables are used.
        if (!StringUtils.isEmpty(preferences.getString(selectIconKey)) &&
                !StringUtils.isEmpty(preferences.getString(unSelectIconKey))) {
            String url = preferences.getString(selectIconKey);
            ImageHelper.with().load(url).callback(new ImageShowLoadCallback() {

                // Converts the 1-based tab index to the widget child position, for example mall 3
                // becomes 2.
                final int index = tabIndex - 1;

                @Override
                public void onLoadCompleted(Bitmap response) {

                    selectIcon[0] = response;

                    if (selectIcon[0] != null && unSelectIcon[0] != null) {
                        updateTabIcon(unSelectIcon, selectIcon, index);
                    }
                }

                // A failed load leaves the default icon in place.
                @Override
                public void onLoadFailed() {
                }
            }).showload();

            ImageHelper.with().load(preferences.getString(unSelectIconKey)).callback(new ImageShowLoadCallback() {

                final int index = tabIndex - 1;

                @Override
                public void onLoadCompleted(Bitmap response) {

                    unSelectIcon[0] = response;

                    if (selectIcon[0] != null && unSelectIcon[0] != null) {
                        updateTabIcon(unSelectIcon, selectIcon, index);
                    }
                }

                @Override
                public void onLoadFailed() {
                }
            }).showload();

            // The default selector is built right away so the tab has an icon while the remote
            // images load; updateTabIcon swaps it later.
            tabIconDrawable = makeIconSelector(this,
                    BitmapFactory.decodeResource(getResources(), defaultTabIconUnselectId),
                    BitmapFactory.decodeResource(getResources(), defaultTabIconSelectId));

        } else {
            tabIconDrawable = makeIconSelector(this,
                    BitmapFactory.decodeResource(getResources(), defaultTabIconUnselectId),
                    BitmapFactory.decodeResource(getResources(), defaultTabIconSelectId));
        }
        // A non-empty stored title replaces the default string.
        if (!StringUtils.isEmpty(tabTitleCustom)) {
            tabHost.addTab(tabHost.newTabSpec(tabTag)
                            .setIndicator(buildTabView(getApplicationContext(), tabTitleCustom, tabIconDrawable)),
                    frag, null);
        } else {
            tabHost.addTab(tabHost.newTabSpec(tabTag)
                            .setIndicator(buildTabView(getApplicationContext(), tabTitleDefault, tabIconDrawable)),
                    frag, null);
        }
    }

    /**
     * Can run after onUnbindViews has cleared tabHost, since the image loads finish at some later
     * time; it then does nothing.
     */
    private void updateTabIcon(Bitmap[] unSelectIcon, Bitmap[] selectIcon, int index) {
        if (tabHost == null) return;
        StateListDrawable drawable = makeIconSelector(this, unSelectIcon[0], selectIcon[0]);
        View v = tabHost.getTabWidget().getChildTabViewAt(index);
        if (v != null) {
            ImageView iv = v.findViewById(R.id.tab_widget_icon);
            iv.setImageDrawable(drawable);
        }
    }

    /**
     * A StateListDrawable uses the first state set that matches, so selected plus enabled comes
     * before enabled alone, and the empty set catches every other state.
     */
    private static StateListDrawable makeIconSelector(Context context, final Bitmap unselect, final Bitmap select) {
        StateListDrawable tabIconDrawable = new StateListDrawable();
        final BitmapDrawable tabIconUnselected = new BitmapDrawable(context.getResources(), unselect);
        final BitmapDrawable tabIconSelected = new BitmapDrawable(context.getResources(), select);
        tabIconDrawable.addState(new int[]{android.R.attr.state_selected, android.R.attr.state_enabled}, tabIconSelected);
        tabIconDrawable.addState(new int[]{android.R.attr.state_enabled}, tabIconUnselected);
        tabIconDrawable.addState(new int[]{}, tabIconUnselected);

        return tabIconDrawable;
    }

    @Override
    protected void initVariables() {
        // Arms the coupon bubble for the first onLoadData.
        remindPending = true;
    }

    @Override
    protected void initContentView(Bundle bundle) {
        // The tabs must exist before the touch listeners look up the widget children, and the
        // splash link is opened last with this screen's statistics bean as refer.
        setContentView(R.layout.activity_home_tab_main);
        initTabs();
        this.bindTabTouchListeners();
        String url = getIntent().getStringExtra("SPLASH_JUMP_URL");
        if (!TextUtils.isEmpty(url)) {
            AppLinkHandler.open(this, url, getStatisticBean().toString());
        }
    }

    @Override
    protected void initPageLabel() {
        pageLabel = "home";
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void onLoadData() {
        if (remindPending) {
            remindPending = false;
            // The bubble appears 500 ms after data loading starts, and only once for each time
            // remindPending is set.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showCouponBubble();
                }
            }, 500);
        }
    }

    @Override
    protected void onReloadData() {

    }

    @Override
    public void onBackPressed() {
        // The first press shows a hint and arms exitPending; a second press within 3000 ms goes on
        // to the default back handling.
        if (exitPending) {
            super.onBackPressed();
        } else {
            MToastUtils.showShortToast(R.string.exit_app_hint);
            exitPending = true;
            // Clears the flag after 3 seconds, so a later press starts over with the hint.
            tabHost.postDelayed(new Runnable() {

                @Override
                public void run() {
                    exitPending = false;
                }

            }, 3000);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * Each intent refreshes splashUrl from the application's regGiftImage. Custom-scheme intents
     * go to the app-link handler; all others select a tab and may request cinema mode.
     */
    private void handleIntent(Intent intent) {
        if (intent != null) {
            splashUrl = FrameApplication.getInstance().regGiftImage;
            if (intent.getScheme() != null
                    && intent.getScheme().equals("mtime")) {
                String url = intent.getDataString();
                // The text after the "applinkData=" marker is passed on; for "...?applinkData=xyz"
                // the handler gets "xyz".
                if (!TextUtils.isEmpty(url) && url.contains("applinkData=")) {
                    AppLinkHandler.handleAppLink(this,
                            url.substring(
                                    url.indexOf("applinkData=")
                                            + "applinkData=".length()), null);
                }
            } else {
                // A missing extra selects position 0, the home tab.
                int index = intent.getIntExtra(TAB_INDEX_EXTRA, 0);
                tabHost.setCurrentTab(index);
                // The pending mode is set even if the ticket fragment has not attached yet. Cinema
                // mode is applied directly only when the fragment is already registered.
                boolean ticketbuy = intent.getBooleanExtra("main_tab_buyticket_showcinema", false);
                if (ticketbuy) {
                    TabPayTicketFragment.pendingShowCinema = true;
                    if (fragments.get(tagPayTicket) != null) {
                        ((TabPayTicketFragment) fragments.get(tagPayTicket)).setCinemaMode(true);
                    }
                }
            }
        }
    }

    @Override
    protected void onUnbindViews() {
        super.onUnbindViews();
        remindPending = true;
        if (couponBubble != null) {
            if (couponBubble.bubbleView != null) {
                couponBubble.bubbleView.setVisibility(View.GONE);
                couponBubble.bubbleView = null;
                couponBubble = null;
            }
        }

        if (tabHost != null) {
            tabHost.destroyDrawingCache();
            tabHost = null;
        }
    }

    /**
     * Shows or hides the red point view in the tab bar; once tabHost is cleared it does nothing.
     */
    public void setBottomBarVisible(boolean visible) {
        if (tabHost != null) {
            findViewById(R.id.tab_widget_redpoint).setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Acts only while the bubble view is visible; it saves "remindTime" and drops the view, so
     * later calls find nothing to hide.
     */
    private void hideCouponBubble() {
        if (couponBubble != null && couponBubble.bubbleView != null
                && couponBubble.bubbleView.getVisibility() == View.VISIBLE) {
            couponBubble.bubbleView.setVisibility(View.GONE);
            couponBubble.bubbleView = null;
            App.getInstance().getPrefsManager().putLong("remindTime", System.currentTimeMillis());
        }
    }

    public void showCouponBubble() {
        // Gift eligibility is decided before the bubble exists and captured for the dismiss
        // listener below.
        final boolean showGift = shouldShowGiftDialog(splashUrl);
        couponBubble = new RemindBubble(this, showGift);

        couponBubble.bubbleView = (FrameLayout) getLayoutInflater().inflate(R.layout.coupon_bubble_remind, null);
        couponBubble.setClickListener(new RemindBubble.RemindBubbleClickListener() {

            @Override
            public void onClick() {
                // The fragment is looked up at click time, and only the ticket fragment is
                // reloaded.
                Fragment fragment = getCurrentFragment();
                if (fragment != null && fragment instanceof TabPayTicketFragment) {
                    ((TabPayTicketFragment) fragment).reloadOnStart();
                }
            }

        });
        couponBubble.setDismissListener(new RemindBubble.RemindBubbleDismissListener() {

            @Override
            public void onDismiss() {
                // The gift dialog follows only the first dismissal that has showGift set.
                if (!couponShown && showGift) {
                    showRegistrationGiftDialog(splashUrl);
                }
                couponShown = true;
            }

        });
        BubbleCallback callback = new BubbleCallback() {
            @Override
            public void onSuccess() {
                // couponBubble can be null here after onUnbindViews, and canShowDlg is checked
                // again at the moment prepare reports success.
                if (canShowDlg && couponBubble != null) {
                    couponBubble.show();
                }
            }

            @Override
            public void onFailure() {
            }
        };
        couponBubble.prepare();
        couponBubble.setCallback(callback);
    }

    /**
     * Allows the gift only while canShowDlg holds and a URL exists. For a record "2&1000" and now
     * 87400, the count 2 is at most 2 and the gap is 86400 seconds, so the result is true; a count
     * of 3 gives false.
     */
    private boolean shouldShowGiftDialog(String url) {
        boolean should = false;

        if (canShowDlg && !TextUtils.isEmpty(url)) {
            // Seconds, the same unit as the stored timestamp.
            long now = System.currentTimeMillis() / 1000;
            String reg_gift = (String) CacheManager.getInstance().getFileCacheNoClean(REGISTRATION_GIFT_KEY);
            long last_time = 0;
            // With no record, the count keeps its field value and last_time stays 0, so the day
            // gap is met.
            if (!TextUtils.isEmpty(reg_gift)) {
                // cached as "<shown count>&<last shown time in seconds>"
                String[] values = reg_gift.split(SEPARATOR);
                if (values != null || values.length == 2) {
                    try {
                        giftShowCount = Integer.parseInt(values[0]);
                        last_time = Long.parseLong(values[1]);
                    } catch (Exception e) {

                    }
                }
            }

            // at most three times, at least one day apart
            should = giftShowCount <= 2 && (now - last_time >= 24 * 60 * 60);
        }

        return should;
    }

    /**
     * The dialog is shown only if the image loads while canShowDlg holds, but the record is
     * written at once whether or not it loads.
     */
    private boolean showRegistrationGiftDialog(final String url) {
        final Dialog giftDialog = new Dialog(this, R.style.reg_gift_dialog);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_home_registration_gift, null);
        dialogView.findViewById(R.id.close_rl).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                giftDialog.dismiss();
            }

        });
        giftDialog.setContentView(dialogView);

        ImageView imageView = dialogView.findViewById(R.id.img);
        imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tapping the image opens login with this screen's statistics bean as refer, then
                // closes the dialog.
                Navigator.startLogin(MainActivity.this, getStatisticBean().toString());
                giftDialog.dismiss();
            }
        });
        final ImageLoader.ImageResponseListener imgListener = new ImageLoader.ImageResponseListener() {

            @Override
            public void onResponse(ImageLoader.ImageResponse response, boolean immediate) {
                Bitmap bitmap = response.getBitmap();


                if (bitmap != null && canShowDlg) {
                    giftDialog.show();
                }


            }

            @Override
            public void onErrorResponse(VolleyError error) {

            }

        };
        final int width = Utils.dip2px(this, GIFT_WIDTH_DP);
        // Keeps the 540 by 960 shape with integer math; a width of 500 px gives 500 * 960 / 540 =
        // 888.
        final int height = width * DESIGN_HEIGHT / DESIGN_WIDTH;
        ImageHelper.loadImage(url, imageView, 0, 0, width, height, new ImageShowLoadCallback() {
            @Override
            public void onLoadCompleted(Bitmap response) {
                imgListener.onResponse(new ImageLoader.ImageResponse(response, url), true);
            }

            @Override
            public void onLoadFailed() {
                imgListener.onErrorResponse(null);
            }
        });

        long now = System.currentTimeMillis() / 1000;
        // The count is raised before saving, so 2 is stored as "3&now". The lifetime is ten years
        // in ms: 10 * 365 * 24 * 3600 = 315360000 fits an int, and the final 1000L turns the
        // product into a long, 315360000000.
        CacheManager.getInstance().putFileCacheNoClean(REGISTRATION_GIFT_KEY,
                (++giftShowCount) + SEPARATOR + now, 10 * 365 * 24 * 3600 * 1000L);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Empties the fragment map, marks the main screen as not running, reports an app-close
        // event and releases the bubble if one exists.
        super.onDestroy();
        fragments.clear();
        AppForeground.mainRunning = false;
        StatisticPageBean statisticPageBeanExit = assemblePageBean("appClose", null, null, null, null, null, null);
        statisticPageBeanExit.pageName = "app";
        StatisticManager.getInstance().submit(statisticPageBeanExit);
        if (couponBubble != null) {
            couponBubble.release();
        }
    }

}
