/*
 * Shows a paged, pull-to-refresh news list for one movie id. The id constructor loads page 1 at
 * once. onRefresh resets to page 1 and onLoadMore advances pageIndex while the footer allows it;
 * both go through loadNews, whose callback drops any response for a page other than the current
 * pageIndex. Page 1 replaces newsBean and builds a new adapter, and later pages are appended to
 * newsBean's list, which is the same list the adapter holds, so one notify shows them. The nested
 * adapter marks items already seen, binds each row as either a three-image layout or a thumbnail
 * layout, and a tap records the item as seen and opens the news detail screen.
 */
package com.dravenix.mtmovie.live;

import android.content.Context;
import android.content.Intent;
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

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.VolleyImageCache;
import com.android.volley.toolbox.VolleyImageURLManager;
import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.beans.FindNewsPicBean;
import com.dravenix.beans.MovieNewMainBean;
import com.dravenix.beans.NewsListBean;
import com.dravenix.beans.SaveSeenRecommendBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.common.utils.DateUtil;
import com.dravenix.constant.FrameConstant;
import com.dravenix.mtmovie.FindNewsDetailActivity;
import com.dravenix.mtmovie.widgets.ADWebView;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.dravenix.mtmovie.widgets.pullrefresh.OnItemClickListener;
import com.dravenix.util.AccountBindUtil;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.SeenRecordManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveNewView extends LinearLayout implements OnLoadMoreListener, OnRefreshListener {
    public IRecyclerView newsRecyclerView;
    /**
     * Holds the page-1 response; later pages are appended to its list, and its total count decides
     * when the footer shows the end.
     */
    private MovieNewMainBean newsBean;
    private NewsAdapter newsAdapter;
    private LoadMoreFooterView loadMoreFooter;
    /**
     * 1-based page counter: onLoadMore raises it before the request, and a failed later page
     * lowers it again.
     */
    private int pageIndex = 1;
    /**
     * Built once in initView and handed to each new adapter.
     */
    private OnItemClickListener itemClickListener = null;
    private Context context;
    private String movieId;

    /**
     * Has no movie id and loads nothing; setMovieId followed by a refresh is needed before any
     * news appears.
     */
    public LiveNewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    /**
     * The id is stored before loadNews so that the first request carries it.
     */
    public LiveNewView(Context context, String mId) {
        super(context);
        this.context = context;
        this.movieId = mId;
        initView(context);
        loadNews(pageIndex);
    }

    /**
     * Only stores the id; nothing is reloaded here.
     */
    public void setMovieId(String mId) {
        this.movieId = mId;
    }

    private void initView(Context context) {
        // Inflated without a parent and attached through addView at the end of this method.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.live_news_item, null);
        newsRecyclerView = view.findViewById(R.id.news_List);
        newsRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        loadMoreFooter = (LoadMoreFooterView) newsRecyclerView.getLoadMoreFooterView();
        newsRecyclerView.setOnRefreshListener(this);
        newsRecyclerView.setOnLoadMoreListener(this);

        itemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {

                // The position indexes newsBean's list, which the adapter shares, so it points at
                // the tapped row's item.
                final String id = String.valueOf(newsBean.getNewsList().get(position).getId());
                final int type = newsBean.getNewsList().get(position).getType();
                // Saved with the "seen_type_movie" type that markSeenNews matches, so the item
                // shows as seen when an adapter is next built.
                AccountBindUtil.saveSeenRecord(id, "seen_type_movie");
                Intent intent = new Intent();
                intent.setClass(context, FindNewsDetailActivity.class);
                // The refer value is "liveDetail", an empty middle field and the current time in
                // milliseconds, joined by "|".
                intent.putExtra("request_refer", String.format("%s|%s|%s", "liveDetail", "", String.valueOf(System.currentTimeMillis())));
                intent.putExtra("news_id", String.valueOf(id));
                intent.putExtra("news_type", type);
                context.startActivity(intent);
            }
        };

        addView(view);
    }

    private void loadNews(int curPage) {
        Map<String, String> param = new HashMap<>(2);
        param.put("movieId", movieId);
        param.put("pageIndex", String.valueOf(curPage));
        HttpRequestUtil.get("https://api-m.cinema.example/Movie/News.api?", param, MovieNewMainBean.class, new RequestCallback() {
            @Override
            public void onSuccess(Object originalData) {
                LoadingDialogUtil.dismiss();
                // Drops stale replies. Example: the user loads page 3 and then pulls to refresh,
                // so pageIndex is 1; the page-3 reply arrives with curPage 3 and is ignored. The
                // loading dialog is dismissed first in every case.
                if (curPage != pageIndex) {
                    return;
                }
                loadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
                MovieNewMainBean movieNewMainBean = (MovieNewMainBean) originalData;
                // Page 1 replaces all earlier data and builds a fresh adapter over the new list.
                if (pageIndex == 1) {
                    newsRecyclerView.setRefreshing(false);
                    newsBean = movieNewMainBean;
                    if (newsBean != null && newsBean.getNewsList() != null && newsBean.getNewsList().size() > 0) {
                        newsAdapter = new NewsAdapter(context, newsBean.getNewsList());
                        newsRecyclerView.setIAdapter(newsAdapter);
                        newsAdapter.setOnItemClickListener(itemClickListener);
                        // Example: 20 items with a total count of 20 shows THE_END; 20 of 57
                        // leaves the footer GONE so more can load.
                        if (newsBean.getNewsList().size() >= newsBean.getTotalCount()) {
                            loadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                        }
                    } else {
                        // An empty first page clears the old adapter's rows and drops the adapter,
                        // so later pages are ignored until page 1 has items again.
                        if (newsAdapter != null) {
                            newsAdapter.newsList.clear();
                            newsAdapter.notifyDataSetChanged();
                            newsAdapter = null;
                        }
                        loadMoreFooter.setStatus(LoadMoreFooterView.Status.ERROR);
                    }
                } else {
                    // A later page is appended only when page-1 data and an adapter exist;
                    // otherwise the reply is dropped and the footer stays GONE.
                    if (movieNewMainBean != null && movieNewMainBean.getNewsList() != null && newsBean != null
                            && newsBean.getNewsList() != null && newsAdapter != null) {
                        newsBean.getNewsList().addAll(movieNewMainBean.getNewsList());
                        newsAdapter.notifyDataSetChanged();
                        if (newsBean.getNewsList().size() >= newsBean.getTotalCount()) {
                            loadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                        }
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                LoadingDialogUtil.dismiss();
                // A failure on page 1 stops the refresh spinner. A failure on a later page that is
                // still current rolls pageIndex back, so the next load-more asks for the same page
                // again. Example: page 3 fails, pageIndex returns to 2, and the next onLoadMore
                // requests 3.
                loadMoreFooter.setStatus(LoadMoreFooterView.Status.ERROR);
                if (pageIndex == 1) {
                    newsRecyclerView.setRefreshing(false);
                } else if (curPage == pageIndex) {
                    pageIndex -= 1;
                }
            }
        }, 3600L);
    }

    @Override
    public void onRefresh() {
        // Resetting pageIndex first also makes any later-page reply still in flight stale.
        pageIndex = 1;
        loadNews(pageIndex);
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // Proceeds only when the footer's canLoadMore allows it; the status is set to LOADING
        // before the page number is raised.
        if (loadMoreFooter.canLoadMore()) {
            loadMoreFooter.setStatus(LoadMoreFooterView.Status.LOADING);
            pageIndex += 1;
            loadNews(pageIndex);
        }
    }

    private class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {
        private List<NewsListBean> newsList;
        /**
         * One image loader per adapter, shared by all rows.
         */
        public ImageLoader imageLoader = new ImageLoader(FrameApplication.getInstance().requestQueue, VolleyImageCache.getInstance());
        private Context context;
        /**
         * Time in seconds that is passed with each publish time to DateUtil.getShowSdf12.
         */
        private long serverTime;
        private OnItemClickListener clickListener;

        public NewsAdapter(Context context, List<NewsListBean> newsList) {
            this.newsList = newsList;
            this.context = context;
            // Milliseconds are divided to seconds; a result of 0 falls back to the device clock,
            // and then 28800 seconds are added.
            serverTime = FrameConstant.getServerDate().getTime() / 1000;
            if (serverTime == 0) {
                serverTime = System.currentTimeMillis() / 1000;
            }
            serverTime += 28800;
            markSeenNews();
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.clickListener = listener;
        }

        /**
         * 标记已经浏览过的资讯
         */
        public void markSeenNews() {
            // Compares every record of type "seen_type_movie" with every item id as a string, so
            // the cost is records times items. A match sets the seen flag; nothing clears it.
            List<SaveSeenRecommendBean> recordList = SeenRecordManager.getInstance().getSeenRecords();
            if (recordList != null) {
                for (int j = 0; j < recordList.size(); j++) {
                    for (int k = 0; k < newsList.size(); k++) {
                        if (recordList.get(j).getType().equals("seen_type_movie")) {
                            if (recordList.get(j).getId().equals(String.valueOf(newsList.get(k).getId()))) {
                                newsList.get(k).setSeen(true);
                            }
                        }
                    }
                }
            }
        }

        @Override
        public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }

        public NewsViewHolder createItemHolder(ViewGroup parent, int viewType) {
            // Inflated against the parent for layout parameters, but not attached, as RecyclerView
            // attaches the row itself.
            View listItem = LayoutInflater.from(context).inflate(R.layout.recommand_movie_news_item, parent, false);
            return new NewsViewHolder(listItem);
        }

        @Override
        public void onBindViewHolder(final NewsViewHolder holder, int position) {
            bindNewsItem(holder, position);
        }

        public void bindNewsItem(final NewsViewHolder holder, int position) {
            int type;
            // The ad view is hidden on every bind.
            holder.adView.setVisibility(View.GONE);
            final NewsListBean bean = newsList.get(position);
            type = bean.getType();
            // Type 1 uses the picture layout and every other type uses the normal layout; type 0
            // hides the play icon, type 2 shows it, and other values leave it unchanged.
            if (type == 1)  // 图文混排类型
            {
                holder.playIcon.setVisibility(View.GONE);
                holder.picLayout.setVisibility(View.VISIBLE);
                holder.normalLayout.setVisibility(View.GONE);

                holder.picTitleText.setText(bean.getTitle());
                List<FindNewsPicBean> list = bean.getImages();
                // Defaults are reset first because holders are recycled. At most three images
                // load; with a list of two, the third slot keeps the default.
                holder.picImage0.setImageResource(R.drawable.img_default_300x200);
                holder.picImage1.setImageResource(R.drawable.img_default_300x200);
                holder.picImage2.setImageResource(R.drawable.img_default_300x200);
                if (list != null) {
                    if (list.size() > 0) {
                        imageLoader.displayNetworkImage(imageLoader, list.get(0).getUrl1(), holder.picImage0, R.drawable.img_default_300x200, R.drawable.img_default_300x200, VolleyImageURLManager.ImageStyle.STANDARD_HOR, null);
                    }
                    if (list.size() > 1) {
                        imageLoader.displayNetworkImage(imageLoader, list.get(1).getUrl1(), holder.picImage1, R.drawable.img_default_300x200, R.drawable.img_default_300x200, VolleyImageURLManager.ImageStyle.STANDARD_HOR, null);
                    }
                    if (list.size() > 2) {
                        imageLoader.displayNetworkImage(imageLoader, list.get(2).getUrl1(), holder.picImage2, R.drawable.img_default_300x200, R.drawable.img_default_300x200, VolleyImageURLManager.ImageStyle.STANDARD_HOR, null);
                    }
                }
                holder.picPushTimeText.setText(DateUtil.getShowSdf12(serverTime, bean.getPublishTime()));
                holder.picCommentCountText.setText("评论 " + bean.getCommentCount());
            } else {
                if (type == 0) {
                    holder.playIcon.setVisibility(View.GONE);
                } else if (type == 2) {
                    holder.playIcon.setVisibility(View.VISIBLE);
                }
                holder.picLayout.setVisibility(View.GONE);
                holder.normalLayout.setVisibility(View.VISIBLE);

                holder.titleText.setText(bean.getTitle());
                holder.shortText.setText(bean.getTitle2());
                holder.pushTimeText.setText(DateUtil.getShowSdf12(serverTime, bean.getPublishTime()));
                holder.commentCountText.setText("评论 " + bean.getCommentCount());

                // Only the normal layout greys out seen titles; the picture layout keeps its own
                // title colour.
                if (newsList.get(position).isSeen()) {
                    holder.titleText.setTextColor(context.getResources().getColor(R.color.dark_gray));
                } else {
                    holder.titleText.setTextColor(context.getResources().getColor(R.color.black_color));
                }
                // A thumbnail loads only when the image string is non-empty and at least 5
                // characters long; otherwise the default is shown.
                if (!TextUtils.isEmpty(newsList.get(position).getImage()) && newsList.get(position).getImage().length() >= 5) {
                    imageLoader.displayNetworkImage(imageLoader, newsList.get(position).getImage(), holder.thumbnailImage,
                            R.drawable.img_default_90x90, R.drawable.img_default_90x90, VolleyImageURLManager.ImageStyle.THUMB, null);
                } else {
                    holder.thumbnailImage.setImageResource(R.drawable.img_default_90x90);
                }
            }
            // The tag is hidden when it is null, empty or "无" after trimming, and the margin view
            // takes its place.
            if (bean.getTag() == null || "".equals(bean.getTag()) || "无".equals(bean.getTag().trim())) {
                holder.tagText.setVisibility(View.GONE);
                holder.tagMargin.setVisibility(View.VISIBLE);
            } else {
                holder.tagText.setVisibility(View.VISIBLE);
                holder.tagText.setText(bean.getTag());
                holder.tagMargin.setVisibility(View.GONE);
            }
            // When clickListener is set, a new handler is attached on each bind and forwards the
            // row view to it.
            if (clickListener != null) {
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickListener.onItemClick(holder.itemView, holder.a());
                    }
                });
            }

        }

        @Override
        public int getItemCount() {
            // A null list counts as no rows.
            return newsList != null ? newsList.size() : 0;
        }

        @Override
        public long getItemId(int position) {
            // Each item id equals its position.
            return position;
        }

        /**
         * Holds the views of both row layouts; they are looked up once per inflated row and reused
         * on every bind.
         */
        public class NewsViewHolder extends com.aspsine.irecyclerview.a {

            NetworkImageView thumbnailImage;
            TextView titleText;
            TextView shortText;
            ImageView newsIcon;
            TextView pushTimeText;
            TextView commentCountText;
            TextView tagText;
            View tagMargin;
            ImageView playIcon;
            View normalLayout;
            View picLayout;
            TextView picTitleText;
            NetworkImageView picImage0;
            NetworkImageView picImage1;
            NetworkImageView picImage2;
            TextView picPushTimeText;
            TextView picCommentCountText;
            ADWebView adView;

            public NewsViewHolder(View itemView) {
                super(itemView);
                thumbnailImage = itemView.findViewById(R.id.movienews_img);
                titleText = itemView.findViewById(R.id.movienews_title);
                shortText = itemView.findViewById(R.id.movienews_short);
                newsIcon = itemView.findViewById(R.id.news_icon);
                pushTimeText = itemView.findViewById(R.id.movienews_pushtime);
                commentCountText = itemView.findViewById(R.id.movienews_commentCount);
                tagText = itemView.findViewById(R.id.movienews_tag);
                tagMargin = itemView.findViewById(R.id.movienews_margin);
                playIcon = itemView.findViewById(R.id.movienews_play);
                normalLayout = itemView.findViewById(R.id.layout_movienews_normal_and_movie);

                picLayout = itemView.findViewById(R.id.layout_movienews_pic);
                picTitleText = itemView.findViewById(R.id.movienews_pic_title);
                picImage0 = itemView.findViewById(R.id.movienews_pic_img0);
                picImage1 = itemView.findViewById(R.id.movienews_pic_img1);
                picImage2 = itemView.findViewById(R.id.movienews_pic_img2);
                picPushTimeText = itemView.findViewById(R.id.movienews_pic_pushtime);
                picCommentCountText = itemView.findViewById(R.id.movienews_pic_commentCount);
                adView = itemView.findViewById(R.id.ad1);
            }

        }
    }
}
