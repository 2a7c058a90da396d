package com.dravenix.bussiness.community.topic.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.bussiness.community.topic.bean.TopicComment;
import com.dravenix.util.CountFormatter;

/**
 * The comments of a battle topic in two columns, one for each opinion. A thumb view's tag holds whether it is
 * checked (read by the page to choose the attitude code).
 */
class CommentViewHelper {

    interface CommentActionListener {
        void onCommentReply(TopicComment comment);

        void onCommentAttitudeClick(View view, boolean isBlackTheme, boolean isPositive, TopicComment comment, boolean isRetry);
    }

    private final Context context;
    private final LinearLayout positiveColumn;
    private final LinearLayout negativeColumn;
    private CommentActionListener listener;
    private View placeholder;

    CommentViewHelper(Context context, LinearLayout positiveColumn, LinearLayout negativeColumn) {
        this.context = context;
        this.positiveColumn = positiveColumn;
        this.negativeColumn = negativeColumn;
    }

    void setCommentActionListener(CommentActionListener listener) {
        this.listener = listener;
    }

    /** Asks for the user's comment on top of the column of the opinion chosen. */
    void showPlaceholder(boolean positive) {
        hidePlaceholder();
        TextView tv = new TextView(context);
        tv.setText(R.string.topic_battle_comment_placeholder);
        placeholder = tv;
        (positive ? positiveColumn : negativeColumn).addView(tv, 0);
    }

    void hidePlaceholder() {
        if (placeholder != null && placeholder.getParent() != null) {
            ((LinearLayout) placeholder.getParent()).removeView(placeholder);
        }
        placeholder = null;
    }

    void addComment(final TopicComment comment, final boolean positive, boolean top) {
        final View view = LayoutInflater.from(context).inflate(R.layout.topic_battle_comment_item, positive ? positiveColumn : negativeColumn, false);
        if (comment.commentUser != null) {
            ((TextView) view.findViewById(R.id.comment_uname_tv)).setText(comment.commentUser.userName);
        }
        ((TextView) view.findViewById(R.id.comment_content_iv)).setText(comment.commentContent);
        TextView replyTv = view.findViewById(R.id.comment_reply_tv);
        replyTv.setText(CountFormatter.format(comment.commentReplyCnt));
        replyTv.setOnClickListener(v -> listener.onCommentReply(comment));
        TextView upTv = view.findViewById(R.id.topic_comment_thumb_up);
        TextView downTv = view.findViewById(R.id.topic_comment_thumb_down);
        updateAttitudeView(upTv, false, true, comment.currentUserAttitude == TopicComment.THUMB_UP, CountFormatter.format(comment.supportCnt));
        updateAttitudeView(downTv, false, false, comment.currentUserAttitude == TopicComment.THUMB_DOWN, CountFormatter.format(comment.opposeCnt));
        upTv.setOnClickListener(v -> listener.onCommentAttitudeClick(view, false, true, comment, false));
        downTv.setOnClickListener(v -> listener.onCommentAttitudeClick(view, false, false, comment, false));
        LinearLayout column = positive ? positiveColumn : negativeColumn;
        if (top) {
            column.addView(view, placeholder != null && placeholder.getParent() == column ? 1 : 0);
        } else {
            column.addView(view);
        }
    }

    /** Shows a thumb's count and whether it is checked (kept in its tag). */
    void updateAttitudeView(TextView view, boolean isBlackTheme, boolean isUp, boolean checked, String text) {
        view.setText(text);
        view.setTag(checked);
        view.setSelected(checked);
    }

    /** The page shows no comment count; the count is not kept. */
    void updateCommentCount(long topicId, long count) {
    }

    /**
     * Other views learn of a vote from the OpinionSelectEvent the favourite cache posts, so there is nothing more to
     * tell them.
     */
    static void notifyOpinionSubmitted() {
    }
}
