/*
 * Renders an article comment for a multitype list by building each row from plain TextViews in a
 * padded vertical LinearLayout. A bean whose total count is zero or less becomes a single
 * placeholder line. Otherwise the row shows the comment, each reply, a like line and, while
 * allowComment is true, a reply line. Taps on the content and the like line go to onCommentAction
 * with the ACTION_ codes, and taps on reply go to onReplyClick, whose default forwards to
 * onReplyComment.
 */
package com.dravenix.bussiness.information.adapter.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.base.recyclerview.CommonViewHolder;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.bussiness.information.bean.ArticleDetailListShowBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A comment under an article: author and text, its replies, its likes and (where the article
 * takes comments) a reply button; the first row of an article without comments says so.
 */
public class CommentBinder extends ItemViewBinder<ArticleDetailListShowBean.CommentBean, CommonViewHolder> {

    /** Actions handed to {@link CommentBinderListener#onCommentAction}. */
    public static final int ACTION_CONTENT = 5;
    /**
     * This binder sends only codes 5 and 7.
     */
    public static final int ACTION_PRAISE = 7;

    public interface CommentBinderListener {
        /** action: 1 more, 2 the comment page, 3 avatar, 4 name, 5 content, 6 reply, 7 like. */
        void onCommentAction(int action, long publishUserId, ArticleDetailListShowBean.CommentBean bean, int position);

        /** A tap on reply; the top list page takes it as {@link #onReplyComment}. */
        default void onReplyClick(String nickName, long userId, int userType, ArticleDetailListShowBean.CommentBean bean, int position) {
            // Forwards, so an implementer that overrides only onReplyComment still gets reply
            // taps.
            onReplyComment(nickName, userId, userType, bean, position);
        }

        /**
         * Empty by default, so a listener that overrides neither method ignores replies.
         */
        default void onReplyComment(String nickName, long userId, int userType, ArticleDetailListShowBean.CommentBean bean, int position) {
        }
    }

    /** false: the article takes no comments, so no reply button. */
    public boolean allowComment = true;
    /**
     * Required: the click lambdas call it without a null check.
     */
    private final CommentBinderListener listener;

    public CommentBinder(CommentBinderListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected CommonViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        LinearLayout block = new LinearLayout(parent.getContext());
        block.setOrientation(LinearLayout.VERTICAL);
        // 15 dp at the sides and half that above and below; e.g. where 15 dp is 45 px, that gives
        // 45 px and 22 px after integer division.
        int padding = MScreenUtils.dp2px(15f);
        block.setPadding(padding, padding / 2, padding, padding / 2);
        block.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return CommonViewHolder.get(block);
    }

    @Override
    protected void onBindViewHolder(@NonNull CommonViewHolder holder, @NonNull final ArticleDetailListShowBean.CommentBean comment) {
        LinearLayout block = (LinearLayout) holder.itemView;
        // The container is recycled between comments, so it is emptied before each bind.
        block.removeAllViews();
        final int position = holder.getAdapterPosition();
        // Zero or a negative total shows only the no-comments text, with no click handlers.
        if (comment.getTotalCount() <= 0) {
            addLine(block, "暂无评论");
            return;
        }
        addLine(block, comment.getNickname() + ": " + comment.getContent())
                .setOnClickListener(v -> listener.onCommentAction(ACTION_CONTENT, comment.getCommentId(), comment, holder.getAdapterPosition()));
        // A null reply list is allowed and simply adds no reply lines.
        if (comment.getReplys() != null) {
            for (ArticleDetailListShowBean.CommentBean.ReplysBean reply : comment.getReplys()) {
                addLine(block, reply.getNickname() + ": " + reply.getContent());
            }
        }
        // Zero likes shows the word 赞, otherwise the count, e.g. 8 shows "8"; the selected state
        // is set on every bind so a recycled line does not keep another comment's like.
        TextView praise = addLine(block, comment.getPraiseCount() > 0 ? String.valueOf(comment.getPraiseCount()) : "赞");
        praise.setSelected(comment.isPraise());
        praise.setOnClickListener(v -> listener.onCommentAction(ACTION_PRAISE, comment.getCommentId(), comment, holder.getAdapterPosition()));
        // The field is read at bind time, so changing it affects only rows bound afterwards.
        if (allowComment) {
            addLine(block, "回复").setOnClickListener(v -> listener.onReplyClick(comment.getNickname(),
                    comment.getUserId(), comment.getUserType(), comment, holder.getAdapterPosition()));
        }
    }

    private TextView addLine(LinearLayout block, String text) {
        TextView line = new TextView(block.getContext());
        line.setText(text);
        block.addView(line);
        return line;
    }
}
