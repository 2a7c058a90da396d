/*
 * Runs the player page's bottom bar with share, praise, comment-count and write-comment controls.
 * Each click becomes a call to b with its own code, and the praise click also carries the current
 * praised flag and the fixed string "116". bindUserRelatedInfo sets the praise count and flag
 * first, and each successful bindPraiseResult replaces them. onCreate must run first to bind the
 * views.
 */
package com.dravenix.bussiness.video.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.kk.taurus.uiframe.b.d;
import com.kk.taurus.uiframe.c.c;
import com.kk.taurus.uiframe.v.BaseHolder;
import com.dravenix.R;
import com.dravenix.bussiness.common.bean.AddOrDelPraiseLogBean;
import com.dravenix.bussiness.information.bean.ArticleDetailUserRelatedInfoBean;

public class BottomCommentPraiseShareHolder extends BaseHolder implements d {

    @BindView(R.id.btn_article_share)
    ImageView btnShare;
    @BindView(R.id.tv_comment_praise)
    TextView tvPraise;
    @BindView(R.id.tv_video_comment)
    TextView tvCommentInfo;
    @BindView(R.id.btn_bottom_comment)
    TextView tvEditComment;

    private Unbinder unbinder;

    /**
     * The praise click reads praised, so it sends whatever state was last set by
     * bindUserRelatedInfo or bindPraiseResult.
     */
    private int praiseCount;
    private boolean praised;

    private int commentCount;

    public BottomCommentPraiseShareHolder(Context context, c observerManager) {
        super(context, observerManager);
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    @OnClick({R.id.btn_article_share, R.id.tv_comment_praise, R.id.tv_video_comment, R.id.btn_bottom_comment})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_article_share:
                b(106, null);
                break;
            case R.id.tv_comment_praise:
                // Code 105 carries "116" under "string_data" and the current praised flag under
                // "boolean_data".
                Bundle bundle = new Bundle();
                bundle.putString("string_data", "116");
                bundle.putBoolean("boolean_data", praised);
                b(105, bundle);
                break;
            case R.id.tv_video_comment:
                b(104, null);
                break;
            case R.id.btn_bottom_comment:
                b(107, null);
                break;
        }
    }

    @Override
    public void onCreate() {
        k(R.layout.layout_bottom_comment_praise_share);
        // Views are bound only after k gets the layout, so setters called before onCreate would
        // hit null views.
        unbinder = ButterKnife.bind(this, d_3);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void p() {

    }

    @Override
    public void onDestroy() {
        // Skipped when onCreate never bound the views.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * A count of zero or less clears the text but does not hide the view. A positive count makes
     * the view visible and shows the plain number, so 1234 shows as "1234", without the header's
     * CountFormatter.
     */
    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
        if (commentCount <= 0) {
            tvCommentInfo.setText("");
        } else {
            tvCommentInfo.setVisibility(View.VISIBLE);
            tvCommentInfo.setText(String.valueOf(commentCount));
        }
    }

    /**
     * Requires a non-null bean. A count of 0 or less leaves the current text unchanged, and the
     * left drawable is the praised icon only when isIsPraise is true.
     */
    public void bindUserRelatedInfo(ArticleDetailUserRelatedInfoBean userRelatedInfo) {
        this.praiseCount = userRelatedInfo.getPraiseCount();
        if (userRelatedInfo.getPraiseCount() > 0) {
            tvPraise.setText(String.valueOf(userRelatedInfo.getPraiseCount()));
        }
        Drawable drawable = ContextCompat.getDrawable(a, R.drawable.icon_article_praise);
        this.praised = userRelatedInfo.isIsPraise();
        if (userRelatedInfo.isIsPraise()) {
            drawable = ContextCompat.getDrawable(a, R.drawable.icon_article_praised);
        }
        tvPraise.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public void updateEditHint(boolean commentEnabled) {
        // The hint becomes the not-commentable text when commentEnabled is false.
        tvEditComment.setText(commentEnabled ? "写评论..." : "本文不可评论");
    }

    /**
     * A failed result changes nothing. On success, the total replaces praiseCount and isAdd
     * becomes praised; removing shows the plain icon with the total, so a total of 3 shows "3" and
     * a total of 0 shows empty text.
     */
    public void bindPraiseResult(AddOrDelPraiseLogBean praiseResult) {
        if (praiseResult.isSuccess()) {
            int approveTotal = praiseResult.getTotalCount();
            Drawable drawable;
            this.praiseCount = approveTotal;
            this.praised = praiseResult.isAdd();
            if (praiseResult.isAdd()) {
                drawable = ContextCompat.getDrawable(a, R.drawable.icon_article_praised);
                tvPraise.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tvPraise.setText(String.valueOf(approveTotal));
            } else {
                if (approveTotal > 0) {
                    drawable = ContextCompat.getDrawable(a, R.drawable.icon_article_praise);
                    tvPraise.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    tvPraise.setText(String.valueOf(approveTotal));
                } else {
                    drawable = ContextCompat.getDrawable(a, R.drawable.icon_article_praise);
                    tvPraise.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    tvPraise.setText("");
                }
            }
        }
    }
}
