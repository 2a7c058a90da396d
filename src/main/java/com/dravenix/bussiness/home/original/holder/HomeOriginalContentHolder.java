/*
 * Holds the original-content feed screen: a refresh layout around a RecyclerView driven by a
 * MultiTypeAdapter over one shared Items list. The constructor inflates and binds the views before
 * it builds the adapter. Full replacement rebinds every row, while appendFeeds notifies only the
 * inserted range. The last item's publishTime serves as the paging cursor. On destroy the current
 * items are written to the local cache and the view bindings are released.
 */
package com.dravenix.bussiness.home.original.holder;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.bussiness.common.widget.MtimeRefreshHeader;
import com.dravenix.bussiness.home.original.adapter.binder.OriginalAdBinder;
import com.dravenix.bussiness.home.original.adapter.binder.OriginalCardBinder;
import com.dravenix.bussiness.home.original.adapter.binder.OriginalFeedContract;
import com.dravenix.bussiness.home.original.adapter.binder.OriginalImageBinder;
import com.dravenix.bussiness.home.original.bean.HomeOriginalFeedItemBean;
import com.dravenix.bussiness.home.original.bean.HomeOriginalFeedListBean;
import com.dravenix.bussiness.home.original.dao.HomeOriginalFeedDao;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.Linker;
import me.drakeet.multitype.MultiTypeAdapter;

public class HomeOriginalContentHolder extends g<HomeOriginalFeedListBean> {

    @BindView(R.id.fragment_home_original_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.fragment_home_original_recycler_view)
    public RecyclerView mRecyclerView;

    private Unbinder unbinder;

    private MtimeRefreshHeader refreshHeader;

    private MultiTypeAdapter adapter;

    private Items items;

    /**
     * initAdapter dereferences mRecyclerView, so the view binding done in onCreate must already
     * have happened when it runs.
     */
    public HomeOriginalContentHolder(@NonNull Fragment fragment, @NonNull OriginalFeedContract.OriginalFeedView view) {
        super(fragment.getContext());
        create();
        initAdapter(fragment, view);
    }

    private void initAdapter(@NonNull Fragment fragment, @NonNull OriginalFeedContract.OriginalFeedView view) {
        adapter = new MultiTypeAdapter();
        // One bean class maps to three binders. The linker's index picks between them in
        // registration order.
        adapter.register(HomeOriginalFeedItemBean.class)
                .to(new OriginalImageBinder(fragment, view),
                        new OriginalCardBinder(fragment, view),
                        new OriginalAdBinder(fragment, view))
                .withLinker(new Linker<HomeOriginalFeedItemBean>() {
                    @Override
                    public int index(int position, @NonNull HomeOriginalFeedItemBean obj) {
                        // A styleType of 1, 2 or 3 selects the image, card or ad binder
                        // respectively. Zero or negative values fall back to the image binder at
                        // index 0.
                        return obj.styleType > 0 ? obj.styleType - 1 : 0;
                    }
                });

        // This list is shared by reference with the adapter, so later edits to items show up after
        // a notify call.
        items = new Items();
        adapter.setItems(items);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate() {
        k(R.layout.fragment_home_original);
        unbinder = ButterKnife.bind(this, d_3);
    }

    @Override
    public void F() {
        // When either value is null nothing is cleared and the existing rows stay. Otherwise the
        // whole list is replaced and every row is redrawn.
        if (l != null && l.list != null) {
            items.clear();
            items.addAll(l.list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void o() {
        super.o();
        refreshHeader = new MtimeRefreshHeader(a);
        refreshHeader.setSupportRefreshTip(true);
        mRefreshLayout.setRefreshHeader(refreshHeader);
    }

    /**
     * refreshHeader is assigned only in o(), so this must not be called before that. The return
     * value is always 0.
     */
    public int showRefreshTip(String title) {
        refreshHeader.showTip(title);
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Persists what is currently shown (at most 24 non-ad items) so the next launch can
        // display it before the network answers.
        HomeOriginalFeedDao.saveNewFeed2Local(items);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public SmartRefreshLayout getRefreshLayout() {
        return mRefreshLayout;
    }

    /**
     * Uses the publish time of the last item as the cursor for the next page. It returns -1 when
     * the list is empty or when its last element is not a feed bean.
     */
    public long getLastCursor() {
        if (!items.isEmpty()) {
            Object obj = items.get(items.size() - 1);
            if (obj instanceof HomeOriginalFeedItemBean) {
                return ((HomeOriginalFeedItemBean) obj).publishTime;
            }
        }
        return -1;
    }

    public void appendFeeds(List<HomeOriginalFeedItemBean> feeds) {
        if (feeds != null && !feeds.isEmpty()) {
            // The insertion notification starts at the old size, so only the new rows are bound.
            // For example, 10 existing plus 5 new gives notifyItemRangeInserted(10, 5).
            int start = items.size();
            items.addAll(feeds);
            adapter.notifyItemRangeInserted(start, feeds.size());
        }
    }

    public boolean isAppended() {
        return !items.isEmpty();
    }

}
