/*
 * Copies the popup's child views out of a given source view into the fields of a
 * ShareMovieCommentPop, looking each one up by its resource id. The constructor fills every field,
 * and unbind() later sets them all back to null. The binding keeps the target until unbind, so the
 * two calls must happen in that order, and unbind can run only once.
 */
package com.dravenix.bussiness.ticket.movie.comment.share;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenix.R;

public class ShareMovieCommentPop_ViewBinding implements Unbinder {
    /**
     * Holds the popup until unbind; null means the bindings are already cleared, which is what
     * unbind checks for.
     */
    private ShareMovieCommentPop target;

    @UiThread
    public ShareMovieCommentPop_ViewBinding(ShareMovieCommentPop target, View source) {
        this.target = target;

        // Each lookup is required: ButterKnife throws an IllegalStateException naming the quoted
        // field description when the id is absent from source or the view has another type.
        target.blurIv = Utils.findRequiredViewAsType(source, R.id.blur_iv, "field 'blurIv'", ImageView.class);
        target.movieCnNameTv = Utils.findRequiredViewAsType(source, R.id.movie_cn_name_tv, "field 'movieCnNameTv'", TextView.class);
        target.movieEnNameTv = Utils.findRequiredViewAsType(source, R.id.movie_en_name_tv, "field 'movieEnNameTv'", TextView.class);
        target.movieImgIv = Utils.findRequiredViewAsType(source, R.id.movie_img_iv, "field 'movieImgIv'", ImageView.class);
        target.movieScoreTv = Utils.findRequiredViewAsType(source, R.id.movie_score_tv, "field 'movieScoreTv'", TextView.class);
        target.movieTypesTv = Utils.findRequiredViewAsType(source, R.id.movie_types_tv, "field 'movieTypesTv'", TextView.class);
        target.movieCommentContentTv = Utils.findRequiredViewAsType(source, R.id.movie_comment_content_tv, "field 'movieCommentContentTv'", TextView.class);
        // mtimePing and chooseImage use the untyped lookup, so they receive a plain View with no
        // cast.
        target.mtimePing = Utils.findRequiredView(source, R.id.mtime_movie_score, "field 'mtimePing'");
        target.userHeaderIv = Utils.findRequiredViewAsType(source, R.id.user_header_iv, "field 'userHeaderIv'", ImageView.class);
        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
        target.myMovieCommentScoreTv = Utils.findRequiredViewAsType(source, R.id.my_movie_comment_score_tv, "field 'myMovieCommentScoreTv'", TextView.class);
        target.publishCommentTimeTv = Utils.findRequiredViewAsType(source, R.id.publish_comment_time_tv, "field 'publishCommentTimeTv'", TextView.class);
        target.joinMtimeDaysTv = Utils.findRequiredViewAsType(source, R.id.join_mtime_days_tv, "field 'joinMtimeDaysTv'", TextView.class);
        target.markMovieCountTv = Utils.findRequiredViewAsType(source, R.id.mark_movie_count_tv, "field 'markMovieCountTv'", TextView.class);
        target.shareQrIv = Utils.findRequiredViewAsType(source, R.id.share_qr_iv, "field 'shareQrIv'", ImageView.class);
        target.shareQrMsg = Utils.findRequiredViewAsType(source, R.id.share_qr_msg, "field 'shareQrMsg'", TextView.class);
        target.chooseImage = Utils.findRequiredView(source, R.id.choose_image_btn, "field 'chooseImage'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is read into a local and nulled before the views are cleared, so a second
        // unbind finds null and throws instead of clearing twice.
        ShareMovieCommentPop target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the popup's references to the bound views.
        target.blurIv = null;
        target.movieCnNameTv = null;
        target.movieEnNameTv = null;
        target.movieImgIv = null;
        target.movieScoreTv = null;
        target.movieTypesTv = null;
        target.movieCommentContentTv = null;
        target.mtimePing = null;
        target.userHeaderIv = null;
        target.userNameTv = null;
        target.myMovieCommentScoreTv = null;
        target.publishCommentTimeTv = null;
        target.joinMtimeDaysTv = null;
        target.markMovieCountTv = null;
        target.shareQrIv = null;
        target.shareQrMsg = null;
        target.chooseImage = null;
    }
}
