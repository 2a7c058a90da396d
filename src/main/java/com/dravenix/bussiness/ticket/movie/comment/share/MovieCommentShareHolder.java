package com.dravenix.bussiness.ticket.movie.comment.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

/**
 * Movie comment share page holder: the share card, the anonymous switch and the share panel its
 * ButterKnife binding fills; the share targets, choose-image and close clicks go to
 * {@link #onViewClicked}.
 */
public abstract class MovieCommentShareHolder {
    ImageView blurIv;
    TextView movieCnNameTv;
    TextView movieEnNameTv;
    ImageView movieImgIv;
    TextView movieTypesTv;
    TextView movieCommentContentTv;
    TextView movieScoreTv;
    View mtimePing;
    ImageView userHeaderIv;
    TextView userNameTv;
    TextView myMovieCommentScoreTv;
    TextView publishCommentTimeTv;
    TextView joinMtimeDaysTv;
    TextView markMovieCountTv;
    ImageView shareQrIv;
    TextView shareQrMsg;
    Switch anonymousSwitch;
    NestedScrollView scrollView;
    ConstraintLayout shareOperationPanel;

    abstract void onViewClicked(View view);
}
