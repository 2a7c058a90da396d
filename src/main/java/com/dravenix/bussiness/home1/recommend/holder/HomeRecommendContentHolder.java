/*
 * Runs the home recommend list: one MultiTypeAdapter draws a shared Items list whose rows are,
 * from the top, an optional hint string, the page bean held in ab_, the hot-showing bean, sticky
 * feeds, the latest top feeds closed by a marker bean, then older feeds. setData fills it once,
 * updateFeedItems inserts refresh results below the header rows, and appendFeedItems adds pages at
 * the end. showTopHint puts a hint in row 0 or in an overlay view, and a delayed handler message
 * hides it. Insert positions come from getHeaderCount plus the hint row, and g() saves feed rows
 * offline.
 */
package com.dravenix.bussiness.home1.recommend.holder;

import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aspsine.irecyclerview.IRecyclerView;
import com.kk.taurus.uiframe.v.h;
import com.dravenix.R;
import com.dravenix.bussiness.home.hometab.bean.HomeViewPageBean;
import com.dravenix.bussiness.home1.adapter.binder.TopHintBinder;
import com.dravenix.bussiness.home1.recommend.adapter.binder.FeedAdBinder;
import com.dravenix.bussiness.home1.recommend.adapter.binder.FeedArticleBinder;
import com.dravenix.bussiness.home1.recommend.adapter.binder.FeedPosterBinder;
import com.dravenix.bussiness.home1.recommend.adapter.binder.FeedVideoBinder;
import com.dravenix.bussiness.home1.recommend.adapter.binder.HomeViewPageBinder;
import com.dravenix.bussiness.home1.recommend.adapter.binder.HotShowingBinder;
import com.dravenix.bussiness.home1.recommend.adapter.binder.TopBannerBinder;
import com.dravenix.bussiness.home1.recommend.bean.HomeRecommendFeedItemBean;
import com.dravenix.bussiness.home1.recommend.bean.HomeRecommendHotShowingBean;
import com.dravenix.bussiness.home1.recommend.dao.HomeRecommendFeedDao;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.Linker;
import me.drakeet.multitype.MultiTypeAdapter;

public class HomeRecommendContentHolder extends h<HomeViewPageBean> {

    public interface ContentActionListener extends TopBannerBinder.BannerCallback, HotShowingBinder.HotShowingCallback, FeedAdBinder.FeedAdCallback {
    }

    @BindView(R.id.fragment_home_recommend_recycler_view)
    public IRecyclerView mRecyclerView;

    @BindView(R.id.fragment_home_recommend_top_hint)
    public TextView mTopHintView;

    private HomeViewPageBinder viewPageBinder;
    private HomeRecommendHotShowingBean hotShowingBean;
    public LoadMoreFooterView loadMoreFooter;//自定义loadMoreFooter处理

    /**
     * The sticky rows now in feedItems; the next update removes exactly these, and their count
     * tells g() where saved feed rows begin.
     */
    private final List<HomeRecommendFeedItemBean> stickyFeedItems = new ArrayList<>();
    private Items feedItems;
    /**
     * The marker row that ends the last refreshed batch; each update with top feeds moves it below
     * the new batch instead of adding another.
     */
    private HomeRecommendFeedItemBean previousRefreshItem;

    /**
     * Becomes true only when setInitialFeedItems receives a non-empty list, and is never reset.
     */
    private boolean hasFeedData = false;
    private MultiTypeAdapter adapter;

    static final int MSG_HIDE_TOP_HINT = 1;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // One message hides whichever form showTopHint used: the overlay view if it is
            // visible, otherwise a hint string left in row 0.
            if (msg.what == MSG_HIDE_TOP_HINT) {
                if (mTopHintView != null && mTopHintView.getVisibility() == View.VISIBLE) {
                    mTopHintView.setVisibility(View.GONE);
                } else if (feedItems != null && adapter != null
                        && !feedItems.isEmpty() && feedItems.get(0) instanceof String) {
                    feedItems.remove(0);
                    adapter.notifyItemRemoved(0);
                }
            }
        }
    };
    private Unbinder unbinder;

    /**
     * initViews reads mRecyclerView, which only the ButterKnife binding in b() assigns, so that
     * binding must have happened by then.
     */
    public HomeRecommendContentHolder(@NonNull Fragment ctx, @NonNull ContentActionListener actions) {
        super(ctx.getContext());

        initViews(ctx, actions);
    }

    @Override
    public void b() {
        h(R.layout.fragment_home_recommend);

        unbinder = ButterKnife.bind(this, H_);
    }

    private void initViews(@NonNull Fragment ctx, @NonNull ContentActionListener actions) {
        loadMoreFooter = (LoadMoreFooterView) mRecyclerView.getLoadMoreFooterView();
        mRecyclerView.setLoadMorePreloadCount(8);
        loadMoreFooter.setIsShowTheEnd(true);
        adapter = new MultiTypeAdapter();
        viewPageBinder = new HomeViewPageBinder();
        adapter.register(String.class, new TopHintBinder());
        adapter.register(HomeViewPageBean.class, viewPageBinder);
        adapter.register(HomeRecommendHotShowingBean.class, new HotShowingBinder(actions));
        adapter.register(HomeRecommendFeedItemBean.class)
                .to(
                        new FeedPosterBinder(ctx, actions),
                        new FeedArticleBinder(ctx, actions),
                        new FeedVideoBinder(ctx, actions),
                        new FeedAdBinder(actions))
                .withLinker(new Linker<HomeRecommendFeedItemBean>() {
                       @Override
                       public int index(int i, @NonNull HomeRecommendFeedItemBean item) {
                           // Marker beans use index 3, the fourth binder (FeedAdBinder); other
                           // beans use styleType - 1, with 0 or less falling to the poster binder,
                           // so styleType 3 selects FeedVideoBinder.
                           if (item.isPreviousRefresh)
                               return 3;
                           else
                               return item.styleType > 0 ? item.styleType - 1 : 0;
                       }
                   }
                );

        // The adapter holds this same list, so every change below is made here and followed by a
        // matching notify call.
        feedItems = new Items();
        adapter.setItems(feedItems);
        mRecyclerView.setIAdapter(adapter);
    }

    @Override
    public void e_() {
        // Restarts the banner carousel when the view page binder has created one; f_() stops it
        // the same way.
        super.e_();

        if (viewPageBinder.getCarouselView() != null)
            viewPageBinder.getCarouselView().startImgCarouse();
    }

    @Override
    public void f_() {
        super.f_();

        if (viewPageBinder.getCarouselView() != null)
            viewPageBinder.getCarouselView().stopImgCarouse();
    }

    @Override
    public void g() {
        super.g();

        // Pending hide messages are dropped and the handler is nulled, so later showTopHint calls
        // return 0 and show nothing.
        if (handler != null) {
            handler.removeMessages(MSG_HIDE_TOP_HINT);
            handler = null;
        }

        HomeRecommendFeedDao.saveNewFeed2Local(feedItems, getHeaderCount(), stickyFeedItems.size());

        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void a(HomeViewPageBean bean) {
        // This is read before super.a(bean); a banner loaded earlier is removed from its row.
        boolean topBannerLoaded = ab_ != null;
        super.a(bean);

        // 判断之前是否加载过
        if (topBannerLoaded) {
            // A hint string in row 0 pushes the banner to row 1: [hint, banner, hot] removes row
            // 1, while [banner, hot] removes row 0.
            final int bannerPos = !feedItems.isEmpty() && feedItems.get(0) instanceof String ? 1 : 0;
            feedItems.remove(bannerPos);
            adapter.notifyItemRemoved(bannerPos);
        }
    }

    /**
     * @return 是否加载过信息流
     */
    public boolean isFeedLoaded() {
        return hasFeedData;
    }

    public HomeRecommendContentHolder setRefreshing(boolean refreshing) {
        if (mRecyclerView != null) {
            mRecyclerView.setRefreshing(refreshing);
        }
        return this;
    }

    /**
     * Searches back from the last row for the nearest real feed item, skipping markers and header
     * rows, and returns its recommendID or null.
     */
    public String getLastRecommendId() {
        if (!feedItems.isEmpty()) {
            HomeRecommendFeedItemBean fallbackItem = findFeedItemBefore(feedItems.size() - 1);
            return fallbackItem != null
                    ? fallbackItem.recommendID
                    : null;
        }

        return null;
    }

    public int getLastItemIndex() {
        return feedItems.size() - 1;
    }

    private HomeRecommendFeedItemBean findFeedItemBefore(int from) {
        if (feedItems.isEmpty() || from <= 0 || from >= feedItems.size()) {
            return null;
        }

        Object target = feedItems.get(from);
        // Recurses one row up past markers and non-feed rows; position 0 is never examined. In
        // [banner, hot, feedA, marker], from 3 skips the marker and returns feedA at 2.
        return target instanceof HomeRecommendFeedItemBean && !((HomeRecommendFeedItemBean) target).isPreviousRefresh
                ? (HomeRecommendFeedItemBean) target
                : findFeedItemBefore(from - 1);
    }

    public void setData(HomeViewPageBean bean, HomeRecommendHotShowingBean shows, List<HomeRecommendFeedItemBean> feeds) {
        // Only an empty list is filled, with banner, hot showing and then feeds, the order that
        // getHeaderCount and updateHotShowing assume.
        if (!feedItems.isEmpty()) return;

        if (bean != null) {
            ab_ = bean;
            feedItems.add(ab_);
        }

        if (shows != null) {
            hotShowingBean = shows;
            feedItems.add(hotShowingBean);
        }

        setInitialFeedItems(feeds);
    }

    public void updateHotShowing(HomeRecommendHotShowingBean bean) {
        // The hot-showing row follows the banner and any hint string; with both present, offset is
        // 2. An existing row is replaced and reported as changed, a new one is inserted, and a
        // null bean changes nothing.
        int offset = ab_ == null ? 0 : 1;
        if (!feedItems.isEmpty() && feedItems.get(0) instanceof String) {
            offset = offset + 1;
        }
        Log.i("feed_dev", "index=" + offset);

        if (bean != null && hotShowingBean != null) {
            feedItems.remove(offset);
            hotShowingBean = bean;
            feedItems.add(offset, hotShowingBean);
            adapter.notifyItemChanged(offset);
        } else if (bean != null) {
            hotShowingBean = bean;
            feedItems.add(offset, hotShowingBean);
            adapter.notifyItemInserted(offset);
        }
    }

    public void appendFeedItems(List<HomeRecommendFeedItemBean> items) {
        if (items == null || items.isEmpty()) {
            return;
        }

        final int start = feedItems.size();
        feedItems.addAll(items);
        adapter.notifyItemRangeInserted(start, items.size());
    }

    public void setInitialFeedItems(List<HomeRecommendFeedItemBean> items) {
        if (items != null && !items.isEmpty()) {
            hasFeedData = true;

            // Only the first marker found is remembered, so updateFeedItems moves that row rather
            // than creating a new one.
            for (HomeRecommendFeedItemBean item : items) {
                if (item.isPreviousRefresh) {
                    previousRefreshItem = item;
                    break;
                }
            }

            feedItems.addAll(items);
        }
        // Runs even when items is empty, so header rows added by setData are still drawn.
        adapter.notifyDataSetChanged();
    }

    /**
     * Counts the banner and hot-showing rows, from 0 to 2; a hint string in row 0 is not counted
     * here.
     */
    private int getHeaderCount() {
        int headerCount = 0;

        if (ab_ != null) {
            headerCount++;
        }
        if (hotShowingBean != null) {
            headerCount++;
        }

        return headerCount;
    }

    /**
     * New sticky feeds replace the old ones under the headers, and the top feeds follow with the
     * marker moved to their end. With 2 headers, the hint placed in row 0, two new sticky items
     * and five top feeds: hintPosition 3, sticky rows 3-4, feeds 5-9, marker 10, and one insert
     * notice of 8 rows from 3.
     */
    public void updateFeedItems(List<HomeRecommendFeedItemBean> stickyFeeds, List<HomeRecommendFeedItemBean> topFeeds) {
        //用来插入数据的起始position
        final int startPoint = getHeaderCount();
        //是否有更新
        final boolean hasNewStickyFeeds =
                //size不同或者第一个item不同，就认为数据已经更新
                stickyFeeds == null || stickyFeeds.size() != stickyFeedItems.size() ||
                        (!stickyFeedItems.isEmpty() && !stickyFeeds.isEmpty() && !TextUtils.equals(stickyFeedItems.get(0).feedId, stickyFeeds.get(0).feedId));
        //粘性推荐的数据。
        final int stickySize = hasNewStickyFeeds && stickyFeeds != null ? stickyFeeds.size() : 0;
        final int previousSize = topFeeds != null ? topFeeds.size() : 0;

        if (previousSize > 0) {
            //如果上次刷新时有这项
            if (previousRefreshItem != null) {
                // The position is taken before removal, and the row above it is also redrawn once
                // the marker leaves.
                final int position = feedItems.indexOf(previousRefreshItem);
                //相当于移除上次刷新的粘性标题 之前看过
                feedItems.remove(previousRefreshItem);
                adapter.notifyItemRemoved(position);
                adapter.notifyItemChanged(position - 1);
            } else {
                previousRefreshItem = new HomeRecommendFeedItemBean();
            }

            // The marker, old or new, gets the current time and is then appended to the caller's
            // topFeeds list, which this method changes.
            previousRefreshItem.isPreviousRefresh = true;
            previousRefreshItem.previousRefreshTime = System.currentTimeMillis();

            //追加到底部
            topFeeds.add(previousRefreshItem);
        }

        // 包含追加的“之前看过”标题
        final int top = previousSize != 0 ? previousSize + 1 : previousSize;
        // The count passed is top - 1, which equals previousSize: 5 top feeds make top 6, and the
        // hint is formatted with 5.
        final String topHint = top == 0 ? k(R.string.home_feed_top_hint_zero_text) :
                a(R.string.home_feed_top_hint_count_text, (top - 1));

        // showTopHint returns 1 when the hint occupies row 0, shifting every row down by one, and
        // 0 when the hint goes to the overlay view.
        final int hintPosition = startPoint + showTopHint(topHint);
        if (hasNewStickyFeeds) {
            if (!stickyFeedItems.isEmpty()) {
                feedItems.removeAll(stickyFeedItems);
                // Sticky rows sit right after the headers and any hint row, so the removed range
                // starts at hintPosition.
                adapter.notifyItemRangeRemoved(hintPosition, stickyFeedItems.size());
                stickyFeedItems.clear();
            }

            if (stickyFeeds != null && !stickyFeeds.isEmpty()) {
                for (HomeRecommendFeedItemBean item : stickyFeeds) {
                    //粘性的
                    item.isStickType = true;
                    stickyFeedItems.add(item);
                }

                feedItems.addAll(hintPosition, stickyFeedItems);
            }
        }
        if (previousSize > 0) {
            feedItems.addAll(hintPosition + stickyFeedItems.size(), topFeeds);
        }

        if (stickySize != 0 || previousSize != 0) {
            // When sticky rows were kept, the range starts after them: hintPosition 3 with 2 kept
            // sticky rows starts at 5 and covers top rows only.
            adapter.notifyItemRangeInserted(hasNewStickyFeeds ? hintPosition : hintPosition + stickyFeedItems.size(), top + stickySize);
        }
    }

    public void removeItemAt(int position) {
        // The position must be a current row index, or the list removal throws
        // IndexOutOfBoundsException.
        feedItems.remove(position);
        adapter.notifyItemRemoved(position);
    }

    /**
     * Shows text for 3000 ms, as row 0 when the list is at its top and otherwise in the overlay
     * view. Returns 1 when the hint occupies row 0 and 0 otherwise, and callers add that to insert
     * positions.
     */
    public int showTopHint(String text) {
        if (handler == null) {
            return 0;
        }

        final int firstVisiblePos;

        // Cancelling any pending hide restarts the 3000 ms timer for the new text.
        handler.removeMessages(MSG_HIDE_TOP_HINT);
        if (mRecyclerView != null && mRecyclerView.getChildAt(0) != null) {
            RecyclerView.ViewHolder firstVisibleChild = mRecyclerView.getChildViewHolder(mRecyclerView.getChildAt(0));
            firstVisiblePos = firstVisibleChild.getAdapterPosition();
        } else {
            firstVisiblePos = 0;
        }

        if (firstVisiblePos == 0) {
            // An existing hint row is replaced rather than stacked, so a second hint does not sit
            // above the first.
            if (!feedItems.isEmpty() && feedItems.get(0) instanceof String) {
                feedItems.remove(0);
                feedItems.add(0, text);
                adapter.notifyItemChanged(0);
            } else {
                feedItems.add(0, text);
                adapter.notifyItemInserted(0);
            }


            handler.sendEmptyMessageDelayed(MSG_HIDE_TOP_HINT, 3000);
            return 1;
        } else {
            mTopHintView.setText(text);
            mTopHintView.setVisibility(View.VISIBLE);

            handler.sendEmptyMessageDelayed(MSG_HIDE_TOP_HINT, 3000);
            return 0;
        }
    }
}
