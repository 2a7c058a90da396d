/*
 * Keeps a per-user, per-topic comment draft in LitePal, with the related-movie list stored as a
 * JSON column next to the base draft fields. getByTopicId runs the query on an IO thread and
 * restores each row through handleDrafts. It then hands the first match, or null, to the callback
 * on the main thread. onSaveDraft serialises relatedMovies back into JSON before an upsert keyed
 * by user and topic. It removes the stored row instead when the draft has no contents.
 */
package com.dravenix.bussiness.community.topic.dao;

import androidx.core.util.ObjectsCompat;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.base.utils.MJsonUtils;
import com.dravenix.bussiness.community.topic.bean.RelatedMovies;
import com.dravenix.bussiness.draft.iinterface.BaseDraftDao;
import com.dravenix.account.LoginManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.annotation.Column;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TopicCommentDraftDao extends BaseDraftDao {

    private final static String COLUMN_TOPIC_ID = "topicid";
    private final static String COLUMN_TOPIC_TITLE = "topictitle";
    private final static String COLUMN_COMMENT_CONTENT_JSON = "commentcontentjson";
    /**
     * Built once and reused by handleDrafts for every parse, so no new type token is created per
     * draft.
     */
    private final static Type RELATED_MOVIES_TYPE = new TypeToken<ArrayList<RelatedMovies>>() {
    }.getType();

    public long topicId;
    public String topicTitle;

    /**
     * Written only in onSaveDraft, so edits to relatedMovies reach the database only when a save
     * runs.
     */
    public String relatedMoviesJson;
    /**
     * Left out of the table; it is rebuilt from relatedMoviesJson after loading.
     */
    @Column(ignore = true)
    public List<RelatedMovies> relatedMovies;

    public long selectedRelatedMovieId;
    public long opId;
    public String longCommentTitle;

    /**
     * The user id is read from LoginManager when the query runs, not when this method is called;
     * the callback gets null both when nothing matches and when the query throws.
     */
    public static void getByTopicId(long topicId, BaseDraftDao.DraftCallback callback) {
        Observable.fromCallable(() -> {
            List<TopicCommentDraftDao> drafts = LitePal.where(
                    "userid = ? and topicid = ? ",
                    String.valueOf(LoginManager.getUserId()),
                    String.valueOf(topicId)
            ).find(TopicCommentDraftDao.class);
            // Runs inside the IO callable, so drafts reach the main thread with relatedMovies and
            // base content already restored.
            handleDrafts(drafts);
            return drafts;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        drafts -> {
                            // With no callback the loaded draft is simply dropped.
                            if (callback == null) {
                                return;
                            }
                            if (drafts.isEmpty()) {
                                callback.onResult(null);
                            } else {
                                callback.onResult(drafts.get(0));
                            }
                        },
                        e -> {
                            callback.onResult(null);
                        }
                );
    }

    private static void handleDrafts(List<TopicCommentDraftDao> drafts) {
        // A null or empty result returns at once, leaving nothing to restore.
        if (!CollectionUtils.isNotEmpty(drafts)) {
            return;
        }
        for (TopicCommentDraftDao draft : drafts) {
            // An empty or missing JSON column leaves relatedMovies null rather than an empty list.
            if (!TextUtils.isEmpty(draft.relatedMoviesJson)) {
                draft.relatedMovies = (List<RelatedMovies>) MJsonUtils.parseString(draft.relatedMoviesJson, RELATED_MOVIES_TYPE);
            }
            BaseDraftDao.handleContent(draft);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || TopicCommentDraftDao.class != o.getClass()) {
            return false;
        }

        TopicCommentDraftDao that = (TopicCommentDraftDao) o;
        // Two drafts for the same user and topic but with different ids are unequal; hashCode
        // mixes the same three fields, so the two stay consistent.
        return userId == that.userId &&
                topicId == that.topicId &&
                ObjectsCompat.equals(id, that.id);
    }

    @Override
    public String getTitle() {
        return topicTitle;
    }

    @Override
    public int hashCode() {
        return ObjectsCompat.hash(id, userId, topicId);
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    protected void onDeleteDraft() {
        if (isSaved()) {
            delete();
        }
    }

    @Override
    protected void onSaveDraft() {
        // An empty draft is never written, and any stored row is deleted, so a later getByTopicId
        // yields null.
        if (mContents.isEmpty()) {
            if (isSaved()) {
                delete();
            }
        } else {
            // Must happen before the upsert, because only the JSON column is persisted.
            relatedMoviesJson = MJsonUtils.toString(this.relatedMovies);
            // Updates rows whose userid and topicid match this draft, or inserts a new row when
            // none match.
            saveOrUpdate(
                    "userid = ? and topicid = ? ",
                    String.valueOf(userId),
                    String.valueOf(topicId)
            );
        }
    }
}
