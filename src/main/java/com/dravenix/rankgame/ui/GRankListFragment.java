/*
 * Loads one ranking list from the server and shows it as a vertical list with the player's own
 * entry first. The fragment argument under TAG_ARG_KEY picks the weekly list when it equals
 * WEEK_LIST_TYPE and the world list otherwise. loadRankings sends that choice as a rank code. The
 * shared rankListener then either marks the page empty or failed, or hands the result to
 * addSelfAndRankings, which refills rankItems and refreshes rankAdapter. rankAdapter must exist
 * before initListener attaches to it, and both rankTag and rankListener must be set before
 * loadRankings runs.
 */
package com.dravenix.rankgame.ui;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.rankgame.R;
import com.dravenix.rankgame.adapter.RankListAdapter;
import com.dravenix.rankgame.net.GGameNetApi;
import com.dravenix.rankgame.base.GBaseFragment;
import com.dravenix.rankgame.bean.GRankListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

// 排行榜列表页
public class GRankListFragment extends GBaseFragment {

    public static final String WEEK_LIST_TYPE = "rank_list_week";// 本周排行榜
    public static final String WORLD_LIST_TYPE = "rank_list_world"; // 世界排行榜

    /**
     * Argument key whose value is compared only with WEEK_LIST_TYPE, so any other value, including
     * a missing one, gives the world list.
     */
    public static final String TAG_ARG_KEY = "rank_list_tag";
    public static final String WEEK_RANK_CODE = "1";// 周排行榜标识
    public static final String WORLD_RANK_CODE = "2"; // 世界排行榜标识

    private GGameNetApi rankApi;
    private NetworkManager.NetworkListener rankListener;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private RankListAdapter rankAdapter;
    private String rankTag;
    /**
     * Backing list handed to rankAdapter; it is cleared and refilled on each successful load and
     * is never reassigned.
     */
    private ArrayList<GRankListBean.RankListItem> rankItems = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.g_frag_rank_base;
    }

    @Override
    protected void initDatas() {
        loadRankings();
    }

    @Override
    protected void initListener() {
        rankListener = new NetworkManager.NetworkListener<GRankListBean>() {
            @Override
            public void onSuccess(GRankListBean result, String showMsg) {
                showSuccess();
                // A missing player entry counts as empty even when rankings are present. The empty
                // view appears only if the adapter has no rows yet; otherwise the rows from the
                // previous load stay.
                if (result == null || result.myself == null || result.rankings == null || result.rankings.size() <= 0) {
                    if (rankAdapter.getData().size() == 0) {
                        showEmpty();
                    }
                    return;
                }
                addSelfAndRankings(result.myself, result.rankings);
            }

            @Override
            public void onFailure(NetworkException<GRankListBean> e, String showMsg) {
                // Rows already in the list are left as they were; only the error state and the
                // server message are shown.
                showError();
                MToastUtils.showLongToast(showMsg);
            }
        };
        rankAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GRankListBean.RankListItem rankBean = rankItems.get(position);
                // A child click on any row opens the member center, whatever row was clicked.
                GMemberCenterActivity.start(mActivity);

            }
        });
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        initRecyclerView(view);
        readArguments();
    }

    @Override
    protected void onNetReload(View v) {
        loadRankings();
    }

    private void readArguments() {
        rankTag = getArguments().getString(TAG_ARG_KEY);
    }

    /* 加载排行榜数据 */
    private void loadRankings() {
        if (null == rankApi) {
            rankApi = new GGameNetApi();
        }
        showLoading();
        // Example: rankTag "rank_list_week" sends code "1"; a null or any other tag sends "2".
        if (WEEK_LIST_TYPE.equals(rankTag)) {
            rankApi.getRankList(rankListener, WEEK_RANK_CODE);
        } else {
            rankApi.getRankList(rankListener, WORLD_RANK_CODE);
        }
    }

    private void initRecyclerView(View view) {
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.g_frag_rank_base_refresh_layout);
        recyclerView = (RecyclerView) view.findViewById(R.id.g_frag_rank_base_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rankAdapter = new RankListAdapter(rankItems);
        recyclerView.setAdapter(rankAdapter);
        // With pull-to-refresh and load-more both off and a zero-height header, new data comes
        // only from initDatas and onNetReload.
        refreshLayout.setHeaderHeight(0);
        refreshLayout.setEnableRefresh(false); //是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(false);//是否启用加载更多功能
    }

    /* rankList添加 自己的排名信息 和 榜单数据 */
    private void addSelfAndRankings(GRankListBean.RankListItem myself, List<GRankListBean.RankListItem> rankings) {
        // The player's own entry is put at index 0 of the server list and flagged isMe. rankItems
        // is cleared before the rows are added, so each successful load replaces the existing
        // ones.
        myself.isMe = true; // 标记为自己
        rankAdapter.setRankTag(rankTag);
        // The player's entry is inserted into the server's own list. For example, ten rankings
        // become eleven rows, with the player at index 0.
        rankings.add(0, myself);
        rankItems.clear();
        rankItems.addAll(rankings);
        rankAdapter.notifyDataSetChanged();
    }

}
