/*
 * Shows a related movie's name, and below it the English name and rating, in two TextViews built
 * in code. A tap anywhere on the view is reported as onMovieClick.
 */
package com.dravenix.bussiness.video.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravenix.bussiness.information.bean.ArticleDetailReponseBean.DetailBean.RelatedMovieBean;

/**
 * The movie a video is about, under the video: its name, English name and rating; a tap opens the
 * movie.
 */
public class RelevanceMovieView extends LinearLayout {

    public interface OnItemCallback {
        void onShow();

        void onPlayClick();

        void onTicketClick();

        void onReservationClick();

        void onMovieClick();
    }

    private final TextView nameView;
    private final TextView infoView;
    private OnItemCallback callback;

    public RelevanceMovieView(Context context) {
        this(context, null);
    }

    public RelevanceMovieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        nameView = new TextView(context);
        infoView = new TextView(context);
        addView(nameView);
        addView(infoView);
        // Starts hidden; refreshRelatedMovies with a movie fills the text but does not change
        // visibility.
        setVisibility(GONE);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onMovieClick();
                }
            }
        });
    }

    public void refreshRelatedMovies(RelatedMovieBean movie) {
        if (movie == null) {
            setVisibility(GONE);
            return;
        }
        nameView.setText(movie.getName());
        StringBuilder info = new StringBuilder();
        if (!TextUtils.isEmpty(movie.getNameEn())) {
            info.append(movie.getNameEn());
        }
        if (!TextUtils.isEmpty(movie.getRating())) {
            // Two spaces separate the parts only when both exist: English name Title and rating
            // 8.5 give Title  8.5, and a rating alone gives 8.5.
            info.append(info.length() > 0 ? "  " : "").append(movie.getRating());
        }
        infoView.setText(info);
    }

    public void setOnItemCallback(OnItemCallback callback) {
        this.callback = callback;
        // onShow fires at once only if the view is already visible when the callback is set.
        if (callback != null && getVisibility() == VISIBLE) {
            callback.onShow();
        }
    }

    public String getMovieName() {
        // Returns the shown name text, so it is empty until a movie has been set.
        return nameView.getText().toString();
    }
}
