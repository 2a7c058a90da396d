/*
 * Gathers drafts of three kinds into one list: loadDrafts runs queryDrafts on the RxJava io
 * scheduler, then delivers the result to the callback on the Android main thread. queryDrafts
 * reaches BaseDraftDao's private lookup by reflection and calls it once per DAO class in
 * DRAFT_TYPES. It copies each draft's fields into a DraftItemBean and sorts the result. Any
 * exception on the way reaches the callback as a null list instead of items.
 */
package com.dravenix.bussiness.draft;

import com.dravenix.bussiness.community.group.publish.draft.GroupPostDraftDao;
import com.dravenix.bussiness.community.topic.dao.TopicCommentDraftDao;
import com.dravenix.bussiness.draft.bean.DraftItemBean;
import com.dravenix.bussiness.draft.iinterface.BaseDraftDao;
import com.dravenix.bussiness.ticket.movie.comment.draft.MovieCommentDraftDao;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the current user's drafts of every kind (topic comments, movie comments, group posts) off
 * the main thread and hands them over, newest first, on the main thread.
 */
public final class DraftHelper {

    /**
     * The order here is only the query order, because the sort decides the final order. Adding a
     * draft kind means adding its DAO class here.
     */
    @SuppressWarnings("unchecked")
    private static final Class<? extends BaseDraftDao>[] DRAFT_TYPES = new Class[]{
            TopicCommentDraftDao.class, MovieCommentDraftDao.class, GroupPostDraftDao.class};

    private DraftHelper() {
    }

    public static void loadDrafts(DraftHelperCallback callback) {
        // Errors from the query, such as a missing method or a failed invoke, go to the error
        // handler. Callers must therefore treat null as a failed load, which is not the same as an
        // empty list.
        Observable.fromCallable(DraftHelper::queryDrafts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::showDrafts, e -> callback.showDrafts(null));
    }

    private static List<DraftItemBean> queryDrafts() throws Exception {
        // BaseDraftDao keeps its per-kind query private (kept for this reflective call).
        Method getAll = BaseDraftDao.class.getDeclaredMethod("getAllMyDrafts", Class.class);
        // Needed because the method is private; without it invoke throws IllegalAccessException.
        getAll.setAccessible(true);
        List<DraftItemBean> items = new ArrayList<>();
        for (Class<? extends BaseDraftDao> type : DRAFT_TYPES) {
            // A null target calls it as a static method, once per draft kind.
            List<? extends BaseDraftDao> drafts = (List<? extends BaseDraftDao>) getAll.invoke(null, type);
            // A kind with no result is skipped, not treated as an error.
            if (drafts == null) {
                continue;
            }
            for (BaseDraftDao draft : drafts) {
                DraftItemBean bean = new DraftItemBean();
                bean.draft = draft;
                bean.type = draft.getType();
                bean.title = draft.getTitle();
                bean.subtitle = draft.getSubtitle();
                bean.updateTime = draft.getLastUpdateTime();
                items.add(bean);
            }
        }
        // Uses DraftItemBean's own ordering; with no drafts at all the list comes back empty.
        Collections.sort(items);
        return items;
    }

    public interface DraftHelperCallback {
        void showDrafts(List<DraftItemBean> drafts);
    }
}
