/*
 * Binds topic comments into find_news_comment_list_item rows through CommentRowHolder, which fills
 * in the name, text, time, reply count and avatar and appends reply lines. Both kinds of tap go to
 * one OnReplyClickListener with the row index, the person replied to and the id of the top-level
 * comment, so a reply to a reply still attaches to its parent comment. The list passed in is the
 * adapter's own storage: setData clears and refills that same list object, so the caller's list
 * changes too.
 */
package com.dravenix.bussiness.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.R;
import com.dravenix.bussiness.information.adapter.CommentRowHolder;
import com.dravenix.bussiness.video.bean.CommentBean;

import java.util.List;

/**
 * The comments of a video topic, each with its replies when showReplys is set. A tap on the reply
 * count replies to the comment, a tap on a reply replies to its writer.
 */
public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentHolder> {

    public interface OnReplyClickListener {
        /**
         * rId is the id of the top-level comment in both calls, also when the target is a reply's
         * writer.
         */
        void onReplyClick(int position, String targetUserName, long targetUserId, int targetUserType, long rId);
    }

    private final Context context;
    private final List<CommentBean.CommentItemeBean> comments;
    /**
     * Fixed at construction; when false, no reply lines are added and the reply area stays hidden.
     */
    private final boolean showReplys;
    private OnReplyClickListener listener;
    private String pageName;
    private String topicId;

    public CommentAdapter(Context context, List<CommentBean.CommentItemeBean> comments, boolean showReplys) {
        this.context = context;
        this.comments = comments;
        this.showReplys = showReplys;
    }

    public void setOnReplyClickListener(OnReplyClickListener listener) {
        this.listener = listener;
    }

    /** The page and topic the comments are counted under in the statistics. */
    public void setStatisticParams(String pageName, String topicId) {
        this.pageName = pageName;
        this.topicId = topicId;
    }

    /** Shows the given comments instead of the current ones. */
    public void setData(List<CommentBean.CommentItemeBean> data) {
        // Same list object cleared then refilled; an empty data list empties the view.
        comments.clear();
        comments.addAll(data);
        notifyDataSetChanged();
    }

    public int getDataCount() {
        return comments == null ? 0 : comments.size();
    }

    @Override
    public int getItemCount() {
        return getDataCount();
    }

    @NonNull
    @Override
    public CommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentHolder(LayoutInflater.from(context).inflate(R.layout.find_news_comment_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentHolder holder, int position) {
        final CommentBean.CommentItemeBean bean = comments.get(position);
        // Captured for the click listeners, so a tap reports the index of the last bind, not the
        // adapter position at tap time.
        final int pos = position;
        holder.bindComment(bean.getNickname(), bean.getContent(), bean.getEnterTime(), bean.getReplyCount(), bean.getHeadImg());
        // Set again on each bind, replacing the listener of the comment this holder showed before.
        holder.replyNumTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onReplyClick(pos, bean.getNickname(), bean.getUserId(), bean.getUserType(), bean.getCommentId());
                }
            }
        });
        List<CommentBean.CommentItemeBean.ReplysBean> replys = bean.getReplys();
        // Reply lines only when the adapter allows them and the comment has some; a null or empty
        // list hides the area.
        boolean hasReplys = showReplys && replys != null && !replys.isEmpty();
        holder.replyLayout.setVisibility(hasReplys ? View.VISIBLE : View.GONE);
        if (!hasReplys) {
            // The early return also skips adding any reply lines.
            return;
        }
        // Each reply line gets its own listener naming that reply's writer as target, e.g. a tap
        // on writer B's line under comment 7 sends B's nickname and id with comment 7's id.
        for (final CommentBean.CommentItemeBean.ReplysBean reply : replys) {
            holder.addReply(reply.getNickname(), reply.getTargetNickname(), reply.getContent(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onReplyClick(pos, reply.getNickname(), reply.getUserId(), reply.getUserType(), bean.getCommentId());
                    }
                }
            });
        }
    }

    /**
     * Adds nothing to CommentRowHolder; it only fixes the holder type of this adapter.
     */
    static class CommentHolder extends CommentRowHolder {
        CommentHolder(View itemView) {
            super(itemView);
        }
    }
}
