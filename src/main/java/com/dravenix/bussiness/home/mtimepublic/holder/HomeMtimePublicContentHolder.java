/*
 * Drives the mtime-public feed screen: it inflates the layout, binds the refresh layout and
 * RecyclerView, and feeds a MultiTypeAdapter from one shared Items list. An optional header list
 * bean sits at position 0, tracked in l, and is kept in step by a(…). Feed items follow it through
 * addItems or setItems. Each feed item picks one of two binders by styleType. On destroy, the
 * current items are cached through HomeMtimePublicFeedDao before the views are unbound.
 */
package com.dravenix.bussiness.home.mtimepublic.holder;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.bussiness.common.widget.MtimeRefreshHeader;
import com.dravenix.bussiness.home.mtimepublic.adapter.binder.HomeMtimePublicFeedBaseBinder;
import com.dravenix.bussiness.home.mtimepublic.adapter.binder.HomeMtimePublicFeedDefaultBinder;
import com.dravenix.bussiness.home.mtimepublic.adapter.binder.HomeMtimePublicFeedStyleOneBinder;
import com.dravenix.bussiness.home.mtimepublic.adapter.binder.HomeMtimePublicItemBinder;
import com.dravenix.bussiness.home.mtimepublic.adapter.binder.HomeMtimePublicListBinder;
import com.dravenix.bussiness.home.mtimepublic.bean.HomeMtimePublicFeedItemBean;
import com.dravenix.bussiness.home.mtimepublic.bean.HomeMtimePublicFeedPublicListBean;
import com.dravenix.bussiness.home.mtimepublic.dao.HomeMtimePublicFeedDao;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.Linker;
import me.drakeet.multitype.MultiTypeAdapter;

public class HomeMtimePublicContentHolder extends g<HomeMtimePublicFeedPublicListBean> {

    /**
     * Single callback type that satisfies both binders' callbacks, so one listener can be passed
     * to the header binder and to the content binders.
     */
    public interface ContentHolderCallback extends HomeMtimePublicItemBinder.Callback,
            HomeMtimePublicFeedBaseBinder.Callback {
    }

    @BindView(R.id.fragment_home_mtime_public_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.fragment_home_mtime_public_recycler_view)
    public RecyclerView mRecyclerView;

    private Unbinder unbinder;
    private MultiTypeAdapter adapter;
    /**
     * Shared with the adapter by reference, so every change here must be followed by the matching
     * notify call.
     */
    private Items items;
    /**
     * Null until o() runs. showRefreshTip dereferences it, so tips can only be shown after that
     * point.
     */
    private MtimeRefreshHeader refreshHeader;

    public HomeMtimePublicContentHolder(@NonNull Fragment fragment, @NonNull ContentHolderCallback callback) {
        super(fragment.getContext());
        // setupAdapter reads mRecyclerView, which is assigned by ButterKnife.bind in onCreate, so
        // the view binding has to happen before the adapter is set up.
        create();
        setupAdapter(fragment, callback);
    }

    @Override
    public void onCreate() {
        k(R.layout.fragment_home_mtime_public);
        unbinder = ButterKnife.bind(this, d_3);
    }

    @Override
    public void o() {
        super.o();
        refreshHeader = new MtimeRefreshHeader(a);
        refreshHeader.setSupportRefreshTip(true);
        mRefreshLayout.setRefreshHeader(refreshHeader);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes the whole Items list. The DAO keeps only feed items that are not ads, so the
        // header at position 0 is not cached.
        HomeMtimePublicFeedDao.saveNewFeed2Local(items);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private void setupAdapter(@NonNull Fragment fragment, @NonNull ContentHolderCallback callback) {
        adapter = new MultiTypeAdapter();
        //header
        adapter.register(HomeMtimePublicFeedPublicListBean.class, new HomeMtimePublicListBinder(fragment, callback));
        //content
        adapter.register(HomeMtimePublicFeedItemBean.class)
                .to(new HomeMtimePublicFeedStyleOneBinder(fragment, callback),
                        new HomeMtimePublicFeedDefaultBinder(fragment, callback))
                .withLinker(new Linker<HomeMtimePublicFeedItemBean>() {
                    @Override
                    public int index(int position, @NonNull HomeMtimePublicFeedItemBean bean) {
                        // The returned index selects from the binders in the order given to to(…):
                        // styleType 1 uses HomeMtimePublicFeedStyleOneBinder, and any other value,
                        // including 0, uses HomeMtimePublicFeedDefaultBinder.
                        return bean.styleType == 1 ? 0 : 1;
                    }
                });
        items = new Items();
        adapter.setItems(items);
        mRecyclerView.setAdapter(adapter);
    }

    public void addItems(List<HomeMtimePublicFeedItemBean> list) {
        if (list != null && !list.isEmpty()) {
            // Records the old size so the insert notification starts where the new rows begin. For
            // example, 10 existing items plus 5 new ones notify positions 10 to 14.
            final int currentSize = items.size();
            items.addAll(list);
            adapter.notifyItemRangeInserted(currentSize, list.size());
        }
    }

    @Override
    public void a(HomeMtimePublicFeedPublicListBean newList) {
        if (l != null && newList == null) {
            items.remove(l);
            adapter.notifyItemRemoved(0);
            l = null;
        } else if (newList != null) {
            if (l != null) {
                items.remove(0);
                l = newList;
                items.add(0, l);
                adapter.notifyItemChanged(0);
            } else {
                l = newList;
                items.add(0, l);
                adapter.notifyItemInserted(0);
            }
        }
    }

    public void setItems(List<HomeMtimePublicFeedItemBean> list) {
        if (list != null && !list.isEmpty()) {
            // Clears only when no header is held, so that position 0 survives. With a header
            // present, the new list is appended after whatever entries are already there.
            if (l == null) {
                items.clear();
            }
            items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    public void clearItems() {
        items.clear();
    }

    /**
     * Returns -1 when items is empty or when the last entry is not a feed item, for example when
     * only the header is present.
     */
    public long getLastPublishTime() {
        if (!items.isEmpty()) {
            Object obj = items.get(items.size() - 1);
            if (obj != null && obj instanceof HomeMtimePublicFeedItemBean) {
                HomeMtimePublicFeedItemBean mtimePublicFeedItemBean = (HomeMtimePublicFeedItemBean) obj;
                return mtimePublicFeedItemBean.publishTime;
            }
        }
        return -1L;
    }

    /**
     * -1 when the list is empty.
     */
    public int getLastIndex() {
        return items.size() - 1;
    }

    public SmartRefreshLayout getRefreshLayout() {
        return mRefreshLayout;
    }

    public boolean hasItems() {
        return !items.isEmpty();
    }

    /**
     * Always returns 0.
     */
    public int showRefreshTip(String str) {
        refreshHeader.showTip(str);
        return 0;
    }
}
