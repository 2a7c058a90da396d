/*
 * Renders one reply row from a reply bean, showing the replying user's name and the reply text. A
 * tap anywhere on the row goes to the listener given at construction, together with the row's
 * adapter position and the bean.
 */
package com.dravenix.bussiness.community.group.adapter.binder;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dravenix.R;
import com.dravenix.base.recyclerview.CommonViewHolder;
import com.dravenix.bussiness.community.group.bean.PostCommentReplyItemBean;

import me.drakeet.multitype.ItemViewBinder;

/** A reply to a comment: author and text; a tap answers it. */
public class ReplyBinder extends ItemViewBinder<PostCommentReplyItemBean, CommonViewHolder> {

    public interface OnReplyActionListener {
        void onReplyClick(int position, PostCommentReplyItemBean sender);

        void onReplyLikeClick(int position, PostCommentReplyItemBean sender);
    }

    private final OnReplyActionListener listener;

    public ReplyBinder(OnReplyActionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected CommonViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return CommonViewHolder.get(inflater.inflate(R.layout.item_post_comment_reply, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull final CommonViewHolder holder, @NonNull final PostCommentReplyItemBean item) {
        // A reply without a user shows an empty name instead of failing on the null.
        holder.setText(R.id.post_reply_user_name_tv, item.replyUser == null ? "" : item.replyUser.getUserName());
        holder.setText(R.id.post_reply_content_tv, item.replyContent);
        // The position is read when the tap happens, not at bind time, so it follows rows moved
        // since then. The listener must be non-null, or the tap throws.
        holder.itemView.setOnClickListener(v -> listener.onReplyClick(holder.getAdapterPosition(), item));
    }
}
