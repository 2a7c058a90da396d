/*
 * Shows the feed in an IRecyclerView through a MultiTypeAdapter over one shared Items list, which
 * can hold a String top hint, a public-list bean and feed item beans. Callers fill the list with
 * setItems and appendItems, add, replace or remove the public-list row with a(), and show a hint
 * with showTopHint. A Handler later removes the hint row or hides the floating hint view. g()
 * cancels pending hides, hands the items to HomeMtimePublicFeedDao for caching and releases the
 * view bindings.
 */
package com.dravenix.bussiness.home1.mtimepublic.holder;

import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aspsine.irecyclerview.IRecyclerView;
import com.kk.taurus.uiframe.v.h;
import com.dravenix.R;
import com.dravenix.bussiness.home1.adapter.binder.TopHintBinder;
import com.dravenix.bussiness.home1.mtimepublic.adapter.binder.FeedItemBaseBinder;
import com.dravenix.bussiness.home1.mtimepublic.adapter.binder.FeedItemDefaultBinder;
import com.dravenix.bussiness.home1.mtimepublic.adapter.binder.FeedItemStyleOneBinder;
import com.dravenix.bussiness.home1.mtimepublic.adapter.binder.PublicItemBinder;
import com.dravenix.bussiness.home1.mtimepublic.adapter.binder.PublicListBinder;
import com.dravenix.bussiness.home1.mtimepublic.bean.HomeMtimePublicFeedItemBean;
import com.dravenix.bussiness.home1.mtimepublic.bean.HomeMtimePublicFeedPublicListBean;
import com.dravenix.bussiness.home1.mtimepublic.dao.HomeMtimePublicFeedDao;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.Linker;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 首页信息流内容 holder
 */
public class HomeMtimePublicContentHolder extends h<HomeMtimePublicFeedPublicListBean> {
    /**
     * One listener type is passed to every feed and public-list binder.
     */
    public interface ContentListener extends FeedItemBaseBinder.Listener, PublicItemBinder.Listener {
    }

    private Items items;
    private MultiTypeAdapter adapter;
    private Unbinder unbinder;
    private Handler handler;

    /**
     * Message id of the delayed hide posted by showTopHint.
     */
    static final int MSG_HIDE_TOP_HINT = 1;//隐藏顶部提示条

    @BindView(R.id.fragment_home_mtime_public_recycler_view)
    public IRecyclerView mRecyclerView;

    /**
     * Taken from mRecyclerView in initRecyclerView rather than bound by ButterKnife.
     */
    public LoadMoreFooterView loadMoreFooterView;

    @BindView(R.id.fragment_home_mtime_public_top_hint)
    public TextView mTopHintView;

    public HomeMtimePublicContentHolder(@NonNull Fragment fragment,
                                        @NonNull ContentListener contentListener) {
        super(fragment.getContext());
        // initRecyclerView reads mRecyclerView, so the views must already be bound by b() when
        // this line runs.
        initRecyclerView(fragment, contentListener);
    }

    @Override
    public void b() {
        h(R.layout.fragment_home_mtime_public);
        // Fills mRecyclerView and mTopHintView; the returned Unbinder is released in g().
        unbinder = ButterKnife.bind(this, H_);
    }

    private void initRecyclerView(@NonNull Fragment fragment,
                                  @NonNull final ContentListener contentListener) {
        //recycler view
        loadMoreFooterView = (LoadMoreFooterView) mRecyclerView.getLoadMoreFooterView();
        mRecyclerView.setLoadMorePreloadCount(8);
        loadMoreFooterView.setIsShowTheEnd(true);
        adapter = new MultiTypeAdapter();
        // String items render as the inline top hint row inserted by showTopHint.
        adapter.register(String.class, new TopHintBinder());
        adapter.register(HomeMtimePublicFeedPublicListBean.class, new PublicListBinder(fragment, contentListener));
        adapter.register(HomeMtimePublicFeedItemBean.class)
                .to(new FeedItemStyleOneBinder(fragment, contentListener),
                        new FeedItemDefaultBinder(fragment, contentListener))
                .withLinker(new Linker<HomeMtimePublicFeedItemBean>() {
                    @Override
                    public int index(int position, @NonNull HomeMtimePublicFeedItemBean itemBean) {
                        // Index 0 picks FeedItemStyleOneBinder and index 1 picks
                        // FeedItemDefaultBinder, so styleType 1 gets the style-one layout and any
                        // other value, such as 0 or 2, gets the default.
                        return itemBean.styleType == 1 ? 0 : 1;
                    }
                });
        items = new Items();
        adapter.setItems(items);
        mRecyclerView.setIAdapter(adapter);

        // A Handler built without a Looper argument attaches to the constructing thread's Looper,
        // so the hide runs on that thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_HIDE_TOP_HINT) {
                    // The floating view is checked first; an inline String hint at index 0 is
                    // removed only when that view is not visible. These are the two places
                    // showTopHint can put a hint.
                    if (mTopHintView != null && mTopHintView.getVisibility() == View.VISIBLE) {
                        mTopHintView.setVisibility(View.GONE);
                    } else if (items != null && adapter != null
                            && !items.isEmpty() && items.get(0) instanceof String) {
                        items.remove(0);
                        adapter.notifyItemRemoved(0);
                    }
                }
            }
        };
    }

    @Override
    public void g() {
        super.g();
        // Removing pending hides and nulling the handler stops late callbacks and makes later
        // showTopHint calls return 0 without showing anything.
        if (handler != null) {
            handler.removeMessages(MSG_HIDE_TOP_HINT);
            handler = null;
        }
        // The items are cached on a background thread, which skips the hint and public-list
        // entries.
        HomeMtimePublicFeedDao.saveNewFeed2Local(items);

        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * 设置、更新或移除列表顶部的数据
     */
    @Override
    public void a(HomeMtimePublicFeedPublicListBean data) {
        // A top hint may sit above ab_ at index 0, so ab_ is looked up by its current index.
        if (ab_ != null && data == null) {
            int index = items.indexOf(ab_);
            items.remove(index);
            adapter.notifyItemRemoved(index);
            // With ab_ cleared, setItems clears the whole list again.
            ab_ = null;
        } else if (data != null) {
            // Replacing in place keeps the row at its position and sends notifyItemChanged instead
            // of a remove plus an insert.
            if (ab_ != null) {
                int index = items.indexOf(ab_);
                ab_ = data;
                items.set(index, ab_);
                adapter.notifyItemChanged(index);
            } else {
                ab_ = data;
                // A new public-list row always goes to index 0, ahead of any hint or feed items;
                // data and ab_ both null does nothing.
                items.add(0, ab_);
                adapter.notifyItemInserted(0);
            }
        }
    }

    /**
     * 清除列表
     */
    public void clearItems() {
        // No adapter notification is sent here; the shown rows update on the next notify, for
        // example from setItems.
        items.clear();
    }

    /**
     * 判断列表是否有数据
     */
    public boolean hasItems() {
        return !items.isEmpty();
    }

    /**
     * recycler view 下拉刷新
     */
    public HomeMtimePublicContentHolder setRefreshing(boolean refreshing) {
        if (mRecyclerView != null) {
            mRecyclerView.setRefreshing(refreshing);
        }
        return this;
    }

    /**
     * 获取最后一条数据的发布时间，没有时返回 -1
     */
    public long getLastPublishTime() {
        // Also returns -1 when the last entry is not a feed item bean, such as a lone hint string
        // or public-list row.
        if (!items.isEmpty()) {
            Object o = items.get(items.size() - 1);
            if (o != null && o instanceof HomeMtimePublicFeedItemBean) {
                return ((HomeMtimePublicFeedItemBean) o).publishTime;
            }
        }
        return -1;
    }

    public int getLastIndex() {
        // Returns -1 for an empty list.
        return items.size() - 1;
    }

    /**
     * 设置推荐流
     */
    public void setItems(List<HomeMtimePublicFeedItemBean> data) {
        if (data != null && !data.isEmpty()) {
            // When ab_ is set, the list is not cleared, so the public-list row and current entries
            // stay and data follows them. Null or empty data leaves everything unchanged.
            if (ab_ == null) {
                items.clear();
            }
            items.addAll(data);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 在列表末尾追加数据
     */
    public void appendItems(List<HomeMtimePublicFeedItemBean> data) {
        if (data != null && !data.isEmpty()) {
            int lastSize = items.size();
            items.addAll(data);
            // Only the new range is notified: with 10 existing entries and 5 new ones, positions
            // 10 through 14 are inserted.
            adapter.notifyItemRangeInserted(lastSize, data.size());
        }
    }

    /**
     * 显示最上面 3秒的提示条
     *
     * @param hint 提示条内容
     * @return 提示条插入列表时为 1，否则为 0
     */
    public int showTopHint(String hint) {
        // Returns 0 and shows nothing once g() has nulled the handler.
        if (handler != null) {
            // Dropping the pending hide restarts the timer, so a second hint also stays the full
            // 3000 ms.
            handler.removeMessages(MSG_HIDE_TOP_HINT);
            int position = 0;
            int dy = 0;
            if (mRecyclerView != null && mRecyclerView.getChildAt(0) != null) {
                // Adapter position of the first attached child; with no children, position stays 0
                // and the hint goes inline.
                position = mRecyclerView.getChildViewHolder(mRecyclerView.getChildAt(0)).getAdapterPosition();
            }
            // At the top, the hint becomes row 0 and replaces an earlier String hint instead of
            // stacking two; further down, the floating mTopHintView shows it instead.
            if (position == 0) {
                if (!items.isEmpty() && items.get(0) instanceof String) {
                    items.remove(0);
                    items.add(0, hint);
                    adapter.notifyItemChanged(0);
                } else {
                    items.add(0, hint);
                    adapter.notifyItemInserted(0);
                }
                // dy is 1 in both inline cases, including when an existing hint is replaced, and 0
                // when the floating view is used.
                dy = 1;
            } else {
                mTopHintView.setText(hint);
                mTopHintView.setVisibility(View.VISIBLE);
            }
            handler.sendEmptyMessageDelayed(MSG_HIDE_TOP_HINT, 3000);
            return dy;
        }
        return 0;
    }
}
