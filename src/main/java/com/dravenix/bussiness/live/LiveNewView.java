/*
 * Shows a paged, pull-to-refresh list of news for one movie inside a LinearLayout. The view
 * inflates a layout holding an IRecyclerView and registers itself as that list's refresh and
 * load-more listener. Both paths go through request, which fetches one page by movieId and
 * pageIndex and then either replaces the list (page 1) or appends to it. movieNewMainBean holds
 * the loaded data, and its news list is the same list object the inner adapter renders, so
 * appending to it and notifying the adapter is enough to show new rows. The adapter picks a
 * picture layout or a text layout per item type, grays the titles of seen news, and reports clicks
 * to the listener built in init, which records the news as seen and opens its detail page.
 */
package com.dravenix.bussiness.live;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.f;
import com.dravenix.R;
import com.dravenix.base.utils.MTimeUtils;
import com.dravenix.beans.MovieNewMainBean;
import com.dravenix.beans.SaveSeenRecommendBean;
import com.dravenix.beans.NewsListBean;
import com.dravenix.beans.FindNewsPicBean;
import com.dravenix.common.utils.DateUtil;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.frame.App;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.dravenix.mtmovie.widgets.pullrefresh.OnItemClickListener;
import com.dravenix.util.StringUtils;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.ImageLoader;
import com.dravenix.util.ImageURLManager;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.Navigator;
import com.dravenix.util.SaveSeenRecommendId;
import com.dravenix.widgets.NetworkImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 影讯的资讯列表
 */
public class LiveNewView extends LinearLayout implements f, com.aspsine.irecyclerview.d {
    public IRecyclerView refreshListView;
    private String movieId;
    /**
     * Page number of the latest request: it starts at 1, is reset to 1 on refresh, is incremented
     * before each load-more and is stepped back when that load-more fails, so a retry asks for the
     * same page; callbacks compare their own page with it to drop stale answers.
     */
    private int pageIndex = 1;
    private OnItemClickListener adapterItemClickListener = null;
    /**
     * Last first-page response; later pages are appended into its news list, which the adapter
     * shares, and its total count decides when the footer shows THE_END.
     */
    private MovieNewMainBean movieNewMainBean;
    /**
     * Null until a non-empty first page arrives, and set back to null when a later first page is
     * empty; the append path checks it before use.
     */
    private NewsListAdapter newsListAdapter;
    private LoadMoreFooterView loadMoreFooterView;
    private Context context;

    /**
     * The layout is inflated without a parent and then added with addView, so the list becomes
     * this view's child.
     */
    private void init(final Context ctx) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.live_news_item, null);
        refreshListView = (IRecyclerView) view.findViewById(R.id.news_List);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ctx);
        refreshListView.setLayoutManager(linearLayoutManager);
        loadMoreFooterView = (LoadMoreFooterView) refreshListView.getLoadMoreFooterView();
        refreshListView.setOnRefreshListener(this);
        refreshListView.setOnLoadMoreListener(this);
        adapterItemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes movieNewMainBean's list directly, which stays in step with
                // the adapter because the adapter was built on that same list object.
                String id = String.valueOf(movieNewMainBean.getNewsList().get(position).getId());
                int type = movieNewMainBean.getNewsList().get(position).getType();
                App.getInstance().getClass();
                // Recording the id under "seen_type_movie" is what markSeenNews matches on, so the
                // title shows as seen the next time an adapter is built.
                StringUtils.saveSeenId(id, "seen_type_movie");
                Navigator.toNewsDetail(ctx, null, id, type);
            }
        };
        addView(view);
    }

    private void request(final int page) {
        Map<String, String> param = new HashMap<>(2);
        param.put("movieId", movieId);
        param.put("pageIndex", String.valueOf(page));
        HttpRequestUtils.get(ApiUrls.MOVIE_NEWS_LIST, param, MovieNewMainBean.class, new HttpCallback() {
            @Override
            public void onSuccess(Object data) {
                LoadingDialogUtils.dismiss();
                // A late answer for another page (a load-more overtaken by a refresh) is dropped.
                if (page != pageIndex) {
                    return;
                }
                // The footer is hidden first; the branches below set ERROR or THE_END again where
                // that applies, and otherwise it stays hidden.
                loadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                MovieNewMainBean bean = (MovieNewMainBean) data;
                if (pageIndex == 1) {
                    refreshListView.setRefreshing(false);
                    // The whole bean is replaced, so rows from earlier pages drop out and a fresh
                    // adapter is built on the new list.
                    movieNewMainBean = bean;
                    // A null or empty first page empties the old rows, shows the ERROR footer and
                    // creates no adapter.
                    if (movieNewMainBean == null || movieNewMainBean.getNewsList() == null || movieNewMainBean.getNewsList().size() <= 0) {
                        if (newsListAdapter != null) {
                            // newsListAdapter still holds the previous bean's list here, because
                            // movieNewMainBean was already replaced above, so clearing it empties
                            // what is on screen.
                            newsListAdapter.newsList.clear();
                            newsListAdapter.notifyDataSetChanged();
                            newsListAdapter = null;
                        }
                        loadMoreFooterView.setStatus(LoadMoreFooterView.Status.ERROR);
                    } else {
                        // Building a new adapter for each first page also recomputes serverTime
                        // and reruns markSeenNews.
                        newsListAdapter = new NewsListAdapter(context, movieNewMainBean.getNewsList());
                        refreshListView.setIAdapter(newsListAdapter);
                        newsListAdapter.setItemClickListener(adapterItemClickListener);
                        // Example: with totalCount 25 and 10 rows loaded, the footer stays hidden
                        // so load-more can fire; once pages bring the list to 25 rows, 25 >= 25
                        // shows THE_END.
                        if (movieNewMainBean.getNewsList().size() >= movieNewMainBean.getTotalCount()) {
                            loadMoreFooterView.setStatus(LoadMoreFooterView.Status.THE_END);
                        }
                    }
                } else {
                    // Appending needs a page with a list plus an existing first page and adapter;
                    // if any of these is missing, the rows stay as they are and the footer stays
                    // hidden.
                    if (bean != null && bean.getNewsList() != null && movieNewMainBean != null && movieNewMainBean.getNewsList() != null && newsListAdapter != null) {
                        // addAll on the shared list adds the rows to the adapter too, so
                        // notifyDataSetChanged is enough to show them.
                        movieNewMainBean.getNewsList().addAll(bean.getNewsList());
                        newsListAdapter.notifyDataSetChanged();
                        if (movieNewMainBean.getNewsList().size() >= movieNewMainBean.getTotalCount()) {
                            loadMoreFooterView.setStatus(LoadMoreFooterView.Status.THE_END);
                        }
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                LoadingDialogUtils.dismiss();
                // Any failure shows the ERROR footer, whichever page failed.
                loadMoreFooterView.setStatus(LoadMoreFooterView.Status.ERROR);
                // Example: if page 3 fails while pageIndex is 3, pageIndex goes back to 2 and the
                // next load-more asks for page 3 again; a failed first page only stops the refresh
                // spinner.
                if (pageIndex == 1) {
                    refreshListView.setRefreshing(false);
                } else if (pageIndex == page) {
                    pageIndex--;
                }
            }
        }, 3600L);
    }

    /**
     * Like the two-argument constructor with attributes, this leaves movieId null and sends no
     * request here.
     */
    public LiveNewView(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    public LiveNewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
    }

    /**
     * Only this constructor stores movieId and starts the first request.
     */
    public LiveNewView(Context context, String movieId) {
        super(context);
        this.context = context;
        this.movieId = movieId;
        init(context);
        request(pageIndex);
    }

    @Override
    public void onRefresh() {
        // Resetting pageIndex before sending means a still-pending load-more answer fails the page
        // check in onSuccess and is dropped.
        pageIndex = 1;
        request(pageIndex);
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        if (loadMoreFooterView.canLoadMore()) {
            // The footer is set to LOADING before pageIndex advances, so from pageIndex 1 this
            // sends request(2).
            loadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            request(++pageIndex);
        }
    }

    /**
     * This only stores the id and sends no request; the new id is used by the next refresh or
     * load-more.
     */
    public void setMovieId(String movieId) {
        this.movieId = movieId;
    }

    /**
     * Renders NewsListBean rows. newsList is the reference handed in, so changes the outer view
     * makes to movieNewMainBean's list appear after a notify.
     */
    private class NewsListAdapter extends RecyclerView.Adapter<NewsListAdapter.NewsViewHolder> {
        private Context adapterContext;
        private List<NewsListBean> newsList;
        private OnItemClickListener itemClickListener;
        public ImageLoader imageLoader = new ImageLoader();
        /**
         * Reference time in seconds that is passed to DateUtil.getShowSdf12 with each publish
         * time; it is fixed when the adapter is built, so rows appended later use the same value.
         */
        private long serverTime;

        /**
         * Unlike getItemCount, this has no null check and throws if newsList is null.
         */
        public int getNewsCount() {
            return newsList.size();
        }

        /**
         * Returns the position itself, boxed, not the bean at that position.
         */
        public Object getItem(int position) {
            return position;
        }

        public NewsListAdapter(Context context, List<NewsListBean> newsList) {
            super();
            this.newsList = newsList;
            this.adapterContext = context;
            // Integer division drops the milliseconds before the 28800-second offset is added. If
            // the result is exactly 28800, the server-based part truncated to 0 (for example 0 ms
            // or 999 ms), and the device clock in seconds plus the same offset is used instead.
            this.serverTime = MTimeUtils.getLastDiffServerTime() / 1000L + 28800L;
            if (this.serverTime == 28800L) {
                serverTime = System.currentTimeMillis() / 1000L + 28800L;
            }
            // This runs once, here, so only rows present at construction are checked against the
            // saved seen ids.
            markSeenNews();
        }

        @Override
        public int getItemCount() {
            return newsList != null ? newsList.size() : 0;
        }

        public void setItemClickListener(OnItemClickListener listener) {
            this.itemClickListener = listener;
        }

        @Override
        public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(adapterContext).inflate(R.layout.recommand_movie_news_item, parent, false);
            return new NewsViewHolder(view);
        }

        /**
         * Replaces the reference only; the caller must notify the adapter, and markSeenNews is not
         * rerun.
         */
        public void setNewsList(List<NewsListBean> newsList) {
            this.newsList = newsList;
        }

        /**
         * Compares every saved entry with every row, so the cost grows with both counts. Only
         * entries of type "seen_type_movie" count, and ids match as strings against String.valueOf
         * of the row id.
         */
        public void markSeenNews() {
            List<SaveSeenRecommendBean> beans = SaveSeenRecommendId.getInstance().getAll();
            if (beans != null) {
                for (int i = 0; i < beans.size(); i++) {
                    for (int j = 0; j < newsList.size(); j++) {
                        App.getInstance().getClass();
                        if (beans.get(i).getType().equals("seen_type_movie")) {
                            if (beans.get(i).getId().equals(String.valueOf(newsList.get(j).getId()))) {
                                newsList.get(j).setSeen(true);
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void onBindViewHolder(final NewsViewHolder holder, int position) {
            // Holders are recycled, so each branch sets the visibility of both layouts, and the
            // tag block below sets both tag views, rather than relying on what a previous bind
            // left.
            final NewsListBean item = newsList.get(position);

            // type 1: picture news with three images
            if (item.getType() == 1) {
                holder.playIcon.setVisibility(View.GONE);
                holder.picLayout.setVisibility(View.VISIBLE);
                holder.normalLayout.setVisibility(View.GONE);
                holder.picTitle.setText(item.getTitle());
                List<FindNewsPicBean> pics = item.getImages();
                // Up to three images are shown, one per slot; a list with fewer entries leaves the
                // extra slots on the default drawable.
                holder.picImage0.setImageResource(R.drawable.img_common_def);
                // Resetting all three slots to the default first keeps a recycled holder from
                // showing a previous row's pictures when this row has fewer images or a load is
                // still pending.
                holder.picImage1.setImageResource(R.drawable.img_common_def);
                holder.picImage2.setImageResource(R.drawable.img_common_def);
                if (pics != null) {
                    if (pics.size() > 0) {
                        imageLoader.displayImage(imageLoader, pics.get(0).getUrl1(), holder.picImage0,
                                R.drawable.img_common_def, R.drawable.img_common_def, ImageURLManager.ImageStyle.STANDARD_HOR, null);
                    }
                    if (pics.size() > 1) {
                        imageLoader.displayImage(imageLoader, pics.get(1).getUrl1(), holder.picImage1,
                                R.drawable.img_common_def, R.drawable.img_common_def, ImageURLManager.ImageStyle.STANDARD_HOR, null);
                    }
                    if (pics.size() > 2) {
                        imageLoader.displayImage(imageLoader, pics.get(2).getUrl1(), holder.picImage2,
                                R.drawable.img_common_def, R.drawable.img_common_def, ImageURLManager.ImageStyle.STANDARD_HOR, null);
                    }
                }
                // Picture rows use the same serverTime-based time text as text rows, but their
                // title color does not follow the seen flag.
                holder.picPushTime.setText(DateUtil.getShowSdf12(serverTime, item.getPublishTime()));
                holder.picCommentCount.setText("评论 " + item.getCommentCount());
            } else {
                // type 2 shows the play icon, type 0 hides it
                if (item.getType() == 0) {
                    holder.playIcon.setVisibility(View.GONE);
                } else if (item.getType() == 2) {
                    holder.playIcon.setVisibility(View.VISIBLE);
                }
                holder.picLayout.setVisibility(View.GONE);
                holder.normalLayout.setVisibility(View.VISIBLE);
                holder.title.setText(item.getTitle());
                holder.shortText.setText(item.getTitle2());
                holder.pushTime.setText(DateUtil.getShowSdf12(serverTime, item.getPublishTime()));
                holder.commentCount.setText("评论 " + item.getCommentCount());
                // Seen rows get a dark gray title and others black; setting both colors keeps a
                // recycled holder from keeping the wrong one.
                if (newsList.get(position).isSeen()) {
                    holder.title.setTextColor(ContextCompat.getColor(adapterContext, R.color.dark_gray));
                } else {
                    holder.title.setTextColor(ContextCompat.getColor(adapterContext, R.color.black_color));
                }
                // A thumbnail is loaded only for a non-empty value of at least 5 characters, such
                // as "a.jpg"; a 4-character value such as "x.pn" falls back to the default
                // drawable.
                if (!TextUtils.isEmpty(newsList.get(position).getImage()) && newsList.get(position).getImage().length() >= 5) {
                    imageLoader.displayImage(imageLoader, newsList.get(position).getImage(), holder.image,
                            R.drawable.img_common_def, R.drawable.img_common_def, ImageURLManager.ImageStyle.THUMB, null);
                } else {
                    holder.image.setImageResource(R.drawable.img_common_def);
                }
            }

            // The tag is hidden for null, for empty, or for "无" after trimming, and marginView
            // takes its place. A tag of only spaces is neither empty before trimming nor "无"
            // after, so it shows as a blank tag.
            if ((item.getTag() == null) || "".equals(item.getTag()) || "无".equals(item.getTag().trim())) {
                holder.tag.setVisibility(View.GONE);
                holder.marginView.setVisibility(View.VISIBLE);
            } else {
                holder.tag.setVisibility(View.VISIBLE);
                holder.tag.setText(item.getTag());
                holder.marginView.setVisibility(View.GONE);
            }

            // The listener is attached only when one has been set; the outer view sets it right
            // after setIAdapter.
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onItemClick(holder.itemView, holder.a());
                    }
                });
            }
        }

        @Override
        public long getItemId(int position) {
            // Ids are just positions, so an id changes whenever rows shift.
            return position;
        }

        /**
         * Looks up the views of both the text layout and the picture layout once per holder;
         * onBindViewHolder shows one layout and hides the other.
         */
        public class NewsViewHolder extends com.aspsine.irecyclerview.a {
            NetworkImageView image;
            TextView title;
            TextView shortText;
            ImageView newsIcon;
            TextView pushTime;
            TextView commentCount;
            TextView tag;
            ImageView playIcon;
            View marginView;

            View normalLayout;
            View picLayout;
            TextView picTitle;
            NetworkImageView picImage0;
            NetworkImageView picImage1;
            NetworkImageView picImage2;
            TextView picPushTime;
            TextView picCommentCount;

            public NewsViewHolder(View itemView) {
                super(itemView);
                image = (NetworkImageView) itemView.findViewById(R.id.movienews_img);
                title = (TextView) itemView.findViewById(R.id.movienews_title);
                shortText = (TextView) itemView.findViewById(R.id.movienews_short);
                newsIcon = (ImageView) itemView.findViewById(R.id.news_icon);
                pushTime = (TextView) itemView.findViewById(R.id.movienews_pushtime);
                commentCount = (TextView) itemView.findViewById(R.id.movienews_commentCount);
                tag = (TextView) itemView.findViewById(R.id.movienews_tag);
                marginView = itemView.findViewById(R.id.movienews_margin);
                playIcon = (ImageView) itemView.findViewById(R.id.movienews_play);

                // These two containers are toggled per item type; the fields after them belong to
                // the picture layout.
                normalLayout = itemView.findViewById(R.id.layout_movienews_normal_and_movie);
                picLayout = itemView.findViewById(R.id.layout_movienews_pic);
                picTitle = (TextView) itemView.findViewById(R.id.movienews_pic_title);
                picImage0 = (NetworkImageView) itemView.findViewById(R.id.movienews_pic_img0);
                picImage1 = (NetworkImageView) itemView.findViewById(R.id.movienews_pic_img1);
                picImage2 = (NetworkImageView) itemView.findViewById(R.id.movienews_pic_img2);
                picPushTime = (TextView) itemView.findViewById(R.id.movienews_pic_pushtime);
                picCommentCount = (TextView) itemView.findViewById(R.id.movienews_pic_commentCount);
            }

        }
    }
}
