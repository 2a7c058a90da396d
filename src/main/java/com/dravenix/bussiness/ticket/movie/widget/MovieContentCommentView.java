/*
 * Shows up to two short user comments for a movie in a deprecated block, with buttons that open
 * the full short-comment list and rows that open a single comment thread. onFinishInflate binds
 * the views and puts the block in its empty state. The host then calls onRefreshViev, which stores
 * the activity, the comment bean and the total, and builds a new adapter. onClick and the row
 * listener read that stored state and do nothing until a refresh has supplied an activity.
 */
package com.dravenix.bussiness.ticket.movie.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.dravenix.R;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.bussiness.ticket.movie.activity.MovieInfoActivity;
import com.dravenix.bussiness.ticket.movie.activity.TwitterActivity;
import com.dravenix.bussiness.ticket.movie.adapter.MovieCommentsAdapter;
import com.dravenix.bussiness.ticket.movie.bean.MovieCommentsMiniItem;
import com.dravenix.bussiness.ticket.movie.bean.MovieHotCommentsMini;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.util.Navigator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 影片短评论
 */
@Deprecated
public class MovieContentCommentView extends LinearLayout implements View.OnClickListener {

    public MovieContentCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private TextView allBut;
    private TextView moreBut;
    private ListView listView;
    private MovieInfoActivity activity;
    private MovieCommentsAdapter adapter;
    private TextView emptyView;
    /**
     * Holds the last non-empty comment data; an empty refresh leaves it in place. onClick reads
     * its total for the "more" statistic.
     */
    private MovieHotCommentsMini bean;
    /**
     * The total reported by the data, not the number of rows shown; it is passed to the full-list
     * screen.
     */
    private int commentCount;

    private void init() {
        allBut = (TextView) findViewById(R.id.comment_short_num);
        moreBut = (TextView) findViewById(R.id.comment_short_more);
        listView = (ListView) findViewById(R.id.listview);
        emptyView = (TextView) findViewById(R.id.comment_short_null);

        // position indexes the adapter's list, which holds at most the two rows copied in
        // onRefreshViev. A comment id of 0 means there is no thread to open. Any exception while
        // reading the row is caught and printed rather than propagated.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (activity == null || adapter == null) {
                    return;
                }
                try {
                    int commentId = adapter.getList().get(position).getCommentId();
                    //没有就不判断
                    if (commentId == 0) {
                        return;
                    }
                    Intent intent = new Intent();
                    intent.putExtra("tweetId", commentId);
                    // The title falls back to empty when the activity has no movie detail. The
                    // praise count, reply count and praise state are passed so the thread screen
                    // opens with them.
                    intent.putExtra("title", activity.movieDetail == null ? "" : activity.movieDetail.getName());
                    //点赞等数据添加
                    intent.putExtra("assist_num", adapter.getList().get(position).getPraiseCount());
                    intent.putExtra("reply_num", adapter.getList().get(position).getReplyCount());
                    intent.putExtra("isassist", adapter.getList().get(position).isPraise());
                    activity.launchActivity(TwitterActivity.class, intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Starts in the empty state, with the "more" text formatted with 0 until real data
        // arrives.
        moreBut.setText(String.format(getResources().getString(R.string.st_movie_comment_more), 0));
        allBut.setOnClickListener(this);
        moreBut.setOnClickListener(this);
        moreBut.setVisibility(View.GONE);
        allBut.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        findViewById(R.id.line_seperate).setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Exposes the count button so callers can reach it directly.
     */
    public TextView getCommentNumView() {
        return allBut;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_short_more:
            case R.id.comment_short_num:
                if (activity == null || activity.movieDetail == null) {
                    return;
                }
                StatisticPageBean bean = null;
                // Both buttons open the same list with the stored total; they differ only in the
                // statistic action ("more" with the total, or "all") and the event label.
                // this.bean is set whenever the more button is visible, because the button is
                // shown only after a non-empty refresh has stored the bean.
                if (v.getId() == R.id.comment_short_more) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("movieID", String.valueOf(activity.movieId));
                    hashMap.put("moreCount", String.valueOf(this.bean.getTotal()));
                    bean = activity.buildStatisticPageBean("shortReviews", null, "more", null, null, null, hashMap);
                    StatisticManager.getInstance().submit(bean);
                    StatService.onEvent(activity, "10094", "网友短评模块顶部查看全部");
                } else {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("movieID", String.valueOf(activity.movieId));
                    bean = activity.buildStatisticPageBean("shortReviews", null, "all", null, null, null, hashMap);
                    StatisticManager.getInstance().submit(bean);
                    StatService.onEvent(activity, "10094", "网友短评模块底部查看更多");
                }
                Navigator.gotoMovieShortComments(activity, bean.toString(), activity.movieId, activity.movieDetail.getName(), activity.movieDetail.getNameEn(), "", commentCount);
                break;
        }

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    /**
     * 刷新
     */
    public void onRefreshViev(MovieInfoActivity activity, MovieHotCommentsMini beans, String statistic) {
        this.activity = activity;
        // A null, missing or empty list shows the empty view; the adapter and bean from an earlier
        // refresh stay in place.
        if (beans == null || beans.getList() == null || beans.getList().size() <= 0) {
            moreBut.setVisibility(View.GONE);
            allBut.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
            findViewById(R.id.line_seperate).setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            this.bean = beans;
            emptyView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            List<MovieCommentsMiniItem> commentsMiniItems = new ArrayList<MovieCommentsMiniItem>(2);
            commentsMiniItems.clear();
            // Only the first two comments are shown. A list of 5 copies items 0 and 1, and a list
            // of 1 copies that one item.
            if (beans.getList().size() > 2) {
                for (int i = 0; i < 2; i++) {
                    commentsMiniItems.add(beans.getList().get(i));
                }
            } else {
                commentsMiniItems.addAll(beans.getList());
            }
            int commentCount = beans.getTotal();
            this.commentCount = commentCount;
            // The buttons depend on the reported total, not on the list size. A total of 37 shows
            // both buttons and the separator, with the more text formatted with 37; a total of 2
            // hides them even when two rows are listed.
            if (commentCount > 2) {
                moreBut.setVisibility(View.VISIBLE);
                allBut.setVisibility(View.VISIBLE);
                findViewById(R.id.line_seperate).setVisibility(View.VISIBLE);
            } else {
                moreBut.setVisibility(View.GONE);
                allBut.setVisibility(View.GONE);
                findViewById(R.id.line_seperate).setVisibility(View.GONE);
            }

            // Each refresh replaces the old adapter with a new one. Its count is set to the
            // trimmed size, so it reports at most two rows.
            adapter = new MovieCommentsAdapter(activity, "", statistic);
            adapter.setShowMore(false);
            adapter.setData(commentsMiniItems);
            adapter.setCount(commentsMiniItems.size());
            listView.setAdapter(adapter);
            moreBut.setText(String.format(getResources().getString(R.string.st_movie_comment_more), commentCount));
        }
    }

}
