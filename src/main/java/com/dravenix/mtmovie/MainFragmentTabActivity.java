/*
 * Hosts the app's main screen as a bottom tab bar in a FragmentTabHost with five fragments: home,
 * ticket, mall, discovery and my. Each tab's label and state icon come from cached preferences or
 * from bundled resources. Launch and new intents pick the starting tab, and for the ticket and
 * discovery tabs they pass a sub-mode either to the live fragment found by getCurrentFragment or
 * through static fields on the fragment class. onTabChanged handles every switch: it records
 * statistics, recolours the status bar, hides the coupon bubble and keeps currentTabTag up to
 * date. Soon after the first data request the tabs are enabled and a coupon bubble is prepared,
 * and dismissing it can open a registration gift dialog whose count and time are kept in the file
 * cache.
 */
package com.dravenix.mtmovie;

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
import androidx.fragment.app.FragmentTabHost;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.dravenix.util.VolleyError;
import com.baidu.mobstat.StatService;
import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.frame.utils.PrefsManager;
import com.dravenix.R;
import com.dravenix.bussiness.mine.login.activity.RegisterPhoneActivity;
import com.dravenix.beans.QRGotoPage;
import com.dravenix.common.cache.CacheManager;
import com.dravenix.common.utils.Utils;
import com.dravenix.constant.FrameConstant;
import com.dravenix.mtmovie.fragment.TabFindFragment;
import com.dravenix.mtmovie.fragment.TabHomeFragment;
import com.dravenix.mtmovie.fragment.TabMallNativeListFragment;
import com.dravenix.mtmovie.fragment.TabMyFragment;
import com.dravenix.mtmovie.fragment.TabPayTicketFragment;
import com.dravenix.util.AccountBindUtil;
import com.dravenix.util.ConfirmDialog;
import com.dravenix.util.ImageLoader2;
import com.dravenix.util.BubbleCallback;
import com.dravenix.util.IntentKeys;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.PageJumper;
import com.dravenix.util.RemindBubble;
import com.dravenix.util.StatHelper;
import com.dravenix.util.TabBarHelper;
import com.dravenix.util.ToolsUtils;

import java.io.IOException;
import java.io.InputStream;

public class MainFragmentTabActivity extends BaseActivity implements
        TabHost.OnTabChangeListener {

    /**
     * Tab tags, each given to addTab as the spec tag and compared ignoring case in onTabChanged
     * and getCurrentFragment.
     */
    private final String homeTag = "home";
    private final String payTicketTag = "payTicket";
    private final String mallTag = "mall";

    private final String discoverTag = "discover";
    private final String myTag = "my";



    /**
     * Set once the coupon bubble's dismiss listener has run, so the gift dialog is offered at most
     * once per activity instance.
     */
    private boolean giftDialogShown = false;
    /**
     * Built by showCouponBubble; dismissal sets its bubbleView to null, which makes later
     * dismissCouponBubble calls do nothing.
     */
    private RemindBubble couponBubble = null;
    /**
     * Gift image URL read from the launch intent; an empty value makes shouldShowGift return
     * false.
     */
    private String giftImageUrl;
    /**
     * Number of gift offers, loaded from the file cache by shouldShowGift and incremented and
     * written back by showGiftDialog.
     */
    private int giftShownCount = 0;

    private FragmentTabHost tabHost;
    /**
     * Tag of the tab last handled by onTabChanged; getCurrentFragment and the reselect touch
     * listeners read it.
     */
    private String currentTabTag;
    /**
     * True until requestData has scheduled the delayed tab enabling and bubble; initVariables and
     * onUnloadData set it again.
     */
    private boolean pendingTabReveal;

    /**
     * Callback for a tap on the mall tab while that tab is already shown; registered through
     * setMallTabListener.
     */
    public interface MallTabListener {
        void onReselected();
    }

    private MallTabListener mallTabListener;

    /**
     * Builds the tab host and its tabs, then applies the launch intent's extras. Tab positions
     * follow the addTab order: 0 home, 1 ticket, 2 mall, 3 discovery, 4 my.
     */
    private void initTabs() {
        final PrefsManager prefsManager = FrameApplication.getInstance().getPrefsManager();

        tabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        // R.id.content is the container in which the host places the fragment of the selected tab.
        tabHost.setup(getApplicationContext(), getSupportFragmentManager(), R.id.content);

        addTab(1, prefsManager);
        addTab(2, prefsManager);
        addTab(3, prefsManager);
        addTab(4, prefsManager);
        addTab(5, prefsManager);

        // Set by hand because setCurrentTab(0) on the already-selected first tab fires no change,
        // so onTabChanged would never set it on a default launch.
        currentTabTag = "home";
        // Registered after the tabs are added, so the first tab becoming current while tabs are
        // added does not reach onTabChanged.
        tabHost.setOnTabChangedListener(this);

        if (getIntent() != null) {
            // A missing extra gives 0, the home tab; for example, 3 opens the discovery tab.
            int index = getIntent().getIntExtra(
                    "main_tab_index", 0);
            giftImageUrl = getIntent().getStringExtra(
                    IntentKeys.REGISTRATION_GIFT_URL);
            tabHost.setCurrentTab(index);

            // Cinema mode for the ticket tab goes straight to the fragment when it is already
            // shown, and otherwise into TabPayTicketFragment's static pending fields; pendingType
            // is cleared in both branches.
            if (getIntent()
                    .getBooleanExtra(
                            "main_tab_buyticket_showcinema",
                            false)) {
                if (getCurrentFragment() != null
                        && getCurrentFragment() instanceof TabPayTicketFragment) {
                    TabPayTicketFragment.pendingType = null;
                    TabPayTicketFragment.pendingShowCinema = null;
                    ((TabPayTicketFragment) getCurrentFragment())
                            .setCinemaMode(true);
                } else {
                    TabPayTicketFragment.pendingType = null;
                    TabPayTicketFragment.pendingShowCinema = true;
                }
            }
            // Position 3 is the discovery tab; main_tab3_pageindex 1, 2 or 3 chooses its inner
            // page, and any other value changes nothing.
            if (index == 3) {
                int tab2Index = getIntent()
                        .getIntExtra(
                                "main_tab3_pageindex",0);
                if (tab2Index == 1) {
                    if (getCurrentFragment() != null && getCurrentFragment() instanceof TabFindFragment) {
                        ((TabFindFragment) getCurrentFragment()).setInitialTab(0);
                    } else {
                        TabFindFragment.initialTab = 0;
                    }
                } else if (tab2Index == 2) {
                    // With an ad shown the inner indices move up by one: page 2 maps to 2 instead
                    // of 1, and page 3 to 3 instead of 2. The static fallback has no fragment to
                    // ask, so it uses the no-ad value.
                    if (getCurrentFragment() != null && getCurrentFragment() instanceof TabFindFragment) {
                        if (((TabFindFragment) getCurrentFragment()).isAdShown()) {
                            ((TabFindFragment) getCurrentFragment()).setInitialTab(2);
                        } else {
                            ((TabFindFragment) getCurrentFragment()).setInitialTab(1);
                        }
                    } else {
                        TabFindFragment.initialTab = 1;
                    }
                } else if (tab2Index == 3) {
                    if (getCurrentFragment() != null && getCurrentFragment() instanceof TabFindFragment) {
                        if (((TabFindFragment) getCurrentFragment()).isAdShown()) {
                            ((TabFindFragment) getCurrentFragment()).setInitialTab(3);
                        } else {
                            ((TabFindFragment) getCurrentFragment()).setInitialTab(2);
                        }
                    } else {
                        TabFindFragment.initialTab = 2;
                    }
                }
            }
        }

        // Removes the separators between the tab views.
        tabHost.getTabWidget().setDividerDrawable(
                android.R.color.transparent);
    }

    /**
     * Create tab view
     */
    private View createTabView(final Context context, final String text,
                               final Drawable drawable) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.activity_home_tab_view, null);

        ImageView imageView = (ImageView) view
                .findViewById(R.id.tab_widget_icon);
        imageView.setImageDrawable(drawable);
        TextView textView = (TextView) view
                .findViewById(R.id.tab_widget_content);
        textView.setText(text);
        return view;
    }

    /**
     * The index is a tab position in addTab order, 0 to 4; choosing a different tab makes the host
     * call onTabChanged.
     */
    public void selectTab(final int index) {
        tabHost.setCurrentTab(index);
    }

    @Override
    public void onTabChanged(String tabId) {
        String did = ToolsUtils.getDeviceToken(getApplicationContext());
        String strEventID = null;
        String pm = "";
        String pgi = "";
        if (homeTag.equalsIgnoreCase(tabId)) {
            strEventID = "10064";
            pm = "app_tabbar_home";
            pgi = "app_home";
            pageLabel = "home";

            dismissCouponBubble();
            applyThemeColor(R.color.mall_color);
        } else if (payTicketTag.equalsIgnoreCase(tabId)) {
            strEventID = "10065";
            pm = "app_tabbar_ticket";
            pgi = "app_ticket";
            pageLabel = "ticket";

            dismissCouponBubble();
            applyThemeColor(R.color.text_blue);
        } else if (discoverTag.equalsIgnoreCase(tabId)) {
            strEventID = "10067";
            pm = "app_tabbar_discovery";
            pgi = "app_discovery";
            pageLabel = "discovery";

            dismissCouponBubble();
            applyThemeColor(R.color.text_blue);
        }else if (myTag.equalsIgnoreCase(tabId)) {
            strEventID = "10068";
            pm = "app_tabbar_my";
            pgi = "app_my";
            pageLabel = "my";

            // The my tab is added last, so it is the widget's last child; if its red point is
            // visible when the tab opens, the time is stored under lastTime.
            if(tabHost.getTabWidget().getChildAt(tabHost.getTabWidget().getChildCount() - 1)
                    .findViewById(R.id.tab_widget_redpoint).getVisibility()==View.VISIBLE)
            {
                FrameApplication.getInstance().getPrefsManager().putLong("lastTime", System.currentTimeMillis());
            }

            // Only the my tab calls setTabsEnabled(false) here; the delayed task in requestData is
            // what calls it with true.
            setTabsEnabled(false);
            dismissCouponBubble();
            applyThemeColor(R.color.my_set_color);
        }
        else if (mallTag.equalsIgnoreCase(tabId)) {
            strEventID = "10066";
            pm = "app_tabbar_mall";
            pgi = "app_mall";
            pageLabel = "mall";

            dismissCouponBubble();
            applyThemeColor(R.color.mall_color);
        }

        // currentTabTag is refreshed only after the per-tab handling above, so the statistics
        // below use the new tab.
        // Selected only when the host is not on it yet, so this listener is not entered again.
        if (!TextUtils.equals(tabId, tabHost.getCurrentTabTag())) {
            tabHost.setCurrentTabByTag(tabId);
        }
        // Read back from the host rather than copied from tabId, so the stored tag has the host's
        // exact case.
        currentTabTag = tabHost.getCurrentTabTag();
        if (!TextUtils.isEmpty(strEventID)) {
            // pageLabel is not declared in this class; the matching branch above set it before it
            // is reported.
            StatHelper.trackPage(pageLabel, "open");
            String ts = String.valueOf(System.currentTimeMillis());
            StatHelper.trackEvent(ts, pgi, "", "app_tabbar",
                    "", pm, "");
            StatService.onEvent(MainFragmentTabActivity.this, strEventID,
                    did);
        }
    }

    /**
     * Finds the fragment of the tab named by currentTabTag by scanning the fragment manager's list
     * from the end and returning the last instance of that tab's class. Returns null when the tag
     * matches no tab or the fragment is not in the manager yet; callers then use static fields
     * instead.
     */
    public Fragment getCurrentFragment() {
        if (homeTag.equalsIgnoreCase(currentTabTag)) {
            for (int i = getSupportFragmentManager().getFragments().size() - 1; i >= 0; i--) {
                if (getSupportFragmentManager().getFragments().get(i) instanceof TabHomeFragment) {
                    return getSupportFragmentManager().getFragments().get(i);
                }
            }
        } else if (payTicketTag.equalsIgnoreCase(currentTabTag)) {
            for (int i = getSupportFragmentManager().getFragments().size() - 1; i >= 0; i--) {
                if (getSupportFragmentManager().getFragments().get(i) instanceof TabPayTicketFragment) {
                    return getSupportFragmentManager().getFragments().get(i);
                }
            }
        } else if(mallTag.equalsIgnoreCase(currentTabTag)) {
            for(int i = getSupportFragmentManager().getFragments().size() -1; i >= 0; i--){
                if(getSupportFragmentManager().getFragments().get(i) instanceof TabMallNativeListFragment){
                    return getSupportFragmentManager().getFragments().get(i);
                }
            }
        }else if (discoverTag.equalsIgnoreCase(currentTabTag)) {
            for (int i = getSupportFragmentManager().getFragments().size() - 1; i >= 0; i--) {
                if (getSupportFragmentManager().getFragments().get(i) instanceof TabFindFragment) {
                    return getSupportFragmentManager().getFragments().get(i);
                }
            }
        }else if (myTag.equalsIgnoreCase(currentTabTag)) {
            for (int i = getSupportFragmentManager().getFragments().size() - 1; i >= 0; i--) {
                if (getSupportFragmentManager().getFragments().get(i) instanceof TabMyFragment) {
                    return getSupportFragmentManager().getFragments().get(i);
                }
            }
        }
        return null;
    }

    /**
     * Adds reselect handling to the home and mall tab views.
     */
    private void setupTabTouchListeners() {
        TabWidget widget = tabHost.getTabWidget();
        // Bound by position (home 0, mall 2), so only when all five tab views stand (as bussiness.MainActivity).
        if (widget.getChildCount() < 5) {
            return;
        }
        widget.getChildAt(0).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                // The touch listener runs before the click switches tabs, so the host's tag is
                // still the old one. If it equals currentTabTag and is home, the home tab was
                // tapped while already shown, and the home fragment reloads.
                if (ev.getAction() == MotionEvent.ACTION_UP) {
                    dismissCouponBubble();
                    String tab = tabHost.getCurrentTabTag();
                    if (!TextUtils.isEmpty(currentTabTag) && homeTag.equalsIgnoreCase(tab)
                            && currentTabTag.equals(tab) && TabHomeFragment.instance != null) {
                        TabHomeFragment.instance.reload();
                    }
                }
                // Returning false lets the tab view handle the touch as well, so normal selection
                // still happens.
                return false;
            }
        });

        widget.getChildAt(2).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    String tab = tabHost.getCurrentTabTag();
                    // Same reselect test as on the home tab; a tap while the mall tab is shown
                    // calls the listener, if one is registered.
                    if (!TextUtils.isEmpty(currentTabTag) && mallTag.equalsIgnoreCase(tab)
                            && currentTabTag.equals(tab) && mallTabListener != null) {
                        mallTabListener.onReselected();
                    }
                }
                return false;
            }
        });

    }

    public void setMallTabListener(MallTabListener listener) {
        this.mallTabListener = listener;
    }

    /**
     * Adds the tab for position 1 to 5; any other value leaves the tag, class and icons empty. The
     * icon preferences only decide whether the cache is used, because the stream is opened by the
     * key name itself, such as homeIconSelected.
     */
    private void addTab(final int index, final PrefsManager prefsManager) {
        // tab name
        Class<? extends Fragment> fragment = null;
        String name = "";
        String strTabName = "";
        String tag = "";
        String selIcon = "", unSelIcon = "";
        int selIconResId = 0, unSelIconResId = 0;
        switch (index) {
            case 1:
                tag = homeTag;
                name = prefsManager.getString("homeName");
                strTabName = getString(R.string.str_tabname_home);
                selIcon = "homeIconSelected";
                unSelIcon = "homeIconUnSelected";
                selIconResId = R.drawable.tab_home02;
                unSelIconResId = R.drawable.tab_home01;
                fragment = TabHomeFragment.class;
                break;
            case 2:
                tag = payTicketTag;
                name = prefsManager.getString("ticketName");
                strTabName = getString(R.string.str_tabname_payticket);
                selIcon = "ticketIconSelected";
                unSelIcon = "ticketIconUnSelected";
                selIconResId = R.drawable.tab_payticket02;
                unSelIconResId = R.drawable.tab_payticket01;
                fragment = TabPayTicketFragment.class;
                break;
            case 3:
                tag = mallTag;
                name = prefsManager.getString("mallName");
                strTabName = getString(R.string.str_tabname_shop);
                selIcon = "mallIconSelected";
                unSelIcon = "mallIconUnSelected";
                selIconResId = R.drawable.tab_shop02;
                unSelIconResId = R.drawable.tab_shop01;
                fragment = TabMallNativeListFragment.class;
                break;
            case 4:
                tag = discoverTag;
                name = prefsManager.getString("findName");
                strTabName = getString(R.string.str_tabname_discover);
                selIcon = "findIconSelected";
                unSelIcon = "findIconUnSelected";
                selIconResId = R.drawable.tab_discover02;
                unSelIconResId = R.drawable.tab_discover01;
                fragment = TabFindFragment.class;
                break;
            case 5:
                tag = myTag;
                name = prefsManager.getString("mineName");
                strTabName = getString(R.string.str_tabname_user);
                selIcon = "mineIconSelected";
                unSelIcon = "mineIconUnSelected";
                selIconResId = R.drawable.user02;
                unSelIconResId = R.drawable.user01;
                fragment = TabMyFragment.class;
                break;
            default:
                break;
        }

            Bitmap imageNormal = null;
            Bitmap imageSelected = null;
            // 如果没有保存底栏json数据,则不下载图标,使用app自带的图标显示底栏
            if (AccountBindUtil.isEmpty(prefsManager.getString(selIcon)) ||
                    AccountBindUtil.isEmpty(prefsManager.getString(unSelIcon))){
                // Both bundled bitmaps are used when either cached icon entry is empty, so a tab
                // never mixes cached and bundled icons.
                imageNormal = BitmapFactory.decodeResource(getResources(), unSelIconResId);
                imageSelected = BitmapFactory.decodeResource(getResources(), selIconResId);
            } else {//底栏已有缓存,使用底栏缓存的图标
                // Both streams are closed after decoding, and close errors are ignored.
                InputStream isSelected = LoadingDialogUtil.getInputStream(selIcon);
                InputStream isNormal = LoadingDialogUtil.getInputStream(unSelIcon);
                imageNormal = BitmapFactory.decodeStream(isNormal);
                imageSelected = BitmapFactory.decodeStream(isSelected);
                closeQuietly(isNormal);
                closeQuietly(isSelected);
            }

        // Combines the two bitmaps into one drawable that follows the tab's selected state.
        Drawable drawable = createTabIcon(this, imageNormal, imageSelected);

        // 底栏动态缓存
        if (!AccountBindUtil.isEmpty(name)) {
            tabHost.addTab(
                    tabHost.newTabSpec(tag).setIndicator(
                            createTabView(getApplicationContext(), name,
                                    drawable)), fragment, null);
        } else {
            tabHost.addTab(
                    tabHost.newTabSpec(tag).setIndicator(
                            createTabView(getApplicationContext(), strTabName,
                                    drawable)), fragment, null);
        }
    }

    /**
     * Closes a stream and ignores null and any IOException, so a failed close never stops the tab
     * setup.
     */
    private static void closeQuietly(final InputStream is) {
        if (is == null) {
            return;
        }
        try {
            is.close();
        } catch (IOException e) {
        }
    }

    /**
     * A state list picks its first entry whose states all match the view. Selected and enabled
     * gives the selected bitmap, enabled alone gives the normal one, and the empty last entry
     * matches anything else, so a disabled tab shows the normal icon even when selected.
     */
    private static StateListDrawable createTabIcon(final Context context,
                                                   final Bitmap normalBitmap, final Bitmap selectedBitmap) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        BitmapDrawable normalDrawable = new BitmapDrawable(context.getResources(), normalBitmap);
        BitmapDrawable selectedDrawable = new BitmapDrawable(context.getResources(), selectedBitmap);

        stateListDrawable.addState(new int[] {android.R.attr.state_selected,
                        android.R.attr.state_enabled}, selectedDrawable);
        stateListDrawable.addState(new int[] {android.R.attr.state_enabled},
                normalDrawable);
        stateListDrawable.addState(new int[] {}, normalDrawable);
        return stateListDrawable;
    }

    @Override
    protected void initVariables() {
        // Arms the delayed tab reveal for the first requestData.
        pageLabel = "tabbar";
        pendingTabReveal = true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The tabs are built before the touch listeners, which look up the tab views by position.
        setContentView(R.layout.activity_home_tab_main);
        initTabs();
        setupTabTouchListeners();
        Intent intent = getIntent();
        // A SPLASH_JUMP_URL extra is opened through PageJumper after the tabs exist, and
        // SPLASH_JUMP_PAGE_OPEN_H5 sets its openH5 flag.
        String splashJumpUrl = intent.getStringExtra("SPLASH_JUMP_URL");
        QRGotoPage qrGotoPage = (QRGotoPage) intent.getSerializableExtra("SPLASH_JUMP_PAGE");
        if(!TextUtils.isEmpty(splashJumpUrl))
        {
            PageJumper jumper = new PageJumper();
            jumper.openH5 = intent.getBooleanExtra("SPLASH_JUMP_PAGE_OPEN_H5", false);
            jumper.jump(this, splashJumpUrl,-1,null, 100,false,false,qrGotoPage);
        }
    }

    @Override
    protected void addListeners() {
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void requestData() {
        // Runs once per arming: 500 ms later the tabs are enabled and the coupon bubble is
        // prepared. Later calls do nothing until onUnloadData sets the flag again.
        if (pendingTabReveal) {
            pendingTabReveal = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setTabsEnabled(true);
                    showCouponBubble();
                }
            },500);
        }
    }

    @Override
    protected void refreshData() {
    }

    @Override
    public void onBackPressed() {
        try {
            final ConfirmDialog dialog = new ConfirmDialog(this,
                    3);
            dialog.setConfirmClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    finish();
                }
            });
            dialog.setCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
            dialog.setContentText(getResources().getString(
                    R.string.upomp_bypay_utils_enterquit));
        } catch (Exception e) {
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            int index = intent.getIntExtra("main_tab_index",
                    0);
            if (index != 0) {
                tabHost.setCurrentTab(index);

                if (intent.getBooleanExtra(
                        "main_tab_buyticket_showcinema",
                        false)) {
                    if (getCurrentFragment() != null
                            && getCurrentFragment() instanceof TabPayTicketFragment) {
                        TabPayTicketFragment.pendingType = null;
                        TabPayTicketFragment.pendingShowCinema = null;
                        ((TabPayTicketFragment) getCurrentFragment())
                                .setCinemaMode(true);
                    } else {
                        TabPayTicketFragment.pendingType = null;
                        TabPayTicketFragment.pendingShowCinema = true;
                    }
                }
                if (index == 3) {
                    int tab2Index = intent
                            .getIntExtra("main_tab3_pageindex",0);
                    if (tab2Index == 1) {
                        if (getCurrentFragment() != null
                                && getCurrentFragment() instanceof TabFindFragment) {
                            ((TabFindFragment) getCurrentFragment())
                                    .setInitialTab(0);
                        } else {
                            TabFindFragment.initialTab = 0;
                        }
                    } else if (tab2Index == 2) {
                        if (getCurrentFragment() != null
                                && getCurrentFragment() instanceof TabFindFragment) {
                            if(((TabFindFragment) getCurrentFragment()).isAdShown()) {
                                ((TabFindFragment) getCurrentFragment())
                                        .setInitialTab(2);
                            }else{
                                ((TabFindFragment) getCurrentFragment())
                                        .setInitialTab(1);
                            }
                        } else {
                            TabFindFragment.initialTab = 1;
                        }
                    } else if (tab2Index == 3) {
                        if (getCurrentFragment() != null
                                && getCurrentFragment() instanceof TabFindFragment) {
                            if(((TabFindFragment) getCurrentFragment()).isAdShown()) {
                                ((TabFindFragment) getCurrentFragment())
                                        .setInitialTab(3);
                            }else
                            {
                                ((TabFindFragment) getCurrentFragment())
                                        .setInitialTab(2);
                            }
                        } else {
                            TabFindFragment.initialTab = 2;
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onUnloadData() {
        super.onUnloadData();
        pendingTabReveal = true;
        if (couponBubble!=null && couponBubble.bubbleView != null){
            couponBubble.bubbleView.setVisibility(View.GONE);
            couponBubble.bubbleView = null;
            couponBubble = null;
        }
        if (TabHomeFragment.instance != null) {
            TabHomeFragment.instance = null;
        }
        if (tabHost != null) {
            tabHost.destroyDrawingCache();
            tabHost = null;
        }

        StatHelper.trackPage("main", "close");
    }

    public void setTabsEnabled(final boolean enabled) {
        // Passes this activity and the tab host to TabBarHelper.
        TabBarHelper.setTabsEnabled(this, tabHost, enabled);
    }

    /**
     * Acts only while the bubble is showing: it hides the view, records the time under remindTime
     * and drops the view, so repeated calls do nothing.
     */
    private void dismissCouponBubble() {
        if (couponBubble!=null && couponBubble.bubbleView != null) {
            if (couponBubble.bubbleView.getVisibility() == View.VISIBLE) {
                couponBubble.bubbleView.setVisibility(View.GONE);
                couponBubble.bubbleView = null;
                FrameApplication.getInstance().getPrefsManager().putLong("remindTime", System.currentTimeMillis());
            }
        }
    }

    /**
     * 提醒领取优惠券
     */
    public void showCouponBubble()
    {
        // Decides before the bubble is built whether dismissing it should offer the gift dialog.
        final boolean showGiftDlg = shouldShowGift(giftImageUrl);
        couponBubble = new RemindBubble(this, showGiftDlg);
        couponBubble.bubbleView = (FrameLayout) getLayoutInflater().inflate(R.layout.coupon_bubble_remind, null);

        couponBubble.setClickListener(new RemindBubble.RemindBubbleClickListener() {
            @Override
            public void onClick() {
                // A tap reloads the home or ticket fragment when the user is logged in; other tabs
                // are left as they are.
                if (FrameApplication.getInstance().isLogin && getCurrentFragment() != null) {
                    Fragment fragment = getCurrentFragment();
                    if (fragment instanceof TabHomeFragment) {
                        ((TabHomeFragment)fragment).restart();
                    } else if (fragment instanceof TabPayTicketFragment) {
                        ((TabPayTicketFragment)fragment).reloadOnStart();
                    }
                }
            }
        });

        couponBubble.setDismissListener(new RemindBubble.RemindBubbleDismissListener() {
            @Override
            public void onDismiss() {
                // Offers the gift dialog on the first dismissal only; giftDialogShown is set even
                // when no dialog was due, so later bubbles never offer it.
                if (!giftDialogShown && showGiftDlg) {
                    showGiftDialog(giftImageUrl);
                }
                giftDialogShown = true;
            }
        });



        BubbleCallback couponRemindCallback = new BubbleCallback() {
            @Override
            public void onSuccess() {
                // canShowDlg is not declared here; the bubble shows only when it is true and
                // onUnloadData has not released the bubble.
                if (canShowDlg && couponBubble!=null)
                    couponBubble.show();
            }

            @Override
            public void onFailure() {
            }
        };
        couponBubble.prepare();
        couponBubble.setCallback(couponRemindCallback);
    }


    /**
     * 是否展示注册有赏礼物弹层
     */
    private boolean shouldShowGift(String gift){
        // The cache holds "count&seconds". For example, "2&5000" gives count 2, and at 91400
        // seconds exactly 86400 have passed, so the gift is due; a count of 3 would block it. With
        // no entry, lastShowTime stays 0 and the time test passes.
        if (canShowDlg && !TextUtils.isEmpty(gift)){
            long currentTime = System.currentTimeMillis() / 1000;
            String remindTimeCount = (String) CacheManager.getInstance().getFileCacheNoClean("showRegistrationGift");
            String[] times;
            long lastShowTime = 0;
            if (!TextUtils.isEmpty(remindTimeCount) && ((times = remindTimeCount.split("&")) != null || times.length == 2)){
                // A parse error is ignored, and each value keeps whatever it held when the
                // exception was thrown.
                try {
                    giftShownCount = Integer.parseInt(times[0]);
                    lastShowTime = Long.parseLong(times[1]);
                } catch (Exception e){}
            }
            if (giftShownCount <= 2){
               if ( currentTime - lastShowTime >= 86400){
                   return true;
               }
            }
        }
        return false;
    }

    /**
     * 注册有赏 吊起注册页面
     */
    private boolean showGiftDialog(String giftUrl) {
            // Builds a full-screen dialog whose image opens RegisterPhoneActivity and whose close
            // button dismisses it. The dialog shows only after the image loads with a bitmap while
            // canShowDlg is true. The offer is counted and time-stamped when loading starts,
            // whether or not it shows. Always returns true.
            final Dialog dialog = new Dialog(this, R.style.reg_gift_dialog);
            final View layout = LayoutInflater.from(this).inflate(R.layout.dialog_home_registration_gift, null);
             layout.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     dialog.dismiss();
                 }
             });
            dialog.setContentView(layout);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // The window is pinned to the top-left corner and sized to the screen dimensions
            // stored in FrameConstant.
            window.setGravity(Gravity.LEFT | Gravity.TOP);
            lp.x = 0;
            lp.y = 0;
            lp.width = FrameConstant.SCREEN_WIDTH;
            lp.height = FrameConstant.SCREEN_HEIGHT;
            final ImageView giftImage = (ImageView)layout.findViewById(R.id.img);
            giftImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    launchActivity(RegisterPhoneActivity.class,intent);
                    dialog.dismiss();
                }
            });

            ImageLoader2.ImageLoadListener imageListener = new ImageLoader2.ImageLoadListener() {
                @Override
                public void onImageLoaded(ImageLoader2.ImageResult container, boolean isImmediate) {
                    if (container.getBitmap() != null) {
                        giftImage.setImageBitmap(container.getBitmap());
                        if (canShowDlg) {
                            dialog.show();
                        }
                    }
                }
                @Override
                public void onImageLoadFailed(VolleyError arg0) {

                }
            };

            // The inflated layout has not been laid out, so the measured sizes are normally 0 and
            // the request size falls back to the screen size less fixed margins from Utils.dip2px
            // with 110 and 206.
            int w = giftImage.getMeasuredWidth()!=0? giftImage.getMeasuredWidth(): FrameConstant.SCREEN_WIDTH - Utils.dip2px(this, 110);
            int h = giftImage.getMeasuredHeight()!=0?giftImage.getMeasuredHeight():FrameConstant.SCREEN_HEIGHT - Utils.dip2px(this, 206);
            imageLoader.loadImage(giftUrl, giftImage, w, h,0, imageListener);

            long currentTime = System.currentTimeMillis() / 1000;
            // Stored as "count&seconds" for shouldShowGift; for example, count 2 becomes "3&now",
            // which blocks further offers. The last argument is the cache lifetime.
            CacheManager.getInstance().putFileCacheNoClean("showRegistrationGift", ++giftShownCount + "&" + currentTime, 315360000000L);
        return true;
    }

    /** Tints the status bar with the shown tab's colour. */
    private void applyThemeColor(int colorRes) {
        getWindow().setStatusBarColor(getResources().getColor(colorRes));
    }

    /**
     * The red point lives on the last tab view, the my tab. Any failure is swallowed, such as the
     * null tab host after onUnloadData.
     */
    public void setMyTabRedPoint(boolean show) {
        if (show) {
            try {
                View v = tabHost.getTabWidget().getChildAt(tabHost.getTabWidget().getChildCount() - 1)
                        .findViewById(R.id.tab_widget_redpoint);
                v.setVisibility(View.VISIBLE);

            } catch (Throwable t) {
            }
        } else {
            try {
                View v = tabHost.getTabWidget().getChildAt(tabHost.getTabWidget().getChildCount() - 1)
                        .findViewById(R.id.tab_widget_redpoint);
                v.setVisibility(View.GONE);
            } catch (Throwable t) {
            }
        }
    }
}
