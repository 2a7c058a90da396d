/*
 * Shows one tweet's replies with paging and posts new replies. loadReplies fetches the page in
 * pageIndex, replaces the list on page 1 and appends on later pages. onLoadMore advances the page
 * only while fewer replies are held than the server's total. sendReply posts the typed text,
 * addressed to the tweet or to tweetReplyId, which a row's reply button sets. After a successful
 * send it resets to page 1 and reloads.
 */
package com.dravenix.bussiness.ticket.movie.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.dravenix.R;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.ticket.movie.bean.BaseResultJsonBean;
import com.dravenix.bussiness.ticket.movie.bean.TweetReplyBean;
import com.dravenix.bussiness.ticket.movie.bean.TweetReplyListBean;
import com.dravenix.common.utils.DateUtil;
import com.dravenix.frame.BaseActivity;
import com.dravenix.network.HttpCallback;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A short comment (tweet, "tweetId" extra) and its replies, a page at a time. The bottom bar sends
 * a reply to the tweet, or to the reply whose reply button was tapped last.
 * Opened by the comment messages, the movie page and its comment block.
 */
public class TwitterActivity extends BaseActivity implements OnLoadMoreListener {

    /** Path named after the old service's getTwitter call (tweet id and page); guessed. */
    static final String TWEET_REPLIES = "/Twitter/ReplyList.api";
    /** Path named after the old service's getTwitterReply call (content, tweetId, reponseId); guessed. */
    static final String TWEET_REPLY = "/Twitter/Reply.api";

    private String tweetId;
    /**
     * Page number of the last requested page, starting at 1; it is rolled back when a later page
     * fails.
     */
    private int pageIndex = 1;
    /**
     * Server's reply total from the latest page; it is 0 until the first page arrives, so load
     * more does nothing before then.
     */
    private int totalCount;
    /** The reply that the typed text answers; null answers the tweet itself. */
    String tweetReplyId;
    private final List<TweetReplyBean> replies = new ArrayList<>();
    private ReplyAdapter adapter;
    private EditText replyInput;

    @Override
    protected void initVariable() {
        // A missing extra reads as 0 and is sent as the text "0".
        tweetId = String.valueOf(getIntent().getIntExtra("tweetId", 0));
        setPageLabel("tweet");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_twitter);
        new TitleOfNormalView(this, findViewById(R.id.navigationbar),
                BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, "评论详情", null);
        IRecyclerView list = findViewById(R.id.comments_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReplyAdapter();
        list.setIAdapter(adapter);
        list.setLoadMoreEnabled(true);
        list.setOnLoadMoreListener(this);
        replyInput = findViewById(R.id.comments);
        findViewById(R.id.send).setOnClickListener(v -> sendReply());
    }

    @Override
    protected void requestData() {
        loadReplies();
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // With 20 replies held and a total of 35, page 2 becomes page 3 and is loaded; at 35 of 35
        // nothing happens.
        if (replies.size() < totalCount) {
            pageIndex++;
            loadReplies();
        }
    }

    private void loadReplies() {
        Map<String, String> params = new HashMap<>(2);
        params.put("tweetId", tweetId);
        params.put("pageIndex", String.valueOf(pageIndex));
        HttpRequestUtils.get(TWEET_REPLIES, params, TweetReplyListBean.class, new HttpCallback() {
            @Override
            public void onSuccess(Object o) {
                TweetReplyListBean page = (TweetReplyListBean) o;
                // A missing page or reply list is ignored without changing the list or the total.
                if (page == null || page.getReplies() == null) {
                    return;
                }
                // Page 1 replaces the list, which is how the reload after sending a reply
                // refreshes it instead of duplicating rows.
                if (pageIndex == 1) {
                    replies.clear();
                }
                totalCount = page.getTotalCount();
                replies.addAll(page.getReplies());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Exception e) {
                // Undoes the increment from onLoadMore, so the next load more retries the same
                // page.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                MToastUtils.showShortToast("加载回复失败");
            }
        });
    }

    private void sendReply() {
        // Whitespace-only input is not sent; any "回复@name:" prefix placed by a reply button stays
        // part of the content.
        String content = replyInput.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        Map<String, String> params = new HashMap<>(3);
        params.put("content", content);
        params.put("tweetId", tweetId);
        // Without a target reply, the text answers the tweet itself.
        if (tweetReplyId != null) {
            params.put("reponseId", tweetReplyId);
        }
        HttpRequestUtils.post(TWEET_REPLY, params, BaseResultJsonBean.class, new HttpCallback() {
            @Override
            public void onSuccess(Object o) {
                replyInput.setText("");
                // The target is cleared only after a successful post, so a failed send can be
                // retried to the same reply.
                tweetReplyId = null;
                pageIndex = 1;
                loadReplies();
            }

            @Override
            public void onFail(Exception e) {
                MToastUtils.showShortToast("回复失败，请重试");
            }
        });
    }

    private class ReplyAdapter extends RecyclerView.Adapter<ReplyHolder> {
        @NonNull
        @Override
        public ReplyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ReplyHolder(LayoutInflater.from(TwitterActivity.this).inflate(R.layout.twitter_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ReplyHolder holder, int position) {
            final TweetReplyBean reply = replies.get(position);
            holder.name.setText(reply.getNickname());
            holder.content.setText(reply.getContent());
            holder.time.setText(DateUtil.getLongToDate(DateUtil.sdf5, reply.getStampTime()));
            holder.replyBtn.setOnClickListener(v -> {
                // Sets the target from the tapped row's reponseId and puts the cursor after the
                // prefilled "回复@name:" text.
                tweetReplyId = String.valueOf(reply.getReponseId());
                replyInput.setText("回复@" + reply.getNickname() + ":");
                replyInput.setSelection(replyInput.getText().length());
            });
        }

        @Override
        public int getItemCount() {
            return replies.size();
        }
    }

    private static class ReplyHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView content;
        final TextView time;
        final TextView replyBtn;

        ReplyHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.comment_name);
            content = itemView.findViewById(R.id.twitter_head_content);
            time = itemView.findViewById(R.id.comment_time);
            replyBtn = itemView.findViewById(R.id.comment_reply);
        }
    }
}
