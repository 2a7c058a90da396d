/*
 * Wires the share screen's views to a MovieCommentShareHolder. The constructor looks up each
 * required view in the given root, stores the display views into the holder's fields, and attaches
 * click listeners to seven buttons that all forward to the holder's onViewClicked. unbind reverses
 * this once: it clears the holder's fields, detaches the listeners and drops its own references.
 * Construction must come first, and unbind may run only once per binding.
 */
package com.dravenix.bussiness.ticket.movie.comment.share;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.R;

/**
 * Implements ButterKnife's Unbinder, so the owner keeps this object after binding and calls unbind
 * when the views go away.
 */
public class MovieCommentShareHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the binding as already cleared.
     */
    private MovieCommentShareHolder holder;
    /**
     * The clickable views are kept only here, not on the holder, so unbind can reach them again to
     * remove their listeners.
     */
    private View shareWeixinFriendBtn;
    private View shareWechatMomentsBtn;
    private View shareWeiboSinaBtn;
    private View shareQqFriendBtn;
    private View shareSaveToLocalBtn;
    private View chooseImageBtn;
    private View closeBtn;

    /**
     * Must run on the UI thread, and source must contain every id looked up below, or construction
     * fails partway with some fields already set.
     */
    @UiThread
    public MovieCommentShareHolder_ViewBinding(final MovieCommentShareHolder target, View source) {
        holder = target;
        // ButterKnife throws if the id is absent or the view is not the requested class; the
        // quoted string names the field in that error.
        target.blurIv = Utils.findRequiredViewAsType(source, R.id.blur_iv, "field 'blurIv'", ImageView.class);
        target.movieCnNameTv = Utils.findRequiredViewAsType(source, R.id.movie_cn_name_tv, "field 'movieCnNameTv'", TextView.class);
        target.movieEnNameTv = Utils.findRequiredViewAsType(source, R.id.movie_en_name_tv, "field 'movieEnNameTv'", TextView.class);
        target.movieImgIv = Utils.findRequiredViewAsType(source, R.id.movie_img_iv, "field 'movieImgIv'", ImageView.class);
        target.movieTypesTv = Utils.findRequiredViewAsType(source, R.id.movie_types_tv, "field 'movieTypesTv'", TextView.class);
        target.movieCommentContentTv = Utils.findRequiredViewAsType(source, R.id.movie_comment_content_tv, "field 'movieCommentContentTv'", TextView.class);
        target.movieScoreTv = Utils.findRequiredViewAsType(source, R.id.movie_score_tv, "field 'movieScoreTv'", TextView.class);
        // Bound as a plain View with no type check, so any view class under this id is accepted.
        target.mtimePing = Utils.findRequiredView(source, R.id.mtime_movie_score, "field 'mtimePing'");
        target.userHeaderIv = Utils.findRequiredViewAsType(source, R.id.user_header_iv, "field 'userHeaderIv'", ImageView.class);
        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
        target.myMovieCommentScoreTv = Utils.findRequiredViewAsType(source, R.id.my_movie_comment_score_tv, "field 'myMovieCommentScoreTv'", TextView.class);
        target.publishCommentTimeTv = Utils.findRequiredViewAsType(source, R.id.publish_comment_time_tv, "field 'publishCommentTimeTv'", TextView.class);
        target.joinMtimeDaysTv = Utils.findRequiredViewAsType(source, R.id.join_mtime_days_tv, "field 'joinMtimeDaysTv'", TextView.class);
        target.markMovieCountTv = Utils.findRequiredViewAsType(source, R.id.mark_movie_count_tv, "field 'markMovieCountTv'", TextView.class);
        target.shareQrIv = Utils.findRequiredViewAsType(source, R.id.share_qr_iv, "field 'shareQrIv'", ImageView.class);
        target.shareQrMsg = Utils.findRequiredViewAsType(source, R.id.share_qr_msg, "field 'shareQrMsg'", TextView.class);
        target.anonymousSwitch = Utils.findRequiredViewAsType(source, R.id.anonymous_switch, "field 'anonymousSwitch'", Switch.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        target.shareOperationPanel = Utils.findRequiredViewAsType(source, R.id.share_operation_panel, "field 'shareOperationPanel'", ConstraintLayout.class);
        // One local is reused for each button: it is stored in the matching field and then given
        // its listener.
        View view;
        // Every listener below calls the same onViewClicked, so the holder must tell the seven
        // buttons apart by the clicked view's id.
        view = Utils.findRequiredView(source, R.id.share_weixin_friend, "method 'onViewClicked'");
        shareWeixinFriendBtn = view;
        // ButterKnife's debouncing listener drops a repeat click that arrives before the main
        // thread re-enables clicks, which keeps a double tap from starting two shares.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_weichat_world, "method 'onViewClicked'");
        shareWechatMomentsBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_weibo_sina, "method 'onViewClicked'");
        shareWeiboSinaBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_qq_friend, "method 'onViewClicked'");
        shareQqFriendBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_menu_save_to_local, "method 'onViewClicked'");
        shareSaveToLocalBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_image_btn, "method 'onViewClicked'");
        chooseImageBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The close button is routed through the same handler as the share actions rather than a
        // separate method.
        view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
        closeBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    /**
     * The CallSuper annotation means a subclass that overrides unbind must still call this version
     * so every field and listener gets cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        MovieCommentShareHolder target = holder;
        // A second call finds holder already null and throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any other work, so a repeated call trips the guard above.
        holder = null;

        // Nulling the holder's view fields lets the view tree be released while the holder itself
        // lives on.
        target.blurIv = null;
        target.movieCnNameTv = null;
        target.movieEnNameTv = null;
        target.movieImgIv = null;
        target.movieTypesTv = null;
        target.movieCommentContentTv = null;
        target.movieScoreTv = null;
        target.mtimePing = null;
        target.userHeaderIv = null;
        target.userNameTv = null;
        target.myMovieCommentScoreTv = null;
        target.publishCommentTimeTv = null;
        target.joinMtimeDaysTv = null;
        target.markMovieCountTv = null;
        target.shareQrIv = null;
        target.shareQrMsg = null;
        target.anonymousSwitch = null;
        target.scrollView = null;
        target.shareOperationPanel = null;

        // Each anonymous listener captures target, so leaving it on the view would keep the holder
        // reachable from the view tree; each listener is removed before its field is nulled.
        shareWeixinFriendBtn.setOnClickListener(null);
        shareWeixinFriendBtn = null;
        shareWechatMomentsBtn.setOnClickListener(null);
        shareWechatMomentsBtn = null;
        shareWeiboSinaBtn.setOnClickListener(null);
        shareWeiboSinaBtn = null;
        shareQqFriendBtn.setOnClickListener(null);
        shareQqFriendBtn = null;
        shareSaveToLocalBtn.setOnClickListener(null);
        shareSaveToLocalBtn = null;
        chooseImageBtn.setOnClickListener(null);
        chooseImageBtn = null;
        closeBtn.setOnClickListener(null);
        closeBtn = null;
    }
}
