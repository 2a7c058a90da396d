/*
 * Binds the comment editor's rows to their beans and writes edits straight back into them: star
 * changes go into the score bean, and typed text goes into the title or text bean. The row type
 * comes from BaseCommentBean.getType, and title and text share one layout. Text rows record focus,
 * so the editor can ask where to insert (getEditingPosition, getSelectionStart and
 * getSelectionEnd). onImageRemoved clears that record once a picture row goes and positions shift.
 * Each text edit reports the new total length to the count listener.
 */
package com.dravenix.bussiness.ticket.movie.comment;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;

import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.bussiness.ticket.movie.comment.bean.BaseCommentBean;
import com.dravenix.bussiness.ticket.movie.comment.bean.CommentImageBean;
import com.dravenix.bussiness.ticket.movie.comment.bean.CommentScoreBean;
import com.dravenix.bussiness.ticket.movie.comment.bean.CommentTextBean;
import com.dravenix.bussiness.ticket.movie.comment.bean.CommentTitleBean;
import com.woxthebox.draglistview.DragItemAdapter;

/**
 * Rows of the movie comment editor by the bean's type: the score (five stars, two points each),
 * the long comment's title, a text block and a picture (a tap asks to delete it).
 */
class MovieCommentAdapter extends DragItemAdapter<BaseCommentBean, MovieCommentAdapter.RowHolder> {
    private final Context context;
    private final CommentAdapterCallback callback;
    private boolean longComment;
    private OnTextCountChangeListener textCountListener;
    /**
     * The field and adapter position of the text row that last took focus; onImageRemoved resets
     * both.
     */
    private EditText editing;
    private int editingPosition = -1;

    MovieCommentAdapter(Context context, CommentAdapterCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    void enableLongComment() {
        longComment = true;
    }

    void setOnTextCountChangeListener(OnTextCountChangeListener listener) {
        textCountListener = listener;
    }

    /**
     * Sums text blocks only and leaves out the title. For example, blocks "ab" and "cde" give 5.
     */
    int getTextCount() {
        int count = 0;
        for (BaseCommentBean bean : mItemList) {
            if (bean instanceof CommentTextBean) {
                count += ((CommentTextBean) bean).length();
            }
        }
        return count;
    }

    void onImageRemoved() {
        editing = null;
        editingPosition = -1;
    }

    /** The text row last focused, else the last text row. */
    int getEditingPosition() {
        // Falls back to the last text row when the stored position is unset, out of range or no
        // longer a text row. If no text row exists, it returns the stored value, which may be -1.
        if (editingPosition < 0 || editingPosition >= mItemList.size()
                || mItemList.get(editingPosition).getType() != 2) {
            for (int i = mItemList.size() - 1; i >= 0; i--) {
                if (mItemList.get(i).getType() == 2) {
                    return i;
                }
            }
        }
        return editingPosition;
    }

    int getSelectionStart() {
        return editing == null ? 0 : editing.getSelectionStart();
    }

    int getSelectionEnd() {
        return editing == null ? 0 : editing.getSelectionEnd();
    }

    @Override
    public long getUniqueItemId(int position) {
        // Ids come from object identity rather than equals, because two beans with the same
        // content, such as two empty text blocks, are equal but must stay separate items while
        // dragging.
        return System.identityHashCode(mItemList.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        return mItemList.get(position).getType();
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 takes the score layout, 3 the picture layout, and 1 and 2 the text layout.
        // RowHolder and the binding cast each layout's root to a RatingBar, ImageView or EditText.
        int layout = viewType == 0 ? R.layout.item_movie_comment_score
                : viewType == 3 ? R.layout.item_movie_comment_image : R.layout.item_movie_comment_text;
        return new RowHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        BaseCommentBean bean = mItemList.get(position);
        // The bean is detached while the views are filled, so the listeners fired by setRating and
        // setText do nothing. Otherwise a recycled holder would write the new row's text into the
        // bean it showed before.
        holder.bean = null;
        if (bean instanceof CommentScoreBean) {
            ((RatingBar) holder.itemView).setRating(((CommentScoreBean) bean).wholeScore / 2);
        } else if (bean instanceof CommentImageBean) {
            ImageHelper.with(context).load(((CommentImageBean) bean).pathOrUrl).view((ImageView) holder.itemView).showload();
        } else {
            EditText input = (EditText) holder.itemView;
            boolean title = bean instanceof CommentTitleBean;
            input.setHint(title ? "标题" : longComment ? "正文" : "说说你的看法");
            input.setText(title ? ((CommentTitleBean) bean).title : ((CommentTextBean) bean).text);
            // showInput is a one-shot request and is cleared here, so later rebinds don't take
            // focus again. The caret is clamped to the text: selection 10 on a 4-character text
            // puts it at 4.
            if (!title && ((CommentTextBean) bean).showInput) {
                CommentTextBean text = (CommentTextBean) bean;
                text.showInput = false;
                input.requestFocus();
                input.setSelection(Math.min(text.selection, input.length()));
            }
        }
        holder.bean = bean;
    }

    class RowHolder extends DragItemAdapter.ViewHolder implements TextWatcher {
        BaseCommentBean bean;

        RowHolder(View view) {
            // The row itself serves as the drag handle, and long-press dragging is off.
            super(view, view.getId(), false);
            if (view instanceof RatingBar) {
                ((RatingBar) view).setOnRatingBarChangeListener((bar, rating, fromUser) -> {
                    // Stars are half the stored score, so 3.5 stars set wholeScore to 7. Touching
                    // the stars also switches the bean to the whole score.
                    if (bean != null) {
                        ((CommentScoreBean) bean).wholeScore = rating * 2;
                        ((CommentScoreBean) bean).useWholeScore = true;
                    }
                });
            } else if (view instanceof EditText) {
                ((EditText) view).addTextChangedListener(this);
                view.setOnFocusChangeListener((v, hasFocus) -> {
                    // Only text blocks become the insert target; focusing the title keeps the
                    // previous target.
                    if (hasFocus && bean instanceof CommentTextBean) {
                        editing = (EditText) v;
                        editingPosition = getAdapterPosition();
                    }
                });
            } else {
                view.setOnClickListener(v -> callback.confirmDeleteImage((CommentImageBean) bean));
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (bean instanceof CommentTitleBean) {
                ((CommentTitleBean) bean).title = s.toString();
            } else if (bean instanceof CommentTextBean) {
                ((CommentTextBean) bean).text = s.toString();
                if (textCountListener != null) {
                    textCountListener.onTextCountChanged(getTextCount());
                }
            }
        }
    }

    interface OnTextCountChangeListener {
        void onTextCountChanged(int textCount);
    }

    interface CommentAdapterCallback {
        void onContentChanged();

        void scrollToItem(int position);

        void confirmDeleteImage(CommentImageBean imageBean);

        void onPublishStateChanged(boolean isPublishing);
    }
}
