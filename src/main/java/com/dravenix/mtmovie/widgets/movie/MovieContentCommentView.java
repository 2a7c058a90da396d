/*
 * Shows up to two short user comments for a movie, plus buttons to the full list when the reported
 * total is above two. init runs after inflation; it puts the view in its empty state and wires the
 * item and button listeners. onRefreshViev then stores the MovieInfoActivity and either keeps the
 * empty state or fills a fresh adapter. Tapping a comment opens it by id in TwitterActivity, and
 * tapping either button logs the tap and opens MovieShortCommentsActivity.
 */
package com.dravenix.mtmovie.widgets.movie;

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
import com.dravenix.adapter.MovieCommentAdapter3;
import com.dravenix.beans.MovieCommentsMiniItem;
import com.dravenix.beans.MovieHotCommentsMini;
import com.dravenix.mtmovie.MovieInfoActivity;
import com.dravenix.mtmovie.MovieShortCommentsActivity;
import com.dravenix.mtmovie.TwitterActivity;
import com.dravenix.util.StatHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @类描述: 影评
 */
public class MovieContentCommentView extends LinearLayout implements View.OnClickListener {

    private ListView listView;
    /**
     * Replaced on every refresh that has data and null until then, which the item-click guard
     * checks.
     */
    private MovieCommentAdapter3 adapter;
    private MovieInfoActivity activity;
    private TextView allBut, moreBut, emptyView;
    /**
     * The total from the bean, not the number of items shown. It drives the visibility of the
     * buttons, the 'more' text and the count sent by onClick.
     */
    private int commentCount;

    public MovieContentCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    /**
     * Returns the top button, which is null until inflation has finished.
     */
    public TextView getCommentNumView() {
        return allBut;
    }

    private void init() {
        allBut = (TextView) findViewById(R.id.comment_short_num);
        moreBut = (TextView) findViewById(R.id.comment_short_more);
        listView = (ListView) findViewById(R.id.listview);
        emptyView = (TextView) findViewById(R.id.comment_short_null);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps before the first refresh with data are ignored.
                if (activity == null || adapter == null) {
                    return;
                }
                try {
                    // position indexes the adapter's list directly, and that list holds at most
                    // two items. Any exception, such as a wrong item type or position, is printed
                    // and the tap is dropped.
                    int commentId = ((MovieCommentsMiniItem) adapter.getItems().get(position)).getCommentId();
                    // An id of 0 means there is nothing to open, so the tap does nothing.
                    if (commentId != 0) {
                        Intent intent = new Intent();
                        intent.putExtra("tweetId", commentId);
                        // The title falls back to an empty string when the activity has no movie
                        // detail yet.
                        intent.putExtra("title", activity.movieDetail == null ? "" : activity.movieDetail.getName());
                        intent.putExtra("assist_num", ((MovieCommentsMiniItem) adapter.getItems().get(position)).getPraiseCount());
                        intent.putExtra("reply_num", ((MovieCommentsMiniItem) adapter.getItems().get(position)).getReplyCount());
                        intent.putExtra("isassist", ((MovieCommentsMiniItem) adapter.getItems().get(position)).isPraise());
                        activity.openActivityWithExtras(TwitterActivity.class, intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Until data arrives, the 'more' button gets placeholder text with count 0, and everything
        // except the empty-state text is hidden.
        moreBut.setText(String.format(getResources().getString(R.string.st_movie_comment_more), 0));
        allBut.setOnClickListener(this);
        moreBut.setOnClickListener(this);
        moreBut.setVisibility(GONE);
        allBut.setVisibility(GONE);
        listView.setVisibility(GONE);
        findViewById(R.id.line_seperate).setVisibility(GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    public void onRefreshViev(MovieInfoActivity activity, MovieHotCommentsMini bean, String pageName) {
        // The activity is stored even for empty data, so later clicks can use it.
        this.activity = activity;
        // A null bean, null list or empty list all show the empty state; any earlier adapter stays
        // attached to the hidden list.
        if (bean == null || bean.getList() == null || bean.getList().size() <= 0) {
            moreBut.setVisibility(GONE);
            allBut.setVisibility(GONE);
            listView.setVisibility(GONE);
            findViewById(R.id.line_seperate).setVisibility(GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(GONE);
            listView.setVisibility(VISIBLE);
            // Copies at most the first two items into a new list: five items give items 0 and 1,
            // and one item gives just that one.
            List<MovieCommentsMiniItem> list = new ArrayList<MovieCommentsMiniItem>(2);
            list.clear();
            if (bean.getList().size() > 2) {
                for (int i = 0; i < 2; i++) {
                    list.add(bean.getList().get(i));
                }
            } else {
                list.addAll(bean.getList());
            }
            commentCount = bean.getTotal();
            // The buttons follow the total, not the list: a total of 10 with two items shows them
            // and the text says 10, while a total of 2 hides them.
            if (commentCount > 2) {
                moreBut.setVisibility(VISIBLE);
                allBut.setVisibility(VISIBLE);
                findViewById(R.id.line_seperate).setVisibility(View.VISIBLE);
            } else {
                moreBut.setVisibility(GONE);
                allBut.setVisibility(GONE);
                findViewById(R.id.line_seperate).setVisibility(GONE);
            }
            // A new adapter is built on every refresh, with its footer off and its count pinned to
            // the trimmed list size.
            adapter = new MovieCommentAdapter3(activity, "");
            adapter.setShowFooter(false);
            adapter.setItems(list);
            adapter.setCount(list.size());
            listView.setAdapter(adapter);
            moreBut.setText(String.format(getResources().getString(R.string.st_movie_comment_more), commentCount));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_short_num:
            case R.id.comment_short_more:
                if (activity != null) {
                    // Both buttons open the same screen and differ only in the stat label: 'all'
                    // for the bottom button and 'more' for the top count.
                    if (v.getId() == R.id.comment_short_more) {
                        StatHelper.sendStat(activity.pageName, activity.buildStatParam("comment", null, "short", null, "all", null),
                                "movieID", activity.movieId);
                        StatService.onEvent(activity, "10094", "网友短评模块底部查看更多");
                    } else {
                        StatHelper.sendStat(activity.pageName, activity.buildStatParam("comment", null, "short", null, "more", null),
                                "movieID", activity.movieId);
                        StatService.onEvent(activity, "10094", "网友短评模块顶部查看更多");
                    }
                    Intent intent = new Intent();
                    // The screen gets the movie id and the total count, with an empty title and a
                    // rating of 0.
                    intent.putExtra("MOVIE_ID", activity.movieId);
                    intent.putExtra("MOVIE_COMMENT_TITLE", "");
                    intent.putExtra("RATING_VALUE", 0.0f);
                    intent.putExtra("COMMENTS_COUNT", commentCount);
                    activity.openActivityWithExtras(MovieShortCommentsActivity.class, intent);
                }
                break;
            default:
                break;
        }
    }

}
