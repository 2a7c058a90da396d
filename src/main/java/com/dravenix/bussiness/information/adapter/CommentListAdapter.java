/*
 * Shows the comments of an article in a RecyclerView: each bind fills a CommentRowHolder row with
 * the comment, its praise state and one child row per reply, and sends taps to a
 * CommentActionListener. A tap on a reply row reports the replier and the comment that reply
 * belongs to. A tap on the reply count reports the comment's own author, and a tap on praise
 * reports the comment id. The list is kept by reference rather than copied, and every tap checks
 * the listener for null.
 */
package com.dravenix.bussiness.information.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravenix.R;
import com.dravenix.bussiness.information.bean.ArticleCommentBean;

import java.util.List;

/**
 * The comments of an article, each row with its replies listed below it. A click on the reply
 * count or on a reply starts a reply; the praise view toggles praise. Both go to the listener.
 */
public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.CommentHolder> {

    private Context context;
    /**
     * A null list gives zero rows, but onBindViewHolder and onClick index it directly, so it must
     * hold items while rows are shown.
     */
    private List<ArticleCommentBean.ListBean> comments;
    private String articleId;
    private String title;
    private String refer;
    private String mediaId;
    /**
     * Null until setActionListener is called; taps made before then are dropped by the null
     * checks.
     */
    private CommentActionListener actionListener;

    public CommentListAdapter(Context context, List<ArticleCommentBean.ListBean> comments, String articleId, String title, String refer, String mediaId) {
        this.context = context;
        this.comments = comments;
        this.articleId = articleId;
        this.title = title;
        this.refer = refer;
        this.mediaId = mediaId;
    }

    public void setActionListener(CommentActionListener actionListener) {
        this.actionListener = actionListener;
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
        // Stored so onClick can find the comment in comments; the field comment explains why the
        // adapter position is not used for this.
        holder.position = position;
        // bindComment also empties the reply container, so it must run before the replies below
        // are added, or a recycled row would keep the replies of the comment it showed before.
        holder.bindComment(bean.getNickname(), bean.getContent(), bean.getCommentDate(), bean.getReplyCount(), bean.getHeadImg());
        holder.bindPraise(bean.getPraiseCount(), bean.isPraised());
        List<ArticleCommentBean.ListBean.ReplysBean> replys = bean.getReplys();
        // Hidden for a null or empty reply list, so no empty block shows under the comment.
        holder.replyLayout.setVisibility(replys == null || replys.isEmpty() ? View.GONE : View.VISIBLE);
        if (replys != null) {
            // The index as it stood at bind time is captured for the reply listeners, e.g. 3 for
            // the fourth comment.
            final int pos = position;
            for (final ArticleCommentBean.ListBean.ReplysBean reply : replys) {
                holder.addReply(reply.getNickname(), reply.getTargetNickname(), reply.getContent(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (actionListener != null) {
                            // A reply to a reply: the person answered is the replier, but the
                            // thread is still the parent comment, hence the parent bean's comment
                            // id.
                            actionListener.onReply(pos, reply.getNickname(), reply.getUserId(), reply.getUserType(), bean.getCommentId());
                        }
                    }
                });
            }
        }
    }

    /**
     * Adds click handling to the shared row views: the reply count and praise go to this one
     * handler, and reply rows get their own listeners in onBindViewHolder.
     */
    class CommentHolder extends CommentRowHolder implements View.OnClickListener {
        // the comment's place in the list: the wrapping list counts its header rows in the holder's adapter position
        int position = -1;

        CommentHolder(View itemView) {
            super(itemView);
            replyNumTv.setOnClickListener(this);
            praiseTv.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A negative position means the holder no longer maps to an item, so the click is dropped.
            int pos = getAdapterPosition() < 0 ? -1 : position;
            if (pos < 0 || actionListener == null) {
                return;
            }
            ArticleCommentBean.ListBean bean = comments.get(pos);
            // Only the two views registered in the constructor reach here, so anything other than
            // praiseTv is the reply count, which starts a reply to the comment's author.
            if (v == praiseTv) {
                actionListener.togglePraise(bean.getCommentId(), pos);
            } else {
                actionListener.onReply(pos, bean.getNickname(), bean.getUserId(), bean.getUserType(), bean.getCommentId());
            }
        }
    }

    /**
     * position is the index into the comment list given to the constructor.
     */
    public interface CommentActionListener {
        void togglePraise(long commentId, int position);

        void onReply(int position, String nickName, long userId, int userType, long commentId);
    }
}
