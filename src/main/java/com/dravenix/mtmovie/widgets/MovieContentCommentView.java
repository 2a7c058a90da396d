/*
 * Shows up to three short comments in a ListView, with the total comment count in a header and a
 * footer link. onRefreshViev builds a fresh ShortCommentAdapter from the bean's comment list and
 * stores the total in commentCount. Tapping a row opens that comment's thread with its praise and
 * reply counts. Tapping the header or footer opens the full short-comment list with commentCount.
 * Both tap paths go through the shared MovieInfoActivity instance and do nothing when it is
 * absent.
 */
package com.dravenix.mtmovie.widgets;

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
import com.dravenix.adapter.ShortCommentAdapter;
import com.dravenix.beans.V2_MovieCommentAllBean;
import com.dravenix.beans.V2_MovieCommentBean;
import com.dravenix.mtmovie.MovieInfoActivity;
import com.dravenix.mtmovie.MovieShortCommentsActivity;
import com.dravenix.mtmovie.TwitterActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

import java.util.ArrayList;
import java.util.List;

public class MovieContentCommentView extends LinearLayout implements View.OnClickListener {
    private TextView commentTitle;
 private TextView more;
    private ListView listView;
    /**
     * Null until the first refresh that has comments; the row listener checks for that.
     */
    ShortCommentAdapter adapter;
    private Context context;
    /**
     * The total from the last refresh that had comments, not the number of rows shown; it is 0
     * until then.
     */
    private int commentCount;

    public MovieContentCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    private void init() {
        commentTitle = (TextView) findViewById(R.id.comment_short_num);
        more = (TextView) findViewById(R.id.comment_short_more);
        listView = (ListView) findViewById(R.id.listview);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if ((MovieInfoActivity.getInstance() == null) || (adapter == null)) {
                    return;
                }
                // Rows are read back from the adapter by position. Any failure, such as a bad cast
                // or index, is caught and only printed.
                try {
                    int tweetId = ((V2_MovieCommentBean) adapter.getData().get(position)).getTweetId();

                    // A tweet id of 0 means there is no thread to open, so the tap is ignored.
                    if (tweetId != 0) {
                        Intent intent = new Intent();
                        intent.putExtra("tweetId", tweetId);
                        // The title falls back to an empty string when the activity has no movie
                        // detail yet.
                        intent.putExtra("title", (MovieInfoActivity.getInstance().movieDetail == null) ? "" : MovieInfoActivity.getInstance().movieDetail.getTitle());
                        intent.putExtra("assist_num", ((V2_MovieCommentBean) adapter.getData().get(position)).getTotalPraise());
                        intent.putExtra("reply_num", ((V2_MovieCommentBean) adapter.getData().get(position)).getCommentCount());
                        intent.putExtra("isassist", ((V2_MovieCommentBean) adapter.getData().get(position)).getIsPraise());

                        MovieInfoActivity.getInstance().launchActivity(TwitterActivity.class, intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Both labels start at 0 until onRefreshViev supplies the real total.
        more.setText(String.format(this.getResources().getString(R.string.st_movie_info_comment_more), 0));
        commentTitle.setText(String.format(this.getResources().getString(R.string.st_movie_info_commend), 0));
        commentTitle.setOnClickListener(this);
        more.setOnClickListener(this);
    }

    public TextView getCommentNumView() {
        return commentTitle;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        switch (v.getId()) {
            case R.id.comment_short_num:
            case R.id.comment_short_more:
                if (MovieInfoActivity.getInstance() != null) {
                    // The header and footer open the same screen; only the logged label differs.
                    if (v.getId() == R.id.comment_short_more) {
                        StatService.onEvent(MovieInfoActivity.getInstance(), "10094", "网友短评模块底部查看更多");
                    } else {
                        StatService.onEvent(MovieInfoActivity.getInstance(), "10094", "网友短评模块顶部查看更多");
                    }
                    Intent intent = new Intent();
                    intent.putExtra("MOVIE_ID", MovieInfoActivity.getInstance().movieId);
                    intent.putExtra("MOVIE_COMMENT_TITLE", "");
                    // The title and rating are sent as empty and 0; only the id and comment count
                    // carry data.
                    intent.putExtra("RATING_VALUE", 0.0f);
                    intent.putExtra("COMMENTS_COUNT", commentCount);

                    MovieInfoActivity.getInstance().launchActivity(MovieShortCommentsActivity.class, intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    public void onRefreshViev(V2_MovieCommentAllBean commentBean, String NowTime) {

        // The view is hidden when the bean or its list is missing, or the total count is 0 or
        // less. A list with entries but a zero total is still hidden.
        if ((commentBean == null) || (commentBean.getCts() == null) || (commentBean.gettotalCommentCount() <= 0)) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);

            List<V2_MovieCommentBean> mlist = new ArrayList<>();

            mlist.clear();

            // at most three short comments are shown here
            if (commentBean.getCts().size() > 3) {
                // Example: with 8 comments in the list, indices 0, 1 and 2 are copied in order;
                // with 2 comments, both are copied as they are.
                for (int i = 0; i < 3; i++) {
                    mlist.add(commentBean.getCts().get(i));
                }
            } else {
                mlist.addAll(commentBean.getCts());
            }
            // A new adapter replaces the old one on every refresh, so the row listener always
            // reads the rows currently shown.
            adapter = new ShortCommentAdapter(MovieInfoActivity.getInstance(), "");
            adapter.setData(mlist);
            adapter.setCount(mlist.size());

            listView.setAdapter(adapter);

            commentCount = commentBean.gettotalCommentCount();
            // The header and footer show the server total, for example 120, even though at most
            // three rows are listed.
            commentTitle.setText(String.format(this.getResources().getString(R.string.st_movie_info_commend), commentCount));
            more.setText(String.format(this.getResources().getString(R.string.st_movie_info_comment_more), commentCount));
        }

    }
}
