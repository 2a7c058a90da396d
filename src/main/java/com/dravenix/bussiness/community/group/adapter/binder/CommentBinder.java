/*
 * Inflates the comment layout and binds author, text, reply count and like count, with the like
 * label selected when the comment is liked. The row's tap, its long press and the like label are
 * handed to the CommentListener together with the holder's adapter position. Each lambda reads the
 * position at event time, so it reflects inserts and removals after binding.
 */
package com.dravenix.bussiness.community.group.adapter.binder;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dravenix.R;
import com.dravenix.base.recyclerview.CommonViewHolder;
import com.dravenix.bussiness.community.group.bean.GroupCommentBean;

import me.drakeet.multitype.ItemViewBinder;

/** A comment of the post: author, text, replies and likes. A tap opens it, the likes like it. */
public class CommentBinder extends ItemViewBinder<GroupCommentBean, CommonViewHolder> {

    public interface CommentListener {
        void onCommentClick(int pos);

        void onCommentLongClick(int pos);

        void onCommentReply(int pos);
    }

    private final CommentListener listener;

    public CommentBinder(CommentListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected CommonViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return CommonViewHolder.get(inflater.inflate(R.layout.item_post_detail_comment, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull final CommonViewHolder holder, @NonNull GroupCommentBean item) {
        // A comment without a user shows an empty name rather than leaving the previous row's name
        // in a recycled view.
        holder.setText(R.id.post_comment_user_name_tv, item.hasCommentUser() ? item.commentUser.getUserName() : "");
        holder.setText(R.id.post_comment_content_tv, item.commentContent);
        // Each counter is a fixed label followed by the raw number, not a formatted count.
        holder.setText(R.id.post_comment_reply_tv, "回复 " + item.commentReplyCnt);
        holder.setText(R.id.post_comment_like_tv, "赞 " + item.likeCnt);
        // The selected state is set to the bean's like flag on every bind, so it also resets to
        // unselected.
        holder.getView(R.id.post_comment_like_tv).setSelected(item.like);
        holder.itemView.setOnClickListener(v -> listener.onCommentClick(holder.getAdapterPosition()));
        holder.itemView.setOnLongClickListener(v -> {
            listener.onCommentLongClick(holder.getAdapterPosition());
            // Returning true consumes the long press, so it is not followed by a normal click.
            return true;
        });
        // the holder hands a tap on the likes on as the like of the comment (replyComment)
        holder.setOnClickListener(R.id.post_comment_like_tv, v -> listener.onCommentReply(holder.getAdapterPosition()));
    }
}
