package com.dravenix.bussiness.video.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.bussiness.video.bean.CommentBean;
import com.dravenix.util.CountFormatter;

import java.util.List;

/**
 * The comments of a video topic, each with its replies when showReplys is set. A tap on the reply
 * count replies to the comment, a tap on a reply replies to its writer.
 */
public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentHolder> {

    public interface OnReplyClickListener {
        void onReplyClick(int position, String targetUserName, long targetUserId, int targetUserType, long rId);
    }

    private final Context context;
    private final List<CommentBean.CommentItemeBean> comments;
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
        final int pos = position;
        holder.nameTv.setText(bean.getNickname());
        holder.contentTv.setText(bean.getContent());
        holder.timeTv.setText(CountFormatter.formatTime(bean.getEnterTime()));
        holder.replyNumTv.setText(bean.getReplyCount() > 0 ? CountFormatter.formatCount(bean.getReplyCount()) : "回复");
        ImageHelper.with(context, ImageProxyUrl.SizeType.ORIGINAL_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT).load(bean.getHeadImg())
                .cropCircle().placeholder(R.drawable.profile_default_head_h90).error(R.drawable.profile_default_head_h90).view(holder.photoIv).showload();
        holder.replyNumTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onReplyClick(pos, bean.getNickname(), bean.getUserId(), bean.getUserType(), bean.getCommentId());
                }
            }
        });

        holder.replyLayout.removeAllViews();
        List<CommentBean.CommentItemeBean.ReplysBean> replys = bean.getReplys();
        boolean hasReplys = showReplys && replys != null && !replys.isEmpty();
        holder.replyLayout.setVisibility(hasReplys ? View.VISIBLE : View.GONE);
        if (!hasReplys) {
            return;
        }
        for (final CommentBean.CommentItemeBean.ReplysBean reply : replys) {
            View row = LayoutInflater.from(context).inflate(R.layout.find_news_comment_list_reply_item, holder.replyLayout, false);
            ((TextView) row.findViewById(R.id.comment_name)).setText(reply.getNickname());
            String content = TextUtils.isEmpty(reply.getTargetNickname()) ? reply.getContent()
                    : "回复@" + reply.getTargetNickname() + " " + reply.getContent();
            ((TextView) row.findViewById(R.id.comment_content)).setText(content);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onReplyClick(pos, reply.getNickname(), reply.getUserId(), reply.getUserType(), bean.getCommentId());
                    }
                }
            });
            holder.replyLayout.addView(row);
        }
    }

    static class CommentHolder extends RecyclerView.ViewHolder {
        ImageView photoIv;
        TextView nameTv;
        TextView timeTv;
        TextView contentTv;
        TextView replyNumTv;
        LinearLayout replyLayout;

        CommentHolder(View itemView) {
            super(itemView);
            photoIv = itemView.findViewById(R.id.comment_photo);
            nameTv = itemView.findViewById(R.id.comment_name);
            timeTv = itemView.findViewById(R.id.comment_time);
            contentTv = itemView.findViewById(R.id.comment_content);
            replyNumTv = itemView.findViewById(R.id.comment_reply_num);
            replyLayout = itemView.findViewById(R.id.layout_reply);
        }
    }
}
