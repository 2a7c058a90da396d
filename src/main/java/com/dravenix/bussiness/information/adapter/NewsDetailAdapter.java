/*
 * Builds the news detail page as one RecyclerView: a fixed header view, one row per
 * NewsDetailBean, then a fixed footer view, so bean i sits at position i + 1. The header and
 * footer are the caller's views, wrapped as they are. Every other row is a vertical LinearLayout
 * that is refilled with plain TextViews on each bind, and the bean's content type decides what
 * goes in. Comment-related taps go to an OnCommentListener, which may be unset.
 */
package com.dravenix.bussiness.information.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.beans.Relation;
import com.dravenix.bussiness.information.bean.NewsCommentItemBean;
import com.dravenix.bussiness.information.bean.NewsDetailBean;
import com.dravenix.bussiness.information.bean.NewsDetailReadBean;

import java.util.List;

/**
 * The news page's list: the story (header view), then its blocks in index order (2 the movies and
 * people it is about, 4 further reading, 5 the latest comments), then the footer view.
 */
public class NewsDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Negative, so they cannot clash with the bean content types such as 2, 4 or 5, which
     * getItemViewType returns unchanged.
     */
    private static final int TYPE_HEADER = -1;
    private static final int TYPE_FOOTER = -2;

    private final Context context;
    /**
     * Must not be null: getItemCount reads its size without a check.
     */
    private final List<NewsDetailBean> items;
    private final View headerView;
    private final View footerView;
    private OnCommentListener listener;

    public NewsDetailAdapter(Context context, List<NewsDetailBean> items, View headerView, View footerView) {
        this.context = context;
        this.items = items;
        this.headerView = headerView;
        this.footerView = footerView;
    }

    public void setOnCommentListener(OnCommentListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Two extra rows, the header at 0 and the footer at the end; e.g. 3 beans give 5 rows,
        // with beans at 1 to 3 and the footer at 4.
        return items.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        // With no beans there are only positions 0 and 1, and 1 is the footer.
        if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        // Shifted back by one for the header.
        return items.get(position - 1).getContentType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_HEADER) {
            // The caller's view is wrapped directly, not inflated, so the same object serves every
            // holder of this type.
            view = headerView;
        } else if (viewType == TYPE_FOOTER) {
            view = footerView;
        } else {
            // All content types share one plain container, because bind builds the lines for each
            // type.
            LinearLayout block = new LinearLayout(context);
            block.setOrientation(LinearLayout.VERTICAL);
            // RecyclerView.LayoutParams, so the row spans the width and grows with its lines.
            block.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            view = block;
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The caller sets up the header and footer, so they get no binding; the instanceof check
        // also guards the cast below.
        if (!(holder.itemView instanceof LinearLayout) || holder.itemView == headerView
                || holder.itemView == footerView) {
            return;
        }
        LinearLayout block = (LinearLayout) holder.itemView;
        // Emptied first because the container may be recycled from another block; otherwise lines
        // would pile up.
        block.removeAllViews();
        NewsDetailBean item = items.get(position - 1);
        switch (item.getContentType()) {
            case 2:
                for (Relation relation : item.getRelevants()) {
                    addLine(block, relation.getName());
                }
                break;
            case 4:
                for (NewsDetailReadBean read : item.getReads()) {
                    addLine(block, read.getTitle());
                }
                break;
            case 5:
                bindComments(block, item.getComments());
                break;
            // Any other content type leaves an empty row.
            default:
                break;
        }
    }

    private void bindComments(LinearLayout block, List<NewsCommentItemBean> comments) {
        // The block opens with a write-comment prompt and ends with a see-more line, with the
        // comments between them.
        TextView write = addLine(block, "写评论...");
        write.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCommentClick();
            }
        });
        for (final NewsCommentItemBean comment : comments) {
            addLine(block, comment.getNickname() + ": " + comment.getContent());
            // Empty text when there are no replies, otherwise the count, e.g. 12 shows "12"; this
            // TextView is handed to the listener, with null for the comment-count view.
            final TextView replies = addLine(block, comment.getReplyCount() > 0 ? String.valueOf(comment.getReplyCount()) : "");
            replies.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onReplyClick(comment.getId(), replies, null);
                }
            });
        }
        TextView more = addLine(block, "查看更多评论");
        more.setOnClickListener(v -> {
            if (listener != null) {
                listener.openCommentList();
            }
        });
    }

    /**
     * Appends one dark grey line to the block and returns it, so callers can attach a click
     * handler.
     */
    private TextView addLine(LinearLayout block, String text) {
        TextView line = new TextView(context);
        line.setTextColor(Color.DKGRAY);
        line.setText(text);
        block.addView(line);
        return line;
    }

    /**
     * What the page does for its list: comment, reply, open all comments, share, and the video's
     * full screen.
     */
    public interface OnCommentListener {
        void onCommentClick();

        void onReplyClick(int commentId, TextView replyCount, TextView commentCount);

        void openCommentList();

        void share(int shareType);

        void enterFullScreen();

        void exitFullScreen();

        void onItemClick(int position);

        boolean onItemLongClick(int position);
    }
}
