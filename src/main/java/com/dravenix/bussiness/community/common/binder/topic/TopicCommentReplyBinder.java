package com.dravenix.bussiness.community.common.binder.topic;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dravenix.R;
import com.dravenix.base.recyclerview.CommonViewHolder;
import com.dravenix.bussiness.community.topic.bean.TopicCommentReplyBean;

import me.drakeet.multitype.ItemViewBinder;

/** A reply to a topic comment: author and text; a tap answers it. */
public class TopicCommentReplyBinder extends ItemViewBinder<TopicCommentReplyBean, CommonViewHolder> {

    public interface ReplyListener {
        void onReplyClick(int position, TopicCommentReplyBean replyBean);

        void trackReplyThumbsUp(int position, TopicCommentReplyBean replyBean);
    }

    private final ReplyListener listener;

    public TopicCommentReplyBinder(ReplyListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected CommonViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return CommonViewHolder.get(inflater.inflate(R.layout.item_post_comment_reply, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull final CommonViewHolder holder, @NonNull final TopicCommentReplyBean item) {
        holder.setText(R.id.post_reply_user_name_tv, item.hasReplyUser() ? item.replyUser.userName : "");
        holder.setText(R.id.post_reply_content_tv, item.hasReplyToUser()
                ? "回复@" + item.replyToUser.userName + "：" + item.replyContent : item.replyContent);
        holder.itemView.setOnClickListener(v -> listener.onReplyClick(holder.getAdapterPosition(), item));
    }
}
