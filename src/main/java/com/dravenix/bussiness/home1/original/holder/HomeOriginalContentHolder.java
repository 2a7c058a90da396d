package com.dravenix.bussiness.home1.original.holder;

import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aspsine.irecyclerview.IRecyclerView;
import com.kk.taurus.uiframe.v.h;
import com.dravenix.R;
import com.dravenix.bussiness.home1.adapter.binder.TopHintBinder;
import com.dravenix.bussiness.home1.original.adapter.binder.HomeOriginalFeedBinder;
import com.dravenix.bussiness.home1.original.adapter.binder.HomeOriginalStyleOneBinder;
import com.dravenix.bussiness.home1.original.adapter.binder.HomeOriginalStyleThreeBinder;
import com.dravenix.bussiness.home1.original.adapter.binder.HomeOriginalStyleTwoBinder;
import com.dravenix.bussiness.home1.original.bean.HomeOriginalFeedItemBean;
import com.dravenix.bussiness.home1.original.bean.HomeOriginalFeedListBean;
import com.dravenix.bussiness.home1.original.dao.HomeOriginalFeedDao;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.Linker;
import me.drakeet.multitype.MultiTypeAdapter;

public class HomeOriginalContentHolder extends h<HomeOriginalFeedListBean> {

    static final int MSG_HIDE_TOP_HINT = 1;

    @BindView(R.id.fragment_home_original_recycler_view)
    public IRecyclerView mRecyclerView;
    @BindView(R.id.fragment_home_original_top_hint)
    public TextView mTopHintView;
    public LoadMoreFooterView loadMoreFooter;

    private Unbinder unbinder;
    private Items items;
    private MultiTypeAdapter adapter;
    // Hides the top hint: the floating view if it is shown, otherwise the hint row at the top of the list
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_HIDE_TOP_HINT) {
                if (mTopHintView != null && mTopHintView.getVisibility() == View.VISIBLE) {
                    mTopHintView.setVisibility(View.GONE);
                } else if (items != null && adapter != null) {
                    items.remove(0);
                    adapter.notifyItemRemoved(0);
                }
            }
        }
    };

    public HomeOriginalContentHolder(@NonNull Fragment parent, @NonNull HomeOriginalFeedBinder.ActionListener actionListener) {
        super(parent.getContext());
        initAdapter(parent, actionListener);
    }

    @Override
    public void b() {
        h(R.layout.fragment_home_original);
        unbinder = ButterKnife.bind(this, H_);
    }

    private void initAdapter(@NonNull Fragment parent, @NonNull HomeOriginalFeedBinder.ActionListener actionListener) {
        loadMoreFooter = (LoadMoreFooterView) mRecyclerView.getLoadMoreFooterView();
        mRecyclerView.setLoadMorePreloadCount(8);
        loadMoreFooter.setIsShowTheEnd(true);
        adapter = new MultiTypeAdapter();
        adapter.register(String.class, new TopHintBinder());
        adapter.register(HomeOriginalFeedItemBean.class)
                .to(new HomeOriginalStyleOneBinder(parent, actionListener), new HomeOriginalStyleTwoBinder(parent, actionListener), new HomeOriginalStyleThreeBinder(parent, actionListener))
                .withLinker(new Linker<HomeOriginalFeedItemBean>() {
                    @Override
                    public int index(int i, @NonNull HomeOriginalFeedItemBean homeOriginalFeedItemBean) {
                        return homeOriginalFeedItemBean.styleType > 0 ? homeOriginalFeedItemBean.styleType - 1 : 0;
                    }
                });
        items = new Items();
        adapter.setItems(items);
        mRecyclerView.setIAdapter(adapter);
    }

    @Override
    public void g() {
        super.g();
        if (handler != null) {
            handler.removeMessages(MSG_HIDE_TOP_HINT);
            handler = null;
        }
        HomeOriginalFeedDao.saveNewFeed2Local(items);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void p() {
        if (ab_ != null && ab_.list != null) {
            items.clear();
            items.addAll(ab_.list);
            adapter.notifyDataSetChanged();
        }
    }

    public boolean hasItems() {
        return !items.isEmpty();
    }

    public HomeOriginalContentHolder setRefreshing(boolean refreshing) {
        if (mRecyclerView != null) {
            mRecyclerView.setRefreshing(refreshing);
        }
        return this;
    }

    public long getLastPublishTime() {
        if (!items.isEmpty()) {
            Object object = items.get(items.size() - 1);
            if (object instanceof HomeOriginalFeedItemBean) {
                return ((HomeOriginalFeedItemBean) object).publishTime;
            }
        }
        return -1;
    }

    public int getLastIndex() {
        return items.size() - 1;
    }

    public void appendItems(List<HomeOriginalFeedItemBean> list) {
        if (list != null && !list.isEmpty()) {
            int size = items.size();
            items.addAll(list);
            adapter.notifyItemRangeInserted(size, list.size());
        }
    }

    public int insertTopHint(String text) {
        int pos = 0;
        if (handler != null) {
            handler.removeMessages(MSG_HIDE_TOP_HINT);
            int firstPos = 0;
            if (mRecyclerView != null && mRecyclerView.getChildAt(0) != null) {
                RecyclerView.ViewHolder vh = mRecyclerView.getChildViewHolder(mRecyclerView.getChildAt(0));
                firstPos = vh.getAdapterPosition();
            }
            if (firstPos == 0) {
                if (!items.isEmpty() && items.get(0) instanceof String) {
                    items.remove(0);
                    items.add(0, text);
                    adapter.notifyItemChanged(0);
                } else {
                    items.add(0, text);
                    adapter.notifyItemInserted(0);
                }
                pos = 1;
            } else {
                mTopHintView.setText(text);
                mTopHintView.setVisibility(View.VISIBLE);
            }
            handler.sendEmptyMessageDelayed(MSG_HIDE_TOP_HINT, 3000);
        }
        return pos;
    }
}
