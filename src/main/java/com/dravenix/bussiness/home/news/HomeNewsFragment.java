/*
 * Shows a paged, pull-to-refresh list of news articles. The first page is fetched once the view
 * exists and the tab is visible, later pages are appended as the user scrolls, and a pull-down
 * reloads page 1. All three paths share one response callback that branches on pageIndex, so
 * pageIndex must already name the requested page when the response arrives. After each page lands,
 * a second request fetches extra info for that page's article ids and attaches it to matching
 * rows, while locally stored seen ids flag rows as seen.
 */
package com.dravenix.bussiness.home.news;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.d;
import com.aspsine.irecyclerview.f;
import com.baidu.mobstat.StatService;
import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.beans.ArticleInfoBean;
import com.dravenix.beans.SaveSeenRecommendBean;
import com.dravenix.bussiness.home.HomeBaseTabFragment;
import com.dravenix.bussiness.home.news.adapter.NewsListAdapter;
import com.dravenix.bussiness.home.news.bean.HomeNewsBean;
import com.dravenix.common.utils.Utils;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.ResponseCallback;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.SaveSeenRecommendId;
import com.dravenix.util.StatHelper;
import com.dravenix.util.WebPageLauncher;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeNewsFragment extends HomeBaseTabFragment implements d, f, NewsListAdapter.OnItemClickListener {

    private View rootView;
    private IRecyclerView recyclerView;
    private LoadMoreFooterView footerView;
    private NewsListAdapter adapter;
    private HomeNewsBean newsBean;
    private ResponseCallback newsCallback;
    private ResponseCallback articleInfoCallback;
    /**
     * Page most recently requested: starts at 1, is reset to 1 by a refresh, is raised before each
     * load-more request and is lowered again if that request fails.
     */
    private int pageIndex = 1;
    private boolean isFirstLoad = true;
    /**
     * Start time of the first-load request, or -1 when no duration is waiting to be reported.
     */
    long startTimeMillis = -1;

    /**
     * Stores the page number and title in the argument bundle under ARG_PAGE and ARG_TITLE.
     */
    public static HomeNewsFragment newInstance(int page, String title) {
        Bundle args = new Bundle();
        args.putInt("ARG_PAGE", page);
        args.putString("ARG_TITLE", title);
        HomeNewsFragment fragment = new HomeNewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, and kept so initViews can look up the list
        // inside it.
        rootView = inflater.inflate(R.layout.act_recommend_news, container, false);
        return rootView;
    }

    @Override
    public void onUserVisibilityChanged(boolean isVisible) {
        // Pull-down refresh is allowed only while this tab is visible; the null check covers calls
        // that arrive before initViews has run.
        if (recyclerView != null) {
            recyclerView.setRefreshEnabled(isVisible);
        }
    }

    @Override
    protected void loadData() {
        // Loads only once, because dataLoaded becomes true only after page 1 succeeds; a failed
        // first load therefore lets a later call try again. The loading dialog and timer started
        // here are closed by reportStayDuration in either callback.
        if (viewCreated && userVisible && !dataLoaded) {
            LoadingDialogUtil.showLoading(this.activity);
            StatService.onEvent(this.activity, "10009", Utils.getNetworkType(this.activity), 1);
            startTimeMillis = System.currentTimeMillis();
            Map<String, String> newsParam = new HashMap<>(1);
            newsParam.put("pageIndex", String.valueOf(pageIndex));
            HttpRequestUtil.get(ApiUrls.homeNewsUrl, newsParam, HomeNewsBean.class, newsCallback, 0);
        }
    }

    @Override
    protected void prepareData() {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        recyclerView = (IRecyclerView) rootView.findViewById(R.id.movienew_list);
        footerView = (LoadMoreFooterView) recyclerView.getLoadMoreFooterView();
        footerView.setIsShowTheEnd(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
        //下拉刷新监听
        recyclerView.setOnRefreshListener(this);
        //加载更多监听
        recyclerView.setOnLoadMoreListener(this);

    }

    @Override
    protected void initListeners() {
        // Handles page responses for the initial load, refresh and load more alike; the branch
        // taken depends on pageIndex at the moment the response arrives.
        newsCallback = new ResponseCallback() {
            @Override
            public void onSuccess(Object obj) {
                // Runs before the null check so the loading dialog is dismissed even when the
                // parsed bean is null.
                reportStayDuration();
                HomeNewsBean bean = (HomeNewsBean) obj;
                if (bean != null) {
                    // Page 1 replaces the whole list with a fresh adapter instead of appending to
                    // the old one.
                    if (pageIndex == 1) {
                        StatService.onEvent(activity, "10088", "下拉刷新1次");
                        recyclerView.setRefreshing(false);
                        footerView.setStatus(LoadMoreFooterView.Status.GONE);
                        dataLoaded = true;
                        newsBean = bean;
                        // Must run after newsBean is reassigned, since it flags entries of
                        // newsBean's list.
                        markSeenArticles();
                        if (null != newsBean && newsBean.getNewsList() != null) {
                            adapter = new NewsListAdapter(activity, newsBean.getNewsList(), null, null);
                            adapter.setOnItemClickListener(HomeNewsFragment.this);
                            recyclerView.setIAdapter(adapter);
                            String articleIds = joinArticleIds(newsBean.getNewsList());
                            loadArticleInfo(articleIds);
                        }
                    } else {
                        // A later page with no entries marks the footer as the end of the list.
                        if (bean.getNewsList() == null || bean.getNewsList().size() == 0) {
                            footerView.setStatus(LoadMoreFooterView.Status.THE_END);
                        } else {
                            footerView.setStatus(LoadMoreFooterView.Status.GONE);
                            if (bean != null && bean.getNewsList() != null) {
                                if (newsBean != null && newsBean.getNewsList() != null && adapter != null) {
                                    // The size taken before addAll is the first inserted position:
                                    // with 20 rows and a 10-row page, rows 20 to 29 are reported
                                    // as inserted.
                                    int lastPosition = newsBean.getNewsList().size();
                                    newsBean.getNewsList().addAll(bean.getNewsList());
                                    // Only the new page's ids are sent, so article info is
                                    // requested once per page.
                                    String articleIds = joinArticleIds(bean.getNewsList());
                                    loadArticleInfo(articleIds);
                                    markSeenArticles();
                                    adapter.notifyItemRangeInserted(lastPosition, bean.getNewsList().size());
                                }
                            }
                            // Load-more events are reported by page: pages 2, 3 and 4 each get
                            // their own label, and every page above 4 shares one.
                            if (pageIndex == 2) {
                                StatService.onEvent(activity, "10088", "加载更多1次");
                            } else if (pageIndex == 3) {
                                StatService.onEvent(activity, "10088", "加载更多2次");
                            } else if (pageIndex == 4) {
                                StatService.onEvent(activity, "10088", "加载更多3次");
                            } else if (pageIndex > 4) {
                                StatService.onEvent(activity, "10088", "加载更多4次及以上");
                            }
                        }
                    }
                }

            }

            @Override
            public void onFail(Exception e) {
                reportStayDuration();
                LoadingDialogUtil.showLoadingFailed((BaseActivity) getActivity(), null);
                // A failed page 1 only stops the refresh spinner. A failed later page undoes the
                // increment from onLoadMore so the next attempt asks for the same page; a failed
                // page 3 leaves pageIndex at 2.
                if (pageIndex == 1) {
                    recyclerView.setRefreshing(false);
                } else {
                    pageIndex -= 1;
                    footerView.setStatus(LoadMoreFooterView.Status.ERROR);
                }
            }
        };

        // Attaches per-article info to every row whose article id matches an entry in the
        // response; it reads newsBean and adapter, which the page 1 branch sets before the first
        // info request is sent.
        articleInfoCallback = new ResponseCallback() {
            @Override
            public void onSuccess(Object obj) {
                ArticleInfoBean infoBean = (ArticleInfoBean) obj;
                if (infoBean != null && infoBean.getList() != null) {
                    List<ArticleInfoBean.ListBean> articleInfoList = infoBean.getList();
                    for (int i = 0; i < articleInfoList.size(); i++) {
                        for (int j = 0; j < newsBean.getNewsList().size(); j++) {
                            if (articleInfoList.get(i).getArticleId() == newsBean.getNewsList().get(j).getArticleId()) {
                                newsBean.getNewsList().get(j).setListBean(articleInfoList.get(i));
                                adapter.notifyDataSetChanged();
                            }
                        }

                    }
                }
            }

            @Override
            public void onFail(Exception e) {

            }
        };


        // Set here, after both callbacks exist, because loadData passes newsCallback to the
        // request.
        viewCreated = true;
        loadData();
    }

    /**
     * Sends the joined id string as the single articleIds parameter, and the response goes to
     * articleInfoCallback.
     */
    private void loadArticleInfo(String articleIds) {
        Map<String, String> param = new HashMap<>(1);
        param.put("articleIds", articleIds);
        HttpRequestUtil.get(ApiUrls.articleInfoUrl, param, ArticleInfoBean.class, articleInfoCallback, 0);

    }

    /**
     * Each id is followed by a pipe, including the last, so ids 5 and 9 give "5|9|".
     */
    private String joinArticleIds(List<HomeNewsBean.NewsListBean> newsList) {
        StringBuilder articleIds = new StringBuilder();
        for (HomeNewsBean.NewsListBean bean : newsList) {
            articleIds.append(bean.getArticleId()).append("|");
        }
        return String.valueOf(articleIds);
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public void onRefresh() {
        // Reset before the request so the shared callback takes the branch that replaces the list.
        pageIndex = 1;
        Map<String, String> newsParam = new HashMap<>(1);
        newsParam.put("pageIndex", String.valueOf(pageIndex));
        HttpRequestUtil.get(ApiUrls.homeNewsUrl, newsParam, HomeNewsBean.class, newsCallback, 0);
        StatService.onEvent(activity, "10207", "资讯列表下拉刷新次数");
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // A request is sent only when the footer allows another load. The footer is set to LOADING
        // and pageIndex is raised before sending, so the callback sees the new page number.
        if (footerView.canLoadMore()) {
            footerView.setStatus(LoadMoreFooterView.Status.LOADING);
            pageIndex += 1;
            Map<String, String> newsParam = new HashMap<>(1);
            newsParam.put("pageIndex", String.valueOf(pageIndex));
            HttpRequestUtil.get(ApiUrls.homeNewsUrl, newsParam, HomeNewsBean.class, newsCallback, 0);
        }
    }

    /**
     * Flags each entry in newsBean's list whose article id, as a string, equals the id of a stored
     * record of type seen_type_movie. That is the type onItemClick saves, so clicked rows stay
     * marked after a reload. The whole list is rescanned on each call, and newsBean must be
     * non-null.
     */
    public void markSeenArticles() {
        List<SaveSeenRecommendBean> list = SaveSeenRecommendId.getInstance().getAll();
        if (null != list) {
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < newsBean.getNewsList().size(); j++) {
                    if (list.get(i).getType().equals("seen_type_movie") && (list.get(i).getId().equals(String.valueOf(newsBean.getNewsList().get(j).getArticleId())))) {
                        newsBean.getNewsList().get(j).setSeen(true);
                    }
                }

            }

        }
    }

    /**
     * Called first in both news callbacks. It dismisses the loading dialog and reports elapsed
     * time only if loadData started a timer, then clears the timer so the time is reported once;
     * refresh and load-more requests set no timer and report nothing.
     */
    private void reportStayDuration() {
        isFirstLoad = false;
        LoadingDialogUtil.dismissLoading();
        if(startTimeMillis != -1) {
            StatService.onEventDuration(this.activity, getNetworkEventId(), formatDurationBucket(System.currentTimeMillis() - startTimeMillis), 3000L);
            startTimeMillis = -1;
        }
    }

    private String getNetworkEventId() {
        // Picks one of two event ids by whether the network type equals "wifi".
        return Utils.getNetworkType(this.activity).equals("wifi") ? "10008" : "10007";
    }

    /**
     * Whole seconds from integer division select a one-second bucket label: 2500 ms gives 2
     * seconds, so "2-3", and 7000 ms or more gives ">7s".
     */
    private String formatDurationBucket(long durationMs) {
        long secs = durationMs / 1000L;
        return secs < 1L ? "<1s" : (secs < 2L ? "1-2" : (secs < 3L ? "2-3" : (secs < 4L ? "3-4" : (secs < 5L ? "4-5" : (secs < 6L ? "5-6" : (secs < 7L ? "6-7" : ">7s"))))));
    }

    @Override
    public void onItemClick(int position) {
        StatService.onEvent(this.activity, "10206", "资讯列表点击量");
        // The position indexes newsBean's list directly, so it must match the adapter's row order.
        HomeNewsBean.NewsListBean bean = newsBean.getNewsList().get(position);
        String NewsId = String.valueOf(bean.getArticleId());
        String recommendID = bean.getRecommendID();
        String recommendType = bean.getRecommendType();
        String from = activity.getPageSource().toString();
        StatHelper.report("discoveryNews", activity.buildStatParams("list", String.valueOf(position), null, null, null, null), "newsID", NewsId);
        // Saved with the same type markSeenArticles looks for; the row is then flagged and redrawn
        // so the seen state shows at once.
        SaveSeenRecommendId.getInstance().save(NewsId, "seen_type_movie");
        newsBean.getNewsList().get(position).setSeen(true);
        adapter.notifyItemChanged(position);
        WebPageLauncher.launchNews(activity, from, NewsId, recommendID, recommendType);
    }
}
