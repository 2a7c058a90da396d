package com.dravenix.bussiness.community.common.binder.topic;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dravenix.R;
import com.dravenix.base.recyclerview.CommonViewHolder;
import com.dravenix.bussiness.community.topic.bean.TopicCommentDetailBean;

import me.drakeet.multitype.ItemViewBinder;

/** The topic comment on top of its replies: author and text. */
public class TopicCommentDetailBinder extends ItemViewBinder<TopicCommentDetailBean, CommonViewHolder> {

    public interface ThumbsUpListener {
        void onThumbsUpChanged(long commentId, boolean isThumbsUp);
    }

    private final ThumbsUpListener listener;

    public TopicCommentDetailBinder(ThumbsUpListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected CommonViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return CommonViewHolder.get(inflater.inflate(R.layout.item_post_comment_reply, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull CommonViewHolder holder, @NonNull TopicCommentDetailBean item) {
        holder.setText(R.id.post_reply_user_name_tv, item.hasCommentUser() ? item.commentUser.userName : "");
        holder.setText(R.id.post_reply_content_tv, item.commentContent);
    }
}
