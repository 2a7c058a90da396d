package com.dravenix.bussiness.information.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.bussiness.information.bean.ArticleCommentBean;
import com.dravenix.util.CountFormatter;

import java.util.List;

/**
 * The comments of an article, each row with its replies listed below it. A click on the reply
 * count or on a reply starts a reply; the praise view toggles praise. Both go to the listener.
 */
public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.CommentHolder> {

    private Context context;
    private List<ArticleCommentBean.ListBean> comments;
    private String articleId;
    private String title;
    private String refer;
    private String mediaId;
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
        holder.position = position;
        holder.nameTv.setText(bean.getNickname());
        holder.contentTv.setText(bean.getContent());
        holder.timeTv.setText(CountFormatter.formatTime(bean.getCommentDate()));
        holder.replyNumTv.setText(bean.getReplyCount() > 0 ? CountFormatter.formatCount(bean.getReplyCount()) : "回复");
        // A count of zero shows the word "赞"; the selected state is set on every bind so that a
        // recycled row does not keep another comment's state.
        holder.praiseTv.setText(bean.getPraiseCount() > 0 ? CountFormatter.formatCount(bean.getPraiseCount()) : "赞");
        holder.praiseTv.setSelected(bean.isPraised());
        ImageHelper.with(context, ImageProxyUrl.SizeType.ORIGINAL_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT).load(bean.getHeadImg())
                .cropCircle().placeholder(R.drawable.profile_default_head_h90).error(R.drawable.profile_default_head_h90).view(holder.photoIv).showload();

        holder.replyLayout.removeAllViews();
        List<ArticleCommentBean.ListBean.ReplysBean> replys = bean.getReplys();
        holder.replyLayout.setVisibility(replys == null || replys.isEmpty() ? View.GONE : View.VISIBLE);
        if (replys != null) {
            for (final ArticleCommentBean.ListBean.ReplysBean reply : replys) {
                View row = LayoutInflater.from(context).inflate(R.layout.find_news_comment_list_reply_item, holder.replyLayout, false);
                ((TextView) row.findViewById(R.id.comment_name)).setText(reply.getNickname());
                // e.g. target "Tom" and content "hi" give "回复@Tom hi".
                String content = TextUtils.isEmpty(reply.getTargetNickname()) ? reply.getContent()
                        : "回复@" + reply.getTargetNickname() + " " + reply.getContent();
                ((TextView) row.findViewById(R.id.comment_content)).setText(content);
                final int pos = position;
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (actionListener != null) {
                            actionListener.onReply(pos, reply.getNickname(), reply.getUserId(), reply.getUserType(), bean.getCommentId());
                        }
                    }
                });
                holder.replyLayout.addView(row);
            }
        }
    }

    class CommentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView photoIv;
        TextView nameTv;
        TextView timeTv;
        TextView contentTv;
        TextView replyNumTv;
        TextView praiseTv;
        LinearLayout replyLayout;
        // the comment's place in the list: the wrapping list counts its header rows in the holder's adapter position
        int position = -1;

        CommentHolder(View itemView) {
            super(itemView);
            photoIv = itemView.findViewById(R.id.comment_photo);
            nameTv = itemView.findViewById(R.id.comment_name);
            timeTv = itemView.findViewById(R.id.comment_time);
            contentTv = itemView.findViewById(R.id.comment_content);
            replyNumTv = itemView.findViewById(R.id.comment_reply_num);
            praiseTv = itemView.findViewById(R.id.comment_praise);
            replyLayout = itemView.findViewById(R.id.layout_reply);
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
            if (v == praiseTv) {
                actionListener.togglePraise(bean.getCommentId(), pos);
            } else {
                actionListener.onReply(pos, bean.getNickname(), bean.getUserId(), bean.getUserType(), bean.getCommentId());
            }
        }
    }

    public interface CommentActionListener {
        void togglePraise(long commentId, int position);

        void onReply(int position, String nickName, long userId, int userType, long commentId);
    }
}
