/*
 * Holds the hot review answer and turns it into two list items, one for short reviews and one for
 * long reviews. Each getter builds a new list holder and fills it with the movie id and name set
 * on this bean and the server total. The long review getter also copies clientPublish. Both copy
 * the reviews into a new ArrayList, which throws NullPointerException on a null list, so the
 * matching hasX must be true first.
 */
package com.dravenix.bussiness.ticket.movie.details.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the hot reviews request: short and long reviews with their totals. movieId and
 * movieName are set by the details screen and handed on to the two lists.
 */
public class MovieDetailsHotReviewsBean extends MBaseBean {

    public long movieId;
    public String movieName;
    public String commentTotalCountShow;

    public int shortReviewTotal;
    public List<ShortReview> shortReviews;
    public int longReviewTotal;
    public boolean clientPublish;
    public List<LongReview> longReviews;

    public boolean hasShortReview() {
        return shortReviews != null && !shortReviews.isEmpty();
    }

    public ShortReviewList getShortReview() {
        ShortReviewList reviews = new ShortReviewList();
        reviews.movieId = movieId;
        reviews.movieName = movieName;
        // total is the server's count and can exceed the list, for example a total of 120 with 3
        // reviews in shortReviews.
        reviews.total = shortReviewTotal;
        // The list is copied, so changes to the holder's list do not alter this bean.
        reviews.list = new ArrayList<>(shortReviews);
        return reviews;
    }

    public boolean hasLongReview() {
        return longReviews != null && !longReviews.isEmpty();
    }

    public LongReviewList getLongReview() {
        LongReviewList reviews = new LongReviewList();
        reviews.movieId = movieId;
        reviews.movieName = movieName;
        reviews.total = longReviewTotal;
        reviews.clientPublish = clientPublish;
        reviews.list = new ArrayList<>(longReviews);
        return reviews;
    }

    /**
     * Fields shared by both review kinds; ShortReview adds praise state and count, and LongReview
     * adds a title.
     */
    public static class Review extends MBaseBean {
        public long commentId;
        public long userId;
        public long commentDate;
        public String nickname;
        public String headImg;
        public String rating;
        public String content;
        public long replyCount;
    }

    public static class ShortReview extends Review {
        public boolean isPraise;
        public long praiseCount;
    }

    public static class LongReview extends Review {
        public String title;
    }

    /**
     * These holders do not extend MBaseBean; they are filled only by the getters above.
     */
    public static class ShortReviewList {
        public long movieId;
        public String movieName;
        public int total;
        public List<ShortReview> list;
    }

    public static class LongReviewList {
        public long movieId;
        public String movieName;
        public int total;
        public boolean clientPublish;
        public List<LongReview> list;
    }
}
