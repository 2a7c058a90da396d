/*
 * Gives each screen a fixed sequence of empty hooks to override. onCreate runs the prepare,
 * variable, view, listener and local-data chains, and the request chain unless autoLoad is off.
 * The lifecycle callbacks run their own chains. onDestroy runs the unload chain, then cancels the
 * lazily made request manager and dismisses the defence dialog. Statistic beans combine the shared
 * page label, the refer extra read from the intent and a map of base parameters. Screens open by
 * class, or by an old page id resolved through ActivityIds, and a given intent is reused. A static
 * field holds the last resumed screen until it is destroyed.
 */
package com.frame.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.frame.net.RequestManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Base screen of the Java layer. onCreate runs the set-up hooks in a fixed order (variables,
 * views, listeners, local data, remote data) and onDestroy the release hooks; the start, resume,
 * pause and stop hooks follow the Activity lifecycle. The screens name the same hook in several
 * ways (initVariables / onInitVariable / readExtras ...), so each phase calls every name it
 * knows, in the order listed; a screen overrides the ones it uses.
 * {@link com.dravenix.frame.BaseActivity} is this same class under the app's package.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** Name of the page in statistics and as the "refer" of the screens opened from here. */
    protected String pageLabel = "";

    /** Where the user came from, for the landing page statistic of the screen opened next. */
    protected String statSource;
    protected String statSourceId;
    protected String statTimestamp;

    /** Whether the screen is in front, so that a dialog may be shown over it. */
    public boolean canShowDlg;

    /** The older screens' statistic page name. */
    public String statPageName;

    /** Loads the images that the older screens and their widgets draw themselves. */
    public final ImageHelper imageHelper = new ImageHelper();

    /** This screen, as a Context for the helpers the subclasses create. */
    protected Context mContext;

    /** Business parameters that go with every statistic of this screen. */
    protected Map<String, String> baseStatisticParams = new HashMap<>();

    /** Loads the screen's network images. */
    public final com.frame.imageloader.core.ImageLoader imageLoader = com.frame.imageloader.core.ImageLoader.getInstance();

    /** The last tap a view logged as a jump on this screen: its name, parameter and time. */
    public String lastClickName, lastClickParam, lastClickTime;

    /** Intent extra holding the statistic of the screen that opened this one (its "refer"). */
    public static final String KEY_REFER = "refer";

    /**
     * Null until getRequestManager first runs, which is why onDestroy checks it before cancelling.
     */
    private RequestManager requestManager;
    private DefenseDialog defenseDialog;
    /**
     * False for a new instance until its first onResume. It chooses which of the two resume hooks
     * runs.
     */
    private boolean dataLoaded;
    private boolean unloaded;

    /**
     * Static, so it outlives any one screen. onResume sets it, and onDestroy clears it only if it
     * still points here. Until then it holds a strong reference to that Activity.
     */
    private static BaseActivity currentActivity;

    /** The screen that was resumed last and is not yet destroyed, or null. */
    public static BaseActivity getCurrentActivity() {
        // Null before any screen has resumed and after the current one is destroyed. A paused
        // screen stays current until another one resumes.
        return currentActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the first hook, so every hook can use mContext.
        mContext = this;
        // The order matters. Saved state and intent extras are read before the views are built,
        // views exist before listeners are bound, and local data is loaded before remote requests,
        // so each hook can rely on what the earlier chains set up.
        dispatchPrepare(savedInstanceState);
        dispatchInitVariables();
        dispatchInitView(savedInstanceState);
        // Runs after every view hook has returned and before any listener hook.
        com.frame.activity.inject.ViewInjector.inject(this);
        dispatchInitEvents();
        dispatchLoadData();
        // autoLoad is read only here, after all the set-up chains. setAutoLoad(false) from any of
        // those hooks therefore skips the whole request chain.
        if (autoLoad) {
            dispatchRequestData();
        }
    }

    /** Whether the screen sends its first requests as it opens (on unless the screen turns it off). */
    private boolean autoLoad = true;

    public void setAutoLoad(boolean autoLoad) {
        // A call made after onCreate has passed the check above changes nothing for this screen.
        this.autoLoad = autoLoad;
    }

    /** The path of a clicked element for {@link com.dravenix.util.StatHelper}: its areas and positions. */
    public String buildStatParams(String area1, String num1, String area2, String num2, String area3, String num3) {
        return com.dravenix.util.StatHelper.buildPath(area1, num1, area2, num2, area3, num3);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The start, resume, pause and stop chains each run after the matching super call, so the
        // framework's own work for that state is done before any hook.
        onStartHook();
        onBeforeStart();
        onPageStart();
        onStartPage();
        onAfterStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set before the resume hooks, so a hook may already show a dialog. onPause clears it
        // again.
        canShowDlg = true;
        // Each resume takes the slot, so returning from another screen makes this one current
        // again.
        currentActivity = this;
        onResumeInit();
        onResumeHook();
        onResumeView();
        onResumeLoad();
        resumeData();
        onResumeData();
        onPageResume();
        onPageResumed();
        // dataLoaded belongs to the instance and is never reset. onUnloadedResume runs only on the
        // first resume after creation and onLoadedResume on every later one. A screen recreated
        // after rotation is a new instance, so it starts over with false.
        if (dataLoaded) {
            onLoadedResume();
        } else {
            dataLoaded = true;
            onUnloadedResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared before the pause hooks, so code that checks canShowDlg from a pause hook already
        // sees false.
        canShowDlg = false;
        onPauseInit();
        onPauseHook();
        onPauseView();
        onPauseData();
        onPagePause();
        // onSaveState is a pause hook, not onSaveInstanceState. It gets no Bundle, so nothing it
        // does is stored in the saved instance state.
        onSaveState();
    }

    @Override
    protected void onStop() {
        super.onStop();
        onStopInit();
        onStopHook();
        onPageStop();
    }

    @Override
    protected void onDestroy() {
        // The unload hooks run first, while requests, the defence dialog and the Activity itself
        // are still alive, so a hook can still reach them.
        dispatchUnload();
        if (requestManager != null) {
            // Cancels the requests started through getRequestManager. It is skipped when the
            // manager was never created.
            requestManager.cancelRequest();
        }
        // Dismissed only when it exists and is still showing, before the Activity it was built
        // with goes away.
        if (defenseDialog != null && defenseDialog.isShowing()) {
            defenseDialog.dismiss();
        }
        // Cleared only if this screen is still current. If A opens B and B resumes, A's later
        // destruction must not wipe B from the slot.
        if (currentActivity == this) {
            currentActivity = null;
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish, so the screen already reports isFinishing. It is not reached
        // when the system destroys the screen without finish being called.
        onFinish();
    }

    // -------------------------- phases -------------------------- //

    private void dispatchPrepare(Bundle savedInstanceState) {
        // savedInstanceState is null on a first start. initSavedState receives it as it is and
        // must allow for that.
        onBeforeInit();
        onPreInit();
        onInit();
        initSavedState(savedInstanceState);
        onRestoreState();
    }

    private void dispatchInitVariables() {
        // Intent and argument readers come before the data, page label, statistics and presenter
        // hooks, so later hooks in this chain can use extras already read.
        onInitVariable();
        initVariables();
        initVariable();
        initParams();
        loadArguments();
        handleIntent();
        getIntentData();
        initIntentData();
        readIntent();
        readIntentData();
        readIntentExtras();
        readExtras();
        initExtras();
        initExtraData();
        onExtraInit();
        onSetupExtra();
        initData();
        initDatas();
        initDefaultData();
        onInitData();
        initPageName();
        initPageLabel();
        setupPageLabel();
        initStatName();
        initStatistic();
        initStatistics();
        initPresenter();
        initHelpers();
        initShareHelper();
        initNetwork();
    }

    private void dispatchInitView(Bundle savedInstanceState) {
        // The Bundle variants run before the no-argument ones. A screen overriding both gets both
        // calls.
        onInitView(savedInstanceState);
        initView(savedInstanceState);
        initViews(savedInstanceState);
        initContentView(savedInstanceState);
        initContent(savedInstanceState);
        onCreateContent(savedInstanceState);
        initLayout(savedInstanceState);
        setupContent(savedInstanceState);
        setupContentView(savedInstanceState);
        setupViews(savedInstanceState);
        initView();
        initContentView();
        setupViews();
        initTitle();
        initWidgets();
        initViewState();
        initAdapter();
        initAdapters();
        initAfterViews();
        initOther();
        initOthers();
        onViewReady();
        onPostInit();
    }

    private void dispatchInitEvents() {
        // Runs after the view chain, so listener hooks can reach the views those hooks created.
        onInitEvent();
        initEvent();
        initEvents();
        onInitListener();
        initListener();
        initListeners();
        addListener();
        addListeners();
        bindListeners();
        setListeners();
        setupListeners();
        registerListeners();
        onRegisterListeners();
        initCallback();
        initCallbacks();
        createCallback();
        createCallbacks();
        initDataCallback();
        setupOrderEditCallback();
        onInitObserver();
    }

    private void dispatchLoadData() {
        // Local and cached data load whatever autoLoad says. Only the request chain depends on it.
        onPreLoad();
        onPrepare();
        onLoadData();
        loadData();
        prepareData();
        onPrepareData();
        loadCachedData();
        loadExtraData();
        loadCityData();
    }

    /**
     * Runs only from onCreate and only when autoLoad is true. The retry and refresh hooks are not
     * part of it.
     */
    private void dispatchRequestData() {
        onLoadStart();
        refreshCurrentTab();
        beforeRequestData();
        onRequestData();
        requestData();
        requestStartData();
        requestLocation();
        requestTicketDetail();
        fetchReviews();
        loadProducerList();
        loadRelatedMovies();
        loadVideoList();
        loadNextPage();
        showTickets();
        startLoading();
        afterRequestData();
        onRequestFinished();
        onLoadEnd();
        onLoadFinished();
        onPostLoad();
        onPostLoadHook();
        onDataLoaded();
        onDataReady();
        onHandleReady();
        onSessionReady();
        handleNoNetwork();
        recordAppOpen();
        reportPageEvent();
        trackPage();
        onPageOpened();
        onOpenStatistic();
    }

    private void dispatchUnload() {
        // This chain runs on every destruction, including a configuration change such as rotation,
        // so a release hook cannot assume the user left the screen.
        onUnloadData();
        unloadData();
        onUnload();
        onUnregister();
        onUnbindViews();
        clearData();
        resetData();
        resetView();
        releaseData();
        onReleaseData();
        releaseExtraData();
        releaseResources();
        releaseResource();
        onReleaseResources();
        onUnloadResources();
        releaseCamera();
        onRelease();
        onDestroyHook();
        onDestroyCleanup();
        onDestroyed();
        onPageClosed();
        onPageDestroyed();
        onCloseStatistic();
        updateAdapter();
    }

    // -------------------------- hooks (no-op until overridden) -------------------------- //

    protected void onBeforeInit() {}
    /**
     * Every hook here is empty, so an override needs no super call, and a hook left alone changes
     * nothing.
     */
    protected void onPreInit() {}
    protected void onInit() {}
    protected void initSavedState(Bundle savedInstanceState) {}
    protected void onRestoreState() {}

    protected void onInitVariable() {}
    protected void initVariables() {}
    protected void initVariable() {}
    protected void initParams() {}
    protected void loadArguments() {}
    protected void handleIntent() {}
    protected void getIntentData() {}
    protected void initIntentData() {}
    protected void readIntent() {}
    protected void readIntentData() {}
    protected void readIntentExtras() {}
    protected void readExtras() {}
    protected void initExtras() {}
    protected void initExtraData() {}
    protected void onExtraInit() {}
    protected void onSetupExtra() {}
    protected void initData() {}
    protected void initDatas() {}
    protected void initDefaultData() {}
    protected void onInitData() {}
    protected void initPageName() {}
    protected void initPageLabel() {}
    protected void setupPageLabel() {}
    protected void initStatName() {}
    protected void initStatistic() {}
    protected void initStatistics() {}
    protected void initPresenter() {}
    protected void initHelpers() {}
    protected void initShareHelper() {}
    protected void initNetwork() {}

    protected void onInitView(Bundle savedInstanceState) {}
    protected void initView(Bundle savedInstanceState) {}
    protected void initViews(Bundle savedInstanceState) {}
    protected void initContentView(Bundle savedInstanceState) {}
    protected void initContent(Bundle savedInstanceState) {}
    protected void onCreateContent(Bundle savedInstanceState) {}
    protected void initLayout(Bundle savedInstanceState) {}
    protected void setupContent(Bundle savedInstanceState) {}
    protected void setupContentView(Bundle savedInstanceState) {}
    protected void setupViews(Bundle savedInstanceState) {}
    protected void initView() {}
    protected void initContentView() {}
    protected void setupViews() {}
    protected void initTitle() {}
    protected void initWidgets() {}
    protected void initViewState() {}
    protected void initAdapter() {}
    protected void initAdapters() {}
    protected void initAfterViews() {}
    protected void initOther() {}
    protected void initOthers() {}
    protected void onViewReady() {}
    protected void onPostInit() {}

    protected void onInitEvent() {}
    protected void initEvent() {}
    protected void initEvents() {}
    protected void onInitListener() {}
    protected void initListener() {}
    protected void initListeners() {}
    protected void addListener() {}
    protected void addListeners() {}
    protected void bindListeners() {}
    protected void setListeners() {}
    protected void setupListeners() {}
    protected void registerListeners() {}
    protected void onRegisterListeners() {}
    protected void initCallback() {}
    protected void initCallbacks() {}
    protected void createCallback() {}
    protected void createCallbacks() {}
    protected void initDataCallback() {}
    protected void setupOrderEditCallback() {}
    protected void onInitObserver() {}

    protected void onPreLoad() {}
    protected void onPrepare() {}
    protected void onLoadData() {}
    protected void loadData() {}
    protected void prepareData() {}
    protected void onPrepareData() {}
    protected void loadCachedData() {}
    protected void loadExtraData() {}
    protected void loadCityData() {}

    protected void onLoadStart() {}
    protected void beforeRequestData() {}
    protected void onRequestData() {}
    protected void requestData() {}
    protected void requestStartData() {}
    protected void requestLocation() {}
    protected void requestTicketDetail() {}
    protected void fetchReviews() {}
    protected void loadProducerList() {}
    protected void loadRelatedMovies() {}
    protected void loadVideoList() {}
    protected void loadNextPage() {}
    protected void showTickets() {}
    protected void startLoading() {}
    protected void afterRequestData() {}
    protected void onRequestFinished() {}
    protected void onLoadEnd() {}
    protected void onLoadFinished() {}
    protected void onPostLoad() {}
    protected void onPostLoadHook() {}
    protected void onDataLoaded() {}
    protected void onDataReady() {}
    protected void onHandleReady() {}
    protected void onSessionReady() {}
    protected void handleNoNetwork() {}
    protected void recordAppOpen() {}
    protected void reportPageEvent() {}
    protected void trackPage() {}
    protected void onPageOpened() {}
    protected void onOpenStatistic() {}

    protected void onStartHook() {}
    protected void onBeforeStart() {}
    protected void onPageStart() {}
    protected void onStartPage() {}
    protected void onAfterStart() {}

    protected void onResumeInit() {}
    protected void onResumeHook() {}
    protected void onResumeView() {}
    protected void onResumeLoad() {}
    protected void resumeData() {}
    protected void onResumeData() {}
    protected void onPageResume() {}
    protected void onPageResumed() {}
    protected void onLoadedResume() {}
    protected void onUnloadedResume() {}

    protected void onPauseInit() {}
    protected void onPauseHook() {}
    protected void onPauseView() {}
    protected void onPauseData() {}
    protected void onPagePause() {}
    protected void onSaveState() {}

    protected void onStopInit() {}
    protected void onStopHook() {}
    protected void onPageStop() {}

    /* Retry and refresh hooks: the screens call them themselves. */
    protected void onReload() {}
    protected void reloadData() {}
    protected void onReloadData() {}
    protected void onRetry() {}
    protected void retryLoad() {}
    protected void onRefresh() {}
    protected void refreshData() {}
    protected void onRefreshData() {}
    protected void refreshView() {}
    protected void refreshViews() {}

    protected void onUnloadData() {}
    protected void unloadData() {}
    protected void onUnload() {}
    protected void onUnregister() {}
    protected void onUnbindViews() {}
    protected void clearData() {}
    protected void resetData() {}
    protected void resetView() {}
    protected void releaseData() {}
    protected void onReleaseData() {}
    protected void releaseExtraData() {}
    protected void releaseResources() {}
    protected void releaseResource() {}
    protected void onReleaseResources() {}
    protected void onUnloadResources() {}
    protected void releaseCamera() {}
    protected void onRelease() {}
    protected void onDestroyHook() {}
    protected void onDestroyCleanup() {}
    protected void onDestroyed() {}
    protected void onPageClosed() {}
    protected void onPageDestroyed() {}
    protected void onCloseStatistic() {}
    protected void updateAdapter() {}
    /**
     * Called at the start of dispatchRequestData, so it runs only when autoLoad is true.
     */
    protected void refreshCurrentTab() {}

    protected void onFinish() {}

    /** Whether the screen shows the title bar (default true). */
    protected boolean hasTitleBar() {
        return true;
    }

    /** Whether back leaves the screen (default true). */
    protected boolean allowsBack() {
        return true;
    }

    protected boolean isEventBusEnabled() {
        return false;
    }

    protected boolean useEventBus() {
        return false;
    }

    protected boolean useImmersiveStatusBar() {
        return false;
    }

    // -------------------------- page label and statistics -------------------------- //

    public void setPageLabel(String pageLabel) {
        // setPageName and setPageStatisticName also write here, and getStatPageName reads this
        // same value. These setters and getters share one label, which becomes the pageName of
        // every bean built here.
        this.pageLabel = pageLabel;
    }

    public String getPageLabel() {
        return pageLabel;
    }

    public void setPageName(String pageName) {
        setPageLabel(pageName);
    }

    public void setPageStatisticName(String pageName) {
        setPageLabel(pageName);
    }

    public String getStatPageName() {
        return pageLabel;
    }

    /** The statistic of the screen that opened this one, as putRefer stored it ("" when none). */
    public String getRefer() {
        // A null intent and a missing extra both give "", so the result is never null.
        String refer = getIntent() == null ? null : getIntent().getStringExtra(KEY_REFER);
        return refer == null ? "" : refer;
    }

    public String getStatRefer() {
        return getRefer();
    }

    public void setBaseStatisticParam(String key, String value) {
        // A later put with the same key overwrites the earlier value. The map lives as long as the
        // screen and is copied into each bean.
        baseStatisticParams.put(key, value);
    }

    public void setBaseStatisticParam(Map<String, String> params) {
        // putAll overwrites keys already present, just as the single-key form does.
        baseStatisticParams.putAll(params);
    }

    public void putPageParam(String key, String value) {
        setBaseStatisticParam(key, value);
    }

    public void putBaseStatisticParam(String key, String value) {
        setBaseStatisticParam(key, value);
    }

    public Map<String, String> getBaseStatisticParams() {
        // Returns the live map, not a copy, so a caller's changes show up in every later bean.
        return baseStatisticParams;
    }

    /**
     * A statistic of this screen: its page label and refer, the path of the clicked element
     * (area1/num1 .. area3/num3) and the business parameters (the screen's base ones plus extra).
     */
    public StatisticPageBean buildStatisticPageBean(String area1, String num1, String area2, String num2,
                                                    String area3, String num3, Map<String, String> extra) {
        StatisticPageBean bean = new StatisticPageBean();
        bean.pageName = pageLabel;
        bean.refer = getRefer();
        // All six path keys are put on every call, even when an argument is null.
        bean.path = new HashMap<>();
        bean.path.put("area1", area1);
        bean.path.put("num1", num1);
        bean.path.put("area2", area2);
        bean.path.put("num2", num2);
        bean.path.put("area3", area3);
        bean.path.put("num3", num3);
        // Copied, so extra and later edits of the bean leave the screen's own parameters alone. On
        // a shared key extra wins: base {cinemaId=5} with extra {cinemaId=7, seat=A1} gives
        // {cinemaId=7, seat=A1}.
        bean.businessParam = new HashMap<>(baseStatisticParams);
        if (extra != null) {
            bean.businessParam.putAll(extra);
        }
        return bean;
    }

    /**
     * This builder and the others below pass their arguments unchanged to buildStatisticPageBean.
     */
    public StatisticPageBean assemblePageBean(String area1, String num1, String area2, String num2,
                                              String area3, String num3, Map<String, String> extra) {
        return buildStatisticPageBean(area1, num1, area2, num2, area3, num3, extra);
    }

    public StatisticPageBean assembleStatistic(String area1, String num1, String area2, String num2,
                                               String area3, String num3, Map<String, String> extra) {
        return buildStatisticPageBean(area1, num1, area2, num2, area3, num3, extra);
    }

    public StatisticPageBean assembleStatisticBean(String area1, String num1, String area2, String num2,
                                                   String area3, String num3, Map<String, String> extra) {
        return buildStatisticPageBean(area1, num1, area2, num2, area3, num3, extra);
    }

    public StatisticPageBean buildStatisticBean(String area1, String num1, String area2, String num2,
                                                String area3, String num3, Map<String, String> extra) {
        return buildStatisticPageBean(area1, num1, area2, num2, area3, num3, extra);
    }

    public StatisticPageBean buildStatisticEvent(String area1, String num1, String area2, String num2,
                                                 String area3, String num3, Map<String, String> extra) {
        return buildStatisticPageBean(area1, num1, area2, num2, area3, num3, extra);
    }

    public StatisticPageBean createStatisticBean(String area1, String num1, String area2, String num2,
                                                 String area3, String num3, Map<String, String> extra) {
        return buildStatisticPageBean(area1, num1, area2, num2, area3, num3, extra);
    }

    /** This screen as a refer: its page label and business parameters, no path. */
    public StatisticPageBean getPageStatisticBean() {
        // Same page name, refer and copied parameters as buildStatisticPageBean, but path is not
        // set here.
        StatisticPageBean bean = new StatisticPageBean();
        bean.pageName = pageLabel;
        bean.refer = getRefer();
        bean.businessParam = new HashMap<>(baseStatisticParams);
        return bean;
    }

    /**
     * These getters each return a new bean from getPageStatisticBean on every call.
     */
    public StatisticPageBean getPageStatistic() {
        return getPageStatisticBean();
    }

    public StatisticPageBean getStatisticBean() {
        return getPageStatisticBean();
    }

    public StatisticPageBean getPageInfo() {
        return getPageStatisticBean();
    }

    public StatisticPageBean getPageId() {
        return getPageStatisticBean();
    }

    public StatisticPageBean getPageSource() {
        return getPageStatisticBean();
    }

    /**
     * Puts the opener's statistic (refer) into the intent of the screen it opens; from a
     * non-Activity context the intent also gets FLAG_ACTIVITY_NEW_TASK.
     */
    public static void putRefer(Context context, String refer, Intent intent) {
        // putExtra overwrites the key, so any refer already in the intent is replaced.
        intent.putExtra(KEY_REFER, refer);
        // Starting an Activity from a non-Activity context, such as an Application or a Service,
        // requires FLAG_ACTIVITY_NEW_TASK. From an Activity, the new screen joins that Activity's
        // task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }

    /**
     * This variant and the others below pass their arguments unchanged to putRefer.
     */
    public static void putReferrer(Context context, String refer, Intent intent) {
        putRefer(context, refer, intent);
    }

    public static void putFromExtra(Context context, String refer, Intent intent) {
        putRefer(context, refer, intent);
    }

    public static void putJumpTag(Context context, String refer, Intent intent) {
        putRefer(context, refer, intent);
    }

    public static void putPageSubject(Context context, String refer, Intent intent) {
        putRefer(context, refer, intent);
    }

    public static void putSourceData(Context context, String refer, Intent intent) {
        putRefer(context, refer, intent);
    }

    public static void prepareIntent(Context context, String refer, Intent intent) {
        putRefer(context, refer, intent);
    }

    public static void prepareStartIntent(Context context, String refer, Intent intent) {
        putRefer(context, refer, intent);
    }

    public static void fillIntentExtras(Context context, String refer, Intent intent) {
        putRefer(context, refer, intent);
    }

    /** Whether a touch at event falls outside the focused text field v (so the keyboard may close). */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Only an EditText counts. Any other view, and null, gives false, so the keyboard is not
        // closed.
        if (!(v instanceof EditText)) {
            return false;
        }
        int[] location = new int[2];
        // The field's top-left corner in window coordinates. The touch is outside when it is left,
        // right, above or below that box, and the edges count as inside. Example: a field at (100,
        // 200) sized 300 by 80 gives false for (150, 250) and true for (50, 250).
        v.getLocationInWindow(location);
        float x = event.getX();
        float y = event.getY();
        return x < location[0] || x > location[0] + v.getWidth() || y < location[1] || y > location[1] + v.getHeight();
    }

    public boolean shouldHideInput(View v, MotionEvent event) {
        return isShouldHideInput(v, event);
    }

    public boolean shouldHideSoftInput(View v, MotionEvent event) {
        return isShouldHideInput(v, event);
    }

    // -------------------------- helpers -------------------------- //

    /** Requests of the oldest stack started for this screen; cancelled in onDestroy. */
    public RequestManager getRequestManager() {
        // Created on first use and then reused, so all of this screen's requests go through one
        // manager that onDestroy cancels in one call.
        if (requestManager == null) {
            requestManager = new RequestManager(this);
        }
        return requestManager;
    }

    /** The page the server's anti-attack check asks the user to pass (see HttpRequest). */
    public DefenseDialog getDefenseDialog() {
        // Created lazily and kept, so repeated calls return the same dialog, and onDestroy can
        // dismiss it if it is still showing.
        if (defenseDialog == null) {
            defenseDialog = new DefenseDialog(this);
        }
        return defenseDialog;
    }

    /** Whether a swipe from the left edge may close the screen (the older screens turn it off while a panel is open; the frame has no such gesture). */
    protected boolean swipeBack;

    public void setSwipeBack(boolean swipeBack) {
        this.swipeBack = swipeBack;
    }

    /** Opens target with the extras of intent (intent may be null). */
    public void startActivity(Class<? extends Activity> target, Intent intent) {
        // The caller's intent is reused with its target class replaced, so the extras and flags it
        // carries reach target.
        startActivity(buildIntent(target, intent));
    }

    public void startActivityForResult(Class<? extends Activity> target, Intent intent, int requestCode) {
        // buildIntent changes the caller's intent in place before it is started, just as
        // startActivity does.
        startActivityForResult(buildIntent(target, intent), requestCode);
    }

    public void startActivityForResult(Class<? extends Activity> target, int requestCode) {
        startActivityForResult(target, null, requestCode);
    }

    /** This screen's old page id (ActivityIds), or null. */
    public String getActivityID() {
        // Uses the runtime class, so a subclass screen reports its own id. A screen absent from
        // the table gives null, and one listed under several ids gives the smallest.
        return ActivityIds.idOf(getClass().getName());
    }

    /** Opens the screen of an old page id (ActivityIds) with the extras of intent (intent may be null). */
    public void startActivity(String pageId, Intent intent) {
        // An id with no screen makes ActivityIds.intentFor throw IllegalArgumentException before
        // anything is started.
        startActivity(ActivityIds.intentFor(this, pageId, intent));
    }

    public void startActivity(String pageId) {
        startActivity(pageId, null);
    }

    public void startActivityForResult(String pageId, Intent intent, int requestCode) {
        // Same lookup as startActivity(pageId, intent), so an unknown id throws here too.
        startActivityForResult(ActivityIds.intentFor(this, pageId, intent), requestCode);
    }

    public void startActivityForResult(String pageId, int requestCode) {
        startActivityForResult(pageId, null, requestCode);
    }

    /** The old screens' form without a request code: the screen answers with request code 0. */
    public void startActivityForResult(String pageId, Intent intent) {
        // 0 is a valid, non-negative request code, so onActivityResult still receives the answer.
        startActivityForResult(pageId, intent, 0);
    }

    /**
     * This method and the other launch, open and startFor forms below forward their arguments to
     * startActivity or startActivityForResult by class.
     */
    public void launchActivity(Class<? extends Activity> target, Intent intent) {
        startActivity(target, intent);
    }

    public void launchWithIntent(Class<? extends Activity> target, Intent intent) {
        startActivity(target, intent);
    }

    public void openActivity(Class<? extends Activity> target, Intent intent) {
        startActivity(target, intent);
    }

    public void openActivityWithIntent(Class<? extends Activity> target, Intent intent) {
        startActivity(target, intent);
    }

    public void launchActivityForResult(Class<? extends Activity> target, Intent intent, int requestCode) {
        startActivityForResult(target, intent, requestCode);
    }

    public void openActivityForResult(Class<? extends Activity> target, Intent intent, int requestCode) {
        startActivityForResult(target, intent, requestCode);
    }

    /** Opens target for a result whose request code the screen does not read. */
    public void openActivityForResult(Class<? extends Activity> target, Intent intent) {
        startActivityForResult(target, intent, 0);
    }

    public void launchForResult(Class<? extends Activity> target, Intent intent, int requestCode) {
        startActivityForResult(target, intent, requestCode);
    }

    public void startForResult(Class<? extends Activity> target, Intent intent, int requestCode) {
        startActivityForResult(target, intent, requestCode);
    }

    public void launch(Class<? extends Activity> target, Intent intent) {
        startActivity(target, intent);
    }

    public void launch(Class<? extends Activity> target) {
        startActivity(target, null);
    }

    public void launchForResult(Class<? extends Activity> target, int requestCode) {
        startActivityForResult(target, null, requestCode);
    }

    public void startForResult(Class<? extends Activity> target, int requestCode) {
        startActivityForResult(target, null, requestCode);
    }

    private Intent buildIntent(Class<? extends Activity> target, Intent intent) {
        // A null intent becomes a new one. Otherwise the given intent is changed in place and
        // returned, so the caller's object now targets the new class.
        Intent result = intent == null ? new Intent() : intent;
        // setClass replaces any component the intent already had, including one set by
        // ActivityIds.
        result.setClass(this, target);
        return result;
    }
}
