/*
 * Shows a user's posts in a list inside a SmartRefreshLayout and passes row taps to a listener.
 * The caller fills the list through refreshPosts, which replaces it and turns refresh and
 * load-more on or off, and appendPosts, which adds a page and ends the load-more state. The inner
 * adapter reads the shared posts list and the page field, so the caller's data and page value
 * decide what each row shows. The refresh layout and adapter are set up in o(), so the refresh and
 * append methods need o() to have run first.
 */
package com.dravenix.bussiness.community.group.holder;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.bussiness.community.group.bean.GroupMyPostBean;
import com.dravenix.util.CountFormatter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class FragMyPostHolder extends g<Void> {
    @BindView(R.id.my_post_srl)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.my_post_rv)
    RecyclerView mRecyclerView;

    private List<GroupMyPostBean> posts;
    private MyPostItemAdapter postAdapter;

    /**
     * One object receives both the refresh and load-more callbacks and the post taps, because
     * PostClickListener extends OnRefreshLoadMoreListener.
     */
    private PostClickListener listener;

    public FragMyPostHolder(Context context, PostClickListener listener) {
        super(context);
        posts = new ArrayList<>();
        // page starts at 1, so rows hide their content text until setPage sets another value.
        page = 1;
        this.listener = listener;
    }

    @Override
    public void onCreate() {

    }

    /**
     * onBindViewHolder reads this at bind time, so a setPage call only affects rows bound after
     * it.
     */
    private int page;

    public interface PostClickListener extends OnRefreshLoadMoreListener {
        void onPostClick(GroupMyPostBean bean);
    }

    @Override
    public void o() {
        super.o();
        k(R.layout.fragment_group_my_post);
        ButterKnife.bind(this, d_3);
        // Refresh and load-more stay off until the first refreshPosts call turns them on.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshLoadMoreListener(listener);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(a));
        postAdapter = new MyPostItemAdapter();
        mRecyclerView.setAdapter(postAdapter);
    }

    public void setPage(int page){
        this.page = page;
    }

    /**
     * Replaces all posts with data and enables pull-to-refresh. hasMore decides whether load-more
     * is allowed or the layout is marked as having no more data.
     */
    public void refreshPosts(List<GroupMyPostBean> data, boolean hasMore) {
        mRefreshLayout.setEnableRefresh(true);
        posts.clear();
        posts.addAll(data);
        postAdapter.notifyDataSetChanged();
        if (hasMore) {
            mRefreshLayout.setEnableLoadMore(true);
            mRefreshLayout.setNoMoreData(false);
        } else {
            mRefreshLayout.setEnableLoadMore(false);
            mRefreshLayout.setNoMoreData(true);
        }
    }

    /**
     * Adds a further page after the current posts and ends the running load-more; with hasMore
     * false the layout is also marked as having no more data.
     */
    public void appendPosts(List<GroupMyPostBean> data, boolean hasMore) {
        posts.addAll(data);
        postAdapter.notifyDataSetChanged();
        if (hasMore) {
            mRefreshLayout.finishLoadMore();
        } else {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void notifyPostClicked(int pos) {
        // pos is an adapter position, which matches an index in posts because the adapter shows
        // posts in order.
        listener.onPostClick(posts.get(pos));
    }

    class MyPostItemAdapter extends RecyclerView.Adapter<MyPostItemAdapter.ItemHolder> {

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
            // only so the row's layout params are used.
            View view = y().inflate(R.layout.item_group_my_post_layout, parent, false);
            return new ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            GroupMyPostBean myPostBean = posts.get(position);
            // With page 1 the content line is hidden and only the title shows; any other page
            // value, e.g. 2, shows the content too. Both branches set visibility because holders
            // are reused.
            if (page == 1) {
                holder.contentTv.setVisibility(View.GONE);
            } else {
                holder.contentTv.setVisibility(View.VISIBLE);
            }
            holder.titleTv.setText(myPostBean.postTitle);
            holder.contentTv.setText(myPostBean.postContent);
            // The support and comment counts are cast to long and passed to
            // CountFormatter.formatCount, which supplies the displayed text.
            holder.thumbUpTv.setText(CountFormatter.formatCount((long) myPostBean.supportCount));
            holder.replyTv.setText(CountFormatter.formatCount((long) myPostBean.commentCount));
        }

        @Override
        public int getItemCount() {
            return posts.size();
        }

        class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            @BindView(R.id.my_post_title_tv)
            TextView titleTv;
            @BindView(R.id.my_post_content_tv)
            TextView contentTv;
            @BindView(R.id.thumb_up_tv)
            TextView thumbUpTv;
            @BindView(R.id.reply_tv)
            TextView replyTv;

            ItemHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                int pos = getAdapterPosition();
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row is no
                // longer tied to an adapter position, so such taps are ignored.
                if (pos < 0) {
                    return;
                }
                notifyPostClicked(pos);
            }
        }
    }
}
