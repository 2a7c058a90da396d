/*
 * Composes either a new group post or a reply to an existing post, depending on which static start
 * method built the launch intent. readIntentExtras copies the extras into fields, and initData
 * then fills the editor holder from them. When the launch asked for a draft and a group id is set,
 * initData also requests a saved draft, which comes back through onResult. onPublish either calls
 * publishPost directly or first hands the picked images to the uploader; onPublishDataReady later
 * posts publishPost to the UI queue, and publishPost chooses the topic or reply request. The
 * isSubmitting flag blocks back navigation while a request runs, and EventBus subscribers apply
 * the group, subject and movie choices to the editor.
 */
package com.dravenix.bussiness.community.group.publish;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.kk.taurus.uiframe.v.d;
import com.kk.taurus.uiframe.v.g;
import com.kk.taurus.uiframe.v.j;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.common.widget.TwoButtonAlert;
import com.dravenix.bussiness.community.data.api.GroupApi;
import com.dravenix.bussiness.community.group.bean.GroupCommentBean;
import com.dravenix.bussiness.community.group.bean.GroupDetailBean;
import com.dravenix.bussiness.community.group.bean.GroupSubjectBean;
import com.dravenix.bussiness.community.group.bean.PostCommomResBean;
import com.dravenix.bussiness.community.group.publish.draft.GroupPostDraftDao;
import com.dravenix.bussiness.draft.bean.BaseDraftBean;
import com.dravenix.bussiness.draft.helper.DraftTracker;
import com.dravenix.bussiness.draft.iinterface.BaseDraftDao;
import com.dravenix.cache.ArticleFavoriteCache;
import com.dravenix.event.entity.GroupPostAddMovieEvent;
import com.dravenix.event.entity.SelectedGroupSubjectEvent;
import com.dravenix.event.entity.SelectedMyGroupEvent;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.util.ImageUploadHelper;
import com.dravenix.util.Navigator;
import com.kotlin.android.app.data.entity.image.PhotoInfo;
import com.kotlin.android.image.component.PhotoAlbumExtKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This one instance is the holder's host callback, the uploader's callback and the draft callback,
 * so every report lands here and shares the fields below.
 */
public class PublishGroupPostActivity extends BaseFrameUIActivity<Void, PublishGroupPostHolder> implements PublishGroupPostHolder.HostCallback, ImageUploadHelper.UploadCallback, BaseDraftDao.DraftCallback {
    private static final int REQUEST_PICK_IMAGES = 1001;
    private static final int REQUEST_PREVIEW_IMAGES = 1002;
    private static final String EXTRA_GROUP_ID = "GROUP_ID";
    private static final String EXTRA_GROUP_NAME = "GROUP_NAME";
    private static final String EXTRA_GROUP_IMG = "GROUP_IMG";
    private static final String EXTRA_POST_ID = "POST_ID";
    /**
     * Unlike the other keys, this one is package-visible, so other classes in this package can
     * read the reply flag under the same key.
     */
    static final String EXTRA_POST_REPLY = "POST_REPLY";
    private static final String EXTRA_LOAD_DRAFT = "LOAD_DRAFT";
    private static final String EXTRA_SUBJECT_ID = "SUBJECT_ID";
    private static final String EXTRA_SUBJECT_TITLE = "SUBJECT_TITLE";
    /**
     * Assigned in createHolder; every later callback reads and updates the editor through it.
     */
    private PublishGroupPostHolder holder;
    private ImageUploadHelper uploader;
    /**
     * Stays 0 when the intent carries no group id, as in replies, and is replaced by
     * onSelectedGroup. It gates draft loading, subject picking and the save-draft prompt.
     */
    private long groupId;
    private String groupName;
    private String groupImg;//群组的图标
    /**
     * Only read when posting a reply; it defaults to 0 otherwise.
     */
    private long postId;
    /**
     * Stays null until onResult delivers a saved draft or saveDraft2 creates one. Keeping it means
     * a later save updates the same draft, and a successful new post deletes it.
     */
    private GroupPostDraftDao draftDao;
    private long subjectId;
    private String subjectTitle;
    private GroupApi request = new GroupApi();
    /**
     * Set in onPublish and cleared by every success and failure callback. While true,
     * onBackPressed does nothing.
     */
    private boolean isSubmitting = false;
    private boolean isReply = false;
    private boolean shouldLoadDraft = false;
    /**
     * Filled with groupID in readIntentExtras and handed to most of the stat events below.
     */
    private Map<String, String> statParams = new HashMap<>();

    /**
     * Opens a new post for a known group. loadDraft decides whether initData asks for that group's
     * saved draft.
     */
    public static void startForGroup(Context context, long groupId, String groupName, String groupImg, boolean loadDraft, String fromStatPage) {
        Intent intent = new Intent(context, PublishGroupPostActivity.class);
        attachFromPage(context, fromStatPage, intent);
        intent.putExtra(EXTRA_GROUP_ID, groupId);
        intent.putExtra(EXTRA_GROUP_NAME, groupName);
        intent.putExtra(EXTRA_GROUP_IMG, groupImg);
        intent.putExtra(EXTRA_LOAD_DRAFT, loadDraft);
        context.startActivity(intent);
    }

    /**
     * Opens a reply and sets no group id, so groupId stays 0. With that, initData loads no draft,
     * onAttachSubject has no effect, and back exits without the draft prompt.
     */
    public static void startReplyPost(Context context, String groupName, String imgUrl, long postId, String fromStatPage) {
        Intent intent = new Intent(context, PublishGroupPostActivity.class);
        attachFromPage(context, fromStatPage, intent);
        intent.putExtra(EXTRA_POST_ID, postId);
        intent.putExtra(EXTRA_GROUP_NAME, groupName);
        intent.putExtra(EXTRA_POST_REPLY, true);
        intent.putExtra(EXTRA_GROUP_IMG, imgUrl);
        intent.putExtra(EXTRA_LOAD_DRAFT, false);
        context.startActivity(intent);
    }

    /**
     * Always asks for a draft. initData attaches the preset subject, and a loaded draft that has a
     * subject name attaches its own subject again in onResult.
     */
    public static void startWithSubject(Context context, long groupId, String groupName, String groupImg, long subjectId, String subjectTitle, String fromStatPage) {
        Intent intent = new Intent(context, PublishGroupPostActivity.class);
        attachFromPage(context, fromStatPage, intent);
        intent.putExtra(EXTRA_GROUP_ID, groupId);
        intent.putExtra(EXTRA_GROUP_NAME, groupName);
        intent.putExtra(EXTRA_GROUP_IMG, groupImg);
        intent.putExtra(EXTRA_SUBJECT_ID, subjectId);
        intent.putExtra(EXTRA_SUBJECT_TITLE, subjectTitle);
        intent.putExtra(EXTRA_LOAD_DRAFT, true);
        context.startActivity(intent);
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        groupId = getIntent().getLongExtra(EXTRA_GROUP_ID, 0);
        groupName = getIntent().getStringExtra(EXTRA_GROUP_NAME);
        groupImg = getIntent().getStringExtra(EXTRA_GROUP_IMG);
        isReply = getIntent().getBooleanExtra(EXTRA_POST_REPLY, false);
        postId = getIntent().getLongExtra(EXTRA_POST_ID, 0);
        shouldLoadDraft = getIntent().getBooleanExtra(EXTRA_LOAD_DRAFT, false);
        subjectId = getIntent().getLongExtra(EXTRA_SUBJECT_ID, 0);
        subjectTitle = getIntent().getStringExtra(EXTRA_SUBJECT_TITLE);

        // The shared map always gets groupID, but the page name and page-level stat parameter are
        // set only for new posts.
        statParams.put("groupID", String.valueOf(groupId));
        if (isNewPost()) {
            setStatPageName("groupPost");
            putStatParam("groupID", String.valueOf(groupId));
        }
    }

    @Override
    protected d createPresenter() {
        return new j(this, this, this);
    }

    @Override
    public g createHolder() {
        holder = new PublishGroupPostHolder(this, this);
        return holder;
    }

    @Override
    protected void initData(Bundle state) {
        super.initData(state);
        holder.insertLink(groupName, groupImg);
        uploader = new ImageUploadHelper(this);

        if (shouldLoadDraft && groupId > 0) {
            GroupPostDraftDao.getByGroupId(groupId, this);
        }

        // A subjectId of 0 means none was given, so no subject is attached.
        if (subjectId > 0) {
            GroupSubjectBean subject = new GroupSubjectBean();
            subject.setSubjectTitle(subjectTitle);
            subject.subjectId = subjectId;
            holder.attachSubject(subject);
        }
    }

    // Statistics are only recorded for new posts, not for replies
    private boolean isNewPost() {
        return !isReply;
    }

    @Override
    public void onAttachMovie() {
        Navigator.startAddMovie(PublishGroupPostActivity.this, getStatPage().toString());
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void onBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (isSubmitting) {
            return;
        }

        exitOrSaveDraft();
    }

    @Override
    public void onEditorFocus() {
        if (isNewPost()) {
            buildStatEvent(statParams, "groupSet", "click", "myGroup").submit();
        }

        Navigator.startMyGroups(this, getStatPage().toString(), true);
    }

    @Override
    public void onAttachSubject() {
        if (isNewPost()) {
            if (groupId <= 0) {
                MToastUtils.showShortToast("先选择群组");
                return;
            }
            // Only this event gets a copy of statParams; the others pass the shared map itself.
            buildStatEvent(new HashMap<String, String>(statParams), "subjectSet", "click").submit();
            Navigator.startSubjectList(this, groupId, getStatPage().toString());
        }
    }

    @Override
    public void onPickImages(int count) {
        if (isNewPost()) {
            buildStatEvent(statParams, "imageSet", "click").submit();
        }
        com.mylhyl.acp.a_2
                .a(this)
                .a(new com.mylhyl.acp.d.b_2()
                        .a(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .a(), new com.mylhyl.acp.b_2() {
                    @Override
                    public void onGranted() {
                        PhotoAlbumExtKt.showPhotoAlbumFragment(PublishGroupPostActivity.this, false, count, 1)
                                .setOnConfirmCallback(images -> {
                                    showPickedImages(images);
                                    return kotlin.Unit.INSTANCE;
                                });
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        MToastUtils.showShortToast("权限拒绝");
                    }
                });
    }

    @Override
    public void onHolderEvent(int eventType, Bundle args) {
        if (!isNewPost()) {
            return;
        }

        switch (eventType) {
            case 3:
                buildStatEvent(statParams, new String[]{"imageSet", "click"}).submit();
                break;
            case 1:
                buildStatEvent(statParams, "editPost", "post").submit();
                break;
            case 2:
                buildStatEvent(statParams, new String[]{"titleSet"}).submit();
                break;
            case 4:
                buildStatEvent(null, "switch").submit();
                break;
        }
    }

    @Override
    public void onPreviewImage(List<String> imageUrls, int currentIndex) {
        Navigator.startImageBrowser(this, imageUrls, currentIndex, getStatPage().toString());
    }

    @Override
    public void onPublish() {
        if (isNewPost()) {
            buildStatEvent(statParams, new String[]{"sendBtn"}).submit();
        }
        isSubmitting = true;
        // Every success and failure callback below resets the page state to a second value.
        setPageState(com.kk.taurus.uiframe.d.a_2.j);
        List<String> imagePaths = holder.getSelectedImages();
        if (imagePaths == null || imagePaths.isEmpty()) {
            publishPost(null);
        } else {
            uploader.uploadImageFile(imagePaths);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 6236 is the result code returned by the image preview page
        if (resultCode == 6236) {
            if (requestCode == REQUEST_PREVIEW_IMAGES) {
                // A missing index extra gives -1, which leaves the editor's image count unchanged.
                int currentIndex = data.getIntExtra("index_Extra", -1);
                if (currentIndex >= 0) {
                    holder.setEditorImageCount(currentIndex);
                }
            }
        }
    }

    /** The album's picked photos (its confirm callback) go into the editor. */
    private void showPickedImages(List<PhotoInfo> images) {
        // A null or empty selection leaves the editor untouched. Otherwise each photo's path is
        // collected in order and shown.
        if (!CollectionUtils.isEmpty(images)) {
            List<String> imagePaths = new ArrayList<String>();
            for (PhotoInfo image : images) {
                imagePaths.add(image.getPath());
            }
            holder.showPictures(imagePaths);
        }
    }

    @Override
    public void onPublishDataReady(Map<String, String> params) {
        final Map<String, String> requestParams = params;
        // View.post runs publishPost on the main thread, where the holder is read and the page
        // state is changed.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                publishPost(requestParams);
            }
        });
    }

    private void publishPost(Map<String, String> params) {
        // params is null when there were no images; the holder builds the request payload from it
        // and the editor content.
        PublishGroupPostHolder.PublishPayload requestData = holder.buildPublishData(params);
        if (isReply) {
            submitReply(requestData);
        } else {
            submitNewPost(requestData);
        }
    }

    private void submitNewPost(PublishGroupPostHolder.PublishPayload requestData) {
        request.postTopic(
                groupId,
                requestData.text,
                requestData.html,
                requestData.subject,
                requestData.summary,
                requestData.advancedMode,
                requestData.movies,
                new NetworkManager.NetworkListener<PostCommomResBean>() {
                    @Override
                    public void onSuccess(PostCommomResBean postCommomResBean, String s) {
                        // The flag and page state are reset whatever the server answered. Only a
                        // success flag in the response notifies the cache, deletes the loaded
                        // draft and closes the screen. The server message is shown either way, so
                        // a rejected post keeps the editor open with that message.
                        isSubmitting = false;
                        setPageState(com.kk.taurus.uiframe.d.a_2.h);
                        if (postCommomResBean.success) {
                            ArticleFavoriteCache.getInstance().notifyPostPublished();
                            if (draftDao != null) {
                                draftDao.deleteDraft();
                                DraftTracker.onDraftDeleted(draftDao);
                            }
                            finish();
                        }
                        MToastUtils.showShortToast(postCommomResBean.message);
                    }

                    @Override
                    public void onFailure(NetworkException<PostCommomResBean> networkException, String s) {
                        isSubmitting = false;
                        setPageState(com.kk.taurus.uiframe.d.a_2.h);
                        MToastUtils.showShortToast(s);
                    }
                }
        );
    }

    private void submitReply(PublishGroupPostHolder.PublishPayload requestData) {
        // Replies send the payload's json and summary, not the text, html, subject and movies a
        // new post sends.
        request.replyPost(
                postId,
                requestData.json,
                requestData.summary,
                new NetworkManager.NetworkListener<GroupCommentBean>() {
                    @Override
                    public void onSuccess(GroupCommentBean groupCommentBean, String s) {
                        // In this reply success path, any successful response adds the comment to
                        // the cache, shows a fixed success toast and closes.
                        isSubmitting = false;
                        ArticleFavoriteCache.getInstance().addComment(groupCommentBean);
                        setPageState(com.kk.taurus.uiframe.d.a_2.h);
                        MToastUtils.showShortToast("发布成功");
                        finish();
                    }

                    @Override
                    public void onFailure(NetworkException<GroupCommentBean> networkException, String s) {
                        isSubmitting = false;
                        setPageState(com.kk.taurus.uiframe.d.a_2.h);
                        MToastUtils.showShortToast(s);
                    }
                }
        );
    }

    @Override
    public void onPublishFailed(String error) {
        isSubmitting = false;
        setPageState(com.kk.taurus.uiframe.d.a_2.h);
        MToastUtils.showShortToast(error);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectedGroup(SelectedMyGroupEvent event) {
        GroupDetailBean groupDetail = event.groupDetailBean;
        groupId = groupDetail.getGroupId();
        groupImg = groupDetail.getGroupImg();
        groupName = groupDetail.getGroupName();

        holder.insertLink(groupName, groupImg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectSubject(SelectedGroupSubjectEvent event) {
        holder.attachSubject(event.subject);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMovieSelected(GroupPostAddMovieEvent addMovieEvent) {
        // Movie events that arrive while the screen is finishing are dropped.
        if (isFinishing()) {
            return;
        }

        holder.attachMovie(addMovieEvent.movie);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests made through the shared GroupApi instance once the screen is destroyed.
        request.cancel();
    }

    @Override
    public void onResult(BaseDraftDao object) {
        if (object == null) {
            return;
        }

        draftDao = (GroupPostDraftDao) object;

        if (!TextUtils.isEmpty(draftDao.subjectName)) {
            GroupSubjectBean subject = new GroupSubjectBean();
            subject.setSubjectTitle(draftDao.subjectName);
            subject.subjectId = draftDao.subjectId;
            holder.attachSubject(subject);
        }

        holder.switchEditorMode(draftDao.isAdvanced);
        holder.setContent(draftDao.postTitle);

        List<BaseDraftBean> contents = draftDao.mContents;
        if (contents != null && !contents.isEmpty()) {
            holder.restoreDrafts(contents);
        }
    }

    private void exitOrSaveDraft() {
        // The prompt appears only with a group set and editor content. Replies, with groupId 0,
        // always just close, and their text is dropped.
        if (groupId > 0 && holder.hasContent()) {
            showSaveDraftDialog();
        } else {
            finish();
        }
    }

    /**
     * Both buttons close the screen: the cancel button discards the input, and the confirm button
     * saves the draft first.
     */
    private void showSaveDraftDialog() {
        new TwoButtonAlert.AlertBuilder()
                .setMessage("是否保存到草稿？")
                .setCancelText("放弃")
                .setConfirmText("保存")
                .setListener(new TwoButtonAlert.AlertDismissListener() {
                    @Override
                    public void onCancel() {
                        finish();
                    }

                    @Override
                    public void onConfirm() {
                        saveDraft2();
                        finish();
                    }
                })
                .build()
                .show(getSupportFragmentManager());
    }

    private void saveDraft2() {
        // The loaded draft object is reused if there is one, so saving overwrites that draft
        // instead of adding another. The subject fields change only when a subject is attached, so
        // an older saved subject stays when none is attached now.
        PublishGroupPostHolder.PublishDraft draft = holder.buildDraft();

        if (draftDao == null) {
            draftDao = new GroupPostDraftDao();
        }

        draftDao.groupId = groupId;
        draftDao.groupImg = groupImg;
        draftDao.groupName = groupName;
        draftDao.postTitle = draft.content;
        draftDao.isAdvanced = draft.advancedMode;
        if (draft.subject != null) {
            draftDao.subjectId = draft.subject.subjectId;
            draftDao.subjectName = draft.subject.getSubjectName();
        }
        draftDao.setContents(draft.draftBeans);

        // The draft is saved before the tracker is told, the same order as delete-then-notify in
        // submitNewPost.
        draftDao.saveDraft();
        DraftTracker.onDraftSaved(draftDao);
    }

}
