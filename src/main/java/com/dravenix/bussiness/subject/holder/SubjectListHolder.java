/*
 * Shows a paged list of subject items in a RecyclerView inside a SmartRefreshLayout. onCreate
 * inflates and binds the views, F builds the SubjectListAdapter and seeds it from l, and o hands
 * the same callback to the refresh layout for load-more. appendItems and updateCollectState then
 * change the adapter in place. F must run before either of them, since adapter is null until then.
 */
package com.dravenix.bussiness.subject.holder;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.bussiness.subject.adapter.SubjectListAdapter;
import com.dravenix.bussiness.subject.bean.SubjectItem;
import com.dravenix.bussiness.subject.bean.SubjectItemList;
import com.dravenix.event.entity.CollectEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SubjectListHolder extends g<SubjectItemList> {

    @BindView(R.id.fragment_subject_list_refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.fragment_subject_list_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.fragment_subject_list_empty_view_nsv)
    View mEmptyView;

    private ListCallback callback;
    private SubjectListAdapter adapter;
    private Unbinder unbinder;

    public SubjectListHolder(Context context, ListCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public void onCreate() {
        k(R.layout.fragment_subject_list);
        // Keeps the Unbinder so onDestroy can clear the bound view fields.
        unbinder = ButterKnife.bind(this, d_3);
    }


    @Override
    public void F() {
        adapter = new SubjectListAdapter(a, callback);
        // A null l or an empty list leaves the adapter empty instead of failing.
        if (l != null && l.hasDatas()) {
            adapter.setDatas(l.list);
        }
        mRecyclerView.setAdapter(adapter);
    }


    public void showEmptyView() {
        mEmptyView.setVisibility(View.VISIBLE);
    }

    public void appendItems(SubjectItemList items) {
        // Null or empty pages are ignored, so an empty last page adds nothing.
        if (items != null && items.hasDatas()) {
            adapter.appendDatas(items.list);
        }
    }


    @Override
    public void o() {
        mRefreshLayout.setOnLoadMoreListener(callback);
    }


    public interface ListCallback extends com.scwang.smartrefresh.layout.c.b_2,
            SubjectListAdapter.ItemCollectListener {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    public void updateCollectState(int position, CollectEvent event) {
        SubjectItem item = adapter.getItem(position);
        // Both checks must pass: the item at position must be the event's article, and its state
        // must differ. For example, article 42 not yet collected plus an event for 42 collected
        // sets true and redraws only that row, while an event for 43 leaves the row alone.
        if (item.articleId == event.articleId && item.hasCollected != event.collected) {
            item.hasCollected = event.collected;
            adapter.notifyItemChanged(position);
        }
    }
}
