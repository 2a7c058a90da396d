/*
 * Shows a comment list beneath a fixed header view that always occupies position 0, so every
 * comment sits one position below its index in the list. The list is held by reference from
 * setCommentList, and the append, prepend and clear methods change it only after such a list has
 * been set. setCommentCount supplies the total shown on the first comment row, capped as 99+.
 * setType picks which per-comment counter drives the reply label. Avatars load through the
 * activity's image loader from thumbnail URLs rewritten by ImageManager.
 */
package com.dravenix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.frame.cache.ImageManager;
import com.frame.imageloader.core.DisplayImageOptions;
import com.dravenix.R;
import com.dravenix.beans.CommentBean;
import com.dravenix.mtmovie.widgets.AnimateFirstDisplayListener;
import com.dravenix.util.ImageOptions;
import com.dravenix.widgets.EllipsizingTextView;
import com.dravenix.widgets.ScoreLabel;

import java.util.List;

/**
 * @描述: 通用评论列表适配器<br>
 */
public class CommentAdapter extends BaseAdapter {
    /**
     * Hosting activity; its imageLoader field loads the avatars.
     */
    private final BaseActivity mCtx;
    private final LayoutInflater mInflater;
    /**
     * Returned as-is for position 0; this adapter never gives it a ViewHolder.
     */
    private final View mTopView;
    private List<CommentBean> mComments;
    /**
     * Total shown on the first comment row. It is set separately from the list, so it need not
     * match the list size, and setting it does not redraw the list.
     */
    private int mCommentCount;
    /**
     * A value of 1 makes the reply label use getCommentCount and 2 makes it use getReplyCount. Any
     * other value, including the default 0, leaves the label as the row view already had it.
     */
    private int mType;
    private DisplayImageOptions options;


    /**
     * @param ctx         上下文
     */
    public CommentAdapter(BaseActivity ctx, View topView) {
        this.mCtx = ctx;
        this.mInflater = LayoutInflater.from(ctx);
        mTopView = topView;
        // Image options built once with a head drawable and applied to every avatar load.
        options = ImageOptions.getList(R.drawable.head_h54);
    }

    public void setType(int type) {
        this.mType = type;
    }

    /**
     * Stores the caller's list itself, so later add and clear calls change that same list.
     */
    public void setCommentList(List<CommentBean> comments) {
        mComments = comments;
        notifyDataSetChanged();
    }

    public void setCommentCount(int commentCount) {
        this.mCommentCount = commentCount;
    }

    /**
     * Does nothing until setCommentList has supplied a non-null list; after that the comments are
     * appended and the list redrawn.
     */
    public void addCommentList(List<CommentBean> comments) {
        if (mComments != null) {
            mComments.addAll(comments);
            notifyDataSetChanged();
        }
    }

    /**
     * Inserting at index 0 puts the comment at list position 1, directly under the header, so it
     * takes the count label.
     */
    public void addCommentToFirst(CommentBean itemBean) {
        if (mComments != null) {
            mComments.add(0, itemBean);
            notifyDataSetChanged();
        }
    }

    public void clearCommentList() {
        if (mComments != null) {
            mComments.clear();
            notifyDataSetChanged();
        }
    }

    public List<CommentBean> getCommentList() {
        return mComments;
    }

    @Override
    public int getCount() {
        // One extra slot is kept for the header: three comments give 4, and a null list still
        // gives 1 so the header shows.
        return mComments != null ? mComments.size() + 1 : 1;
    }

    @Override
    public Object getItem(int position) {
        // Maps list position to comment index. Position 0 and a null list give null, and position
        // 3 gives the comment at index 2.
        return mComments == null || position == 0 ? null : mComments.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        // Ids are position plus one, so position 0 has id 1.
        return position + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        return super.getViewTypeCount();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only a recycled view tagged with a ViewHolder is reused; any other view, or a null
        // convertView, leads to a newly inflated row.
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 10, 0, 0);
            convertView = mInflater.inflate(R.layout.comm_item_comment, null);
            holder = new ViewHolder();
            holder.tv_left_label = (TextView) convertView.findViewById(R.id.item_discuss_tv_left_label);
            holder.tv_left_count = (TextView) convertView.findViewById(R.id.item_discuss_tv_left_count);
            holder.iv_icon = (ImageView) convertView.findViewById(R.id.item_discuss_iv_icon);
            holder.tv__name = (TextView) convertView.findViewById(R.id.item_discuss_tv_name);
            holder.ll_score_container = (LinearLayout) convertView.findViewById(R.id.item_discuss_ll_score_container);
            holder.score_label = (ScoreLabel) convertView.findViewById(R.id.item_discuss_score_label);
            holder.tv_content = (EllipsizingTextView) convertView.findViewById(R.id.item_discuss_tv_content);
            holder.tv_content.setMaxLines(4);
            holder.tv_reply = (TextView) convertView.findViewById(R.id.item_discuss_tv_reply);
            convertView.setTag(holder);
        }

        // Position 0 returns the header view itself, whatever convertView held.
        if (position == 0) {
            return mTopView;
        }

        final CommentBean comment = mComments.get(position - 1);
        // Only the first comment row carries the label and total. A total of 57 shows "(57)", and
        // 100 or more shows "(99+)".
        if (position == 1) {
            holder.tv_left_label.setVisibility(View.VISIBLE);
            holder.tv_left_count.setVisibility(View.VISIBLE);
            if (mCommentCount < 100) {
                holder.tv_left_count.setText("(" + mCommentCount + ")");
            } else {
                holder.tv_left_count.setText("(99+)");
            }
        } else {
            holder.tv_left_label.setVisibility(View.GONE);
            holder.tv_left_count.setVisibility(View.GONE);
        }
        holder.tv__name.setText(comment.getNickname());
        // A rating above 0 shows with one decimal, so 8.46 becomes "8.5"; a rating of 0 or below
        // hides the score block.
        if (comment.getRatingDouble() > 0) {
            String sc = String.format("%.1f", comment.getRatingDouble());
            holder.score_label.setText(sc);
            holder.ll_score_container.setVisibility(View.VISIBLE);
        } else {
            holder.ll_score_container.setVisibility(View.GONE);
        }
        holder.tv_content.setText(comment.getContent());

        String url = comment.getUserImage();
        // The avatar URL is rewritten to ImageManager's thumbnail form before loading, and each
        // load gets a new AnimateFirstDisplayListener.
        url = ImageManager.getInstance().getRequestURL(url, ImageManager.ImageStyle.THUMB);
        mCtx.imageLoader.displayImage(url, holder.iv_icon, options, new AnimateFirstDisplayListener());

        if (mType == 1) {
            if (comment.getCommentCount() > 0) {
                holder.tv_reply.setVisibility(View.VISIBLE);
                holder.tv_reply.setText("回复（" + comment.getCommentCount() + "）");
            } else {
                holder.tv_reply.setVisibility(View.GONE);
            }
        } else if (mType == 2) {
            if (comment.getReplyCount() > 0) {
                holder.tv_reply.setVisibility(View.VISIBLE);
                holder.tv_reply.setText("回复（" + comment.getReplyCount() + "）");
            } else {
                holder.tv_reply.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * Holds one comment row's child views and is kept in the row's tag, so recycled rows skip the
     * lookups.
     */
    public static class ViewHolder {
        public TextView tv_left_label;
        public TextView tv_left_count;
        public ImageView iv_icon;
        public TextView tv__name;
        public LinearLayout ll_score_container;
        public ScoreLabel score_label;
        public EllipsizingTextView tv_content;
        public TextView tv_reply;
    }
}
