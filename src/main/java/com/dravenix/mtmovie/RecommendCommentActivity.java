/*
 * Lists the comments of a news story or a review, with every group expanded to show its replies,
 * and posts a new reply. A single check, isReview, picks the list path, the send path and the id
 * parameter. onRequestData fetches page 1 and replaces the whole list. A successful send clears
 * the input and calls onRequestData again, so the new reply appears after a full reload.
 */
package com.dravenix.mtmovie;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.adapter.CommentNewsAdapter;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.beans.CommendNewsListBean;
import com.dravenix.beans.CommentNewsMainBean;
import com.dravenix.beans.SuccessBean;
import com.dravenix.util.Constant;
import com.dravenix.util.HttpRequestUtils;
import com.frame.activity.BaseActivity;
import com.frame.net.RequestCallback;

import java.util.ArrayList;
import java.util.Map;

/**
 * The comments of a news story ("news_id") or of a review ("reviewid"), each with its replies
 * (CommentNewsAdapter); the reply button of a comment takes the input, "send" posts the reply as
 * the story page posts its comments, then the list is asked again. The title shows "comment_size".
 */
public class RecommendCommentActivity extends BaseActivity implements View.OnClickListener {

    /** The list of a story's comments (named after RemoteService.getRecommendCommendNews; the path is a guess). */
    static final String NEWS_COMMENTS = "/News/Comment.api";
    /** The list of a review's comments (named after RemoteService.getRecommendCommendReview; the path is a guess). */
    static final String REVIEW_COMMENTS = "/Review/Comment.api";
    /**
     * The send paths pair with the list paths above, and isReview picks the REVIEW_ or NEWS_
     * constant for both requests.
     */
    static final String NEWS_COMMENT_SEND = "/News/commentpost.api";
    static final String REVIEW_COMMENT_SEND = "/Review/commentpost.api";

    private String newsId;
    private String reviewId;
    private final ArrayList<CommendNewsListBean> comments = new ArrayList<>();
    private ExpandableListView listView;
    private EditText input;
    private CommentNewsAdapter adapter;

    @Override
    protected void onInitVariable() {
        newsId = getIntent().getStringExtra("news_id");
        // reviewid is read as an extra of any type and turned to text, so a number and a string
        // both work; a missing extra leaves reviewId null.
        Object review = getIntent().getExtras() == null ? null : getIntent().getExtras().get("reviewid");
        reviewId = review == null ? null : String.valueOf(review);
        pageLabel = "recommendComment";
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        setContentView(R.layout.act_recommend_comment);
        ((TextView) findViewById(R.id.recommend_comment_title)).setText(
                getString(R.string.recommend_comment_title, getIntent().getIntExtra("comment_size", 0)));
        listView = findViewById(R.id.recommend_comment_list);
        input = findViewById(R.id.recommend_comment_input);
        // The adapter shares the comments list, so the list updates by clearing and refilling it
        // followed by notifyDataSetChanged; the adapter also receives the input box.
        adapter = new CommentNewsAdapter(comments, this, input);
        listView.setAdapter(adapter);
        findViewById(R.id.recommend_comment_back).setOnClickListener(this);
        findViewById(R.id.recommend_comment_send).setOnClickListener(this);
    }

    @Override
    protected void onRequestData() {
        // Only one id key is sent, plus pageIndex, and this request always asks for page 1.
        Map<String, String> params = new ArrayMap<>(2);
        if (isReview()) {
            params.put("reviewId", reviewId);
        } else {
            params.put("newsId", newsId);
        }
        params.put("pageIndex", "1");
        HttpRequestUtils.get(isReview() ? REVIEW_COMMENTS : NEWS_COMMENTS, params, CommentNewsMainBean.class,
                new RequestCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        comments.clear();
                        // A null list from the server leaves the comments empty instead of
                        // failing.
                        if (((CommentNewsMainBean) o).getD() != null) {
                            comments.addAll(((CommentNewsMainBean) o).getD());
                        }
                        adapter.notifyDataSetChanged();
                        // Groups are expanded after notifying the adapter so that every comment's
                        // replies show at once; with 3 comments, groups 0 to 2 open.
                        for (int i = 0; i < comments.size(); i++) {
                            listView.expandGroup(i);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failure only shows a toast, and the previous list stays in place.
                        MToastUtils.showShortToast(e.getMessage());
                    }
                });
    }

    private boolean isReview() {
        // News is chosen when both ids are set; when neither is set, the news path runs with
        // whatever newsId holds.
        return TextUtils.isEmpty(newsId) && !TextUtils.isEmpty(reviewId);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.recommend_comment_back) {
            finish();
        } else if (v.getId() == R.id.recommend_comment_send) {
            // Input made only of whitespace trims to empty and is ignored.
            String content = input.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                return;
            }
            // A logged-out user gets the screen started under "110001" instead, nothing is posted,
            // and the typed text stays.
            if (!Constant.isLogin) {
                startActivityForResult("110001", new android.content.Intent());
                return;
            }
            Map<String, String> params = new ArrayMap<>(3);
            params.put(isReview() ? "reviewId" : "newsId", isReview() ? reviewId : newsId);
            // commentId is whatever the adapter holds at the moment send is pressed.
            params.put("commentId", adapter.getCommentId());
            params.put("content", content);
            HttpRequestUtils.post(isReview() ? REVIEW_COMMENT_SEND : NEWS_COMMENT_SEND, params, SuccessBean.class,
                    new RequestCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            // When success is false, the server's error text is shown and the
                            // input is kept for another try.
                            if (Boolean.valueOf(((SuccessBean) o).getSuccess())) {
                                input.setText("");
                                MToastUtils.showShortToast(R.string.recommend_comment_sent);
                                // Reloads page 1 so the new reply appears, after the input has
                                // already been cleared.
                                onRequestData();
                            } else {
                                MToastUtils.showShortToast(((SuccessBean) o).getError());
                            }
                        }

                        @Override
                        public void onFail(Exception e) {
                            MToastUtils.showShortToast(e.getMessage());
                        }
                    });
        }
    }
}
