/*
 * Drives the home recommend list: a pull-to-refresh layout around a RecyclerView whose multi-type
 * adapter renders one shared Items list. That list holds feeds, hot topics, group posts, group
 * lists and, with the second constructor, head sections. Both constructors call create() before
 * touching the bound views, then register binders and create the Items list. Every later method
 * edits that list in place and tells the adapter which range changed. refreshFeeds puts sticky
 * feeds at the top and new feeds after them, mixing in topics and group data kept from
 * setHotTopics and setGroupAndPostList. addFeeds and appendFeeds add to the end, and onDestroy
 * hands the list to HomeRecommendFeedDao for caching.
 */
package com.dravenix.bussiness.home.recommend.holder;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.bussiness.common.widget.MtimeRefreshHeader;
import com.dravenix.bussiness.community.adapter.binder.GroupListBinder;
import com.dravenix.bussiness.community.adapter.binder.GroupPostBinder;
import com.dravenix.bussiness.community.bean.CommunityGroupListBean;
import com.dravenix.bussiness.community.group.bean.GroupPostBean;
import com.dravenix.bussiness.community.topic.bean.HotTopicBean;
import com.dravenix.bussiness.home.recommend.adapter.binder.FeedBinderListener;
import com.dravenix.bussiness.home.recommend.adapter.binder.HotTopicBinder;
import com.dravenix.bussiness.home.recommend.adapter.binder.RecommendHeadBinder;
import com.dravenix.bussiness.home.recommend.adapter.binder.FeedImageBinder;
import com.dravenix.bussiness.home.recommend.adapter.binder.FeedVideoBinder;
import com.dravenix.bussiness.home.recommend.adapter.binder.FeedTextBinder;
import com.dravenix.bussiness.home.recommend.bean.HomeRecommendBannerItemBean;
import com.dravenix.bussiness.home.recommend.bean.HomeRecommendBannerListBean;
import com.dravenix.bussiness.home.recommend.bean.HomeRecommendFeaturedItemBean;
import com.dravenix.bussiness.home.recommend.bean.HomeRecommendFeaturedListBean;
import com.dravenix.bussiness.home.recommend.bean.HomeRecommendFeedItemBean;
import com.dravenix.bussiness.home.recommend.bean.HomeRecommendGroupAndPostListBean;
import com.dravenix.bussiness.home.recommend.bean.HomeRecommendHotShowingBean;
import com.dravenix.bussiness.home.recommend.dao.HomeRecommendFeedDao;
import com.dravenix.frame.StatisticHelper;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.Linker;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * @desc 首页信息流holder
 */
public class HomeRecommendContentHolder extends g<HomeRecommendFeedItemBean> {
    @BindView(R.id.fragment_home_recommend_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.fragment_home_recommend_recycler_view)
    public RecyclerView mRecyclerView;

    @NonNull
    private MtimeRefreshHeader refreshHeader;

    /**
     * Created in registerFeeds together with items; the adapter renders items directly, so each
     * change to items needs a matching notify call.
     */
    private MultiTypeAdapter adapter;
    private Items items;

    /**
     * 记录是否追加过数据
     */
    private boolean appended = false;

    /**
     * The sticky feeds currently shown above the rest. refreshFeeds uses its size as the insert
     * offset, and onDestroy skips that many items when caching.
     */
    private final List<HomeRecommendFeedItemBean> stickyFeeds = new ArrayList<>();
    /**
     * Consumed step by step: the top post is moved to the front of each refreshed block, one post
     * is taken per refresh or addFeeds, and the group list is used once, then nulled.
     */
    private HomeRecommendGroupAndPostListBean groupAndPostList;
    /**
     * A queue of topics: each insertion by setHotTopics or buildItemsWithTopic takes and removes
     * the first one.
     */
    private final List<HotTopicBean> hotTopics = new ArrayList<>();
    private Unbinder unbinder;
    private StatisticHelper pageContext;
    /** The second recommend page's load-more state (GONE, LOADING, ERROR, THE_END). */
    private LoadMoreFooterView.Status loadMoreStatus = LoadMoreFooterView.Status.GONE;

    public boolean isAppended() {
        return appended;
    }

    public SmartRefreshLayout getRefreshLayout() {
        return mRefreshLayout;
    }

    public HomeRecommendContentHolder(StatisticHelper pageContext, @NonNull Fragment fragment, @NonNull RefreshLoadMoreListener listener) {
        super(fragment.getContext());
        create();
        // Set before initViews, because registerFeeds passes pageContext to the group binders.
        this.pageContext = pageContext;
        initViews(fragment, listener);
    }

    /** The second recommend page's holder: the head sections (banner, featured, hot showing) above the feeds. */
    public HomeRecommendContentHolder(@NonNull Fragment fragment, @NonNull ContentHolderListener listener) {
        super(fragment.getContext());
        create();
        refreshHeader = new MtimeRefreshHeader(a);
        refreshHeader.setSupportRefreshTip(true);
        mRefreshLayout.setRefreshHeader(refreshHeader);
        // One RecommendHeadBinder instance is registered for all three head classes.
        adapter = new MultiTypeAdapter();
        RecommendHeadBinder headBinder = new RecommendHeadBinder(listener);
        adapter.register(HomeRecommendBannerListBean.class, headBinder);
        adapter.register(HomeRecommendFeaturedListBean.class, headBinder);
        adapter.register(HomeRecommendHotShowingBean.class, headBinder);
        registerFeeds(fragment, listener);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        // Adapts the layout's callback to a listener that takes no arguments.
        mRefreshLayout.setOnRefreshListener(layout -> listener.onRefresh());
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        // The load-more listener receives the RecyclerView instead of the layout.
        mRefreshLayout.setOnLoadMoreListener(layout -> listener.onLoadMore(mRecyclerView));
    }

    /** The head sections first (those that came), then the feeds kept from before. */
    public void bindData(HomeRecommendBannerListBean banner, HomeRecommendFeaturedListBean featured,
                         HomeRecommendHotShowingBean hotShowing, List<HomeRecommendFeedItemBean> feeds) {
        // Null sections are skipped, and the ones that came are added in fixed order: banner,
        // featured, hot showing. They are appended to the end of items.
        for (Object section : new Object[]{banner, featured, hotShowing}) {
            if (section != null) {
                items.add(section);
            }
        }
        adapter.notifyDataSetChanged();
        appendFeeds(feeds);
    }

    /** Puts the hot showing of the new city in place of the old one. */
    public void updateHotShowing(HomeRecommendHotShowingBean hotShowing) {
        // Only the first hot showing item is replaced. If none is in items, the new one is not
        // added.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof HomeRecommendHotShowingBean) {
                items.set(i, hotShowing);
                adapter.notifyItemChanged(i);
                return;
            }
        }
    }

    public HomeRecommendContentHolder setRefreshing(boolean refreshing) {
        if (refreshing) {
            mRefreshLayout.autoRefresh();
        } else {
            mRefreshLayout.finishRefresh();
        }
        return this;
    }

    public HomeRecommendContentHolder setLoadingMore(boolean loadingMore) {
        // Passing true does nothing, since the layout starts load-more itself; false ends it.
        if (!loadingMore) {
            mRefreshLayout.finishLoadMore();
        }
        return this;
    }

    public void setLoadMoreStatus(LoadMoreFooterView.Status status) {
        // THE_END tells the layout no more data will come, and ERROR ends load-more as failed.
        // GONE and LOADING are only stored.
        loadMoreStatus = status;
        if (status == LoadMoreFooterView.Status.THE_END) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else if (status == LoadMoreFooterView.Status.ERROR) {
            mRefreshLayout.finishLoadMore(false);
        }
    }

    public LoadMoreFooterView.Status getLoadMoreStatus() {
        return loadMoreStatus;
    }

    public boolean hasFeeds() {
        // True only when the last feed in items has a non-null feedId.
        return getNextPageKey() != null;
    }

    /** The older feeds follow the last feed shown: its id (null while no feed is shown). */
    public String getNextPageKey() {
        // Scans from the end, so trailing topics or posts are passed over. For example, [banner,
        // feedA, feedB, topic] gives feedB's id.
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i) instanceof HomeRecommendFeedItemBean) {
                return ((HomeRecommendFeedItemBean) items.get(i)).feedId;
            }
        }
        return null;
    }

    public void showTopHint(String hint) {
        refreshHeader.showTip(hint);
    }

    public void refreshFeeds(List<HomeRecommendFeedItemBean> stickedFeeds, List<HomeRecommendFeedItemBean> feeds) {
        int oldStickedFeedCount;
        int oldFeedCount;
        // containsAll is true for an empty list, so sticky feeds stay as they are unless new ones
        // arrive. In that case the old ones are removed, the new ones are flagged isStickType, and
        // oldStickedFeedCount becomes their count for insertion.
        if (!stickyFeeds.containsAll(stickedFeeds)) {
            if (items.removeAll(stickyFeeds)) {
                adapter.notifyItemRangeRemoved(0, stickyFeeds.size());
                stickyFeeds.clear();
            }
            for (HomeRecommendFeedItemBean stickedFeed : stickedFeeds) {
                stickedFeed.isStickType = true;
                stickyFeeds.add(stickedFeed);
            }
            oldStickedFeedCount = stickyFeeds.size();
        } else {
            oldStickedFeedCount = 0;
        }
        List<Object> feeds_meld = buildItemsWithTopic(feeds);
        if (feeds_meld != null) {
            oldFeedCount = feeds_meld.size();
        } else {
            oldFeedCount = 0;
        }

        int countNormalFeeds = countNormalFeeds(feeds);

        // New sticky feeds go in at 0; otherwise the kept ones stay above, so the insert point is
        // their count. With 2 kept sticky feeds it is 2.
        int stickyPosition = 0;
        if (oldStickedFeedCount == 0) {
            stickyPosition = stickyFeeds.size();
        }
        // With more than 5 feeds whose contentType is not 3, everything below the sticky position
        // is cleared and replaced. With 5 or fewer, the new feeds are inserted above the old ones.
        if (countNormalFeeds > 5) {
            // 清除置顶位置之后的旧条目
            int itemsCount = items.size();
            if (itemsCount > 0) {
                items.subList(stickyPosition, itemsCount).clear();
                adapter.notifyItemRangeRemoved(stickyPosition, itemsCount - stickyPosition);
            }
        }
        refreshHeader.showTip(countNormalFeeds);
        if (oldStickedFeedCount > 0 || oldFeedCount > 0) {
            if (oldStickedFeedCount > 0) {
                items.addAll(stickyPosition, stickedFeeds);
            }
            if (oldFeedCount > 0) {
                // The top post is flagged, removed from its old place and put first in the new
                // block. The next queued post and the group list (wrapped as type 4, used once) go
                // at its end.
                if (groupAndPostList != null) {
                    if (groupAndPostList.hasTopPost()) {
                        GroupPostBean postBean = groupAndPostList.topPost;
                        postBean.isTop = true;
                        items.remove(postBean);
                        feeds_meld.add(0, groupAndPostList.topPost);
                    }
                    if (CollectionUtils.isNotEmpty(groupAndPostList.postList)) {
                        GroupPostBean remove = groupAndPostList.postList.get(0);
                        feeds_meld.add(remove);
                        groupAndPostList.postList.remove(0);
                    }
                    if (CollectionUtils.isNotEmpty(groupAndPostList.groupList)) {
                        CommunityGroupListBean groupListBean = new CommunityGroupListBean();
                        groupListBean.type = 4;
                        groupListBean.list = groupAndPostList.groupList;
                        feeds_meld.add(groupListBean);
                        groupAndPostList.groupList = null;
                    }
                }
                // The block goes right after the sticky feeds. Either 2 new sticky feeds (position
                // 0 plus count 2) or 2 kept ones (position 2 plus count 0) place it at index 2.
                items.addAll(stickyPosition + oldStickedFeedCount, feeds_meld);
            }

            // One full refresh, because removals and inserts were mixed above.
            adapter.notifyDataSetChanged();
        }
    }


    public void addFeeds(List<HomeRecommendFeedItemBean> feeds) {
        if (feeds != null && !feeds.isEmpty()) {

            // New items go at the end. Besides the feeds, the range may hold one topic from
            // buildItemsWithTopic and one queued group post.
            int insertStart = items.size();
            List<Object> objects = buildItemsWithTopic(feeds);
            if (groupAndPostList != null && CollectionUtils.isNotEmpty(groupAndPostList.postList)) {
                GroupPostBean remove = groupAndPostList.postList.get(0);
                objects.add(remove);
                groupAndPostList.postList.remove(0);
            }
            items.addAll(objects);
            adapter.notifyItemRangeInserted(insertStart, objects.size());
        }
    }

    public void appendFeeds(List<HomeRecommendFeedItemBean> feeds) {
        if (feeds != null && !feeds.isEmpty()) {
            // Unlike addFeeds, no topic or post is mixed in; the feeds go in as given.
            appended = true;
            int appendCount = feeds.size();
            int insertStart = items.size();
            items.addAll(feeds);
            adapter.notifyItemRangeInserted(insertStart, appendCount);
        }
    }

    @Override
    public void o() {
        super.o();
    }

    @Override
    public void onCreate() {
        // Inflates the layout, then binds the annotated views; the Unbinder is kept so onDestroy
        // can release them.
        k(R.layout.fragment_home_recommend);
        unbinder = ButterKnife.bind(this, d_3);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing 0 and the sticky count makes the cache start after the sticky feeds. This runs
        // before unbind, while items is still intact.
        HomeRecommendFeedDao.saveNewFeed2Local(items, 0, stickyFeeds.size());
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    /**
     * 移除指定位置的条目
     *
     * @param position
     */
    public void removeItemAt(int position) {
        // The position is both an index into items and an adapter position, since the adapter
        // renders items directly.
        items.remove(position);
        adapter.notifyItemRemoved(position);
    }

    private void initViews(@NonNull Fragment fragment, @NonNull RefreshLoadMoreListener listener) {
        refreshHeader = new MtimeRefreshHeader(a);
        refreshHeader.setSupportRefreshTip(true);
        mRefreshLayout.setRefreshHeader(refreshHeader);
        // Both pull-to-refresh and load-more from the layout go to the same listener that the
        // binders use.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                listener.onRefresh(refreshLayout);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                listener.onLoadMore(refreshLayout);
            }
        });


        adapter = new MultiTypeAdapter();
        adapter.register(HotTopicBean.class, new HotTopicBinder(listener));
        registerFeeds(fragment, listener);
    }

    private void registerFeeds(@NonNull Fragment fragment, @NonNull FeedBinderListener.Callback listener) {
        // One feed class maps to three binders; the linker returns styleType minus one. So 1 picks
        // image, 2 video, 3 text, and 0 or below falls back to image.
        adapter.register(HomeRecommendFeedItemBean.class)
                .to(new FeedImageBinder(fragment, listener),
                        new FeedVideoBinder(fragment, listener),
                        new FeedTextBinder(fragment, listener))
                .withLinker(new Linker<HomeRecommendFeedItemBean>() {
                    @Override
                    public int index(int position, @NonNull HomeRecommendFeedItemBean item) {
                        int styleType = item.styleType;
                        if (styleType > 0) {
                            styleType--;
                        } else {
                            styleType = 0;
                        }
                        return styleType;
                    }
                });

        adapter.register(GroupPostBean.class, new GroupPostBinder(pageContext, B().getSupportFragmentManager()));
        adapter.register(CommunityGroupListBean.class, new GroupListBinder(pageContext));
        // Items is created only here, after registration. Data methods rely on one of the
        // constructors having run registerFeeds first.
        items = new Items();
        adapter.setItems(items);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void a(HomeRecommendFeedItemBean item) {
        super.a(item);
    }

    /**
     * 接收话题
     *
     * @param hotTopicBeans
     */
    public void setHotTopics(List<HotTopicBean> hotTopicBeans, boolean insertTopic) {
        // Replaces the topic queue. With insertTopic set and more than 4 items, the first topic is
        // moved into the list at once as the fourth row; for example, 5 items become 6 with the
        // topic at index 3.
        hotTopics.clear();
        hotTopics.addAll(hotTopicBeans);
        if (insertTopic && !hotTopics.isEmpty() && items.size() > 4) {
            HotTopicBean remove = hotTopics.get(0);
            hotTopics.remove(0);
            items.add(3, remove);
            adapter.notifyItemInserted(3);
        }
    }

    public void setGroupAndPostList(HomeRecommendGroupAndPostListBean groupAndPostListBean) {
        groupAndPostList = groupAndPostListBean;
    }


    private List<Object> buildItemsWithTopic(List<HomeRecommendFeedItemBean> feeds) {
        // 复制一份，不改动传入的列表
        List<Object> objects = new ArrayList<>(feeds);
        // A topic goes in only when there are more than 4 feeds: 10 feeds become 11 objects with
        // the topic fourth. Each such call uses up one topic.
        if (!hotTopics.isEmpty() && !feeds.isEmpty() && feeds.size() > 4) {
            HotTopicBean remove = hotTopics.get(0);
            hotTopics.remove(0);
            objects.add(3, remove);
        }
        return objects;
    }

    /**
     * Feeds with contentType 3 are not counted, the same filter the DAO applies when caching; null
     * gives 0.
     */
    private int countNormalFeeds(List<HomeRecommendFeedItemBean> feeds) {
        int ret = 0;
        if (feeds != null) {
            for (HomeRecommendFeedItemBean feed : feeds) {
                if (feed.contentType != 3) {
                    ret++;
                }
            }
        }
        return ret;
    }

    /**
     * Used by the first constructor: initViews forwards the layout's refresh and load-more here,
     * and the same object serves the feed and hot topic binders.
     */
    public interface RefreshLoadMoreListener extends FeedBinderListener.Callback, HotTopicBinder.Callback {
        void onRefresh(com.scwang.smartrefresh.layout.b.j refreshLayout);

        void onLoadMore(com.scwang.smartrefresh.layout.b.j refreshLayout);
    }

    /** What the second recommend page's head sections and feeds tell their page. */
    public interface ContentHolderListener extends FeedBinderListener.Callback {
        void onSelectCityClick();

        void onAllMoviesClick();

        void onMoviePosterClick(String movieId, int position);

        void onFeaturedClick(HomeRecommendFeaturedItemBean data, int position);

        void onBannerClick(HomeRecommendBannerItemBean data, int position);
    }
}
