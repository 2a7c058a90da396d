// Stand-in for the PlayerBase/uiframe page framework (com.kk.taurus.uiframe, not served): written from the callers in this tree.
package com.kk.taurus.uiframe.a;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.kk.taurus.uiframe.d.Kind;
import com.kk.taurus.uiframe.d.LoadState;
import com.kk.taurus.uiframe.d.a_2;
import com.kk.taurus.uiframe.v.BaseContentHolder;
import com.kk.taurus.uiframe.v.BaseErrorHolder;
import com.kk.taurus.uiframe.v.BaseHolder;
import com.kk.taurus.uiframe.v.BaseLoadingHolder;
import com.kk.taurus.uiframe.v.ContentAdapter;
import com.kk.taurus.uiframe.v.DataHolder;
import com.kk.taurus.uiframe.v.FrameConfig;
import com.kk.taurus.uiframe.v.FrameFactory;
import com.kk.taurus.uiframe.v.PageFrame;
import com.kk.taurus.uiframe.v.PageView;
import com.kk.taurus.uiframe.v.StateView;
import com.kk.taurus.uiframe.v.UIHolder;
import com.kk.taurus.uiframe.v.ViewFactory;
import com.kk.taurus.uiframe.v.ViewHolder;
import com.kk.taurus.uiframe.v.b_2;
import com.kk.taurus.uiframe.v.c;
import com.kk.taurus.uiframe.v.d;
import com.kk.taurus.uiframe.v.e_2;

/**
 * A page activity: it makes its holders (content, title, loading, error) and its frame from the factory methods the
 * subclass gives, shows the page state, and calls the subclass' hooks in order: read the intent, set up, load.
 * Holder events reach onHolderEvent; -2001 (retry from the error view) calls the retry hooks.
 * The code names each factory and hook several ways; every name is called here (each does nothing by default).
 */
public abstract class TitleBarActivity<T, H extends DataHolder<T>> extends AppCompatActivity implements com.kk.taurus.uiframe.c.c {
    /** Event of the error view's retry. */
    public static final int EVENT_RETRY = -2001;
    /** Event of the title bar's back. */
    public static final int EVENT_BACK = -1001;

    /** The page view. */
    protected android.view.View rootView;
    private H holder;
    private PageFrame page;
    private StateView stateView;
    private PageView pageView;
    private final FrameConfig frameConfig = new FrameConfig();
    private a_2 state = a_2.h;
    private e_2 titleHolder;
    private c loadingHolder;
    private b_2 errorHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent() != null ? getIntent().getExtras() : null;
        // read the intent
        u0();
        k0();
        initVariables();
        onInitVariable();
        initArguments();
        readArguments(extras);
        readIntentExtras();
        readIntentParams();
        onParseIntent();
        // the page
        buildPage();
        if ((isRegisterEventBus() || useEventBus() || H0()) && !org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        // set up
        a(savedInstanceState);
        onInit(savedInstanceState);
        i0(savedInstanceState);
        init(savedInstanceState);
        initView(savedInstanceState);
        initViews(savedInstanceState);
        initData(savedInstanceState);
        initData();
        onCreateContent(savedInstanceState);
        initTitle();
        onViewReady();
        // load
        t0();
        loadData();
        onLoadData();
        startLoading();
        onLoadState();
        checkRelatedTypeAndLoad();
    }

    @SuppressWarnings("unchecked")
    private void buildPage() {
        UIHolder<?> content = first(o(), createHolder(), onCreateContentHolder(), createView(), createPageView(),
                onBindContentHolder(), createDataHolder());
        holder = (H) content;
        d frame = first(y0(), createPresenter(), onCreateViewFactory(), createFrameFactory(), onCreateBaseHolder(),
                createStatusHolder(), s0(), createFrameView(), createPresenterFactory(), onCreateContainer(),
                createContentAdapter());
        titleHolder = H0() ? null : M();
        BaseHolder title = titleHolder;
        BaseContentHolder contentPart = createContentHolder();
        if (title == null && contentPart != null) {
            title = contentPart;
        }
        BaseLoadingHolder loading = first(N(), createLoadingHolder());
        BaseErrorHolder error = first(h(), createErrorHolder());
        loadingHolder = loading instanceof c ? (c) loading : null;
        errorHolder = error instanceof b_2 ? (b_2) error : null;
        if (!frameConfig.titleBarVisible) {
            title = null;
        }
        page = new PageFrame(this, this, frame, title, content, loading, error);
        stateView = new StateView(page.getFrame(), page.getView());
        pageView = new PageView(this);
        pageView.addView(page.getView());
        setContentView(pageView);
        rootView = pageView;
        page.show(Kind.CONTENT);
    }

    @SafeVarargs
    private static <X> X first(X... candidates) {
        for (X x : candidates) {
            if (x != null) {
                return x;
            }
        }
        return null;
    }

    // ---- factories (any one of each kind)

    public DataHolder o() {
        return null;
    }

    public UIHolder createHolder() {
        return null;
    }

    public ViewHolder onCreateContentHolder() {
        return null;
    }

    public UIHolder createView() {
        return null;
    }

    public UIHolder createPageView() {
        return null;
    }

    public UIHolder onBindContentHolder() {
        return null;
    }

    public DataHolder createDataHolder() {
        return null;
    }

    public BaseContentHolder createContentHolder() {
        return null;
    }

    protected d y0() {
        return null;
    }

    protected d createPresenter() {
        return null;
    }

    protected ViewFactory onCreateViewFactory() {
        return null;
    }

    protected FrameFactory createFrameFactory() {
        return null;
    }

    protected d onCreateBaseHolder() {
        return null;
    }

    protected d createStatusHolder() {
        return null;
    }

    protected d s0() {
        return null;
    }

    protected d createFrameView() {
        return null;
    }

    protected d createPresenterFactory() {
        return null;
    }

    protected d onCreateContainer() {
        return null;
    }

    protected ContentAdapter createContentAdapter() {
        return null;
    }

    /** The title bar; none when H0() answers true. */
    public e_2 M() {
        return null;
    }

    /**
     * True: the page gets EventBus events while it exists (the minified flag the screens with
     * {@code @Subscribe} handlers answer true to), and has no title bar.
     */
    protected boolean H0() {
        return false;
    }

    public c N() {
        return null;
    }

    public BaseLoadingHolder createLoadingHolder() {
        return null;
    }

    public b_2 h() {
        return null;
    }

    public BaseErrorHolder createErrorHolder() {
        return null;
    }

    // ---- the page's parts

    public H z0() {
        return holder;
    }

    public H getHolder() {
        return holder;
    }

    public H getContentHolder() {
        return holder;
    }

    public H getViewHolder() {
        return holder;
    }

    public H getUserHolder() {
        return holder;
    }

    public c getHelper() {
        return loadingHolder();
    }

    public c getPageConfig() {
        return loadingHolder();
    }

    public b_2 getLoader() {
        return errorHolder();
    }

    public b_2 getUIHolder() {
        return errorHolder();
    }

    public b_2 getUiConfig() {
        return errorHolder();
    }

    public b_2 getToolbarConfig() {
        return errorHolder();
    }

    private c loadingHolder() {
        return loadingHolder;
    }

    private b_2 errorHolder() {
        return errorHolder;
    }

    public PageView getPageView() {
        return pageView;
    }

    public FrameConfig getFrameConfig() {
        return frameConfig;
    }

    public StateView getStateView() {
        return stateView;
    }

    /** The data last given to the page (f_2, as the minified code reads it). */
    protected T f_2;

    /** Gives the data to the content holder. */
    public void setData(T data) {
        f_2 = data;
        if (holder != null) {
            holder.a(data);
        }
    }

    /** setData as the minified code names it. */
    public void a(T data) {
        setData(data);
    }

    // ---- state

    /** Shows the page in the state (content, loading, error, or loading over the content). */
    protected void a(a_2 state) {
        this.state = state;
        if (page != null && state != null) {
            page.show(state.b());
        }
    }

    public a_2 x0() {
        return state;
    }

    public void setPageState(a_2 state) {
        a(state);
    }

    public void setPageState(LoadState state) {
        showKind(state.b());
    }

    /** The page states under the names PageState.Type.SUCCESS / LOADING / ERROR. */
    public static final class PageState {
        private PageState() {
        }

        public static final class Type {
            public static final LoadState SUCCESS = LoadState.SUCCESS;
            public static final LoadState LOADING = LoadState.LOADING;
            public static final LoadState ERROR = LoadState.ERROR;

            private Type() {
            }
        }
    }

    public void setPageState(com.kk.taurus.uiframe.d.a state) {
        showKind(state.b());
    }

    public void setLoadState(LoadState state) {
        showKind(state.b());
    }

    public void setLoadState(a_2 state) {
        a(state);
    }

    public void showState(a_2 state) {
        a(state);
    }

    private void showKind(int kind) {
        for (a_2 s : a_2.values()) {
            if (s.b() == kind) {
                a(s);
                return;
            }
        }
    }

    // ---- hooks: read the intent

    protected void u0() {
    }

    protected void k0() {
    }

    protected void initVariables() {
    }

    protected void onInitVariable() {
    }

    protected void initArguments() {
    }

    protected void readArguments(Bundle extras) {
    }

    protected void readIntentExtras() {
    }

    protected void readIntentParams() {
    }

    protected void onParseIntent() {
    }

    // ---- hooks: set up

    protected void a(Bundle savedInstanceState) {
    }

    protected void onInit(Bundle savedInstanceState) {
    }

    protected void i0(Bundle savedInstanceState) {
    }

    protected void init(Bundle savedInstanceState) {
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected void initViews(Bundle savedInstanceState) {
    }

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initData() {
    }

    protected void onCreateContent(Bundle savedInstanceState) {
    }

    protected void initTitle() {
    }

    protected void onViewReady() {
    }

    protected boolean isStatusBarEnabled() {
        return false;
    }

    /** true (either): the page gets EventBus events while it exists. */
    protected boolean isRegisterEventBus() {
        return false;
    }

    protected boolean useEventBus() {
        return false;
    }

    // ---- hooks: load

    protected void t0() {
    }

    protected void loadData() {
    }

    protected void onLoadData() {
    }

    protected void startLoading() {
    }

    /** The page's reload, asked by the error view's retry (not at start). */
    protected void loadReviewData() {
    }

    protected void onLoadState() {
    }

    protected void checkRelatedTypeAndLoad() {
    }

    protected void showLoading() {
    }

    // ---- hooks: retry and back

    protected void G0() {
    }

    protected void onErrorRetry() {
    }

    public void retryLoadData() {
    }

    /** The error view's retry (isClickLoadData: asked by a tap). */
    public void b(boolean isClickLoadData, int fromSource) {
    }

    /** The title bar's back. */
    public void h0() {
        onBackPressed();
    }

    public void onBackRequested() {
        onBackPressed();
    }

    @Override
    public void onHolderEvent(int eventCode, Bundle data) {
        if (eventCode == EVENT_RETRY) {
            showLoading();
            G0();
            onErrorRetry();
            retryLoadData();
            loadReviewData();
            b(true, 0);
        }
    }

    // ---- lifecycle to the holders

    @Override
    protected void onStart() {
        super.onStart();
        if (page != null) {
            page.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (page != null) {
            page.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (page != null) {
            page.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (page != null) {
            page.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (page != null) {
            page.onDestroy();
        }
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (page != null) {
            page.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onBackPressed() {
        if (page != null && page.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
