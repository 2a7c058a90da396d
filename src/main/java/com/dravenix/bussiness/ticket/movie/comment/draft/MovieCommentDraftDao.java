/*
 * Stores a movie comment draft with LitePal: the scores, the long comment's title and flags, and a
 * few comment fields, keyed by movie, kind (short or long) and user. Saving updates the row that
 * matches this key or else inserts one. getByMovieId loads a draft off the main thread and returns
 * the first match or null. deleteDraftTemp removes the stored row without going through
 * deleteDraft.
 */
package com.dravenix.bussiness.ticket.movie.comment.draft;

import androidx.core.util.ObjectsCompat;

import com.dravenix.account.LoginManager;
import com.dravenix.bussiness.draft.iinterface.BaseDraftDao;

import org.litepal.LitePal;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The saved draft of a movie comment (short or long), one per movie, kind and user.
 */
public class MovieCommentDraftDao extends BaseDraftDao {

    /**
     * Column names that the where clauses use for movieId and longComment.
     */
    private static final String COLUMN_MOVIE_ID = "movieid";
    private static final String COLUMN_LONG_COMMENT = "longcomment";

    public long movieId;
    public String movieName;
    public boolean longComment;
    public float wholeScore;
    public float actingScore;
    public float storyScore;
    public float musicScore;
    public float impressionsScore;
    public float directorScore;
    public float pictureScore;
    public boolean useWholeScore;
    public String longCommentTitle;
    public boolean isOriginal;
    public boolean containsMovieContent;
    public boolean hasLongComment;
    public long shortCommentId;

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public String getTitle() {
        return movieName;
    }

    @Override
    protected void onDeleteDraft() {
        // Only a stored row is deleted; an unsaved draft is left as it is.
        if (isSaved()) {
            this.delete();
        }
    }

    @Override
    protected void onSaveDraft() {
        // The boolean is matched as "1" or "0", as in the query of getByMovieId, so both reach the
        // same row.
        saveOrUpdate(COLUMN_MOVIE_ID + " = ? and " + COLUMN_LONG_COMMENT + " = ? and userid = ?",
                String.valueOf(movieId), longComment ? "1" : "0", String.valueOf(userId));
    }

    /** Removes the stored row; unlike deleteDraft this object may be saved again. */
    public void deleteDraftTemp() {
        onDeleteDraft();
    }

    /** The user's draft of the movie and kind, or null, on the main thread. */
    public static void getByMovieId(long movieId, boolean longComment, DraftCallback callback) {
        // A failed query also yields null, just like a missing draft.
        Observable.fromCallable(() -> {
            // The user id is read inside the callable, so it belongs to whoever is signed in when
            // the query runs.
            List<MovieCommentDraftDao> drafts = LitePal.where(COLUMN_MOVIE_ID + " = ? and " + COLUMN_LONG_COMMENT
                            + " = ? and userid = ?", String.valueOf(movieId), longComment ? "1" : "0",
                    String.valueOf(LoginManager.getUserId())).find(MovieCommentDraftDao.class);
            // Each loaded draft goes through handleContent before it reaches the callback.
            handleDrafts(drafts);
            return drafts;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(drafts -> callback.onResult(drafts.isEmpty() ? null : drafts.get(0)),
                        e -> callback.onResult(null));
    }

    /** Invoked by BaseDraftDao through reflection on each loaded list. */
    private static void handleDrafts(List<MovieCommentDraftDao> drafts) {
        if (drafts == null) {
            return;
        }
        for (MovieCommentDraftDao draft : drafts) {
            handleContent(draft);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || MovieCommentDraftDao.class != o.getClass()) return false;
        MovieCommentDraftDao that = (MovieCommentDraftDao) o;
        // Equality uses only the stored id and the user; movie and contents are not compared.
        return userId == that.userId && ObjectsCompat.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return ObjectsCompat.hash(id, userId);
    }
}
