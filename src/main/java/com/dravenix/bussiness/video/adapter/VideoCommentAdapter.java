/*
 * Binds article-style comments with praise counts into find_news_comment_list_item rows. Each
 * CommentHolder listens to five of its views and reads the comment at its bound position. A praise
 * goes out through the listener with a callback that, on a successful answer, writes the new total
 * and praised flag back into that comment object and redraws its row. Reply lines get their own
 * listeners, built on each bind. The list is held by reference, and the callbacks find rows in it
 * by index or by identity when the answer arrives.
 */
package com.dravenix.bussiness.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.R;
import com.dravenix.bussiness.common.bean.AddOrDelPraiseLogBean;
import com.dravenix.bussiness.information.adapter.CommentRowHolder;
import com.dravenix.bussiness.information.bean.ArticleCommentBean;

import java.util.List;

/**
 * The comments under a video, each with its replies. A tap on the avatar (1), the name (2) or the
 * text (3) opens the comment; the reply count or a reply starts a reply; the praise view praises.
 */
public class VideoCommentAdapter extends RecyclerView.Adapter<VideoCommentAdapter.CommentHolder> {

    /** What shows a praise and takes the server's answer to it. */
    public interface PraiseViewHolder {
        /**
         * result may be null or unsuccessful; the implementations here then change nothing.
         */
        void onPraiseResult(AddOrDelPraiseLogBean result);
    }

    public interface OnItemActionListener {
        /**
         * id tells which view was tapped: 1 avatar, 2 name, 3 text.
         */
        void onItemClick(ArticleCommentBean.ListBean listBean, int position, int id);

        void onReply(int position, String targetName, long userId, int userType, long id);

        /**
         * isReply is false for every praise sent from this adapter; holder takes the server's
         * answer.
         */
        void onPraise(boolean isReply, long id, PraiseViewHolder holder);
    }

    private final Context context;
    private final List<ArticleCommentBean.ListBean> comments;
    private OnItemActionListener listener;

    public VideoCommentAdapter(Context context, List<ArticleCommentBean.ListBean> comments) {
        this.context = context;
        this.comments = comments;
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return comments == null ? 0 : comments.size();
    }

    @NonNull
    @Override
    public CommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentHolder(LayoutInflater.from(context).inflate(R.layout.find_news_comment_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentHolder holder, int position) {
        final ArticleCommentBean.ListBean bean = comments.get(position);
        // Kept on the holder for its click handling and onPraiseResult, which both work with the
        // bound index.
        holder.position = position;
        holder.bindComment(bean.getNickname(), bean.getContent(), bean.getCommentDate(), bean.getReplyCount(), bean.getHeadImg());
        holder.bindPraise(bean.getPraiseCount(), bean.isPraised());
        List<ArticleCommentBean.ListBean.ReplysBean> replys = bean.getReplys();
        // Unlike the topic comments, replies show whenever a comment has any.
        holder.replyLayout.setVisibility(replys == null || replys.isEmpty() ? View.GONE : View.VISIBLE);
        if (replys != null) {
            final int pos = position;
            for (final ArticleCommentBean.ListBean.ReplysBean reply : replys) {
                holder.addReply(reply.getNickname(), reply.getTargetNickname(), reply.getContent(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // The reply's writer is the target, while the id stays that of the
                            // top-level comment.
                            listener.onReply(pos, reply.getNickname(), reply.getUserId(), reply.getUserType(), bean.getCommentId());
                        }
                    }
                });
            }
        }
    }

    /**
     * Inner, not static, so it reaches the adapter's list, listener and notify calls.
     */
    class CommentHolder extends CommentRowHolder implements View.OnClickListener, PraiseViewHolder {
        /**
         * -1 until the first bind.
         */
        int position = -1;

        CommentHolder(View itemView) {
            super(itemView);
            photoIv.setOnClickListener(this);
            nameTv.setOnClickListener(this);
            contentTv.setOnClickListener(this);
            replyNumTv.setOnClickListener(this);
            praiseTv.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // An adapter position below 0 (NO_POSITION) means the row is leaving or not laid out,
            // so the tap is dropped; otherwise the index from the last bind is used.
            int pos = getAdapterPosition() < 0 ? -1 : position;
            if (pos < 0 || listener == null) {
                return;
            }
            final ArticleCommentBean.ListBean bean = comments.get(pos);
            if (v == praiseTv) {
                // A separate callback is passed rather than this holder, so the answer updates the
                // comment object even if the holder shows another row by then.
                listener.onPraise(false, bean.getCommentId(), new PraiseViewHolder() {
                    @Override
                    public void onPraiseResult(AddOrDelPraiseLogBean result) {
                        if (result == null || !result.isSuccess()) {
                            return;
                        }
                        bean.setPraiseCount(result.getTotalCount());
                        bean.setPraised(result.isAdd());
                        // Looked up again by identity, since the comment may have moved or gone
                        // while the request ran; -1 means it is gone and no row is redrawn.
                        int index = comments.indexOf(bean);
                        if (index >= 0) {
                            notifyItemChanged(index);
                        }
                    }
                });
            } else if (v == replyNumTv) {
                listener.onReply(pos, bean.getNickname(), bean.getUserId(), bean.getUserType(), bean.getCommentId());
            } else {
                // Every other view registered here is the avatar, name or text, mapped to 1, 2 and
                // 3.
                listener.onItemClick(bean, pos, v == photoIv ? 1 : v == nameTv ? 2 : 3);
            }
        }

        @Override
        public void onPraiseResult(AddOrDelPraiseLogBean result) {
            // Bounds checked because position comes from the last bind and the list may have
            // shrunk since.
            if (result == null || !result.isSuccess() || position < 0 || position >= comments.size()) {
                return;
            }
            ArticleCommentBean.ListBean bean = comments.get(position);
            bean.setPraiseCount(result.getTotalCount());
            bean.setPraised(result.isAdd());
            notifyItemChanged(position);
        }
    }
}
