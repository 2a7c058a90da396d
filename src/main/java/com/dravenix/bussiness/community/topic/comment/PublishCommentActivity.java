/*
 * Screen for writing and publishing a comment on a topic, with at most one image and an optional
 * related movie. On start it looks up a draft asynchronously, by draft id or by topic id, and the
 * answer arrives in onResult as draftDao; while the screen is resumed it rewrites that draft every
 * 15 seconds. Publishing runs from the holder into publishComment, then through an optional image
 * upload (onImagesUploaded or onSubmitFailed), then submitComment, and ends in onCommentPublished.
 * The submitting flag blocks touches and back presses for the whole run. On back, the draft is
 * either cleared or the user is asked whether to keep it in DraftTracker.
 */
package com.dravenix.bussiness.community.topic.comment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.kk.taurus.uiframe.v.g;
import com.kk.taurus.uiframe.v.j;
import com.dravenix.R;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.beans.ImageBean;
import com.dravenix.bussiness.common.widget.TwoButtonAlert;
import com.dravenix.bussiness.community.base.api.TopicOpinionApi;
import com.dravenix.bussiness.community.base.event.TopicEventHelper;
import com.dravenix.bussiness.community.topic.bean.PublishTopicCommentResultBean;
import com.dravenix.bussiness.community.topic.bean.RelatedMovies;
import com.dravenix.bussiness.community.topic.bean.TopicComment;
import com.dravenix.bussiness.community.topic.dao.TopicCommentDraftDao;
import com.dravenix.bussiness.community.topic.widget.BottomSnackbar;
import com.dravenix.bussiness.draft.bean.BaseDraftBean;
import com.dravenix.bussiness.draft.bean.ImgDraftBean;
import com.dravenix.bussiness.draft.bean.TxtDraftBean;
import com.dravenix.bussiness.draft.helper.DraftTracker;
import com.dravenix.bussiness.draft.iinterface.BaseDraftDao;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.stat.tracking.StatisticParamsBuilder;
import com.dravenix.statusbar.StatusBarUtil;
import com.dravenix.util.BitmapLoader;
import com.dravenix.util.ImageUploadHelper;
import com.dravenix.util.Navigator;
import com.mylhyl.acp.b_2;
import com.mylhyl.acp.d;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发表话题评论
 */
public class PublishCommentActivity extends BaseFrameUIActivity<Void, PublishCommentHolder>
        implements PublishCommentHolder.PublishCommentCallback, ImageUploadHelper.UploadListener, BaseDraftDao.DraftCallback {

    /**
     * Used both as the wait before the first auto-save after resume and as the gap between later
     * saves: 15 × 1000 = 15000 ms.
     */
    private static final long AUTO_SAVE_INTERVAL_MS = 15 * 1000L;

    private long topicId;
    private long opId;
    private String topicTitle;
    private List<RelatedMovies> relatedMovies;
    private PublishCommentHolder holder;

    /**
     * The single picked image; its path is stored in the draft and is the key into
     * uploadedImageUrls.
     */
    private ImageBean selectedImage;

    /**
     * 标记图片已上传
     */
    private boolean imagesUploaded = false;

    /**
     * commentContent, movieName and movieId keep the arguments of the latest publishComment call,
     * so submitComment can send them after an asynchronous upload finishes.
     */
    private String commentContent;
    private String movieName;
    private long movieId;

    /**
     * Opens the screen for a new comment. The movie list is copied into an ArrayList because the
     * intent extra needs that type, and a null list is stored as null. No draftId is set, so init
     * takes the topic-id branch.
     */
    public static void launch(Context context, long topicId, String topicTitle,
                              long opId, List<RelatedMovies> relatedMovies,
                              String title) {
        Intent intent = new Intent(context, PublishCommentActivity.class);
        intent.putExtra("topicId", topicId);
        intent.putExtra("topicTitle", topicTitle);
        BaseFrameUIActivity.putRefer(context, title, intent);

        intent.putExtra("opId", opId);
        intent.putParcelableArrayListExtra("relatedMovies",
                relatedMovies == null ? null : new ArrayList<Parcelable>(relatedMovies));
        context.startActivity(intent);
    }

    private boolean published = false;

    /**
     * The activity is its listener, so results come back through onImagesUploaded and
     * onSubmitFailed.
     */
    private ImageUploadHelper imageUploader = new ImageUploadHelper(this);
    private TopicOpinionApi commentService = new TopicOpinionApi();

    private TopicCommentDraftDao draftDao;
    private Map<String, String> statParams = new HashMap<>();

    /**
     * autoSaveTask reposts itself after each save, so a single post in onResume gives a save every
     * 15 s until onPause removes it.
     */
    private Handler handler = new Handler();
    private Runnable autoSaveTask = new Runnable() {
        @Override
        public void run() {
            saveDraftContent();
            handler.postDelayed(this, AUTO_SAVE_INTERVAL_MS);
        }
    };

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setStatusBarLightMode(this, true);
        // Only a draft id above zero, set by launchFromDraft, takes the draft branch; the default
        // -1 and 0 fall through to the topic lookup.
        long draftId = getIntent().getLongExtra("draftId", -1);
        topicId = getIntent().getLongExtra("topicId", 0);
        topicTitle = getIntent().getStringExtra("topicTitle");
        holder.setLongCommentTitle(topicTitle);
        if (draftId > 0) {
            // Both lookups answer later in onResult, so draftDao stays unset until then.
            BaseDraftDao.getByDraftId(draftId, TopicCommentDraftDao.class, this);
        } else {
            opId = getIntent().getLongExtra("opId", 0);
            relatedMovies = getIntent().getParcelableArrayListExtra("relatedMovies");
            // The list is shown at once with selection 0L; if a stored draft is found, onResult
            // shows it again with the draft's selected movie.
            holder.showRelatedMovies(relatedMovies, 0L);
            TopicCommentDraftDao.getByTopicId(topicId, this);
        }
        // statParams seeds the statistic builders in publishComment and onHolderEvent.
        statParams.put("topicID", String.valueOf(topicId));
        putStatisticParam("topicID", String.valueOf(topicId));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting here and removing in onPause limits auto-save to the foreground, and each resume
        // waits a full interval before the first save.
        handler.postDelayed(autoSaveTask, AUTO_SAVE_INTERVAL_MS);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(autoSaveTask);
    }

    @Override
    protected void onDestroy() {
        imageUploader.release();
        super.onDestroy();
        commentService.cancel();
    }

    /**
     * @return 数据为空则返回true，否则返回false
     */
    private boolean saveDraftContent() {
        // Rebuilds the draft from scratch each time. Contents are cleared, then the text goes in
        // first and the image second, which is the order onResult relies on. With empty text
        // nothing is added, so the image and long title are dropped, but saveDraft still stores
        // the cleared draft.
        String commentText = holder.getCommentText();
        boolean empty = TextUtils.isEmpty(commentText);
        draftDao.clearContent();
        if (!empty) {
            draftDao.addText(commentText);
            if (selectedImage != null)
                draftDao.addImage(selectedImage.path);
            draftDao.longCommentTitle = holder.getLongCommentTitle();
        }
        draftDao.saveDraft();
        return empty;
    }

    /**
     * 提交评论
     */
    private void submitComment() {
        String imgUrl;

        // The remote URL is looked up by the image's local path, which onImagesUploaded filled in;
        // for example "/sdcard/a.jpg" maps to the URL the uploader returned. With no image, an
        // empty string is sent.
        if (selectedImage != null)
            imgUrl = uploadedImageUrls.get(selectedImage.path);
        else
            imgUrl = "";

        commentService.publishComment(topicId, movieName, commentContent, imgUrl,
                movieId, opId, new NetworkManager.NetworkListener<PublishTopicCommentResultBean>() {
                    @Override
                    public void onSuccess(PublishTopicCommentResultBean result, String showSucMsg) {
                        // Only status 1 counts as success. Any other status, or a null result,
                        // re-enables the screen and shows the server's statusMsg, or the
                        // listener's message when the result is null.
                        if (result != null && result.status == 1)
                            onCommentPublished(result.comment);
                        else {
                            submitting = false;
                            showMessage(result != null ? result.statusMsg : showSucMsg);
                            // Sets the same page state as onFailure and onSubmitFailed, replacing
                            // the state set in publishComment.
                            setPageState(com.kk.taurus.uiframe.d.a_2.h);
                        }
                    }

                    @Override
                    public void onFailure(NetworkException<PublishTopicCommentResultBean> e, String showErrMsg) {
                        setPageState(com.kk.taurus.uiframe.d.a_2.h);
                        showMessage(showErrMsg);
                        submitting = false;
                    }
                });
    }

    /**
     * A null or empty message shows nothing; any other message appears in a bottom snackbar tinted
     * color_FF5A36.
     */
    private void showMessage(String errMsg) {
        if (TextUtils.isEmpty(errMsg))
            return;
        BottomSnackbar snackbar = BottomSnackbar.make(rootView, errMsg, -1);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.color_FF5A36));
        snackbar.show();
    }

    @Override
    public void removeImage() {
        // Despite its name, this opens a preview of the one selected image at index 0 with request
        // code 1002; any list the preview returns is handled in onActivityResult.
        List<ImageBean> list = new ArrayList<>();
        list.add(0, selectedImage);
        Navigator.showImagePreview(
                this,
                getPageRefer().toString(),
                0,
                list,
                1002
        );
    }

    @Override
    public void pickImage() {
        // Both storage permissions are requested first. Only when they are granted is the selector
        // opened, with request code 1001; a denial just shows a toast.
        com.mylhyl.acp.a_2.a(this)
                .a(
                        new d.b_2()
                        .a(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ).a(),
                        new b_2() {
                            @Override
                            public void onGranted() {
                                Navigator.openImageSelector(
                                        PublishCommentActivity.this,
                                        getPageRefer().toString(),
                                        null,
                                        1001,
                                        1
                                );
                            }

                            @Override
                            public void onDenied(List<String> permissions) {
                                MToastUtils.showShortToast("权限拒绝");
                            }
                        });
    }

    @Override
    protected com.kk.taurus.uiframe.v.d createStatusHolder() {
        return new j(
                this, this, this
        );
    }

    @Override
    public g createHolder() {
        // Assigns the holder field as the holder is created; init and every callback read that
        // field.
        return holder = new PublishCommentHolder(this, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not 1001 or 1002, so results from both the selector and
        // the preview land in this branch.
        if (resultCode == 6236) {
            BitmapLoader.getInstance().clear();
            List<ImageBean> images = data.getParcelableArrayListExtra("images_parcelExtra");
            // An empty or missing list clears the image and every cached URL. A non-empty list
            // keeps only its first image and marks it not uploaded, so the next publish uploads
            // it.
            if (CollectionUtils.isEmpty(images)) {
                selectedImage = null;
                uploadedImageUrls.clear();
                imagesUploaded = false;
                holder.resetSelectedImage();
            } else {
                selectedImage = images.get(0);
                imagesUploaded = false;
                holder.setSelectedImage(selectedImage);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while a submission is running, or when the holder handles it itself.
        if (submitting || holder.onBackPressed())
            return;
        // With empty text there is nothing to keep: a draft that still has content is emptied,
        // saved and removed from DraftTracker, and then the screen closes normally.
        if (TextUtils.isEmpty(holder.getCommentText())) {
            if (draftDao != null) {
                if (!draftDao.mContents.isEmpty()) {
                    draftDao.clearContent();
                    draftDao.saveDraft();
                    deleteDraftFromDb();
                }
            }
            super.onBackPressed();
        } else
            new TwoButtonAlert.AlertBuilder().setMessage("保存草稿？")
                    .setCancelText("取消").setConfirmText("确定")
                    .setListener(new TwoButtonAlert.AlertDismissListener() {
                        @Override
                        public void onCancel() {
                            // Closes without saving the current text or touching DraftTracker.
                            finish();
                        }

                        @Override
                        public void onConfirm() {
                            // saveDraftContent writes the current text first. A true result (empty
                            // text) removes the entry from DraftTracker instead of saving it.
                            if (saveDraftContent())
                                deleteDraftFromDb();
                            else
                                saveDraftToDb();
                            finish();
                        }
                    }).build().show(getSupportFragmentManager());
    }

    private void saveDraftToDb() {
        DraftTracker.save(draftDao);
    }

    private void deleteDraftFromDb() {
        DraftTracker.remove(draftDao);
    }

    private boolean submitting = false;

    @Override
    public boolean dispatchTouchEvent(MotionEvent evt) {
        // While submitting, every touch is reported as handled without reaching any view. This
        // freezes the screen until a success or failure path clears the flag.
        return submitting || super.dispatchTouchEvent(evt);
    }

    @Override
    public void selectMovie(long movieId) {
        // The choice is only recorded in the draft; onResult passes it back to the holder as the
        // selection when the draft is reopened.
        draftDao.selectedRelatedMovieId = movieId;
    }

    @Override
    public void publishComment(String commentText, long movieId, String movieName) {
        StatisticParamsBuilder builder = new StatisticParamsBuilder<>(this.statParams);
        // movieID is added only for ids above zero; for example, id 0 sends just topicID.
        if (movieId > 0) {
            builder.put("movieID", String.valueOf(movieId));
        }
        buildStatistic(builder.build(), "sendBtn").submit();
        commentContent = commentText;
        this.movieName = movieName;
        this.movieId = movieId;
        submitting = true;
        setPageState(com.kk.taurus.uiframe.d.a_2.j);
        // Uploads only an image that is not yet uploaded. After a server rejection imagesUploaded
        // stays true, so a retry reuses the stored URL instead of uploading again.
        if (!imagesUploaded && selectedImage != null) {
            imageUploader.uploadImageFile(Collections.singletonList(selectedImage.path));
        } else
            submitComment();
    }

    /**
     * Maps each local image path to the remote URL the uploader returned. Entries last across
     * retries and are cleared only when the image list comes back empty.
     */
    private Map<String, String> uploadedImageUrls = new HashMap<>();

    @Override
    public void onImagesUploaded(Map<String, String> imageUris) {
        // A null map still counts as uploaded, so submitComment goes ahead and finds no URL for
        // the path.
        if (imageUris != null)
            uploadedImageUrls.putAll(imageUris);
        imagesUploaded = true;
        submitComment();
    }

    @Override
    public void onSubmitFailed(String errMsg) {
        // On upload failure, touches and back presses are re-enabled and the uploader's message is
        // shown.
        submitting = false;
        setPageState(com.kk.taurus.uiframe.d.a_2.h);
        showMessage(errMsg);
    }

    @Override
    public void onHolderEvent(int type, Bundle param) {
        super.onHolderEvent(type, param);
        // Types 0 and 1 send the same titleSet statistic, with sureBtn or close, and add movieID
        // only when it is positive; other types only reach the base class.
        if (type == 0) {
            long movieId = param.getLong("movieId", 0);
            StatisticParamsBuilder builder = new StatisticParamsBuilder<>(this.statParams);
            if (movieId > 0) {
                builder.put("movieID", String.valueOf(movieId));
            }
            buildStatistic(builder.build(), "titleSet", "sureBtn").submit();
        } else if (type == 1) {
            long movieId = param.getLong("movieId", 0);
            StatisticParamsBuilder builder = new StatisticParamsBuilder<>(this.statParams);
            if (movieId > 0) {
                builder.put("movieID", String.valueOf(movieId));
            }
            buildStatistic(builder.build(), "titleSet", "close").submit();
        }
    }

    private void onCommentPublished(TopicComment comment) {
        published = true;
        // Auto-save is stopped before the draft is deleted, so a pending tick cannot write the
        // draft back before the activity pauses.
        handler.removeCallbacks(autoSaveTask);
        if (draftDao != null) {
            draftDao.deleteDraft();
            deleteDraftFromDb();
        }

        submitting = false;
        // The returned comment is tagged with this topic before it is posted to listeners.
        comment.topicId = topicId;
        TopicEventHelper.postCommentPublished(comment);
        finish();
    }

    @Override
    public void onResult(BaseDraftDao result) {
        TopicCommentDraftDao topicCommentDraftDao = (TopicCommentDraftDao) result;
        // The draft lookup answers asynchronously, so a result that arrives after the screen is
        // closing is dropped. isDestroyed exists only above Jelly Bean, hence the SDK check.
        if (isFinishing())
            return;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN && this.isDestroyed())
            return;
        // No stored draft: start a fresh one from the intent values. draftDao stays null until
        // this callback runs, which is why onBackPressed and onCommentPublished check it.
        if (topicCommentDraftDao == null) {
            draftDao = new TopicCommentDraftDao();
            draftDao.topicId = topicId;
            draftDao.opId = opId;
            draftDao.relatedMovies = relatedMovies;
            draftDao.topicTitle = topicTitle;
            return;
        }
        // A stored draft's opId and movie list override the intent values, but the topic title
        // always comes from the intent.
        draftDao = topicCommentDraftDao;
        opId = topicCommentDraftDao.opId;
        holder.showRelatedMovies(topicCommentDraftDao.relatedMovies, topicCommentDraftDao.selectedRelatedMovieId);
        draftDao.topicTitle = topicTitle;
        List<BaseDraftBean> contentList = topicCommentDraftDao.mContents;
        TxtDraftBean textDraftBean;
        ImgDraftBean imageDraftBean;
        // Contents follow saveDraftContent's order: index 0 is the text and index 1, if present,
        // is the image path. The path is rebuilt into selectedImage with imagesUploaded still
        // false, so publishing uploads it again.
        if (!contentList.isEmpty()) {
            textDraftBean = (TxtDraftBean) contentList.get(0);
            holder.setCommentText(textDraftBean.txt);
            if (contentList.size() > 1) {
                imageDraftBean = (ImgDraftBean) contentList.get(1);
                selectedImage = new ImageBean(imageDraftBean.pathOrUrl);
                holder.setSelectedImage(selectedImage);
            }
        }
        holder.setLongCommentTitle(topicCommentDraftDao.longCommentTitle);
    }

    /**
     * Reopens a saved draft. opId and related movies are left out of the intent because onResult
     * restores them from the draft found by draftId.
     */
    public static void launchFromDraft(Context context,
                                       long topicId,
                                       String topicTitle,
                                       long draftId,
                                       String title) {
        Intent intent = new Intent(context, PublishCommentActivity.class);
        intent.putExtra("topicId", topicId);
        intent.putExtra("topicTitle", topicTitle);
        intent.putExtra("draftId", draftId);
        BaseFrameUIActivity.putRefer(context, title, intent);
        context.startActivity(intent);
    }
}
