/*
 * Inflates its card layout through view binding and handles the close button and the four share
 * buttons in one onClick. setBasicData and setCommentData fill the names, score, stars and
 * comment. Sharing needs setActivity first, because the share view is built from the activity. Any
 * click, whether share or close, hides the card afterwards.
 */
package com.dravenix.bussiness.ticket.movie.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dravenix.databinding.ViewShareCommentBinding;
import com.dravenix.share.ShareView;

import java.text.DecimalFormat;

/**
 * The card offered after a rating is sent: the movie's names, the score and the comment, with
 * buttons that share the movie.
 */
public class ShareCommentView extends FrameLayout implements View.OnClickListener {
    private final ViewShareCommentBinding binding;
    private Activity activity;
    private String movieId;

    public ShareCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewShareCommentBinding.inflate(LayoutInflater.from(context), this, true);
        binding.ivClose.setOnClickListener(this);
        binding.shareWeixinFriend.setOnClickListener(this);
        binding.shareWeichatWorld.setOnClickListener(this);
        binding.shareWeiboSina.setOnClickListener(this);
        binding.shareQqFriend.setOnClickListener(this);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setBasicData(String movieId, String name, String nameEn) {
        this.movieId = movieId;
        binding.tvNameCn.setText(name);
        binding.tvNameEn.setText(nameEn);
    }

    /** The score is out of 10; the stars show half of it. */
    public void setCommentData(float rating, String comment) {
        // Scores of 10 or more show as "10" with no decimal; others keep one decimal, e.g. 7.46
        // shows as "7.5".
        binding.tvScore.setText(rating >= 10 ? "10" : new DecimalFormat("0.0").format(rating));
        binding.rbScore.setRating(rating / 2);
        binding.tvComment.setText(comment);
        binding.llContentComment.setVisibility(comment == null || comment.isEmpty() ? GONE : VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Without an activity, a share button acts like close.
        if (v == binding.ivClose || activity == null) {
            setVisibility(GONE);
            return;
        }
        ShareView shareView = new ShareView(activity);
        // All four share buttons take this same path; which button was pressed is not passed to
        // the share view.
        shareView.setShareParams(movieId, ShareView.SHARE_TYPE_1, null, null, null);
        shareView.show3();
        setVisibility(GONE);
    }
}
