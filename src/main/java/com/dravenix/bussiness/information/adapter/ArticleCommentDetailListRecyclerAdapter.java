/*
 * Shows the replies of one article comment as rows, each with the replier's avatar, name, time,
 * text and a praise count. The adapter reads straight from the list passed in, so callers change
 * that list and notify the adapter themselves. Taps on a row and on its praise view become
 * CommentActionListener calls that carry data from the reply at that position. setListener has to
 * be called before the first tap, because both handlers call the listener without a null check.
 */
package com.dravenix.bussiness.information.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.bussiness.information.bean.ArticleCommentDetailBean;
import com.dravenix.util.CountFormatter;

import java.util.List;

public class ArticleCommentDetailListRecyclerAdapter extends RecyclerView.Adapter<ArticleCommentDetailListRecyclerAdapter.CommentHolder> {

    private Context context;
    private List<ArticleCommentDetailBean.ReplysBean> replies;
    private CommentActionListener listener;

    public ArticleCommentDetailListRecyclerAdapter(Context context, List<ArticleCommentDetailBean.ReplysBean> list) {
        this.context = context;
        this.replies = list;
    }

    public CommentActionListener getListener() {
        return listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return replies == null ? 0 : replies.size();
    }

    public void setListener(CommentActionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public CommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_layout_comment_reply_item, parent, false);
        return new CommentHolder(view);
    }

    public List<ArticleCommentDetailBean.ReplysBean> getReplies() {
        return replies;
    }

    @Override
    public void onBindViewHolder(@NonNull CommentHolder holder, int position) {
        ArticleCommentDetailBean.ReplysBean replysBean = replies.get(position);
        // With a target nickname, the text becomes the fixed reply prefix, the nickname, a space
        // and then the content; without one, only the content is shown.
        if (TextUtils.isEmpty(replysBean.getTargetNickname())) {
            holder.commentTv.setText(replysBean.getContent());
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("回复@").append(replysBean.getTargetNickname()).append(" ").append(replysBean.getContent());
            holder.commentTv.setText(sb.toString());
        }
        holder.nameTv.setText(replysBean.getNickname());
        holder.timeTv.setText(context.getString(R.string.topic_publish_time, CountFormatter.formatTime(replysBean.getEnterTime())));
        // A count of zero or less shows a fixed label instead of a number.
        if (replysBean.getPraiseCount() > 0) {
            holder.praiseTv.setText(CountFormatter.formatCount((long) replysBean.getPraiseCount()));
        } else {
            holder.praiseTv.setText("赞");
        }
        // Selected state follows isPraised on the bean.
        holder.praiseTv.setSelected(replysBean.isPraised());
        ImageHelper.with(context, ImageProxyUrl.SizeType.ORIGINAL_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT).load(replysBean.getUserImage())
                .cropCircle().placeholder(R.drawable.profile_default_head_h90).error(R.drawable.profile_default_head_h90).view(holder.headIv).showload();

        // Every branch below sets both the background and the vertical padding, so a recycled row
        // never keeps the styling of the reply it showed before; horizontal padding is carried
        // over from the current view. A reply with both first and last set takes the top style,
        // because first is checked first: it gets 14 top and 10 bottom, each passed through
        // MScreenUtils.dp2px.
        int left = holder.itemView.getPaddingLeft();
        int right = holder.itemView.getPaddingRight();
        if (replysBean.first) {
            holder.itemView.setBackgroundResource(R.drawable.comment_reply_top_bg);
            holder.itemView.setPadding(left, MScreenUtils.dp2px(14.0F), right, MScreenUtils.dp2px(10.0F));
        } else if (replysBean.last) {
            holder.itemView.setBackgroundResource(R.drawable.comment_reply_bot_bg);
            holder.itemView.setPadding(left, MScreenUtils.dp2px(10.0F), right, MScreenUtils.dp2px(15.0F));
        } else {
            holder.itemView.setBackgroundResource(R.drawable.comment_reply_mid_bg);
            holder.itemView.setPadding(left, MScreenUtils.dp2px(10.0F), right, MScreenUtils.dp2px(10.0F));
        }

    }

    /**
     * Row holder in which the whole row and the praise view are separate click targets.
     */
    class CommentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.comment_reply_user_header_iv)
        ImageView headIv;
        @BindView(R.id.comment_reply_time_tv)
        TextView timeTv;
        @BindView(R.id.comment_reply_user_name_tv)
        TextView nameTv;
        @BindView(R.id.comment_reply_content_tv)
        TextView commentTv;
        @BindView(R.id.comment_reply_thumb_up_tv)
        TextView praiseTv;

        CommentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is negative while the row has no adapter position, such as during
            // removal, so the tap is dropped.
            int pos = getAdapterPosition();
            if (pos < 0) return;
            ArticleCommentDetailBean.ReplysBean bean = getReplies().get(pos);
            getListener().onReply(bean.getNickname(), bean.getUserId(), bean.getUserType(), true);
        }

        @OnClick({R.id.comment_reply_thumb_up_tv})
        void onPraiseClick() {
            int pos = getAdapterPosition();
            if (pos < 0) return;
            ArticleCommentDetailBean.ReplysBean replysBean = replies.get(pos);
            getListener().onPraise(replysBean.getReplyId(), pos);
        }
    }

    /**
     * Receives row actions: onReply gets the tapped reply's nickname, user id and user type, plus
     * a flag that this adapter always passes as true; onPraise gets the reply id and the row
     * position.
     */
    public interface CommentActionListener {
        void onReply(String nickName, long userId, int userType, boolean replyFlag);

        void onPraise(long replyId, int pos);
    }
}
