package com.dravenix.bussiness.ticket.movie.widget;

import android.app.Activity;
import android.view.View;

import com.dravenix.beans.ImageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The rating panel of the movie page over its root view: the item scores (other, picture,
 * director, story, show, total), the overall rating, the short comment and the chosen pictures.
 * The listener is the page's, told on OK or close of the panel.
 */
public class MovieRateView {

    public enum MovieRateViewEventType {
        TYPE_OK, TYPE_CANCLE, TYPE_CLOSE
    }

    public interface RateEventListener {
        void onEvent(MovieRateViewEventType eventType, List<ImageBean> selectedImages, double rating,
                     int otherRate, int pictureRate, int directorRate, int storyRate, int showRate,
                     int totalRate, String shortComment, boolean isDecimalRating, boolean isShareAfterRating);
    }

    private final View root;
    private final RateEventListener listener;
    private final List<ImageBean> images = new ArrayList<>(1);
    private final int[] items = new int[6];
    private double rating;
    private String comment = "";
    private int selectedItem;
    /** Whether the panel shows a rating already sent. */
    public boolean isRated;
    /** Whether the item scores are shown (else the overall score alone). */
    public boolean deploySubitem;

    public MovieRateView(Activity activity, View root, String movieId, RateEventListener listener) {
        this.root = root;
        this.listener = listener;
    }

    public void setVisibility(int visibility) {
        root.setVisibility(visibility);
    }

    public int getVisibility() {
        return root.getVisibility();
    }

    /** The chosen pictures; null clears them. */
    public void setImages(List<ImageBean> selected) {
        images.clear();
        if (selected != null) {
            images.addAll(selected);
        }
    }

    public void setRateData(int other, int picture, int director, int story, int show, int total, double rating) {
        items[0] = other;
        items[1] = picture;
        items[2] = director;
        items[3] = story;
        items[4] = show;
        items[5] = total;
        this.rating = rating;
    }

    public void setRatings(int other, int picture, int director, int story, int show, int total, float rating) {
        setRateData(other, picture, director, story, show, total, rating);
    }

    public String getComment() {
        return comment;
    }

    public void deploySubitem(boolean deploy) {
        deploySubitem = deploy;
    }

    public void setRatedState(boolean rated) {
        isRated = rated;
    }

    /** Which item score is being edited (0 = other ... 5 = total). */
    public void selectItem(int index) {
        if (index >= 0 && index < items.length) {
            selectedItem = index;
        }
    }
}
