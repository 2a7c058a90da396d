/*
 * Drives a screen for composing a comment on a topic: a text box with a live character counter, an
 * optional image, a row of related-movie tags, and a title panel that appears for long comments.
 * This override of o() binds the views and wires the text watcher, the title filter and the scroll
 * listener. It also queues an idle handler that measures the title once, for the scroll fade.
 * Clicks arrive through onViewClicked and onClick, and each publish path ends in sendComment,
 * which hands the text, the selected movie id and an optional title to PublishCommentCallback.
 * Package-private setters such as showRelatedMovies and setSelectedImage push state back in from
 * outside.
 */
package com.dravenix.bussiness.community.topic.comment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import androidx.core.graphics.ColorUtils;
import androidx.core.widget.NestedScrollView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.beans.ImageBean;
import com.dravenix.bussiness.community.topic.bean.RelatedMovies;
import com.dravenix.statusbar.StatusBarHeightLayout;

import java.util.List;

/**
 * Registered as contentScrollV's scroll listener in o(), so scrolling drives the title fade in
 * onScrollChange.
 */
class PublishCommentHolder extends g<Void> implements NestedScrollView.OnScrollChangeListener {
    @BindView(R.id.topic_publish_comment_root)
    StatusBarHeightLayout mRoot;
    @BindView(R.id.title_space)
    View mTitleSpace;
    @BindView(R.id.comment_topic_publish_tv)
    TextView mPublishTv;
    @BindView(R.id.comment_topic_short_title_tv)
    TextView mTitleShortTv;
    @BindView(R.id.topic_comment_publish_title_tv)
    TextView mTitleTv;
    @BindView(R.id.select_img_iv)
    ImageView selectImgIv;
    /**
     * Returned by ButterKnife.bind in o() and released in onDestroy.
     */
    private Unbinder unbinder;
    @BindView(R.id.input_text_count_tv)
    TextView inputTextCountTv;
    @BindView(R.id.tag_of_relative_movie_hsv)
    HorizontalScrollView tagOfRelativeMovieHsv;
    @BindView(R.id.relative_movie_mask)
    View mRelativeMask;
    @BindView(R.id.publish_comment_to_movie_tip)
    TextView publishCommentToMovieTip;
    @BindView(R.id.comment_input_et)
    EditText mInputEt;
    @BindView(R.id.content_scroll_v)
    NestedScrollView contentScrollV;
    @BindView(R.id.relative_movie_tag_container_ll)
    LinearLayout mTagContainer;
    @BindView(R.id.publish_comment_mask)
    View mLongCommentMask;
    @BindView(R.id.comment_too_long_tip_tv)
    View mTooLongTip;
    @BindView(R.id.long_movie_comment_divider)
    View mLongCommentDivider;
    @BindView(R.id.long_movie_comment_title_et)
    EditText mLongCommentTitleEt;
    @BindView(R.id.long_comment_cancel_iv)
    View mLongCommentCancel;
    @BindView(R.id.long_comment_ok_iv)
    View mLongCommentOk;

    private static final String TAG = "PublishCommentHolder";
    /**
     * Set in the constructor and cleared in onDestroy.
     */
    private PublishCommentCallback callback;
    /**
     * Read from the "topicTitle" intent extra; also sent as the title when a movie is selected and
     * the comment is short.
     */
    private String topicTitle;
    /**
     * The currently selected tag, or null. Every selection path deselects the previous tag first,
     * so at most one tag is selected, and its tag object is the RelatedMovies whose id gets
     * published.
     */
    private TextView selectedMovieView;
    private InputMethodManager inputMethodManager;
    /**
     * Stays 0 until the idle handler runs, and onScrollChange ignores scrolling until then.
     */
    private int titleHeight = 0;
    private int titleOffset = MScreenUtils.dp2px(20);
    /**
     * Decides whether a click on the image icon asks to pick an image or to remove one.
     */
    private boolean hasSelectedImage = false;
    /**
     * Trimmed text captured by submitComment or getCommentText; sendComment publishes this
     * captured value, not the live text box.
     */
    private String commentText;
    /**
     * Mirrors whether the long-comment panel is showing; onBackPressed consults it.
     */
    private boolean longCommentVisible = false;

    PublishCommentHolder(Context c, PublishCommentCallback callback) {
        super(c);
        this.callback = callback;
    }

    @Override
    public void o() {
        super.o();
        // Kept for hiding the keyboard on the back, submit and long-submit paths.
        inputMethodManager = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
        k(R.layout.publish_comment_layout);
        // Binding must happen before any use of the @BindView fields below.
        unbinder = ButterKnife.bind(this, d_3);
        // Publish starts disabled; the text watcher enables it once there is text.
        mPublishTv.setEnabled(false);
        contentScrollV.setOnScrollChangeListener(this);
        inputTextCountTv.setText(String.valueOf(0));
        mInputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the untrimmed text, while submitComment trims, so whitespace alone
                // enables publish but then gets the empty-content toast.
                int length = s.length();
                mPublishTv.setEnabled(length > 0 && length <= 10000);

                // Examples: 150 characters shows "150" in the first colour; 500 shows "500" in the
                // second colour, since 210 is also the long-comment threshold in submitComment;
                // 10005 shows "-5" in the third colour and publish is disabled.
                if (length < 210) {
                    inputTextCountTv.setTextColor(D().getColor(R.color.color_8798AF));
                    inputTextCountTv.setText(String.valueOf(length));
                } else if (length > 10000) {
                    inputTextCountTv.setTextColor(D().getColor(R.color.color_FF5A36));
                    inputTextCountTv.setText(String.valueOf(10000 - length));
                } else {
                    inputTextCountTv.setTextColor(D().getColor(R.color.color_FEB12A));
                    inputTextCountTv.setText(String.valueOf(length));
                }
            }
        });
        // The same title fills both the full and the short title view; the short one fades in as
        // the content scrolls.
        topicTitle = getIntent().getStringExtra("topicTitle");
        mTitleShortTv.setText(topicTitle);
        mTitleTv.setText(topicTitle);

        // The title height is not read here, where it may still be 0; it is measured at the
        // queue's first idle moment, and onScrollChange copes with the 0 until then.
        Looper.myQueue().addIdleHandler(idleHandler);
        final InputFilter filter = new InputFilter.LengthFilter(30);
        // Copies any filters already on the title box into a longer array so the new filter is
        // appended rather than replacing them.
        final InputFilter[] exiting = mLongCommentTitleEt.getFilters();
        InputFilter[] target = new InputFilter[exiting.length + 1];
        System.arraycopy(exiting, 0, target, 0, target.length - 1);
        // A single line break typed into the title submits instead of being inserted
        target[target.length - 1] = (source, start, end, dest, dstart, dend) -> {
            // Only an edit whose whole source is one newline, such as pressing Enter, submits;
            // every other edit goes through the 30-character length cap.
            if (source.length() == 1 && source.charAt(0) == '\n') {
                submitLongComment();
                // Returning the empty string keeps the newline out of the title.
                return "";
            } else {
                return filter.filter(source, start, end, dest, dstart, dend);
            }
        };
        mLongCommentTitleEt.setFilters(target);
        mLongCommentTitleEt.setImeActionLabel("发送", EditorInfo.IME_ACTION_SEND);
        // The send action on the keyboard submits the same way as Enter does in the filter above.
        mLongCommentTitleEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                submitLongComment();
                return true;
            }
            return false;
        });
    }

    @Override
    public boolean onBackPressed() {
        // While the title panel is showing, back only closes it and reports the press as handled.
        if (longCommentVisible) {
            setLongCommentVisible(false);
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // In the shown code only the tags built in showRelatedMovies register this holder as their
        // click listener, which is why the cast holds.
        TextView tag = (TextView) v;
        // Tapping the selected tag deselects it and reports 0; tapping another tag moves the
        // selection there and reports that movie's id.
        if (selectedMovieView == v) {
            tag.setSelected(false);
            tag.setTypeface(Typeface.DEFAULT);
            selectedMovieView = null;
            callback.selectMovie(0);
        } else {
            tag.setSelected(true);
            tag.setTypeface(Typeface.DEFAULT_BOLD);
            if (selectedMovieView != null) {
                selectedMovieView.setSelected(false);
                selectedMovieView.setTypeface(Typeface.DEFAULT);
            }
            selectedMovieView = tag;
            RelatedMovies movie = (RelatedMovies) selectedMovieView.getTag();
            callback.selectMovie(movie.movieId);
        }
    }

    /**
     * Returning false removes the handler after its first run, so titleHeight is computed once, as
     * the title's height plus titleOffset.
     */
    private MessageQueue.IdleHandler idleHandler = new MessageQueue.IdleHandler() {
        @Override
        public boolean queueIdle() {
            titleHeight = mTitleTv.getHeight() + titleOffset;
            Log.w(TAG, "Message Queue idle");
            return false;
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        callback = null;
        // Removes the handler in case destruction comes before the first idle moment.
        Looper.myQueue().removeIdleHandler(idleHandler);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // An unmeasured title has height 0, which leaves titleHeight equal to titleOffset, so
        // fading is skipped.
        if (titleHeight <= titleOffset) {
            return;
        }
        // Example: a titleHeight of 120 and a scrollY of 30 give an alpha of 0.25; a scrollY of
        // 200 gives 1.67, clamped to 1.
        float alpha = scrollY * 1.f / titleHeight;
        if (alpha > 1) {
            alpha = 1;
        }
        mTitleShortTv.setAlpha(alpha);
        // -1 is 0xFFFFFFFF, opaque white, so the colour moves from white to 0xFFFBFBFB as alpha
        // rises; the title space and status bar get the same colour so they stay matched.
        int color = ColorUtils.blendARGB(-1, 0xFFFBFBFB, alpha);
        mTitleSpace.setBackgroundColor(color);
        mRoot.setStatusBarColor(color);
    }

    @OnClick({R.id.comment_topic_publish_tv, R.id.topic_detail_back_iv, R.id.select_img_iv, R.id.publish_comment_mask, R.id.long_comment_cancel_iv, R.id.long_comment_ok_iv})
    void onViewClicked(View view) {
        // publish_comment_mask is bound to this method but has no case of its own, so its click
        // reaches default and does nothing here.
        switch (view.getId()) {
            case R.id.topic_detail_back_iv: {
                // Hides the keyboard before handing the back action to the callback.
                inputMethodManager.hideSoftInputFromWindow(mInputEt.getWindowToken(), 0);
                callback.onBackPressed();
                break;
            }
            case R.id.comment_topic_publish_tv:
                submitComment();
                break;
            case R.id.select_img_iv:
                if (hasSelectedImage) {
                    callback.removeImage();
                } else {
                    callback.pickImage();
                }
                break;
            case R.id.long_comment_ok_iv:
                submitLongComment();
                break;
            case R.id.long_comment_cancel_iv:
                // Cancel closes the panel, refocuses the main input and records event 1 through
                // trackMovieTag.
                setLongCommentVisible(false);
                mInputEt.requestFocus();
                trackMovieTag(1);
                break;
            default:
                break;
        }
    }

    /**
     * The flag is updated and the six panel views are shown or hidden together.
     */
    private void setLongCommentVisible(boolean visible) {
        longCommentVisible = visible;
        if (visible) {
            mLongCommentMask.setVisibility(View.VISIBLE);
            mTooLongTip.setVisibility(View.VISIBLE);
            mLongCommentDivider.setVisibility(View.VISIBLE);
            mLongCommentTitleEt.setVisibility(View.VISIBLE);
            mLongCommentCancel.setVisibility(View.VISIBLE);
            mLongCommentOk.setVisibility(View.VISIBLE);
        } else {
            mLongCommentMask.setVisibility(View.GONE);
            mTooLongTip.setVisibility(View.GONE);
            mLongCommentDivider.setVisibility(View.GONE);
            mLongCommentTitleEt.setVisibility(View.GONE);
            mLongCommentCancel.setVisibility(View.GONE);
            mLongCommentOk.setVisibility(View.GONE);
        }
    }

    private void submitLongComment() {
        // Event 0 is recorded before validation, so an attempt with an empty title is recorded
        // too.
        trackMovieTag(0);
        String title = mLongCommentTitleEt.getText().toString().trim();
        // With an empty title a toast is shown and the panel stays open.
        if (title.isEmpty()) {
            MToastUtils.showShortToast("标题不能为空");
            return;
        }
        setLongCommentVisible(false);
        mInputEt.requestFocus();
        inputMethodManager.hideSoftInputFromWindow(mLongCommentTitleEt.getWindowToken(), 0);
        // The typed title takes the place of topicTitle; the text published is the commentText
        // captured by the submitComment call that opened the panel.
        sendComment(title);
    }

    private void submitComment() {
        commentText = mInputEt.getText().toString().trim();
        // The long check comes first. Example: 250 trimmed characters with a movie selected opens
        // the title panel instead of publishing, while 250 characters with no movie publish at
        // once with a null title.
        if (commentText.length() >= 210 && selectedMovieView != null) {
            setLongCommentVisible(true);
            mLongCommentTitleEt.requestFocus();
            return;
        } else if (commentText.isEmpty()) {
            MToastUtils.showShortToast("评论内容不能为空");
            return;
        }
        inputMethodManager.hideSoftInputFromWindow(mInputEt.getWindowToken(), 0);
        // A short comment sent to a movie uses the topic title as its title; without a movie the
        // title is null.
        if (selectedMovieView != null) {
            sendComment(topicTitle);
        } else {
            sendComment(null);
        }
    }

    private void sendComment(String longCommentTitle) {
        // Hides the panel again; on the long path it is already hidden.
        setLongCommentVisible(false);
        // -1 means no movie is selected, whereas deselecting a tag reports 0 to selectMovie.
        long movieId = selectedMovieView != null ? ((RelatedMovies) selectedMovieView.getTag()).movieId : -1;
        callback.publishComment(commentText, movieId, longCommentTitle);
    }

    private void trackMovieTag(int which) {
        // which is 0 for a long-comment submit attempt and 1 for a cancel.
        long movieId = selectedMovieView != null ? ((RelatedMovies) selectedMovieView.getTag()).movieId : -1;
        Bundle params = new Bundle();
        params.putLong("movieId", movieId);
        c(which, params);
    }

    String getCommentText() {
        // Also refreshes commentText, so a later sendComment publishes this value.
        commentText = mInputEt.getText().toString().trim();
        return commentText;
    }

    String getLongCommentTitle() {
        return mLongCommentTitleEt.getText().toString().trim();
    }

    void resetSelectedImage() {
        hasSelectedImage = false;
        selectImgIv.setImageResource(R.drawable.icon_topic_publish_comment_thumbnail);
    }

    void setLongCommentTitle(String longCommentTitle) {
        // A null or empty title is ignored and the current title is kept; otherwise the cursor
        // goes to the end.
        if (!TextUtils.isEmpty(longCommentTitle)) {
            mLongCommentTitleEt.setText(longCommentTitle);
            mLongCommentTitleEt.setSelection(longCommentTitle.length());
        }
    }

    void setCommentText(String commentText) {
        // setText fires the text watcher, so the counter and the publish button update; the cursor
        // then goes to the end.
        mInputEt.setText(commentText);
        mInputEt.setSelection(commentText.length());
    }

    void showRelatedMovies(List<RelatedMovies> relatedMovies, long movieId) {
        // Once tags exist, later calls only move the selection to the tag matching movieId and
        // return without rebuilding, whatever list is passed; if no tag matches, the selection is
        // unchanged.
        if (mTagContainer.getChildCount() > 0) {
            for (int i = 0; i < mTagContainer.getChildCount(); i++) {
                TextView tag = (TextView) mTagContainer.getChildAt(i);
                if (((RelatedMovies) tag.getTag()).movieId == movieId) {
                    tag.setSelected(true);
                    tag.setTypeface(Typeface.DEFAULT_BOLD);
                    if (selectedMovieView != null) {
                        selectedMovieView.setSelected(false);
                        selectedMovieView.setTypeface(Typeface.DEFAULT);
                    }
                    selectedMovieView = tag;
                    return;
                }
            }
            return;
        }
        // A null or empty list hides the prompt, the tag row and its mask.
        if (CollectionUtils.isEmpty(relatedMovies)) {
            publishCommentToMovieTip.setVisibility(View.GONE);
            tagOfRelativeMovieHsv.setVisibility(View.GONE);
            mRelativeMask.setVisibility(View.GONE);
        } else {
            for (RelatedMovies each : relatedMovies) {
                TextView tag = new TextView(B());
                tag.setTextColor(D().getColorStateList(R.color.topic_related_movie_tag_color));
                tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                tag.setBackgroundResource(R.drawable.relative_tag_bg);
                tag.setMinWidth(MScreenUtils.dp2px(45));
                tag.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                lp.rightMargin = MScreenUtils.dp2px(5);
                int horizontalPadding = MScreenUtils.dp2px(9);
                tag.setPadding(horizontalPadding, 0, horizontalPadding, 0);
                tag.setLayoutParams(lp);
                tag.setText(each.movieTitle);
                tag.setOnClickListener(this);
                // Each tag keeps its RelatedMovies here, and onClick, sendComment and
                // trackMovieTag read the id from it.
                tag.setTag(each);
                // If ids repeat in the list, the last match stays selected, because each match
                // deselects the one before it.
                if (movieId == each.movieId) {
                    tag.setSelected(true);
                    tag.setTypeface(Typeface.DEFAULT_BOLD);
                    if (selectedMovieView != null) {
                        selectedMovieView.setSelected(false);
                        selectedMovieView.setTypeface(Typeface.DEFAULT);
                    }
                    selectedMovieView = tag;
                }
                mTagContainer.addView(tag);
            }
        }
    }

    void setSelectedImage(ImageBean imageBean) {
        // With the flag set, the next click on the image icon asks to remove the image; the
        // placeholder and error images are the default icon, so a failed load shows that icon.
        hasSelectedImage = true;
        ImageHelper
                .with(B())
                .load(imageBean.path)
                .placeholder(R.drawable.icon_topic_publish_comment_thumbnail)
                .error(R.drawable.icon_topic_publish_comment_thumbnail)
                .cropCircle()
                .view(selectImgIv)
                .showload();
    }

    @Override
    public void onCreate() {
    }

    /**
     * selectMovie gets 0 when a tag is deselected, and publishComment gets -1 when no movie is
     * selected and a null title for a short comment with no movie.
     */
    interface PublishCommentCallback {
        void onBackPressed();

        void pickImage();

        void removeImage();

        void selectMovie(long movieId);

        void publishComment(String commentText, long movieId, String longCommentTitle);
    }
}
