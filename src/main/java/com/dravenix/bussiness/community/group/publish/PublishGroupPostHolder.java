/*
 * Runs the screen for writing a group post or, when the intent extra POST_REPLY is true, a reply.
 * It keeps a plain and an advanced PublishPostEditor and routes edits, count checks and exports
 * through whichever one is current. Switching modes copies the content from the outgoing editor
 * into the incoming one before showing it. Clicks and editor callbacks either act on the current
 * editor or go to a HostCallback, which pushes results back through methods such as showPictures,
 * attachMovie and attachSubject and reads content out with buildDraft and buildPublishData. Once
 * storage permission is granted, a background thread reads up to ten recent images and posts to a
 * main-thread Handler, which shows them as suggestions.
 */
package com.dravenix.bussiness.community.group.publish;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenix.R;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.common.widget.TwoButtonAlert;
import com.dravenix.bussiness.community.group.bean.GroupSearchMovieBean;
import com.dravenix.bussiness.community.group.bean.GroupSubjectBean;
import com.dravenix.bussiness.community.group.publish.editor.PublishPostEditor;
import com.dravenix.bussiness.draft.bean.BaseDraftBean;
import com.dravenix.bussiness.draft.bean.MovieDraftBean;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements both the editor listener and the suggestion adapter's listener, so the editors
 * (through setListener) and SuggestPicAdapter (through its constructor) report straight back to
 * this holder.
 */
class PublishGroupPostHolder extends com.kk.taurus.uiframe.v.g<Void> implements PublishPostEditor.EditorListener, SuggestPicAdapter.PicActionListener {
    @BindView(R.id.change_publish_mode_btn)
    ImageView mChangeModeIv;
    @BindView(R.id.suggest_pictures_panel)
    View mSuggestPicPanel;
    @BindView(R.id.suggest_pictures_rv)
    RecyclerView mSuggestPicRv;
    @BindView(R.id.publish_editor_fl)
    FrameLayout mEditorFl;
    @BindView(R.id.attach_movie_btn)
    View mAttachMovieV;
    @BindView(R.id.attach_theme_btn)
    View mAttachThemeV;
    @BindView(R.id.attached_theme_panel_ll)
    View mAttachedThemePanel;
    @BindView(R.id.attached_theme_tv)
    TextView mThemeNameTv;
    @BindView(R.id.publish_post_title_tv)
    TextView mTitle;
    @BindView(R.id.publish_bottom_panel)
    View mBottomPanel;
    /**
     * Made visible only in attachSubject, and only while the suggestion panel is showing; it is
     * hidden again whenever the suggestion panel or the subject panel is removed.
     */
    @BindView(R.id.img_subject_space)
    View mImgSubjectSpace;
    @BindView(R.id.publish_btn)
    View mPublishBtn;

    private PublishPostEditor plainEditor;
    private PublishPostEditor richEditor;
    /**
     * Always either plainEditor or richEditor and starts as plainEditor; every read and write of
     * post content goes through this reference.
     */
    private PublishPostEditor currentEditor;
    private HostCallback host;

    private SuggestPicAdapter suggestAdapter;
    /**
     * Null means no subject is attached; the value is copied as is into both the draft and the
     * publish payload.
     */
    private GroupSubjectBean subject;

    /**
     * Set in onDestroy so the Handler ignores a load result that arrives after the screen is gone.
     */
    private boolean destroyed = false;

    /**
     * The loader depends on this order: index 1 is the column it reads the file path from, and
     * index 2 is the sort column, so results come newest first.
     */
    private final String[] imageProjection = {MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_MODIFIED};
    /**
     * Bound to the main looper so showSuggestPics touches views on the UI thread; any message
     * triggers it, whatever its what value.
     */
    private Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {

        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (destroyed) {
                return true;
            }
            showSuggestPics();
            return true;
        }
    });

    private boolean isReply;

    /**
     * Both editors are created here but attached to the layout only in o(), because the container
     * view exists only after binding.
     */
    PublishGroupPostHolder(Context a, HostCallback host) {
        super(a);
        plainEditor = PublishPostEditor.create(false);
        richEditor = PublishPostEditor.create(true);
        currentEditor = plainEditor;
        this.host = host;
        this.isReply = false;
    }

    /**
     * Only ever set to true, so the image query runs at most once per holder even if permission is
     * granted more than once.
     */
    private boolean imagesLoading = false;
    /**
     * Filled by the worker thread and passed to the adapter, so an adapter position maps directly
     * to an index here in onSuggestPicSelected.
     */
    private List<String> imagePaths = new ArrayList<>();
    private Runnable loadImagesTask = new Runnable() {
        @Override
        public void run() {
            Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

            ContentResolver cr = a.getContentResolver();

            // Matches rows whose MIME type is any of the three argument values, ORed together,
            // sorted by the modified-date column in descending order.
            Cursor cursor = cr.query(images,
                    imageProjection,
                    MediaStore.Images.Media.MIME_TYPE + "=?" + " or " + MediaStore.Images.Media
                            .MIME_TYPE + "=?" + " or " + MediaStore.Images.Media.MIME_TYPE + "=?",
                    new String[]{"image/jpeg", "image/png", "image/gif"},
                    imageProjection[2] + " DESC");
            if (cursor == null) {
            } else {
                // Counts only rows whose path was actually added; a row whose column lookup throws
                // is skipped and does not use up one of the ten slots.
                int count = 0;
                while (cursor.moveToNext()) {
                    //获取图片的路径
                    try {
                        int index = cursor.getColumnIndexOrThrow(imageProjection[1]);
                        String path = cursor.getString(index);
                        imagePaths.add(path);
                        count++;
                        if (count == 10) {
                            break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Sent even when no path was found; showSuggestPics then leaves the panel hidden
                // because the list is empty.
                handler.sendEmptyMessage(0);

                cursor.close();
            }
        }
    };

    @Override
    public void onCreate() {

    }

    @Override
    public void o() {
        super.o();
        // Read before the layout is set up because the branch below depends on it.
        this.isReply = getIntent().getBooleanExtra("POST_REPLY", false);
        k(R.layout.activity_publish_group_post);
        // Binding has to come before any use of the @BindView fields that follow.
        ButterKnife.bind(this, d_3);

        // Stays disabled until updatePublishButton or, in reply mode, onImageClick enables it.
        mPublishBtn.setEnabled(false);

        plainEditor.attach(a, mEditorFl);
        plainEditor.setListener(this);
        // In reply mode the subject, movie and mode buttons are hidden and richEditor is never
        // attached, so a reply is written only in the plain editor.
        if (isReply) {
            mTitle.setText("发布回帖");
            mAttachThemeV.setVisibility(View.GONE);
            mAttachMovieV.setVisibility(View.GONE);
            mChangeModeIv.setVisibility(View.GONE);
            plainEditor.hideHeader();
        } else {
            richEditor.attach(a, mEditorFl);
            richEditor.setListener(this);
        }
        currentEditor.show();

        updateBottomPanelHeight();

        mSuggestPicRv.setLayoutManager(new LinearLayoutManager(a, LinearLayoutManager.HORIZONTAL, false));
        suggestAdapter = new SuggestPicAdapter(a, this);
        mSuggestPicRv.setAdapter(suggestAdapter);
        mSuggestPicRv.addItemDecoration(suggestAdapter.itemDecoration);

        // Requested last so that suggestAdapter already exists by the time a load result reaches
        // showSuggestPics.
        requestStoragePermission();
    }

    @OnClick(R.id.back_iv)
    void onBackIvClick() {
        host.onBack();
    }

    @OnClick(R.id.publish_btn)
    void onPublishClick() {
        currentEditor.hideKeyboard();
        host.onPublish();
    }

    @OnClick(R.id.change_publish_mode_btn)
    void onChangeEditorModeClick() {
        b(4, null);
        // The content is copied into the target editor before the switch, so text and media carry
        // over. The icon then shows the other mode, the one a further tap would switch to.
        if (currentEditor.isAdvanced()) {
            plainEditor.copyFrom(richEditor);
            currentEditor = plainEditor;
            mChangeModeIv.setImageResource(R.drawable.icon_group_post_publish_mode_advanced);
        } else {
            richEditor.copyFrom(plainEditor);
            currentEditor = richEditor;
            mChangeModeIv.setImageResource(R.drawable.icon_group_post_publish_mode_normal);
        }
        currentEditor.show();
    }

    @OnClick(R.id.attach_theme_btn)
    void onAttachSubjectClick() {
        host.onAttachSubject();
    }

    @OnClick(R.id.attach_movie_btn)
    void onAttachMovieClick() {
        // The limit is checked with equality: at exactly ten movies the host is not asked to pick
        // another.
        if (currentEditor.getMovieCount() == 10) {
            MToastUtils.showShortToast("最多只能插入十个影片");
        } else {
            host.onAttachMovie();
        }
    }

    @OnClick(R.id.add_img_btn)
    void onAddPicClick() {
        // The cap is 1 image for a reply and 9 for a post; for example, 7 images already in the
        // editor lets the host pick 2, while 9 gives 0 and shows the hint with the limit.
        int limit = isReply ? 1 : 9;
        int addCount = limit - currentEditor.getImageCount();
        if (addCount <= 0) {
            MToastUtils.showShortToast(a(R.string.mobie_comment_image_max_count_hint, limit));
        } else {
            host.onPickImages(addCount);
        }
    }

    @OnClick(R.id.attached_theme_delete_iv)
    final void onAttachedSubjectDeleteClick() {
        // Clears the attached subject along with its panel and spacer, so later drafts and
        // payloads carry no subject.
        mImgSubjectSpace.setVisibility(View.GONE);
        mAttachedThemePanel.setVisibility(View.GONE);
        subject = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The flag and the message purge work together: the purge drops queued messages, and the
        // flag covers a message the worker thread sends after the purge.
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onTitleLengthChanged(int length) {
        b(2, null);
        // The title length drives both the publish button state and hiding the suggestions.
        updatePublishButton(length);
    }

    @Override
    public void onImageClick(int length) {
        b(1, null);
        // A positive length hides the suggestion row. In reply mode the button is enabled only for
        // lengths 1 to 10000 inclusive, so 10000 enables it while 0 and 10001 disable it.
        if (length > 0) {
            hideSuggestPics();
        }

        if (isReply) {
            mPublishBtn.setEnabled(length <= 0 || length > 10000 ? false : true);
        }

    }

    @Override
    public void onSuggestPicSelected(int index) {
        b(3, null);
        // The index comes from the adapter, which was given imagePaths, so it selects the same
        // path the user saw.
        currentEditor.addImage(imagePaths.get(index));
        hideSuggestPics();
    }

    @Override
    public void onEditStart() {
        // Goes through the same remaining-slot check as the add-image button.
        onAddPicClick();
    }

    @Override
    public void onContentChanged() {
        // The current editor deletes the image only after the user confirms; cancel leaves the
        // content unchanged.
        showTwoButtonAlert(l(R.string.mobie_comment_delete_image_alert),
                l(R.string.cancel),
                l(R.string.ok),
                new TwoButtonAlert.AlertButtonListener() {
                    @Override
                    public void onConfirm() {
                        currentEditor.onImageDeleted();
                    }
                });
    }

    @Override
    public void onImagesMoved(List<String> images, int startIndex) {
        // Passes the image list and start position unchanged to the host for preview.
        host.onPreviewImage(images, startIndex);
    }

    @Override
    public void onMovieSelected(GroupSearchMovieBean movie) {
        // Asks for confirmation, naming the movie by its title, before the current editor removes
        // the selected movie.
        showTwoButtonAlert("确定删除电影《" + movie.getTitle() + "》？",
                l(R.string.cancel),
                l(R.string.ok),
                new TwoButtonAlert.AlertButtonListener() {
                    @Override
                    public void onConfirm() {
                        currentEditor.removeSelectedMovie();
                    }
                });
    }

    @Override
    public void onPostClick() {
        // Ignored in reply mode, so the host is told about editor focus only for a full post.
        if (isReply) {
            return;
        }

        host.onEditorFocus();
    }

    /**
     * Only the editor's text is checked, after trimming, so whitespace-only text counts as empty
     * even when images or movies are present.
     */
    boolean hasContent() {
        String text = currentEditor.getTitle();
        return text != null && text.trim().length() > 0;
    }

    /**
     * Hides the suggestions first, then appends the picked images to the current editor.
     */
    void showPictures(List<String> images) {
        hideSuggestPics();
        currentEditor.addImages(images);
    }

    void setEditorImageCount(int length) {
        currentEditor.deleteImage(length);
    }

    public List<String> getSelectedImages() {
        return currentEditor.getImagePaths();
    }

    /**
     * Re-evaluates the publish button because enabling it requires hasGroup, which setGroup can
     * change.
     */
    void insertLink(String url, String title) {
        currentEditor.setGroup(url, title);
        updatePublishButton(currentEditor.getTitle().length());
    }

    void attachMovie(GroupSearchMovieBean movie) {
        currentEditor.addMovie(movie);
    }

    /**
     * Passing null clears the stored subject but leaves the panel views as they are.
     */
    void attachSubject(GroupSubjectBean subject) {
        this.subject = subject;
        if (subject != null) {
            mAttachedThemePanel.setVisibility(View.VISIBLE);
            mThemeNameTv.setText(subject.getSubjectName());
            if (mSuggestPicPanel.getVisibility() == View.VISIBLE) {
                mImgSubjectSpace.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Does nothing if the editor is already in the requested mode; otherwise it copies content and
     * updates the icon the same way the mode button does.
     */
    void switchEditorMode(boolean advanced) {
        if (advanced) {
            if (!currentEditor.isAdvanced()) {
                richEditor.copyFrom(plainEditor);
                currentEditor = richEditor;
                mChangeModeIv.setImageResource(R.drawable.icon_group_post_publish_mode_normal);
                currentEditor.show();
            }
        } else {
            if (currentEditor.isAdvanced()) {
                plainEditor.copyFrom(richEditor);
                currentEditor = plainEditor;
                mChangeModeIv.setImageResource(R.drawable.icon_group_post_publish_mode_advanced);
                currentEditor.show();
            }
        }
    }

    void setContent(String content) {
        currentEditor.setTitle(content);
    }

    //编辑器草稿
    void restoreDrafts(List<BaseDraftBean> drafts) {
        currentEditor.restoreDraft(drafts);
    }

    /**
     * Editor-provided draft beans come first and a MovieDraftBean is appended for each movie. For
     * example, 3 editor beans and 2 movies give 5 beans with the movies last. A null bean list is
     * replaced so the appends have a list to add to.
     */
    PublishDraft buildDraft() {
        PublishDraft draft = new PublishDraft();
        draft.content = currentEditor.getTitle();
        draft.subject = subject;
        draft.advancedMode = currentEditor.isAdvanced();
        draft.draftBeans = currentEditor.toDrafts();
        if (draft.draftBeans == null) {
            draft.draftBeans = new ArrayList<>();
        }

        List<GroupSearchMovieBean> movies = currentEditor.getMovies();
        if (movies != null) {
            for (GroupSearchMovieBean movie : movies) {
                draft.draftBeans.add(MovieDraftBean.movie(movie.movieId, movie.getTitle()));
            }
        }

        return draft;
    }

    /**
     * The same images map is handed to buildContent, getContent and buildImageParams, so all three
     * outputs are built from one set of images.
     */
    PublishPayload buildPublishData(Map<String, String> images) {
        PublishPayload payload = new PublishPayload();
        payload.text = currentEditor.getTitle();
        payload.html = currentEditor.buildContent(images);
        payload.json = currentEditor.getContent(images);
        payload.subject = subject;
        payload.advancedMode = currentEditor.isAdvanced();
        payload.summary = currentEditor.buildImageParams(images);
        payload.movies = currentEditor.getMovies();

        return payload;
    }

    private void showSuggestPics() {
        // With an empty list the panel stays hidden and the editor padding is not recomputed.
        if (imagePaths.size() > 0) {
            suggestAdapter.setData(imagePaths);
            mSuggestPicPanel.setVisibility(View.VISIBLE);
            updateBottomPanelHeight();
        }
    }

    /**
     * Acts only when the panel is visible, which avoids a needless padding update; the subject
     * spacer is hidden with it.
     */
    private void hideSuggestPics() {
        if (mSuggestPicPanel.getVisibility() == View.VISIBLE) {
            mSuggestPicPanel.setVisibility(View.GONE);
            mImgSubjectSpace.setVisibility(View.GONE);
            updateBottomPanelHeight();
        }
    }

    private void loadImages() {
        if (imagesLoading) {
            return;
        }

        imagesLoading = true;
        new Thread(loadImagesTask).start();
    }

    /**
     * Both read and write storage are requested together; loading starts only on grant, and on
     * denial the user sees a toast and no suggestions appear.
     */
    private void requestStoragePermission() {
        Acp.getInstance(a)
                .request(new AcpOptions.Builder()
                                .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .build(),
                        new AcpListener() {
                            @Override
                            public void onGranted() {
                                loadImages();
                            }

                            @Override
                            public void onDenied(List<String> deniedPermissions) {
                                MToastUtils.showShortToast("权限拒绝");
                            }
                        });
    }

    private void updateBottomPanelHeight() {
        // Posting defers the height read until after layout, so the value reflects the panel
        // visibility that was just changed.
        mBottomPanel.post(new Runnable() {
            @Override
            public void run() {
                currentEditor.setBottomPadding(mBottomPanel.getHeight());
            }
        });
    }

    private void updatePublishButton(int length) {
        // Both non-empty text and hasGroup are required; either one missing keeps the button
        // disabled.
        mPublishBtn.setEnabled(length > 0 && currentEditor.hasGroup());

        if (length > 0) {
            hideSuggestPics();
        }
    }

    /**
     * Shows the dialog through B()'s fragment manager; the returned alert is not used by callers
     * here.
     */
    private TwoButtonAlert showTwoButtonAlert(String title, String leftText, String rightText, TwoButtonAlert.AlertDismissListener listener) {
        TwoButtonAlert alert = new TwoButtonAlert.AlertBuilder()
                .setTitle(title)
                .setLeftText(leftText)
                .setRightText(rightText)
                .setListener(listener)
                .build();
        alert.show(B().getSupportFragmentManager());
        return alert;
    }

    /**
     * Implemented by the owner of this holder. The count passed to onPickImages is the number of
     * remaining image slots, not the total limit.
     */
    interface HostCallback {

        void onBack();

        void onPickImages(int count);

        void onAttachSubject();

        void onAttachMovie();

        void onEditorFocus();

        void onPublish();

        void onPreviewImage(List<String> imgs, int index);
    }

    /**
     * Filled by buildDraft; advancedMode records which editor produced the content.
     */
    static class PublishDraft {
        String content;
        GroupSubjectBean subject;
        List<BaseDraftBean> draftBeans;
        boolean advancedMode;
    }

    /**
     * Filled by buildPublishData; html, json and summary are all derived from the same images map.
     */
    static class PublishPayload {
        String text;

        String html;
        String json;
        String summary;

        GroupSubjectBean subject;
        List<GroupSearchMovieBean> movies;

        boolean advancedMode;
    }
}
