/*
 * Shows the user's favourite cinemas and lets them open, delete or add one. Logged-out users see
 * the local list from AccountHelper with no paging. Logged-in users get the list page by page from
 * FAVORITE_LIST through one shared callback, which converts each page to CinemaOffenGoBean and
 * either replaces or appends it. pageIndex is advanced when a request is built and stepped back
 * when it fails, and loadedAll stops paging after an empty page. A long click records the row, and
 * the context menu's delete item then removes that row locally or posts a cancel request.
 */
package com.dravenix.bussiness.ticket.cinema.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.google.gson.reflect.TypeToken;
import com.dravenix.R;
import com.dravenix.account.UserManager;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.beans.CinemaOffenGoBean;
import com.dravenix.bussiness.common.bean.CommResultBean;
import com.dravenix.bussiness.mine.bean.FavouriteCinemaBean;
import com.dravenix.bussiness.ticket.cinema.adapter.CinemaAdapter;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.common.utils.ConvertHelper;
import com.dravenix.common.utils.Utils;
import com.dravenix.frame.BaseActivity;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.dravenix.mtmovie.widgets.pullrefresh.OnItemClickListener;
import com.dravenix.mtmovie.widgets.pullrefresh.OnItemLongClickListener;
import com.dravenix.util.AccountHelper;
import com.dravenix.util.HttpUtils;
import com.dravenix.util.LoadingUtils;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;
import com.dravenix.widgets.recyclerview.SpaceItemDecoration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 常去影院
 *
 */
public class OffenGoCinemaActivity extends BaseActivity implements OnLoadMoreListener {

    private IRecyclerView recyclerView;
    private LoadMoreFooterView loadMoreFooter;
    /**
     * Serves both the first page and load-more requests, and tells them apart only by the value of
     * pageIndex.
     */
    private HttpCallback requestCallback;
    private CinemaAdapter adapter;
    /**
     * The next page number to send. requestData resets it to 1, so it reads 2 once the first
     * request has been built.
     */
    private int pageIndex;
    /**
     * Set when the server returns an empty page and cleared by requestData. While it is true,
     * onLoadMore sends no request.
     */
    private boolean loadedAll;
    /**
     * Row index of the last long click, or -1 when no row is pending deletion.
     */
    private int longClickPosition;

    @Override
    protected void initCallbacks() {
        requestCallback = new HttpCallback() {
            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Object object) {
                LoadingUtils.hideLoading();
                loadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);

                // The cast relies on HttpUtils delivering an ArrayList for the List type from
                // getFavouriteListType.
                ArrayList<FavouriteCinemaBean> cinemas = (ArrayList<FavouriteCinemaBean>) object;
                // pageIndex is already incremented when the request is built, so 2 means the first page
                if (cinemas.isEmpty()) {
                    loadedAll = true;
                    // An empty first page clears the adapter so stale rows go away. An empty later
                    // page only marks the footer as finished.
                    if (2 == pageIndex) {
                        MToastUtils.showShortToast("无收藏影院");
                        adapter.clear();
                    } else {
                        MToastUtils.showShortToast("已经加载完全部数据");
                        loadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                    }
                } else {
                    List<CinemaOffenGoBean> localCinemas = toCinemaBeans(cinemas);
                    // Replacing on the first page keeps a refresh from duplicating rows. Later
                    // pages are appended.
                    if (2 == pageIndex) {
                        adapter.setData(localCinemas);
                    } else {
                        adapter.addData(localCinemas);
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                // Rolls back the increment made in buildListParams so a retry asks for the same
                // page. For example, pageIndex is 3 after page 2 was requested; a failure sets it
                // to 2, and the next load sends page 2 again.
                pageIndex--;
                loadMoreFooter.setStatus(LoadMoreFooterView.Status.ERROR);
                LoadingUtils.hideLoading();
                MToastUtils.showShortToast(e.getLocalizedMessage());
            }
        };
    }

    @Override
    protected void initVariables() {
        setNeedRefresh(true);
        longClickPosition = -1;
        pageLabel = "favoriteCinemas";
    }

    @SuppressLint("InflateParams")
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_cinema_offengo);

        View navigationBar = findViewById(R.id.nav_title);
        String title = getString(R.string.st_offen_to_cinema_title_label);
        new TitleOfNormalView(this, navigationBar, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, title, null);

        TextView addOffenGo = (TextView) findViewById(R.id.add_offengo);
        addOffenGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launch(AddOftenGoCinemaActivity.class);
            }
        });

        recyclerView = (IRecyclerView) findViewById(R.id.offengo_list);
        recyclerView.addItemDecoration(new SpaceItemDecoration(this, Utils.dip2px(this, 1f), getResources().getColor(R.color.color_d8d8d8)));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadMoreFooter = (LoadMoreFooterView) recyclerView.getLoadMoreFooterView();
        // The menu has a single delete item. onContextItemSelected does not check the item id, so
        // any selection deletes.
        recyclerView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
            @Override
            public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
                menu.setHeaderTitle("时光网");
                menu.add(0, 0, 0, "删除");
            }
        });
        recyclerView.setOnLoadMoreListener(this);
        adapter = new CinemaAdapter(this, null);
        recyclerView.setIAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // NewCinemaShowtimeActivity receives the id as a string under "cinema_id".
                String cinemaId = String.valueOf(adapter.getData().get(position).getId());
                intent.putExtra("cinema_id", cinemaId);
                launchWithIntent(NewCinemaShowtimeActivity.class, intent);
            }
        });
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                // Only records the row. The deletion itself happens when the context menu item is
                // chosen.
                longClickPosition = position;
            }
        });
    }

    @Override
    protected void requestData() {
        pageIndex = 1;
        loadedAll = false;
        // Logged-out users get the locally stored list with no request, and pageIndex stays at 1.
        if (!UserManager.isLogin()) {
            if (adapter != null) {
                adapter.setData(AccountHelper.getInstance().getOftenGoCinemas());
            }
        } else {
            LoadingUtils.showLoading(this);
            HttpUtils.get(ApiUrls.FAVORITE_LIST, buildListParams(), FavouriteCinemaBean.class, requestCallback, 0L, getFavouriteListType());
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Logged-out deletion removes the cinema id, as a string, from AccountHelper. Logged-in
        // deletion posts the cancel with no callback, so the row is removed without waiting for
        // the server.
        if (-1 != longClickPosition) {
            if (!UserManager.isLogin()) {
                String cinemaId = String.valueOf(adapter.getData().get(longClickPosition).getId());
                AccountHelper.getInstance().removeOftenGoCinema(cinemaId);
            } else {
                HttpUtils.post(ApiUrls.CANCEL_FAVORITE, buildCancelParams(), CommResultBean.class, null);
            }

            adapter.removeItem(longClickPosition);
            // Reset so a later menu selection without a new long click deletes nothing.
            longClickPosition = -1;
        }
        return super.onContextItemSelected(item);
    }

    @Override
    protected void unloadData() {

    }

    @Override
    protected void releaseResources() {
    }

    /**
     * TypeToken captures the generic List<FavouriteCinemaBean> type so HttpUtils can parse a JSON
     * array into it.
     */
    private java.lang.reflect.Type getFavouriteListType() {
        return new TypeToken<List<FavouriteCinemaBean>>() {
        }.getType();
    }

    private Map<String, String> buildListParams() {
        Map<String, String> params = new HashMap<>(3);
        params.put("type", "33");
        // The post-increment sends the current value and then advances it: after requestData sets
        // 1, this sends "1" and leaves pageIndex at 2.
        params.put("pageIndex", ConvertHelper.toString(pageIndex++));
        params.put("key", "");
        return params;
    }

    private Map<String, String> buildCancelParams() {
        // Depends on longClickPosition still pointing at a valid row. The server's favourite id,
        // copied in toCinemaBeans, identifies the entry to cancel.
        String relateId = ConvertHelper.toString(adapter.getData().get(longClickPosition).getFavoriteId());
        Map<String, String> params = new ArrayMap<>(2);
        params.put("relateId", relateId);
        params.put("type", "33");
        return params;
    }

    /**
     * Copies the address, cinema id, name and favourite id. The cinema id drives item clicks and
     * local removal, while the favourite id drives the server cancel.
     */
    private List<CinemaOffenGoBean> toCinemaBeans(ArrayList<FavouriteCinemaBean> favouriteCinemas) {
        List<CinemaOffenGoBean> cinemas = new ArrayList<>();
        for (int i = 0; i < favouriteCinemas.size(); i++) {
            CinemaOffenGoBean fi = new CinemaOffenGoBean();
            fi.setAdress(favouriteCinemas.get(i).getAddress());
            fi.setId(favouriteCinemas.get(i).getCinemaId());
            fi.setName(favouriteCinemas.get(i).getCinemaName());
            fi.setFavoriteId(favouriteCinemas.get(i).getFavoriteId());
            cinemas.add(fi);
        }
        return cinemas;
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // Returns early when the footer reports it cannot load more.
        if (!loadMoreFooter.canLoadMore()) {
            return;
        }

        // Logged-out lists come from local storage and have no further pages, so this only shows
        // the end-of-data toast.
        if (!UserManager.isLogin() || loadedAll) {
            MToastUtils.showShortToast("已经加载完全部数据");
        } else {
            LoadingUtils.showLoading(this);
            loadMoreFooter.setStatus(LoadMoreFooterView.Status.LOADING);
            HttpUtils.get(ApiUrls.FAVORITE_LIST, buildListParams(), FavouriteCinemaBean.class, requestCallback, 0L, getFavouriteListType());
        }
    }

    /**
     * The context is cast to BaseActivity, so the caller must be one. FLAG_ACTIVITY_CLEAR_TOP
     * closes any activities above an existing instance in the task.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ((BaseActivity) context).launchWithIntent(OffenGoCinemaActivity.class, intent);
    }

}
