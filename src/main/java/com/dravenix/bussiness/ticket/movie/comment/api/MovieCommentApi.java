/*
 * Builds the form parameters of the comment editor's requests and posts each one with this object
 * as its tag. Rating sends the whole score and six item scores under short keys, and short and
 * long comments go to their own paths. The three delete calls share one path and the commentId
 * parameter. deleteShortComment and deleteLongComment report through DeleteListener, where a
 * failure becomes a null result.
 */
package com.dravenix.bussiness.ticket.movie.comment.api;

import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.ticket.movie.comment.bean.CommentScoreBean;
import com.dravenix.bussiness.ticket.movie.comment.bean.DeleteCommentResultBean;
import com.dravenix.bussiness.ticket.movie.comment.bean.EmptyResultBean;
import com.dravenix.bussiness.ticket.movie.comment.bean.PostCommentResultBean;
import com.dravenix.bussiness.ticket.movie.comment.bean.RatingMovieResultBean;
import com.dravenix.network.ApiUrls;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests of the movie comment editor. The rating goes to the rating address the movie page uses;
 * the comment addresses are named nowhere else in the tree (guesses).
 */
public class MovieCommentApi extends BaseApi {
    private static final String POST_SHORT_COMMENT = "/Showtime/PostMovieComment.api";
    private static final String POST_LONG_COMMENT = "/Showtime/PostLongComment.api";
    private static final String DELETE_COMMENT = "/Showtime/DeleteMovieComment.api";

    @Override
    protected String host() {
        return null;
    }

    @Override
    public void cancel() {
        // Cancels every request posted with this api as its tag.
        NetworkManager.getInstance().cancel(this);
    }

    /**
     * Each score is sent as String.valueOf of a float, so 8 becomes "8.0" and an unrated item goes
     * out as "0.0".
     */
    public void rateMovie(long movieId, CommentScoreBean score, NetworkManager.NetworkListener<RatingMovieResultBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("movieid", String.valueOf(movieId));
        params.put("r", String.valueOf(score.wholeScore));
        params.put("ir", String.valueOf(score.impressionsScore));
        params.put("str", String.valueOf(score.storyScore));
        params.put("shr", String.valueOf(score.actingScore));
        params.put("dr", String.valueOf(score.directorScore));
        params.put("pr", String.valueOf(score.pictureScore));
        params.put("mr", String.valueOf(score.musicScore));
        params.put("c", "");
        post(this, ApiUrls.MOVIE_RATING, params, listener);
    }

    public void postShortComment(long movieId, String content, String imageUrl, NetworkManager.NetworkListener<PostCommentResultBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("movieId", String.valueOf(movieId));
        params.put("content", content);
        // imageUrl is put in as given, so a comment without a picture puts a null value into the
        // map.
        params.put("img", imageUrl);
        post(this, POST_SHORT_COMMENT, params, listener);
    }

    public void postLongComment(long movieId, String title, String content, boolean original, boolean containMovieContent,
                                NetworkManager.NetworkListener<PostCommentResultBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("movieId", String.valueOf(movieId));
        params.put("title", title);
        params.put("content", content);
        // Both flags are sent as "true" or "false".
        params.put("isOriginal", String.valueOf(original));
        params.put("isSpoiler", String.valueOf(containMovieContent));
        post(this, POST_LONG_COMMENT, params, listener);
    }

    /**
     * Sends only commentId and passes the raw success or failure, with an EmptyResultBean body, to
     * the caller's listener.
     */
    public void deleteComment(long commentId, NetworkManager.NetworkListener<EmptyResultBean> listener) {
        post(this, DELETE_COMMENT, deleteParams(commentId), listener);
    }

    /**
     * Uses the same path as the other deletes, with movieId added next to commentId.
     */
    public void deleteShortComment(long movieId, long commentId, DeleteListener listener) {
        Map<String, String> params = deleteParams(commentId);
        params.put("movieId", String.valueOf(movieId));
        post(this, DELETE_COMMENT, params, forDelete(listener));
    }

    /**
     * Sends only commentId, unlike deleteShortComment.
     */
    public void deleteLongComment(long commentId, DeleteListener listener) {
        post(this, DELETE_COMMENT, deleteParams(commentId), forDelete(listener));
    }

    /**
     * Returns a new mutable map, so callers may add more parameters.
     */
    private static Map<String, String> deleteParams(long commentId) {
        Map<String, String> params = new HashMap<>();
        params.put("commentId", String.valueOf(commentId));
        return params;
    }

    /** A failed delete reports a null result. */
    private static NetworkManager.NetworkListener<DeleteCommentResultBean> forDelete(DeleteListener listener) {
        // The exception and message are not passed on; on success the parsed result goes to
        // onDeleted unchanged.
        return new NetworkManager.NetworkListener<DeleteCommentResultBean>() {
            @Override
            public void onSuccess(DeleteCommentResultBean result, String showMsg) {
                listener.onDeleted(result);
            }

            @Override
            public void onFailure(NetworkException<DeleteCommentResultBean> exception, String showMsg) {
                listener.onDeleted(null);
            }
        };
    }

    public interface DeleteListener {
        void onDeleted(DeleteCommentResultBean result);
    }
}
