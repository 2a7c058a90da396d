/*
 * Stores a group post draft as a LitePal row for one group and user, and loads it back
 * asynchronously. Saving updates the row whose groupid and userid match this draft, or inserts a
 * new one. Deleting removes a row only if this draft was already persisted. getByGroupId queries
 * for the logged-in user off the main thread, runs handleContent on each result, and hands the
 * first match, or null, to the callback on the main thread.
 */
package com.dravenix.bussiness.community.group.publish.draft;

import androidx.core.util.ObjectsCompat;

import com.dravenix.account.LoginManager;
import com.dravenix.bussiness.draft.iinterface.BaseDraftDao;

import java.util.List;

import org.litepal.LitePal;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GroupPostDraftDao extends BaseDraftDao {
    /**
     * Column name shared by the save condition and the lookup query, so both select the same rows.
     */
    private static final String COLUMN_GROUP_ID = "groupid";
    public long subjectId;
    public String subjectName;

    public String postTitle;

    public long groupId;
    public String groupName;
    public String groupImg;

    /**
     * true：高级编辑器
     * false：普通编辑器（可能存在图文混排）
     */
    public boolean isAdvanced;

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public String getTitle() {
        return postTitle;
    }

    @Override
    protected void onDeleteDraft() {
        // delete() is issued only when LitePal reports the object as persisted; an unsaved draft
        // has no row to remove.
        if (isSaved()) {
            this.delete();
        }
    }

    @Override
    protected void onSaveDraft() {
        // saveOrUpdate updates rows matching this group and user, or inserts a row when none
        // match, so repeated saves for the same pair do not add rows.
        saveOrUpdate(COLUMN_GROUP_ID + " = ? and userid = ?", String.valueOf(groupId), String.valueOf(userId));
    }


    public static void getByGroupId(long groupId, DraftCallback callback) {
        Observable.fromCallable(() -> {
            List<GroupPostDraftDao> groupPostDrafts = LitePal.where("userid = ? and " + COLUMN_GROUP_ID + " = ? ",
                    String.valueOf(LoginManager.getUserId()),
                    String.valueOf(groupId)).find(GroupPostDraftDao.class);
            handleDrafts(groupPostDrafts);
            return groupPostDrafts;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(groupPostDrafts -> {
                    if (null == callback) {
                        return;
                    }
                    if (groupPostDrafts.isEmpty()) {
                        callback.onResult(null);
                    } else {
                        callback.onResult(groupPostDrafts.get(0));
                    }
                }, throwable -> {
                    if (null != callback) {
                        callback.onResult(null);
                    }
                });
    }

    /**
     * Null or empty lists pass through untouched; otherwise handleContent runs on every draft
     * before it is delivered.
     */
    private static void handleDrafts(List<GroupPostDraftDao> groupPostDrafts) {
        if (null == groupPostDrafts || groupPostDrafts.isEmpty()) {
            return;
        }
        for (GroupPostDraftDao draftDao : groupPostDrafts) {
            handleContent(draftDao);
        }
    }

    @Override
    public boolean equals(Object o) {
        // Equality uses only userId and id, and hashCode hashes the same two fields, so the two
        // methods stay consistent.
        if (this == o) return true;
        if (o == null || GroupPostDraftDao.class != o.getClass()) return false;
        GroupPostDraftDao that = (GroupPostDraftDao) o;
        return userId == that.userId &&
                ObjectsCompat.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return ObjectsCompat.hash(id, userId);
    }
}
