/*
 * Shows two paged, searchable movie lists, one for wished movies and one for seen movies, in one
 * screen with a title bar that switches between them and a text line showing the list's total
 * count with the number highlighted. loadData, search and window switches choose the list from the
 * static currentWindow, reset that list's page index and request its page through
 * HttpRequestUtils, while pull-to-refresh and load-more listeners send further requests. Four
 * HttpCallback objects handle the replies: the first-page ones replace the list bean and adapter,
 * and the load-more ones append to them and set the footer state. Every request builds its
 * parameters from the shared keyWord and the page index picked by currentPageIndex, so the keyword
 * and the window must be set before a request is sent.
 */
package com.dravenix.bussiness.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.dravenix.R;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.mine.adapter.WantSeeMovieAdapter;
import com.dravenix.bussiness.mine.adapter.HasSeenMovieAdapter;
import com.dravenix.bussiness.mine.bean.HasSeenMovieListBean;
import com.dravenix.bussiness.mine.bean.WantSeeMovieListBean;
import com.dravenix.bussiness.mine.widget.SearchTitleBar;
import com.dravenix.common.utils.ConvertHelper;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.frame.BaseActivity;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.widgets.BaseTitleView;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能：想看和看过的电影列表
 */

public class WantSeeMovieActivity extends BaseActivity {
    public static final int WINDOW_WISH = 1;
    public static final int WINDOW_SEEN = 0;

    /**
     * Static, so it is shared by every instance of this activity and keeps its value between
     * launches. initData overwrites it from the launching intent, and the window-switch listener
     * updates it.
     */
    private static int currentWindow = WINDOW_WISH;

    /**
     * A result arriving with this request code together with RESULT_CODE makes onActivityResult
     * reload the visible list.
     */
    public static final int REQUEST_CODE = 100;
    public static final int RESULT_CODE = 101;
    /**
     * Intent key written by start and read in initData to choose the window shown first.
     */
    private static final String EXTRA_CURRENT_WINDOW = "my_movie_current_window";

    private SearchTitleBar searchTitleBar;
    /**
     * Assigned in initData and handed to the title bar in initViews, so it is null there unless
     * initData has already run.
     */
    private SearchTitleBar.WindowSwitchListener windowSwitchListener;

    private TextView countText;
    private IRecyclerView wantSeeRecyclerView;
    private LoadMoreFooterView wantSeeLoadMoreFooter;
    private IRecyclerView hasSeenRecyclerView;
    private LoadMoreFooterView hasSeenLoadMoreFooter;

    private HttpCallback wantSeeCallback,hasSeenCallback;
    private HttpCallback wantSeeLoadMoreCallback, hasSeenLoadMoreCallback;
    /**
     * Starts as an empty bean and is replaced by each first-page reply. Load-more replies append
     * to its movie list, which the adapter shows.
     */
    private WantSeeMovieListBean wantSeeListBean = new WantSeeMovieListBean();
    private HasSeenMovieListBean hasSeenListBean = new HasSeenMovieListBean();

    /**
     * Search text from the title bar. An empty value means no keyWord parameter is sent, and
     * window switches reset it to empty.
     */
    private String keyWord = "";
    /**
     * Starts at 1. Every load, reset helper and first-page success sets it back to 1, and it is
     * incremented before a load-more request.
     */
    private int wantSeePageIndex = 1;
    private int hasSeenPageIndex = 1;

    private WantSeeMovieAdapter wantSeeAdapter = null;
    private HasSeenMovieAdapter hasSeenAdapter = null;

    /**
     * Total reported by the server for the wish list. It decides whether the footer offers more
     * pages and fills the count text.
     */
    private int wantSeeCount = 0;
    private int hasSeenCount = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when both the request code and the result code match, and only when the
        // stored window is one of the two known constants.
        if(requestCode == REQUEST_CODE && resultCode == RESULT_CODE){
            if(currentWindow == WINDOW_SEEN || currentWindow == WINDOW_WISH){
                loadData();
            }
        }
    }

    /**
     * 关联控件的创建，资源ID的获取。
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_movie_tosee);
        View wantSeeMovieView = findViewById(R.id.wantSeeMovieView);
        View navigationbar = findViewById(R.id.navigationbar);
        // Search and cancel actions clear the filter by searching with an empty keyword. Back is
        // ignored, and any other action searches for the text passed with it.
        searchTitleBar = new SearchTitleBar(this, navigationbar, BaseTitleView.StructType.TYPE_SEARCH_SHOW_TITLE_ONLY, new BaseTitleView.ITitleViewLActListener() {
            @Override
            public void onEvent(BaseTitleView.ActionType actionType, String str) {
                if (BaseTitleView.ActionType.TYPE_SEARCH == actionType || BaseTitleView.ActionType.TYPE_CANCEL == actionType) {
                    search("");
                } else if (BaseTitleView.ActionType.TYPE_BACK != actionType) {
                    search(str);
                }
            }
        }, windowSwitchListener);
        // 显示搜索按钮
        searchTitleBar.showSearchIconButton(true);
        searchTitleBar.setSearchTitleChanged(true);
        searchTitleBar.removeScan();
        countText = (TextView) findViewById(R.id.wantseemovie_num);
        wantSeeRecyclerView = (IRecyclerView) wantSeeMovieView.findViewById(R.id.wantsee_pull_recyclerview);
        wantSeeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The footer is kept so the load-more listener and callbacks can read and set its status,
        // such as LOADING, ERROR, GONE or THE_END.
        wantSeeLoadMoreFooter = (LoadMoreFooterView) wantSeeRecyclerView.getLoadMoreFooterView();

        hasSeenRecyclerView = (IRecyclerView) wantSeeMovieView.findViewById(R.id.hasSeen_pull_recyclerview);
        hasSeenRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        hasSeenLoadMoreFooter = (LoadMoreFooterView) hasSeenRecyclerView.getLoadMoreFooterView();
    }

    /**
     * 设置页面监听
     */
    @Override
    protected void initListeners() {
        // A refresh always asks for page 1 but keeps the current keyword. wantSeeCallback then
        // rebuilds the adapter from the reply.
        wantSeeRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                HttpRequestUtils.request(ApiUrls.WANT_SEE_MOVIE_LIST,
                        firstPageParams(), WantSeeMovieListBean.class, wantSeeCallback);
            }
        });
        wantSeeRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(View loadMoreView) {
                // The footer gates the request, and setting it to LOADING before sending marks a
                // request as in flight.
                if (wantSeeLoadMoreFooter.canLoadMore()) {
                    wantSeeLoadMoreFooter.setStatus(LoadMoreFooterView.Status.LOADING);
                    // The page index is advanced before building the parameters, so
                    // currentPageParams asks for the next page, for example page 2 after the first
                    // page.
                    hasSeenPageIndex++;
                    HttpRequestUtils.request(ApiUrls.WANT_SEE_MOVIE_LIST,
                            currentPageParams(), WantSeeMovieListBean.class, wantSeeLoadMoreCallback);

                }
            }
        });
        hasSeenRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                HttpRequestUtils.request(ApiUrls.HAS_SEEN_MOVIE_LIST,
                        firstPageParams(), HasSeenMovieListBean.class, hasSeenCallback);
            }
        });
        hasSeenRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(View loadMoreView) {
                if (hasSeenLoadMoreFooter.canLoadMore()) {
                    hasSeenLoadMoreFooter.setStatus(LoadMoreFooterView.Status.LOADING);
                    wantSeePageIndex++;
                    HttpRequestUtils.request(ApiUrls.HAS_SEEN_MOVIE_LIST,
                            currentPageParams(), HasSeenMovieListBean.class, hasSeenLoadMoreCallback);

                }
            }
        });

        // Appends a later page to the wish list. Unlike wantSeeCallback, it keeps the existing
        // bean and adapter and only notifies the adapter of the change.
        wantSeeLoadMoreCallback = new HttpCallback() {
            @Override
            public void onSuccess(Object o) {
                WantSeeMovieListBean bean = (WantSeeMovieListBean)o;
                wantSeeCount = bean.getCount();
                if(bean.getMovies() != null && bean.getMovies().size() > 0){
                    wantSeeListBean.getMovies().addAll(bean.getMovies());
                    wantSeeAdapter.notifyDataSetChanged();
                }
                // When fewer items are shown than the server total, the footer is hidden so
                // further loads stay possible. Otherwise it shows the end state. For example, with
                // a total of 25 and 20 items shown, the footer becomes GONE.
                if(wantSeeAdapter.getItemCount() < wantSeeCount) {
                    wantSeeLoadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
                }else {
                    wantSeeLoadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                }
                hideLoading();

                countText.setText(String.format(getResources().getString(R.string.wantseemovie_num),wantSeeCount));
                highlightCount();
            }

            @Override
            public void onFail(Exception e) {
                // The page index is rolled back so the next load-more retries the same page. For
                // example, a failed request for page 3 leaves the index at 2, and the next attempt
                // asks for page 3 again.
                hasSeenPageIndex--;
                wantSeeLoadMoreFooter.setStatus(LoadMoreFooterView.Status.ERROR);
                hideLoading();

                countText.setText(String.format(getResources().getString(R.string.wantseemovie_num),wantSeeCount));
                highlightCount();
            }
        };
        hasSeenLoadMoreCallback = new HttpCallback() {
            @Override
            public void onSuccess(Object o) {
                HasSeenMovieListBean bean = (HasSeenMovieListBean)o;
                // Unlike the wish-list load-more callback, this one writes the count text before
                // appending the new rows.
                hasSeenCount = bean.getCount();
                countText.setText(String.format(getResources().getString(R.string.wantseemovie_num),hasSeenCount));
                highlightCount();
                if(bean.getMovies() != null){
                    // Rows are appended only when the reply has movies and a current list exists
                    // to add them to.
                    if(hasSeenListBean != null && hasSeenListBean.getMovies() != null && bean.getMovies().size() > 0) {
                        hasSeenListBean.getMovies().addAll(bean.getMovies());
                        hasSeenAdapter.notifyDataSetChanged();
                    }
                }
                if(hasSeenAdapter.getItemCount() < hasSeenCount) {
                    hasSeenLoadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
                }else {
                    hasSeenLoadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                }
                hideLoading();
            }

            @Override
            public void onFail(Exception e) {
                // Rolls back the page index that the seen list's load-more listener advanced, so a
                // retry requests the same page.
                wantSeePageIndex--;
                hasSeenLoadMoreFooter.setStatus(LoadMoreFooterView.Status.ERROR);
                hideLoading();

                countText.setText(String.format(getResources().getString(R.string.wantseemovie_num),hasSeenCount));
            }
        };

        // Handles first-page replies for the wish list from loadData, search, refresh and
        // showWindow. The new bean becomes the list state, and a fresh adapter is installed
        // whenever the reply carries a movie list.
        wantSeeCallback = new HttpCallback() {
            @Override
            public void onSuccess(Object o) {
                // The reply was page 1, so the page index restarts there and the next load-more
                // asks for page 2.
                hasSeenPageIndex = 1;
                wantSeeListBean = (WantSeeMovieListBean)o;
                wantSeeCount = wantSeeListBean.getCount();
                countText.setText(String.format(getResources().getString(R.string.wantseemovie_num), wantSeeCount));
                highlightCount();
                if(wantSeeListBean.getMovies() != null){
                    wantSeeAdapter = new WantSeeMovieAdapter(WantSeeMovieActivity.this,wantSeeListBean.getMovies());
                    // An empty result still installs the adapter so that the old rows disappear,
                    // and the user gets a toast.
                    if (wantSeeAdapter.getDataCount() == 0) {
                        MToastUtils.showShortToast("无相关数据");
                    }
                    wantSeeRecyclerView.setIAdapter(wantSeeAdapter);
                    if(wantSeeAdapter.getItemCount() < wantSeeCount) {
                        wantSeeLoadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
                    }else {
                        wantSeeLoadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                    }
                }
                // Stops the refresh spinner in every success case, including when the reply has no
                // movie list.
                wantSeeRecyclerView.setRefreshing(false);
                hideLoading();
            }

            @Override
            public void onFail(Exception e) {
                MToastUtils.showShortToast("获取数据失败");
                wantSeeRecyclerView.setRefreshing(false);
                wantSeeLoadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
                hideLoading();
                // On failure the count shows 0 rather than the previous total.
                countText.setText(String.format(getResources().getString(R.string.wantseemovie_num),0));
                highlightCount();
            }
        };

        hasSeenCallback = new HttpCallback() {
            @Override
            public void onSuccess(Object o) {
                wantSeePageIndex = 1;
                hasSeenListBean = (HasSeenMovieListBean)o;
                hasSeenCount = hasSeenListBean.getCount();
                countText.setText(String.format(getResources().getString(R.string.wantseemovie_num),hasSeenCount));
                highlightCount();
                // An empty or missing movie list only shows a toast. The previous seen-list
                // adapter stays installed, so earlier rows may remain visible.
                if(hasSeenListBean.getMovies() != null && hasSeenListBean.getMovies().size() > 0){
                    hasSeenAdapter = new HasSeenMovieAdapter(WantSeeMovieActivity.this,hasSeenListBean.getMovies());
                    if (hasSeenAdapter.getDataCount() == 0) {
                        MToastUtils.showShortToast("无相关数据");
                    }
                    hasSeenRecyclerView.setIAdapter(hasSeenAdapter);
                    if(hasSeenAdapter.getItemCount() < hasSeenCount) {
                        hasSeenLoadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
                    }else {
                        hasSeenLoadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                    }
                }else{
                    MToastUtils.showShortToast("无相关数据");
                }
                hasSeenRecyclerView.setRefreshing(false);
                hideLoading();
            }

            @Override
            public void onFail(Exception e) {
                MToastUtils.showShortToast("无获取数据失败");
                hasSeenRecyclerView.setRefreshing(false);
                hasSeenLoadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
                hideLoading();
                countText.setText(String.format(getResources().getString(R.string.wantseemovie_num),0));
                highlightCount();
            }
        };
    }

    /**
     * Recolors the number between "共" and "部" in the count text. For "共12部", indexOf("共") is 0 and
     * indexOf("部") is 3, so the span covers indices 1 to 3, that is "12". Text lacking either
     * character, or empty text, is left unstyled.
     */
    private void highlightCount(){
        String startStr = countText.getText().toString();
        if(!TextUtils.isEmpty(startStr) && startStr.indexOf("共") != -1 && startStr.indexOf("部") != -1){
            SpannableString spannableString = new SpannableString(startStr);
            ForegroundColorSpan span = new ForegroundColorSpan(0xFFFF8600);
            spannableString.setSpan(span, startStr.indexOf("共")+1, startStr.indexOf("部"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            countText.setText(spannableString);
        }
    }
    /**
     * Always page 1, used by pull-to-refresh regardless of the stored page index.
     */
    private Map<String, String> firstPageParams(){
        return buildParams(1);
    }

    private Map<String, String> currentPageParams(){
        return buildParams(currentPageIndex());
    }

    /**
     * The wish list pages with hasSeenPageIndex and the seen list with wantSeePageIndex. The
     * load-more listeners, the success callbacks and the reset helpers all follow this pairing,
     * so change them together.
     */
    private int currentPageIndex(){
        return currentWindow == WINDOW_WISH ? hasSeenPageIndex : wantSeePageIndex;
    }

    /**
     * Sort type is always "0", and the page is converted to a string because all parameters are
     * strings.
     */
    private Map<String, String> buildParams(int pageIndex){
        Map<String, String> params = new HashMap<>(3);
        params.put("sortType", "0");
        params.put("pageIndex", ConvertHelper.toString(pageIndex));
        // The keyword parameter is omitted when the search text is empty, so the server returns
        // the unfiltered list.
        if (!keyWord.equals("")) {
            params.put("keyWord", keyWord);
        }
        return params;
    }

    /**
     * Called when switching to the seen window: restarts its paging and drops the search text,
     * matching the title bar field cleared by the switch listener.
     */
    private void resetHasSeenPaging() {
        wantSeePageIndex = 1;
        keyWord = "";
    }

    private void resetWantSeePaging() {
       hasSeenPageIndex = 1;
        keyWord = "";
    }

    /**
     * 加载数据
     */
    @Override
    protected void loadData() {
        // The loading dialog shown here is dismissed by whichever callback handles the reply, on
        // success or on failure.
        showLoading();
        if (WINDOW_WISH == currentWindow) {
            wantSeeRecyclerView.setVisibility(View.VISIBLE);
            hasSeenRecyclerView.setVisibility(View.GONE);
            loadWantSee(wantSeeCallback);
        } else {
            // The seen tab is selected in the title bar only on this path, so a screen opened on
            // the seen window shows the matching tab.
            searchTitleBar.showHasSeenTab(this);
            wantSeeRecyclerView.setVisibility(View.GONE);
            hasSeenRecyclerView.setVisibility(View.VISIBLE);
            loadHasSeen(hasSeenCallback);
        }

    }

    /**
     * Clears the visible rows before sending the request, so old results vanish while the filtered
     * page loads. The keyword is stored first because the request reads it through buildParams.
     */
    private void search(String keyWord ) {
        this.keyWord = keyWord;
        if (WINDOW_WISH == currentWindow) {
            if(wantSeeListBean != null && wantSeeListBean.getMovies() != null && wantSeeListBean.getMovies().size() > 0){
                // Clearing the list inside the shared bean empties the adapter too, because the
                // adapter was built on that same list.
                wantSeeListBean.getMovies().clear();
                wantSeeAdapter.notifyDataSetChanged();
            }
            loadWantSee(wantSeeCallback);
        } else {
            if(hasSeenListBean != null && hasSeenListBean.getMovies() != null && hasSeenListBean.getMovies().size() > 0){
                hasSeenListBean.getMovies().clear();
                hasSeenAdapter.notifyDataSetChanged();
            }
            loadHasSeen(hasSeenCallback);
        }
    }

    private void showLoading(){
        LoadingDialogUtils.showLoadingDialog(this);
    }

    private void hideLoading(){
        LoadingDialogUtils.dismissLoadingDialog();
    }

    /**
     * The page index is reset before currentPageParams is built, so when the wish window is
     * current this always requests page 1.
     */
    private void loadWantSee(HttpCallback callback) {
        hasSeenPageIndex = 1;
        HttpRequestUtils.request(ApiUrls.WANT_SEE_MOVIE_LIST,
                currentPageParams(), WantSeeMovieListBean.class, callback);
    }

    private void loadHasSeen(HttpCallback callback) {
        wantSeePageIndex = 1;
        HttpRequestUtils.request(ApiUrls.HAS_SEEN_MOVIE_LIST,
                currentPageParams(), HasSeenMovieListBean.class, callback);
    }

    /**
     * 初始化页面数据
     */
    @Override
    protected void initData() {
        // Defaults to the wish window when the intent carries no window extra.
        currentWindow = getIntent().getIntExtra(EXTRA_CURRENT_WINDOW, WINDOW_WISH);
        windowSwitchListener = new SearchTitleBar.WindowSwitchListener() {
            @Override
            public void onWindowSwitch(boolean isWantSeeSelected) {
                // Clears any search text so the new list is not shown against a filter meant for
                // the other list, which matches the keyword reset done by the reset helpers.
                if (! TextUtils.isEmpty(searchTitleBar.getEditTextConent())) {
                    searchTitleBar.setEditTextConent("");
                }
                //clear hint text when switch to wantsee or hasseen
                countText.setText("");

                // true,切换到想看
                if (isWantSeeSelected) {
                    currentWindow = WINDOW_WISH;
                    wantSeeRecyclerView.setVisibility(View.VISIBLE);
                    hasSeenRecyclerView.setVisibility(View.GONE);
                    resetWantSeePaging();
                } else {
                    currentWindow = WINDOW_SEEN;
                    wantSeeRecyclerView.setVisibility(View.GONE);
                    hasSeenRecyclerView.setVisibility(View.VISIBLE);
                    resetHasSeenPaging();
                }
                // The window is stored and the paging reset before this call, because showWindow
                // and the request it sends read both.
                showWindow(currentWindow, false);
            }

        };

        if (WINDOW_WISH == currentWindow) {
            setPageLabel("wishMovieList");
        } else {
            setPageLabel("seenMovieList");
        }
    }

    /**
     * Loads a list only when it has no adapter yet or its adapter holds no data. Otherwise it
     * shows the cached total again, so switching back to a list already loaded sends no request.
     * The loadMore flag chooses the appending callback instead of the replacing one.
     */
    private void showWindow(int windowToShow, boolean loadMore) {
        if (windowToShow == WINDOW_WISH) {
            if (wantSeeAdapter == null || wantSeeAdapter.getDataCount() == 0) {
                showLoading();
                loadWantSee(loadMore? wantSeeLoadMoreCallback : wantSeeCallback);
            }else {
                countText.setText(String.format(getResources().getString(R.string.wantseemovie_num),wantSeeCount));
                highlightCount();
            }
        } else {
            if (hasSeenAdapter == null || hasSeenAdapter.getDataCount() == 0) {
                showLoading();
                loadHasSeen(loadMore? hasSeenLoadMoreCallback : hasSeenCallback);
            }else {
                countText.setText(String.format(getResources().getString(R.string.wantseemovie_num),hasSeenCount));
                highlightCount();
            }
        }
    }

    @Override
    protected void onResumeHook() {

    }

    @Override
    protected void onDestroyHook() {

    }

    /**
     * Static launcher: windowToShow should be WINDOW_WISH or WINDOW_SEEN, and it is read back in
     * initData. The source is attached through BaseFrameUIActivity before the activity starts.
     */
    public static void start(Context context, String source, int windowToShow) {
        Intent intent = new Intent(context, WantSeeMovieActivity.class);
        intent.putExtra(EXTRA_CURRENT_WINDOW, windowToShow);
        BaseFrameUIActivity.putSourceExtra(context, source, intent);
        context.startActivity(intent);
    }
}
