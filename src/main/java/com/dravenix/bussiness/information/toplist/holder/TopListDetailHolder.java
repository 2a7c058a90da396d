/*
 * Shows the detail page of a movie or person ranking as one RecyclerView list, where a
 * MultiTypeAdapter sends each item to a binder chosen by its class. The constructor calls create()
 * and then setup. setup registers the binders, connects the single listener and makes pulling up
 * to load more call the fragment's refreshActivity. The F override rebuilds the shared items list
 * from l: first a title bean converted through Gson, then up to ten movies or persons, then up to
 * four related lists given earlier through setRelatedLists. Callers append more rows with addItem
 * and drive the list and the refresh layout with refreshItem, onLoadMoreFinished and
 * setNoMoreData.
 */
package com.dravenix.bussiness.information.toplist.holder;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.bussiness.information.adapter.binder.CommentBinder;
import com.dravenix.bussiness.information.bean.ArticleDetailListShowBean;
import com.dravenix.bussiness.information.bean.ArticleDetailReponseBean;
import com.dravenix.bussiness.information.toplist.TopListDetailFragment;
import com.dravenix.bussiness.information.toplist.adapter.binder.MovieBinder;
import com.dravenix.bussiness.information.toplist.adapter.binder.PersonBinder;
import com.dravenix.bussiness.information.toplist.adapter.binder.RelatedListBinder;
import com.dravenix.bussiness.information.toplist.adapter.binder.TopListTitleBinder;
import com.dravenix.bussiness.information.toplist.bean.RelatedTopListBean;
import com.dravenix.bussiness.information.toplist.bean.TopListDetailBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 影人榜or影片榜 详情
 */
public class TopListDetailHolder extends g<ArticleDetailReponseBean.DetailBean> {
    /**
     * Used in F to turn the detail and its lists into this page's bean classes by writing them to
     * JSON and parsing the JSON back.
     */
    private Gson gson;
    private Unbinder unbinder;

    /**
     * Bound by ButterKnife in onCreate. unbind sets it back to null in onDestroy.
     */
    @BindView(R.id.refresh_layout_srl)
    SmartRefreshLayout srl;

    @BindView(R.id.fragment_top_list_detail_recycler_view)
    RecyclerView mRecyclerView;

    private LinearLayoutManager layoutManager;
    public MultiTypeAdapter adapter;
    /**
     * The same list instance is given to the adapter in setup and again in F, and F clears and
     * refills it in place.
     */
    public Items items;
    /**
     * Kept so that F can copy the detail's isAllowComment flag into the comment binder each time
     * the list is rebuilt.
     */
    private CommentBinder commentAdapter;
    private TopListDetailListener listener;
    /**
     * Movies or persons beyond the tenth, as a subList view of the converted list. It is set only
     * when there are more than ten, and a rebuild with ten or fewer leaves it unchanged.
     */
    public List<TopListDetailBean.PersonsBean> persons;
    public List<TopListDetailBean.MoviesBean> movies;
    /**
     * Set by setRelatedLists and read on the next F. Null means the related section is left out.
     */
    private List<RelatedTopListBean.RelatedListBean> relatedLists;

    /**
     * One listener serves every binder, so the fragment must implement the callbacks of all four
     * binders plus onCommentEdgeReached.
     */
    public interface TopListDetailListener extends MovieBinder.MovieListener,
            PersonBinder.PersonListener,
            RelatedListBinder.RelatedListListener,
            CommentBinder.CommentBinderListener {

        /**
         * Called by scrollToComment when it jumps to the comment area and the only CommentBean
         * there is the entry box, with no real comment.
         */
        void onCommentEdgeReached();
    }

    @Override
    public void onCreate() {
        k(R.layout.fragment_top_list_detail);
        unbinder = ButterKnife.bind(this, d_3);
        gson = new Gson();
    }

    /**
     * Needs srl and mRecyclerView to be bound, which is why the constructor runs it after
     * create(). The fragment must be a TopListDetailFragment, or the cast throws
     * ClassCastException.
     */
    private void setup(Fragment fragment, TopListDetailListener listener) {
        this.listener = listener;
        final TopListDetailFragment topListFragment = (TopListDetailFragment) fragment;
        // Refresh is off and load more is on, so only the pull-up gesture fires. The caller must
        // end it with onLoadMoreFinished or setNoMoreData.
        srl.setEnableRefresh(false);
        srl.setEnableLoadMore(true);
        layoutManager = new LinearLayoutManager(B());
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new MultiTypeAdapter();
        // Items are routed to binders by their exact class, so any class that addItem adds must be
        // registered here.
        adapter.register(TopListDetailBean.TopListTitleBean.class, new TopListTitleBinder());
        adapter.register(TopListDetailBean.MoviesBean.class, new MovieBinder(listener));
        adapter.register(TopListDetailBean.PersonsBean.class, new PersonBinder(listener));
        adapter.register(RelatedTopListBean.RelatedListBean.class, new RelatedListBinder(listener));
        commentAdapter = new CommentBinder(listener);
        adapter.register(ArticleDetailListShowBean.CommentBean.class, commentAdapter);

        items = new Items();
        adapter.setItems(items);
        mRecyclerView.setAdapter(adapter);
        srl.setOnLoadMoreListener(layout -> {
            topListFragment.refreshActivity();
        });
    }

    @Override
    public void F() {
        super.F();
        // Clearing first makes each call a full rebuild rather than an append, so rows added
        // earlier with addItem are dropped too.
        if (items != null) {
            items.clear();
        }
        ArticleDetailReponseBean.DetailBean detail = l;
        // With a null detail the list stays empty and the adapter is not notified.
        if (detail != null) {
            commentAdapter.allowComment = detail.isAllowComment;
            // The Gson round trip copies the fields whose names match into a TopListTitleBean, and
            // fields that have no match in that class are ignored.
            String json = gson.toJson(detail);
            TopListDetailBean.TopListTitleBean title = gson.fromJson(json, TopListDetailBean.TopListTitleBean.class);
            items.add(title);
            ArticleDetailReponseBean.DetailBean.TopListBean topListBean = l.getTopList();
            // Type 1 reads getMovies and type 2 reads getPersons. Any other type, or an empty
            // list, leaves only the title and the related lists.
            if (topListBean != null && topListBean.getType() == 1) {
                if (topListBean == null || topListBean.getMovies() == null || topListBean.getMovies().isEmpty()) {
                } else {
                    List<TopListDetailBean.MoviesBean> moviesBeans = gson.fromJson(gson.toJson(topListBean.getMovies()), new com.google.gson.reflect.TypeToken<List<TopListDetailBean.MoviesBean>>() {
                    }.getType());
                    // For example, 15 movies put entries 10 to 14 (five items) into movies, flag
                    // index 9 with setMore and show entries 0 to 9. With exactly ten movies,
                    // nothing is split or flagged.
                    if (moviesBeans.size() > 10) {
                        movies = moviesBeans.subList(10, moviesBeans.size());
                        //第10个item下方画线
                        moviesBeans.get(9).setMore(true);
                        moviesBeans = moviesBeans.subList(0, 10);
                    }
                    items.addAll(moviesBeans);
                }
            } else if (topListBean != null && topListBean.getType() == 2) {
                if (topListBean == null || topListBean.getPersons() == null || topListBean.getPersons().isEmpty()) {

                } else {
                    List<TopListDetailBean.PersonsBean> personsBeans = gson.fromJson(gson.toJson(topListBean.getPersons()), new com.google.gson.reflect.TypeToken<List<TopListDetailBean.PersonsBean>>() {
                    }.getType());
                    if (personsBeans.size() > 10) {
                        persons = personsBeans.subList(10, personsBeans.size());
                        //第10个item下方画线
                        personsBeans.get(9).setMore(true);
                        personsBeans = personsBeans.subList(0, 10);
                    }
                    items.addAll(personsBeans);
                }
            }
            // Only indices 0 to 3 are added. The first added item is flagged first and the last
            // added item is flagged last, so a single entry carries both flags.
            if (relatedLists != null) {
                for (int i = 0; i < relatedLists.size(); i++) {
                    if (i > 3) {
                        break;
                    }
                    RelatedTopListBean.RelatedListBean relatedListBean = relatedLists.get(i);
                    // With six related lists, indices 0 to 3 are added: index 0 is first, index 3
                    // (min(6, 4) - 1) is last, and indices 1 and 2 are neither. With two lists,
                    // index 1 is last.
                    if (i == 0) {
                        //第一个数据
                        relatedListBean.setFirstData(true);
                        relatedListBean.setLastData(relatedLists.size() == 1);
                    } else if (i == Math.min(relatedLists.size(), 4) - 1) {
                        //最后一个
                        relatedListBean.setLastData(true);
                        relatedListBean.setFirstData(false);
                    } else {
                        // Both flags are written on every branch because the same beans are added
                        // again on each rebuild and would otherwise keep flags from an earlier
                        // pass.
                        relatedListBean.setFirstData(false);
                        relatedListBean.setLastData(false);
                    }
                    // The position inside the related section (0 to 3), not inside items.
                    relatedListBean.index = i;
                    items.add(relatedListBean);
                }
            }
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends without notifying the adapter, so the caller must notify it, for example with
     * refreshItem. Anything added here is removed by the next F.
     */
    public void addItem(Object object) {
        items.add(object);
    }

    public void onLoadMoreFinished() {
        srl.finishLoadMore();
    }

    public TopListDetailHolder(Fragment fragment, TopListDetailListener listener) {
        // Uses the fragment's context for the super constructor, so the fragment must already be
        // attached.
        super(fragment.getContext());
        // The views are bound in onCreate, which setup needs.
        create();
        setup(fragment, listener);
    }

    /**
     * 滚动到评论区；评论已在屏幕内时回到顶部。
     */
    public void scrollToComment() {
        if (CollectionUtils.isEmpty(items)) {
            return;
        }
        // commentStart becomes the index of the first CommentBean and commentSpan the number of
        // CommentBeans. Matching uses the exact class, so subclasses are not counted.
        int commentStart = -1;
        int commentSpan = 0;
        for (int i = 0, count = items.size(); i < count; i++) {
            Object object = items.get(i);
            if (object.getClass() == ArticleDetailListShowBean.CommentBean.class) {
                if (commentStart < 0) {
                    commentStart = i;
                }
                ++commentSpan;
            }
        }
        // The first CommentBean is not counted when its totalCount is 0 or less. For example, a
        // box followed by three comments gives 4 and then 3, and a box alone gives 0.
        if (commentStart >= 0) {
            ArticleDetailListShowBean.CommentBean commentBean = (ArticleDetailListShowBean.CommentBean) items.get(commentStart);
            if (commentBean.getTotalCount() <= 0) {
                // 只有发表评论的框而无真实的评论。
                --commentSpan;
            }
        }
        // The comment area counts as on screen when the first or the last visible row is a
        // CommentBean.
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        Object firstItem = items.get(first);
        Object lastItem = items.get(last);
        boolean isBottomLimit = firstItem.getClass() == ArticleDetailListShowBean.CommentBean.class || lastItem.getClass() == ArticleDetailListShowBean.CommentBean.class;
        // Puts the first comment row at the top and, when no real comment exists, tells the
        // listener. If comments are already visible it goes back to the top instead. With no
        // comments and none visible it does nothing.
        if (commentStart >= 0 && !isBottomLimit) {
            layoutManager.scrollToPositionWithOffset(commentStart, 0);
            if (commentSpan <= 0) {
                listener.onCommentEdgeReached();
            }
        } else if (isBottomLimit) {
            layoutManager.scrollToPositionWithOffset(0, 0);
        }
    }

    public void setNoMoreData() {
        srl.setNoMoreData(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder stays null if onCreate never ran. Unbinding sets srl and mRecyclerView to null,
        // so methods that use them must not run afterwards.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * index is a position in items, and only that row is rebound.
     */
    public void refreshItem(int index) {
        RecyclerView.Adapter adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyItemChanged(index);
        }
    }

    /**
     * Takes effect only on the next F. The list is kept by reference, and F rewrites the flags and
     * index of its beans.
     */
    public void setRelatedLists(List<RelatedTopListBean.RelatedListBean> relatedLists) {
        this.relatedLists = relatedLists;
    }
}
