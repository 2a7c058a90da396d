/*
 * Binds the reply row's views into an ArticleCommentDetailListRecyclerAdapter.CommentHolder and
 * later releases them, as a ButterKnife Unbinder. The constructor looks up each view by id in the
 * inflated row, failing if one is missing or of the wrong type, and routes clicks on the thumb-up
 * view to the holder's onPraiseClick. unbind may run at most once after construction; it clears
 * the holder's view fields and the click listener.
 */
package com.dravenix.bussiness.information.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.R;

public class ArticleCommentDetailListRecyclerAdapter$CommentHolder_ViewBinding implements Unbinder {
    private ArticleCommentDetailListRecyclerAdapter.CommentHolder target;
    /**
     * Kept only so unbind can detach the click listener from the same view.
     */
    private View praiseView;

    @UiThread
    public ArticleCommentDetailListRecyclerAdapter$CommentHolder_ViewBinding(final ArticleCommentDetailListRecyclerAdapter.CommentHolder target, View source) {
        this.target = target;
        target.headIv = Utils.findRequiredViewAsType(source,R.id.comment_reply_user_header_iv,"field 'headIv'",ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source,R.id.comment_reply_user_name_tv,"field 'nameTv'",TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source,R.id.comment_reply_time_tv,"field 'timeTv'",TextView.class);
        target.commentTv = Utils.findRequiredViewAsType(source,R.id.comment_reply_content_tv,"field 'commentTv'",TextView.class);
        View view = Utils.findRequiredView(source,R.id.comment_reply_thumb_up_tv,"field 'praiseTv' and method 'onPraiseClick'");
        target.praiseTv = Utils.castView(view,R.id.comment_reply_thumb_up_tv,"field 'praiseTv'",TextView.class);
        praiseView = view;
        // The debouncing listener ignores a click that follows too closely after the previous one,
        // so a quick double tap reaches onPraiseClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPraiseClick();
            }
        });
    }

    

    @CallSuper
    @Override
    public void unbind() {
        ArticleCommentDetailListRecyclerAdapter.CommentHolder target = this.target;
        // Because target is nulled before the views, a second unbind call fails here instead of
        // touching a released holder.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.headIv = null;
        target.nameTv = null;
        target.timeTv = null;
        target.commentTv = null;
        target.praiseTv = null;
        praiseView.setOnClickListener(null);
        praiseView = null;
    }

}
