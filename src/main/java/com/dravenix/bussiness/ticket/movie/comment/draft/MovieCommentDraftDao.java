package com.dravenix.bussiness.ticket.movie.comment.draft;

import androidx.core.util.ObjectsCompat;

import com.dravenix.bussiness.draft.iinterface.BaseDraftDao;

import java.util.List;

/**
 * The saved draft of a movie comment (short or long), one per movie, kind and user.
 */
public class MovieCommentDraftDao extends BaseDraftDao {

    private static final String COLUMN_MOVIE_ID = "movieid";
    private static final String COLUMN_LONG_COMMENT = "longcomment";

    public long movieId;
    public String movieName;
    public boolean longComment;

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
        if (isSaved()) {
            this.delete();
        }
    }

    @Override
    protected void onSaveDraft() {
        saveOrUpdate(COLUMN_MOVIE_ID + " = ? and " + COLUMN_LONG_COMMENT + " = ? and userid = ?",
                String.valueOf(movieId), longComment ? "1" : "0", String.valueOf(userId));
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
        return userId == that.userId && ObjectsCompat.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return ObjectsCompat.hash(id, userId);
    }
}
