// Stand-in for the PlayerBase/uiframe page framework (com.kk.taurus.uiframe, not served): written from the callers in this tree.
package com.kk.taurus.uiframe.f;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.kk.taurus.uiframe.d.Kind;
import com.kk.taurus.uiframe.d.LoadState;
import com.kk.taurus.uiframe.d.a_2;
import com.kk.taurus.uiframe.v.BaseErrorHolder;
import com.kk.taurus.uiframe.v.BaseHolder;
import com.kk.taurus.uiframe.v.BaseLoadingHolder;
import com.kk.taurus.uiframe.v.DataHolder;
import com.kk.taurus.uiframe.v.PageFrame;
import com.kk.taurus.uiframe.v.UIHolder;
import com.kk.taurus.uiframe.v.b_2;
import com.kk.taurus.uiframe.v.c;
import com.kk.taurus.uiframe.v.g_2;
import com.kk.taurus.uiframe.v.h;

import java.lang.reflect.Method;

/**
 * A page fragment: makes its holders and frame from the factory methods the subclass gives (or takes the view of
 * onCreateContentView), calls the set-up hooks once the view exists, and the lazy-load hooks the first time the
 * page is visible. D() is the page's set-up / reset hook: called once when the view is made (before the first
 * lazy load) and again on every retry. Holder event -2001 (retry from the error view) calls the retry hooks. The code names each factory
 * and hook several ways; every name is called (each does nothing by default). The context is a / context /
 * mContext / d_3; the data i.
 */
public abstract class StateFragment<T, H extends DataHolder<T>> extends Fragment implements com.kk.taurus.uiframe.c.c,
        j0.HolderPresenter, k0.ViewPagerControl {
    public static final int EVENT_RETRY = -2001;

    protected Context a;
    protected Context context;
    protected Context mContext;
    protected Context d_3;
    protected T i;

    private H holder;
    private PageFrame page;
    private a_2 state = a_2.h;
    private boolean firstVisibleDone;
    private boolean viewDestroyed = true;

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        a = ctx;
        context = ctx;
        mContext = ctx;
        d_3 = ctx;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View own = onCreateContentView(inflater, container, savedInstanceState);
        if (own != null) {
            viewDestroyed = false;
            return own;
        }
        UIHolder<?> content = first(o(), k(), createHolder(), createViewHolder(), createDataHolder());
        holder = (H) content;
        BaseLoadingHolder loading = first(r(), N(), createStatusView(), createLoadingHolder());
        BaseErrorHolder error = first(h(), createLayoutConfig(), createErrorHolder());
        page = new PageFrame(getContext(), this, k0(), null, content, loading, error);
        page.show(Kind.CONTENT);
        viewDestroyed = false;
        return page.getView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useEventBus() && !org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        a(savedInstanceState);
        a0(savedInstanceState);
        onInit(savedInstanceState);
        onInitView(savedInstanceState);
        onInitData();
        onInitListener();
        initVariables(savedInstanceState);
        initView(savedInstanceState);
        initViews(savedInstanceState);
        initData(savedInstanceState);
        initCallbacks();
        d0();
        d();
        f();
        showLoading();
        onShowLoading();
        onPrepareLoad();
        D();
        if (!(R() && isLazyLoadEnabled())) {
            firstVisible();
        }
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

    // ---- factories

    /** The content holder (or, when not given, null). */
    public g_2 o() {
        return null;
    }

    public h k() {
        return null;
    }

    public UIHolder createHolder() {
        return null;
    }

    public UIHolder createViewHolder() {
        return null;
    }

    public DataHolder createDataHolder() {
        return null;
    }

    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public c r() {
        return null;
    }

    public c N() {
        return null;
    }

    public c createStatusView() {
        return null;
    }

    public BaseLoadingHolder createLoadingHolder() {
        return null;
    }

    public b_2 h() {
        return null;
    }

    /** The frame that lays the page out (null: the standard one). */
    protected com.kk.taurus.uiframe.v.d k0() {
        return null;
    }

    public b_2 createLayoutConfig() {
        return null;
    }

    public BaseErrorHolder createErrorHolder() {
        return null;
    }

    // ---- parts and data

    public H getHolder() {
        return holder;
    }

    public H getContentHolder() {
        return holder;
    }

    public H J() {
        return holder;
    }

    public H i() {
        return holder;
    }

    public H l0() {
        return holder;
    }

    /** Gives the data to the content holder (and keeps it in i). */
    protected void a(T data) {
        i = data;
        if (holder != null) {
            holder.a(data);
        }
    }

    public void setData(T data) {
        a(data);
    }

    public void p0(T data) {
        a(data);
    }

    public boolean hasData() {
        return i != null;
    }

    public boolean isDataLoaded() {
        return hasData();
    }

    public boolean isLoaded() {
        return hasData();
    }

    protected boolean L() {
        return hasData();
    }

    protected boolean g() {
        return hasData();
    }

    public boolean isLoading() {
        return state.b() == Kind.LOADING;
    }

    public boolean isViewDestroyed() {
        return viewDestroyed;
    }

    // ---- state

    protected void a(a_2 state) {
        this.state = state;
        if (page != null && state != null) {
            page.show(state.b());
        }
    }

    protected void a(com.kk.taurus.uiframe.d.a state) {
        showKind(state.b());
    }

    public void setPageState(a_2 state) {
        a(state);
    }

    public void setPageState(com.kk.taurus.uiframe.d.a state) {
        showKind(state.b());
    }

    public void setPageState(LoadState state) {
        showKind(state.b());
    }

    public void setLoadState(a_2 state) {
        a(state);
    }

    public void setLoadState(LoadState state) {
        showKind(state.b());
    }

    public void q0(LoadState state) {
        showKind(state.b());
    }

    public void setViewState(a_2 state) {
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

    // ---- hooks: set up

    protected void a(Bundle savedInstanceState) {
    }

    protected void a0(Bundle savedInstanceState) {
    }

    protected void onInit(Bundle savedInstanceState) {
    }

    protected void onInitView(Bundle savedInstanceState) {
    }

    protected void onInitData() {
    }

    protected void onInitListener() {
    }

    protected void initVariables(Bundle savedInstanceState) {
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected void initViews(Bundle savedInstanceState) {
    }

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initCallbacks() {
    }

    protected void d0() {
    }

    /** Hooks that show the loading state before the first load. */
    protected void d() {
    }

    protected void f() {
    }

    protected void showLoading() {
    }

    protected void onShowLoading() {
    }

    protected void onPrepareLoad() {
    }

    // ---- hooks: first visible (lazy load)

    /** true (both): load the first time the page is visible, else as soon as its view exists. */
    protected boolean R() {
        return true;
    }

    protected boolean isLazyLoadEnabled() {
        return true;
    }

    protected void Q() {
    }

    protected void c0() {
    }

    protected void onFragmentFirstVisible() {
    }

    protected void onFirstLoad() {
    }

    protected void onLazyLoad() {
    }

    protected void c() {
    }

    protected void e() {
    }

    /** true: the page gets EventBus events while it exists. */
    protected boolean useEventBus() {
        return false;
    }

    /**
     * A page that gives Q / c0 / onFragmentFirstVisible / onFirstLoad starts its own loading there; any other page is
     * loaded through onLazyLoad (and c / e).
     */
    private void firstVisible() {
        if (firstVisibleDone) {
            return;
        }
        firstVisibleDone = true;
        boolean own = overrides("Q") || overrides("onFragmentFirstVisible") || overrides("onFirstLoad") || overrides("c0");
        Q();
        c0();
        onFragmentFirstVisible();
        onFirstLoad();
        if (!own) {
            onLazyLoad();
            c();
            e();
            loadData();
            requestData();
            onFirstShow();
            onPreLoad();
        }
    }

    protected void loadData() {
    }

    protected void requestData() {
    }

    protected void onFirstShow() {
    }

    protected void onPreLoad() {
    }

    /** Each time the page becomes visible / hidden. */
    protected void onFragmentVisible() {
    }

    protected void onVisible() {
    }

    protected void onInvisible() {
    }

    protected void onHide() {
    }

    private boolean overrides(String name) {
        for (Class<?> k = getClass(); k != null && k != StateFragment.class; k = k.getSuperclass()) {
            for (Method m : k.getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterTypes().length == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    private Boolean visible;

    private void checkVisible() {
        boolean now = isResumed() && getUserVisibleHint() && !isHidden() && !viewDestroyed;
        if (visible != null && visible == now) {
            return;
        }
        visible = now;
        if (now) {
            firstVisible();
            onFragmentVisible();
            onVisible();
        } else {
            onInvisible();
            onHide();
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        checkVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        checkVisible();
    }

    // ---- hooks: retry

    protected void onRetry() {
    }

    protected void r0() {
    }

    protected void onReload() {
    }

    protected void D() {
    }

    protected void s() {
    }

    protected void b() {
    }

    protected void onRefreshLoad() {
    }

    protected void resetAndRefresh() {
    }

    protected void loadOnStart() {
    }

    protected void refreshData() {
    }

    @Override
    public void onHolderEvent(int eventCode, Bundle data) {
        if (eventCode == EVENT_RETRY) {
            onRetry();
            r0();
            onReload();
            D();
            s();
            b();
            onRefreshLoad();
            resetAndRefresh();
            loadOnStart();
            refreshData();
        }
    }

    // ---- lifecycle to the holders

    @Override
    public void onStart() {
        super.onStart();
        if (page != null) {
            page.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (page != null) {
            page.onResume();
        }
        checkVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (page != null) {
            page.onPause();
        }
        checkVisible();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (page != null) {
            page.onStop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewDestroyed = true;
    }

    @Override
    public void onDestroy() {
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
}
