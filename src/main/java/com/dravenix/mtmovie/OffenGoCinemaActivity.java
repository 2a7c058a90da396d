/*
 * Lists the user's frequently visited cinemas. When the user is logged in they come from the
 * server in pages; otherwise they come from the local store in AccountManager. requestData resets
 * paging and issues the first request, and onLoadMore fetches later pages through the same
 * favoriteCallback, which fills or appends to the adapter and sets the footer status. pageIndex,
 * allLoaded and selectedPosition are shared state: buildPageParams advances pageIndex on each
 * request, the callback reads it to tell a first page from a later one, and a long press stores
 * selectedPosition for the context-menu delete. Tapping a row opens that cinema's showtimes.
 */
package com.dravenix.mtmovie;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.google.gson.reflect.TypeToken;
import com.dravenix.R;
import com.dravenix.adapter.CinemaOffenGoAdapter;
import com.dravenix.beans.CinemaOffenGoBean;
import com.dravenix.beans.CommResultBean;
import com.dravenix.beans.FavouriteCinemaBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.common.utils.ConvertHelper;
import com.dravenix.common.utils.Utils;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.dravenix.mtmovie.widgets.pullrefresh.OnItemClickListener;
import com.dravenix.mtmovie.widgets.pullrefresh.OnItemLongClickListener;
import com.dravenix.util.AccountManager;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.widgets.recyclerview.SpaceItemDecoration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OffenGoCinemaActivity extends BaseActivity implements
        OnLoadMoreListener {
    private IRecyclerView recyclerView;
    private LoadMoreFooterView footerView;
    private CinemaOffenGoAdapter adapter;
    /**
     * Number of the next page to request; buildPageParams sends it and then increments it.
     */
    private int pageIndex;
    /**
     * Set when a page comes back empty. It blocks further load-more requests until requestData
     * resets it.
     */
    private boolean allLoaded;
    /**
     * -1 means no row is marked for deletion.
     */
    private int selectedPosition; // 选择的影院

    @Override
    protected void addListener() {
        favoriteCallback = new RequestCallback() {
            @Override
            public void onSuccess(Object object) {
                LoadingDialogUtil.dismiss();
                footerView.setStatus(LoadMoreFooterView.Status.GONE);
                final ArrayList<FavouriteCinemaBean> list = (ArrayList<FavouriteCinemaBean>) object;
                if (list.isEmpty()) {
                    allLoaded = true;
                    // pageIndex has already moved past the page that was sent, so 2 here means the
                    // reply is for page 1: requestData sets 1, buildPageParams sends 1 and leaves
                    // 2. An empty first page clears the list, while an empty later page marks the
                    // footer as the end.
                    if (2 == pageIndex) {
                        Toast.makeText(OffenGoCinemaActivity.this, "无收藏影院",
                                Toast.LENGTH_SHORT).show();
                        adapter.clear();
                    } else {
                        Toast.makeText(OffenGoCinemaActivity.this, "已经加载完全部数据",
                                Toast.LENGTH_SHORT).show();
                        footerView.setStatus(LoadMoreFooterView.Status.THE_END);
                    }
                } else {
                    final List<CinemaOffenGoBean> cinemaOffenGoBeans = toCinemaBeans(list);
                    if (2 == pageIndex) {
                        // A first page replaces the list, so a refresh does not duplicate rows;
                        // later pages are appended.
                        adapter.setData(cinemaOffenGoBeans);
                    } else {
                        adapter.addData(cinemaOffenGoBeans);
                    }
                }
            }
            // Example: after page 2 is sent, pageIndex is 3. The decrement below returns it to 2,
            // so the next load-more asks for page 2 again, and the footer shows the error state.
            @Override
            public void onFail(Exception e) {
                // The failed page was not loaded, so it is requested again next time.
                pageIndex--;
                footerView.setStatus(LoadMoreFooterView.Status.ERROR);
                LoadingDialogUtil.dismiss();
                Toast.makeText(OffenGoCinemaActivity.this,
                        e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        };
    }

    @Override
    protected void initVariables() {
        setNeedRefresh(true);
        selectedPosition = -1;
        pageLabel = "favoriteCinemas";
    }

    @SuppressLint("InflateParams")
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_cinema_offengo);
        View titleBarView = (View) findViewById(R.id.nav_title);
        String title = getString(R.string.st_offen_to_cinema_title_label);
        new TitleOfNormalView(this, titleBarView,
                BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, title, null);
        Button addOffenGo = (Button) findViewById(R.id.add_offengo);
        addOffenGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchActivity(AddOftenGoCinemaActivity.class);
            }
        });

        recyclerView = (IRecyclerView) findViewById(R.id.offengo_list);
        recyclerView.addItemDecoration(new SpaceItemDecoration(this,
                Utils.dip2px(OffenGoCinemaActivity.this, 1), getResources()
                .getColor(R.color.color_d8d8d8)));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The footer's status is what canLoadMore checks in onLoadMore.
        footerView = (LoadMoreFooterView) recyclerView.getLoadMoreFooterView();
        recyclerView
                .setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
                    @Override
                    public void onCreateContextMenu(ContextMenu menu, View v,
                                                    ContextMenu.ContextMenuInfo menuInfo) {
                        menu.setHeaderTitle("影讯天地");
                        // The menu's single entry has id 0, and onContextItemSelected acts on any
                        // selected item.
                        menu.add(0, 0, 0, "删除");
                    }
                });
        recyclerView.setOnLoadMoreListener(this);
        // Starts with no data; requestData fills it.
        adapter = new CinemaOffenGoAdapter(this, null);
        recyclerView.setIAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // The cinema id is read from the adapter's current data at tap time.
                Intent mIntent = new Intent();
                // 影院id
                String cinemaID = String.valueOf(adapter.getData().get(position)
                        .getId());
                mIntent.putExtra("cinema_id", cinemaID);
                launchActivity(CinemaShowtimeActivity.class, mIntent);
            }
        });
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View v, int position) {
                // Only records the row; the delete itself happens when the context menu entry is
                // chosen.
                selectedPosition = position;
            }
        });
    }

    @Override
    protected void requestData() {
        pageIndex = 1;
        allLoaded = false;
        // Logged-out users get the whole locally stored list at once; pageIndex stays 1 and no
        // callback runs.
        if (!FrameApplication.getInstance().isLogin) {
            if (adapter != null) {
                adapter.setData(AccountManager.getInstance().getOffenGoCinemas());
            }
        } else {
            LoadingDialogUtil.show(this);
            HttpRequestUtil.get(
                    "https://api.movie-tickets.example/Favorite/List.api?",
                    buildPageParams(), FavouriteCinemaBean.class,
                    favoriteCallback, 0, favoriteListType());
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        if (-1 != selectedPosition) {
            if (!FrameApplication.getInstance().isLogin) {
                final String id = String
                        .valueOf(adapter.getData().get(selectedPosition).getId());
                // The local store is keyed by cinema id, whereas the server delete below uses the
                // favorite id.
                AccountManager.getInstance().removeOffenGoCinema(id);
            } else {
                // The delete params must be built before adapter.remove below, because
                // buildDeleteParams reads the row at selectedPosition. No callback is passed, and
                // the row is removed locally without waiting for the server.
                HttpRequestUtil.post(
                        "https://api.movie-tickets.example/Favorite/FavoriteDeleteByReletedId.api",
                        buildDeleteParams(), CommResultBean.class, null);
            }
            adapter.remove(selectedPosition);
            selectedPosition = -1;
        }
        return super.onContextItemSelected(item);
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void releaseData() {
    }

    private RequestCallback favoriteCallback;

    /**
     * Gson TypeToken capturing List<FavouriteCinemaBean>, passed to the request helper with every
     * page request.
     */
    private Type favoriteListType() {
        return new TypeToken<List<FavouriteCinemaBean>>() {
        }.getType();
    }

    private Map<String, String> buildPageParams() {
        final Map<String, String> params = new HashMap<String, String>(3);
        // Same type value as the one buildDeleteParams sends.
        params.put("type", "33");
        // Post-increment sends the current page and moves pageIndex on, e.g. 1 is sent and 2
        // remains.
        params.put("pageIndex", ConvertHelper.toString(pageIndex++));
        params.put("key", "");
        return params;
    }

    private Map<String, String> buildDeleteParams() {
        final String favoriteID = ConvertHelper.toString(adapter.getData()
                .get(selectedPosition).getFavoriteId());
        final Map<String, String> params = new ArrayMap<String, String>(2);
        params.put("relateId", favoriteID);
        params.put("type", "33");
        return params;
    }

    /**
     * Copies address, cinema id, cinema name and favorite id into adapter beans. The cinema id
     * later opens showtimes and drives local removal, while the favorite id drives the server
     * delete.
     */
    private List<CinemaOffenGoBean> toCinemaBeans(
            ArrayList<FavouriteCinemaBean> list) {
        final List<CinemaOffenGoBean> offenGoBeans = new ArrayList<CinemaOffenGoBean>();
        for (int i = 0; i < list.size(); i++) {
            final CinemaOffenGoBean offenGoBean = new CinemaOffenGoBean();
            offenGoBean.setAdress(list.get(i).getAddress());
            offenGoBean.setId(list.get(i).getCinemaId());
            offenGoBean.setName(list.get(i).getCinemaName());
            offenGoBean.setFavoriteId(list.get(i).getFavoriteId());
            offenGoBeans.add(offenGoBean);
        }
        return offenGoBeans;
    }

    @Override
    public void onLoadMore(View view) {
        // Does nothing unless the footer allows loading. Logged-out users, and lists that are
        // fully loaded, only get a toast.
        if (footerView.canLoadMore()) {
            if (FrameApplication.getInstance().isLogin && !allLoaded) {
                LoadingDialogUtil.show(this);
                footerView.setStatus(LoadMoreFooterView.Status.LOADING);
                HttpRequestUtil.get(
                        "https://api.movie-tickets.example/Favorite/List.api?",
                        buildPageParams(), FavouriteCinemaBean.class,
                        favoriteCallback, 0, favoriteListType());
            } else {
                Toast.makeText(OffenGoCinemaActivity.this, "已经加载完全部数据",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }
}
