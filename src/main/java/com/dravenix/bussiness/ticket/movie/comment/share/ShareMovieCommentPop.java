package com.dravenix.bussiness.ticket.movie.comment.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Share card of a movie comment: the movie, the comment and its writer, and the QR code; the views
 * its ButterKnife binding fills.
 */
public class ShareMovieCommentPop {
    ImageView blurIv;
    TextView movieCnNameTv;
    TextView movieEnNameTv;
    ImageView movieImgIv;
    TextView movieScoreTv;
    TextView movieTypesTv;
    TextView movieCommentContentTv;
    View mtimePing;
    ImageView userHeaderIv;
    TextView userNameTv;
    TextView myMovieCommentScoreTv;
    TextView publishCommentTimeTv;
    TextView joinMtimeDaysTv;
    TextView markMovieCountTv;
    ImageView shareQrIv;
    TextView shareQrMsg;
    View chooseImage;
}
