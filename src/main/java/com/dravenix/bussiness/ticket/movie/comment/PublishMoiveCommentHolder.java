/*
 * Drives the movie comment editing screen. It keeps an ordered item list, `commentList`: the score
 * at index 0, a title at index 1 in long mode, then text and image items. That list is passed to a
 * `MovieCommentAdapter` inside a `DragListView` whose dragging is fully disabled. Clicks and
 * adapter callbacks either change `commentList` and call `notifyDataSetChanged`, or are forwarded
 * to the host through `PublishView`. `savedList` is a baseline snapshot that `hasChanges` and
 * `isScoreUnchanged` compare against. A short comment is capped at 210 characters and one image;
 * converting to a long comment splits its text into one item per line and allows nine images.
 */
package com.dravenix.bussiness.ticket.movie.comment;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.base.dialog.BaseDialogFragment;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.beans.ImageBean;
import com.dravenix.bussiness.common.widget.TwoButtonAlert;
import com.dravenix.bussiness.draft.bean.BaseDraftBean;
import com.dravenix.bussiness.draft.bean.ImgDraftBean;
import com.dravenix.bussiness.draft.bean.TxtDraftBean;
import com.dravenix.bussiness.ticket.movie.comment.bean.BaseCommentBean;
import com.dravenix.bussiness.ticket.movie.comment.bean.CommentImageBean;
import com.dravenix.bussiness.ticket.movie.comment.bean.CommentScoreBean;
import com.dravenix.bussiness.ticket.movie.comment.bean.CommentTextBean;
import com.dravenix.bussiness.ticket.movie.comment.bean.CommentTitleBean;
import com.dravenix.bussiness.ticket.movie.comment.draft.MovieCommentDraftDao;
import com.dravenix.bussiness.ticket.movie.comment.widget.CommentLayoutManager;
import com.dravenix.bussiness.ticket.movie.comment.widget.ShadowItemDecoration;
import com.woxthebox.draglistview.DragListView;

import java.util.ArrayList;
import java.util.List;

class PublishMoiveCommentHolder extends g<Void> implements MovieCommentAdapter.CommentAdapterCallback {
    /**
     * Short-mode character cap. Above it, publish is disabled while editable and the counter shows
     * the negative remainder, e.g. 215 characters shows -5.
     */
    private static final int MAX_COMMENT_LENGTH = 210;
    /**
     * False, used as the default for `editable` and the `longComment` extra, and to clear
     * `skipFirstLine` in `snapshotContent`.
     */
    private static final boolean DEFAULT_FLAG = false;
    @BindView(R.id.comment_topic_publish_tv)
    TextView publish;
    @BindView(R.id.comment_topic_short_title_tv)
    TextView commentTitleTv;
    @BindView(R.id.drag_list_view)
    DragListView dragListView;
    @BindView(R.id.input_text_count_tv)
    TextView inputTextCountTv;
    private PublishView publishView;
    private MovieCommentAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Items being edited, handed to the adapter in `o()`; every structural change below is
     * followed by `adapter.notifyDataSetChanged()`.
     */
    private List<BaseCommentBean> commentList = new ArrayList<>();
    /**
     * Baseline for change detection: `addScore` puts a score at index 0, and `snapshotContent`
     * appends copies of every `commentList` item after the first.
     */
    private List<BaseCommentBean> savedList = new ArrayList<>();
    /**
     * Selects long mode: a title item at index 1, multiple text and image items, a nine-image
     * quota and no character counter.
     */
    private boolean longComment = false;
    /**
     * Number of image items in `commentList`; raised by `insertImages` and `restoreDraft`, lowered
     * by `removeImage`, and used by `selectImages` to compute the remaining quota.
     */
    private int imageCount = 0;
    // true while the over-length conversion prompt may still be shown
    private boolean overLimitWarned = true;

    /**
     * When true, the publish button's enabled state follows the text length and the over-length
     * prompt is suppressed.
     */
    private boolean editable = DEFAULT_FLAG;

    PublishMoiveCommentHolder(Context context, PublishView publishView) {
        super(context);
        this.publishView = publishView;
    }

    @Override
    public void onCreate() {

    }

    /**
     * Only the second (right) button is handled here; it converts the draft to a long comment.
     */
    private void showConvertDialog() {
        showAlert(l(R.string.mobie_comment_convert_to_long_comment_alert),
                l(R.string.mobie_comment_continue_edit),
                l(R.string.mobie_comment_convert_to_long_comment),
                new TwoButtonAlert.AlertButtonListener() {
                    @Override
                    public void onSecondButtonClick() {
                        convertToLongComment();
                    }
                });
    }


    /**
     * Checks the score and, in long mode, the title/body pairing, stopping at the first failed
     * rule with a toast; otherwise passes `commentList` to `publishView.onSubmit`.
     */
    private void submitComment() {
        // Relies on the score item always sitting at index 0, which `resetContent` and
        // `restoreDraft` guarantee.
        CommentScoreBean scoreBean = (CommentScoreBean) commentList.get(0);
        if(scoreBean.noScore()){
            MToastUtils.showShortToast("请补充评分");
            return;
        }
        // With sub-scores instead of a whole score, at least two must be set; e.g. only one
        // sub-score rated gives a count of 1 and is rejected.
        if(!scoreBean.useWholeScore && scoreBean.subScoreCount() < 2) {
            MToastUtils.showShortToast("请至少对两个分项进行评分");
            return;
        }
        if (longComment) {
            boolean titleEmpty = ((CommentTitleBean) commentList.get(1)).isEmpty();
            boolean hasContent = false;
            for (int i = 2; i < commentList.size(); i++){
                if(commentList.get(i).isEmpty()){
                    continue;
                }
                hasContent = true;
                break;
            }
            // Only a title with no body, or a body with no title, is rejected; a filled title with
            // a body, and also an empty title with no body, both reach `onSubmit`.
            if(titleEmpty && hasContent){
                MToastUtils.showShortToast("标题不能为空");
                return;
            }else if(!titleEmpty && !hasContent){
                MToastUtils.showShortToast("内容不能为空");
                return;
            }else {
                publishView.onSubmit(commentList);
            }
        }else{
            publishView.onSubmit(commentList);
        }
    }

    /**
     * Turns the short layout [score, text, optional image] into the long layout. `savedList` is
     * cut back to its first element, so later `hasChanges` calls see a size mismatch and fall back
     * to `hasContent`.
     */
    private void convertToLongComment() {
        BaseCommentBean scoreBean = savedList.get(0);
        savedList.clear();
        savedList.add(scoreBean);
        longComment = true;
        adapter.enableLongComment();
        // The counter is hidden because the text-count listener ignores counts once `longComment`
        // is true.
        inputTextCountTv.setVisibility(View.GONE);
        List<BaseCommentBean> commentList = this.commentList;

        // Inserting here shifts the short text item from index 1 to index 2, which the cast below
        // relies on.
        commentList.add(1, new CommentTitleBean()); //仅仅为了占位,在第二个位置的CommentTitleBean上用作标题输入框
        CommentTextBean textBeanAtIndex2 = (CommentTextBean) commentList.get(2);
        String shortComment = textBeanAtIndex2.text;

        CommentTextBean lastEditingBean = textBeanAtIndex2;

        boolean atLastIsImage = false;
        // Keeps the first line in the existing item and gives each later line its own item,
        // inserted before a trailing type-3 item. For example, "a\nb" in [score, title, text, type
        // 3] gives [score, title, "a", "b", type 3], then an empty text item is appended.
        // `String.split` drops trailing empty strings, so "a\n" yields one line.
        String[] split = shortComment.split("\n");
        for (int i = 0; i < split.length; i++) {
            if (i == 0) {
                textBeanAtIndex2.text = split[i]; // copy first line to first text
                // Records a trailing type-3 item even when the text has a single line, so the
                // fallback item below is still added.
                atLastIsImage = commentList.get(commentList.size() - 1).getType() == 3;
                continue;
            }
            int lastIndex = commentList.size();
            BaseCommentBean lastElement = commentList.get(lastIndex - 1);
            BaseCommentBean textBean;
            if (lastElement.getType() == 3) {
                atLastIsImage = true;
                lastIndex--;
            }
            textBean = new CommentTextBean(split[i]);
            commentList.add(lastIndex, textBean);
            lastEditingBean = (CommentTextBean) textBean;
        }

        // Opens input on the last text item created and places the caret at its end.
        lastEditingBean.showInput = true;
        lastEditingBean.selection = lastEditingBean.text.length();


        // Appends an empty text item so a trailing type-3 item is never the last row.
        if (atLastIsImage) {
            commentList.add(new CommentTextBean());
        }

        adapter.notifyDataSetChanged();
        // Scrolls to the title row just inserted at position 1.
        layoutManager.scrollToPosition(1);

        publishView.onLongCommentReady();
    }


    /**
     * Binds views, reads the `longComment` and `movieName` intent extras, configures the list, and
     * installs the text-count listener that enforces the short-mode limit.
     */
    @Override
    public void o() {
        super.o();
        k(R.layout.publish_movie_comment_layout);
        // Fills the `@BindView` fields through the generated binding; every bound field used below
        // depends on this call.
        ButterKnife.bind(this, d_3);
        longComment = getIntent().getBooleanExtra("longComment", DEFAULT_FLAG);
        String movieName = getIntent().getStringExtra("movieName");
        commentTitleTv.setText(movieName);
        layoutManager = new CommentLayoutManager(a);
        dragListView.setLayoutManager(layoutManager);
        // Dragging is disabled twice: globally, and by a callback that refuses every drag and drop
        // position.
        dragListView.setDragEnabled(false);
        dragListView.setCanDragHorizontally(false);
        dragListView.setDragListCallback(new DragListView.DragListCallbackAdapter() {
            @Override
            public boolean canDragItemAtPosition(int dragPosition) {
                return false;
            }

            @Override
            public boolean canDropItemAtPosition(int dropPosition) {
                return false;
            }
        });
        RecyclerView recyclerView = dragListView.getRecyclerView();
        // The top padding equals the title bar height, and with clip-to-padding off, items scroll
        // under the bar instead of being cut at the padding edge.
        recyclerView.setPadding(0, D().getDimensionPixelSize(R.dimen.title_bar_height), 0,
                MScreenUtils.dp2px(7.5f));
        recyclerView.setClipToPadding(false);
        recyclerView.addItemDecoration(new ShadowItemDecoration(g(R.drawable.shape_movie_comment_shadow)));
        recyclerView.setItemAnimator(null);
        adapter = new MovieCommentAdapter(a, this);
        adapter.setItemList(commentList);
        dragListView.setAdapter(adapter, false);
        // Active only in short mode; long mode ignores the count entirely.
        adapter.setOnTextCountChangeListener(textCount -> {
            b(4, null);
            if (!longComment) {
                if (editable) {
                    publish.setEnabled(textCount <= MAX_COMMENT_LENGTH);
                }
                if (textCount <= MAX_COMMENT_LENGTH) {
                    inputTextCountTv.setVisibility(View.GONE);
                    inputTextCountTv.setTextColor(D().getColor(R.color.color_8798AF));
                    inputTextCountTv.setText(String.valueOf(textCount));
                    overLimitWarned = true;

                } else {
                    inputTextCountTv.setVisibility(View.VISIBLE);
                    inputTextCountTv.setTextColor(D().getColor(R.color.color_FF5A36));
                    // Shows how far over the limit the text is as a negative number, e.g. 230
                    // characters displays -20.
                    inputTextCountTv.setText(String.valueOf(MAX_COMMENT_LENGTH - textCount));
                    // Shows the prompt once per over-limit episode; the flag is re-armed when the
                    // count drops back to 210 or below, or when `setEditable(false)` is called.
                    if (overLimitWarned && !editable) {
                        overLimitWarned = false;
                        showConvertDialog();
                    }
                }
            }
        });
    }

    @OnClick({R.id.comment_topic_publish_tv, R.id.title_close_iv, R.id.reset_iv, R.id.select_img_iv})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.comment_topic_publish_tv:
                b(1, null);
                // After the over-length prompt has fired in short mode, publishing reopens the
                // prompt rather than submitting; long mode always submits.
                if (overLimitWarned || longComment) { // 未处于超长提示状态或已是长影评则直接提交
                    submitComment();
                } else {
                    showConvertDialog();
                }
                break;
            case R.id.title_close_iv:
                publishView.onCloseRequested();
                break;
            case R.id.reset_iv:
                confirmReset();
                break;
            case R.id.select_img_iv:
                selectImages();
                break;
        }
    }

    /**
     * Requests only the remaining quota, nine in long mode and one in short mode; e.g. four images
     * in long mode requests five more. A toast is shown when the remaining count is exactly zero.
     */
    private void selectImages() {
        if (longComment) {
            int surplusImageCount = 9 - imageCount;
            if (surplusImageCount == 0) {
                MToastUtils.showShortToast(a(R.string.mobie_comment_image_max_count_hint,
                        new Object[]{9}));
            } else {
                publishView.onRequestImages(surplusImageCount);
            }

        } else {
            int surplusImageCount = 1 - imageCount;
            if (surplusImageCount == 0) {
                MToastUtils.showShortToast(a(R.string.mobie_comment_image_max_count_hint,
                        new Object[]{1}));
            } else {
                publishView.onRequestImages(surplusImageCount);
            }
        }
    }

    /**
     * The first (left) button resets the content and notifies the host; the returned alert then
     * gets a dismiss listener attached.
     */
    private void confirmReset() {
        showAlert("删除标记？", "删除", "取消", new TwoButtonAlert.AlertButtonListener() {
            @Override
            public void onFirstButtonClick() {
                resetContent();
                publishView.onContentReset();
                PublishMoiveCommentHolder.this.b(6, null);
            }

            @Override
            public void onSecondButtonClick() {

            }
        }).setOnDismissListener(new BaseDialogFragment.DismissListener() {
            @Override
            public void onDismiss() {
                PublishMoiveCommentHolder.this.b(7, null);
            }
        });
    }

    /**
     * Rebuilds the minimal layout: score, a title in long mode, and one empty text item.
     * `savedList` is then rebuilt from this fresh list alone, dropping any score stored by
     * `addScore`.
     */
    private void resetContent() {
        commentList.clear();
        imageCount = 0;
        commentList.add(new CommentScoreBean());
        inputTextCountTv.setVisibility(View.GONE);
        if (longComment) {
            commentList.add(new CommentTitleBean());
            adapter.enableLongComment();
        }
        commentList.add(new CommentTextBean());
        savedList.clear();
        snapshotContent();
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy.
     */
    List<BaseCommentBean> getCommentList() {
        return commentList;
    }

    /**
     * If the sizes differ, any non-empty item in either list counts as a change. Otherwise items
     * from index 1 onward are compared with `equals`; index 0, the score, is left to
     * `isScoreUnchanged`.
     */
    boolean hasChanges() {
        if (savedList.size() != commentList.size()) {
            return hasContent(savedList) || hasContent(commentList);
        }
        for (int i = 1, size = commentList.size(); i < size; ++i) {
            if (!commentList.get(i).equals(savedList.get(i))) {
                return true;
            }
        }
        return false;
    }


    boolean isAdapterEmpty() {
        return adapter.getTextCount() <= 0;
    }

    /**
     * Returns false when there is no baseline; otherwise compares the current score with the one
     * stored at `savedList` index 0.
     */
    boolean isScoreUnchanged() {
        BaseCommentBean currentScore = commentList.get(0);
        if (savedList.isEmpty()) {
            return false;
        }
        return currentScore.equals(savedList.get(0));

    }

    @Override
    public void onContentChanged() {
        publishView.onContentChanged();
    }


    /**
     * Turning editing off re-arms the over-length prompt.
     */
    void setEditable(boolean editable) {
        this.editable = editable;
        if (!editable) {
            overLimitWarned = true;
        }
    }


    /**
     * Detaches the download callback and lowers `imageCount` before removing the item;
     * `List.remove(Object)` removes the first item equal to it.
     */
    private void removeImage(CommentImageBean commentImageBean) {
        commentImageBean.setDownloadCallback(null);
        imageCount--;
        commentList.remove(commentImageBean);
        adapter.onImageRemoved();
        adapter.notifyDataSetChanged();
    }

    /**
     * `restoreDraft` keeps whatever sits at `savedList` index 0, so calling this before it
     * preserves the score baseline.
     */
    void addScore(CommentScoreBean scoreBean) {
        savedList.add(0, scoreBean);
    }

    @Override
    public void scrollToItem(int position) {
        layoutManager.scrollToPosition(position);
    }


    /**
     * Appends to `commentList` without clearing it first, building the score, a title in long
     * mode, and then the draft contents.
     */
    void restoreDraft(MovieCommentDraftDao draft) {
        CommentScoreBean scoreBean = new CommentScoreBean
                .ScoreBeanBuilder(draft.wholeScore)
                .actingScore(draft.actingScore)
                .directorScore(draft.directorScore)
                .impressionsScore(draft.impressionsScore)
                .musicScore(draft.musicScore)
                .pictureScore(draft.pictureScore)
                .storyScore(draft.storyScore)
                .useWholeScore(draft.useWholeScore)
                .build();

        commentList.add(scoreBean);

        inputTextCountTv.setVisibility(View.GONE);

        if (longComment) {
            CommentTitleBean titleBean = new CommentTitleBean(draft.longCommentTitle,
                    draft.isOriginal, draft.containsMovieContent);
            commentList.add(titleBean);
            adapter.enableLongComment();
        }


        List<BaseDraftBean> contents = draft.mContents;
        if (contents != null && !contents.isEmpty()) {
            for (BaseDraftBean bean : draft.mContents) {
                int type = bean.type;
                // Type 0 becomes a text item and type 1 an image item; any other type is skipped.
                if (type == 0) {
                    TxtDraftBean textDraftBean = (TxtDraftBean) bean;
                    commentList.add(new CommentTextBean(textDraftBean.txt));
                } else if (type == 1) {
                    ImgDraftBean imgDraftBean = (ImgDraftBean) bean;
                    commentList.add(new CommentImageBean(imgDraftBean.pathOrUrl));
                    imageCount++;
                }
            }
        } else {
            // A draft with null or empty contents still gets one empty text item to type into.
            commentList.add(new CommentTextBean());
        }

        // Keeps only the score baseline from `addScore`, then rebuilds the rest of the snapshot
        // from the restored items.
        BaseCommentBean currentScore = null;
        if (savedList.size() > 0) {
            currentScore = savedList.get(0);
        }
        savedList.clear();
        if (currentScore != null) {
            savedList.add(currentScore);
        }
        snapshotContent();

        adapter.notifyDataSetChanged();
    }


    /**
     * True as soon as one item reports non-empty; an empty list gives false.
     */
    private boolean hasContent(List<BaseCommentBean> list) {
        for (BaseCommentBean bean : list) {
            if (!bean.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies every item except the first (the score) into `savedList`; the flag is cleared after
     * skipping that first item.
     */
    private void snapshotContent() {
        boolean skipFirstLine = true;
        for (BaseCommentBean bean : commentList) {
            if (skipFirstLine) {
                skipFirstLine = DEFAULT_FLAG;
                continue;
            }
            savedList.add(bean.copy());
        }
    }

    /**
     * Short mode always inserts at index 2, after the single text item. Long mode splits the text
     * item being edited around the selection. For example, "abcdef" with selection 2..4 becomes
     * "ab", the images, then "ef". Selecting the whole text replaces the item with the images, and
     * a caret at either end puts the images before or after the item.
     */
    void addImages(List<ImageBean> data) {
        MovieCommentAdapter adapter = this.adapter;
        List<BaseCommentBean> commentList = this.commentList;
        if (!longComment) {
            insertImages(2, data, null);
        } else {
            int currentEditPosition = adapter.getEditingPosition();
            // Assumes the adapter's editing position points at a text item.
            CommentTextBean currentEdit = (CommentTextBean) commentList.get(currentEditPosition);
            int length = currentEdit.length();
            int selectionStart = adapter.getSelectionStart();
            int selectionEnd = adapter.getSelectionEnd();
            if (selectionStart == 0 && selectionStart == selectionEnd) {// 在头
                insertImages(currentEditPosition, data, null);
            } else if (selectionStart == 0 && selectionEnd != length) {// 在头部其他位置
                currentEdit.text = currentEdit.text.substring(selectionEnd);
                insertImages(currentEditPosition, data, null);
            } else if (selectionStart == 0) {// 在全部选中
                commentList.remove(currentEditPosition);
                insertImages(currentEditPosition, data, null);
            } else if (selectionStart > 0 && selectionEnd < length) {// 在中间
                String text = currentEdit.text;
                currentEdit.text = text.substring(0, selectionStart);
                CommentTextBean newText = new CommentTextBean(text.substring(selectionEnd));
                insertImages(currentEditPosition + 1, data, newText);
            } else if (selectionStart > 0 && selectionStart != selectionEnd && selectionEnd == length) {
                // 在尾部其他位置
                currentEdit.text = currentEdit.text.substring(0, selectionStart);
                insertImages(currentEditPosition + 1, data, null);
            } else if (selectionStart == selectionEnd && selectionEnd == length) { // 在尾部
                insertImages(currentEditPosition + 1, data, null);
            }
        }
    }

    /**
     * Inserts new image items at `position`, then optionally `textBean` after the last of them.
     * `data` must not be empty, because the last new image is looked up at index `dataCount - 1`.
     */
    private void insertImages(final int position, final List<ImageBean> data, BaseCommentBean textBean) {
        RecyclerView.Adapter adapter = this.adapter;
        List<BaseCommentBean> commentList = this.commentList;
        int dataCount = data.size();
        List<BaseCommentBean> imageBeans = new ArrayList<>(dataCount);
        for (ImageBean imageBean : data) {
            imageCount++;
            imageBeans.add(new CommentImageBean(imageBean.path));
        }
        commentList.addAll(position, imageBeans);
        int insertAfter = commentList.lastIndexOf(imageBeans.get(dataCount - 1));
        if (textBean != null) {
            commentList.add(insertAfter + 1, textBean);
        }
        // `insertAfter` now points just past the last image. It equals the list size only when no
        // `textBean` was added and the images end the list. For example, in [score, title, text],
        // inserting two images at 3 gives size 5 and `insertAfter` 5, so an empty text item is
        // appended in long mode.
        ++insertAfter;
        if (insertAfter == commentList.size() && longComment) {
            commentList.add(new CommentTextBean());
        }
        adapter.notifyDataSetChanged();
        scrollToItem(commentList.size() - 1);
    }

    /**
     * The second (right) button removes the image.
     */
    @Override
    public void confirmDeleteImage(final CommentImageBean imageBean) {
        showAlert(l(R.string.mobie_comment_delete_image_alert),
                l(R.string.cancel),
                l(R.string.ok),
                new TwoButtonAlert.AlertButtonListener() {
                    @Override
                    public void onSecondButtonClick() {
                        removeImage(imageBean);
                    }
                });
    }

    @Override
    public void onPublishStateChanged(boolean isPublishing) {
        if (isPublishing) {
            b(2, null);
        } else {
            b(3, null);
        }
    }

    /**
     * `okText` becomes the left button and `cancelText` the right one; callers pass their labels
     * in that order regardless of meaning. The alert is returned so callers can attach a dismiss
     * listener.
     */
    TwoButtonAlert showAlert(String content, String okText, String cancelText,
                             TwoButtonAlert.AlertDismissListener listener) {
        TwoButtonAlert alert = new TwoButtonAlert.AlertBuilder()
                .setMessage(content)
                .setLeftText(okText)
                .setRightText(cancelText)
                .setListener(listener)
                .build();
        alert.show(B().getSupportFragmentManager());
        return alert;
    }

    /**
     * Host callbacks; `onSubmit` receives the live `commentList`, and `onRequestImages` receives
     * the remaining image quota.
     */
    interface PublishView {

        void onSubmit(List<BaseCommentBean> commentList);

        void onCloseRequested();

        void onRequestImages(int maxCount);

        void onContentReset();

        void onContentChanged();

        void onLongCommentReady();

        void onPublishStateChanged(boolean isPublishing);
    }
}
