package com.dravenix.bussiness.ticket.movie.comment.share;

import android.view.View;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

/**
 * Movie comment share page holder: the share card of {@link ShareMovieCommentPop} (same views),
 * the anonymous switch and the share panel its ButterKnife binding fills; the share targets,
 * choose-image and close clicks go to {@link #onViewClicked}.
 */
public abstract class MovieCommentShareHolder extends ShareMovieCommentPop {
    Switch anonymousSwitch;
    NestedScrollView scrollView;
    ConstraintLayout shareOperationPanel;

    abstract void onViewClicked(View view);
}
