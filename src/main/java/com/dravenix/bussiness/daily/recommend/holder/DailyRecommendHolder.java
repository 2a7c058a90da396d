/*
 * Binds a list of DailyRecommendBean to a horizontal snapping carousel. Whenever the snapped card
 * changes, showPosition loads that card's poster into the background, fills the horizontal
 * captions and raises EVENT_SELECT_MOVIE with the movie id. The RecommendLayout reports how far it
 * is open; that value fades the vertical word panel, and each full close moves on to the next
 * pull-refresh film word. Share and download taps render an image with RecmdShareCard, and the
 * QR-code flag set before rendering decides in onShareImageCreated whether the bitmap is shared or
 * saved to the album. Views and helpers are created in C(), so the other methods rely on it having
 * run first.
 */
package com.dravenix.bussiness.daily.recommend.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kk.taurus.uiframe.v.g_2;
import com.kotlin.android.image.ImageLoadCallback;
import com.kotlin.android.image.coil.ext.CoilExtHelper;
import com.kotlin.android.share.SharePlatform;
import com.kotlin.android.share.ShareType;
import com.kotlin.android.share.entity.ShareEntity;
import com.kotlin.android.share.ui.ShareFragment;
import com.dravenix.R;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.daily.recommend.adapter.DailyRecmdAdapter;
import com.dravenix.bussiness.daily.recommend.bean.DailyRecommendBean;
import com.dravenix.bussiness.daily.share.RecmdShareCard;
import com.dravenix.bussiness.daily.widget.RcmdItemDecoration;
import com.dravenix.bussiness.daily.widget.RecmdSnapHelper;
import com.dravenix.bussiness.daily.widget.RecommendLayout;
import com.dravenix.bussiness.daily.widget.VerticalTextView;
import com.dravenix.bussiness.splash.AgreementUrls;
import com.dravenix.bussiness.bean.PullRefreshFilmWord;
import com.dravenix.util.BitmapSaveUtils;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.MediaStoreUtils;
import com.dravenix.util.ShareCallbackHelper;

import java.util.ArrayList;
import java.util.List;

import share.ShareHelper;

/**
 * Listens to three sources: the pull layout's open percentage, card clicks from the adapter, and
 * finished images from RecmdShareCard.
 */
public class DailyRecommendHolder extends g_2<List<DailyRecommendBean>> implements RecommendLayout.OnOpenPercentListener,
        DailyRecmdAdapter.OnItemClickListener2, ShareCallbackHelper.OnShareImageListener<RecmdShareCard> {

    // Event codes passed to the host through M(int, Bundle)
    public static final int EVENT_OPEN_CALENDAR = 1;
    public static final int EVENT_SHARE_IMAGE = 2;
    public static final int EVENT_SAVE_IMAGE = 3;
    public static final int EVENT_SELECT_MOVIE = 4;
    public static final int EVENT_OPEN_MOVIE = 5;

    /**
     * After C() this list is never empty, because it holds either the stored words or a one-item
     * fallback, so the modulo in updateWordText cannot divide by zero.
     */
    private List<PullRefreshFilmWord> words;
    private DailyRecmdAdapter recmdAdapter;
    private LinearLayoutManager layoutManager;

    /**
     * Starts at -1 so the first showPosition call always does its work, since no real position
     * equals it.
     */
    private int currentIndex = -1;
    /**
     * Grows by one on each full close of the layout and is wrapped into range only inside
     * updateWordText.
     */
    private int wordIndex = 0;
    private boolean calendarMode = false;
    /**
     * One card renderer is reused for both sharing and saving, and its QR-code flag records which
     * action asked for the current image.
     */
    private RecmdShareCard shareHelper;
    /**
     * Reused by obtainBundle for every event, so a bundle's contents are only valid until the next
     * event is raised.
     */
    private Bundle extras;

    RecommendLayout recommendLayout;
    ImageView backgroundImage;
    View textPanel;
    VerticalTextView contentText;
    VerticalTextView nameText;
    RecyclerView recyclerView;
    View horizontalTextPanel;
    TextView horizontalContentText;
    TextView horizontalNameText;
    View bottomButtonsPanel;
    ImageView downloadButton;

    public DailyRecommendHolder(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void C() {
        super.C();
        z(R.layout.act_daily_recommend);

        recommendLayout = d_3.findViewById(R.id.rl_recommend_root);
        backgroundImage = d_3.findViewById(R.id.iv_recommend_bg);
        textPanel = d_3.findViewById(R.id.ll_recommend_text_panel);
        contentText = d_3.findViewById(R.id.vtv_recommend_movie_content);
        nameText = d_3.findViewById(R.id.vtv_recommend_movie_name);
        recyclerView = d_3.findViewById(R.id.recommend_content_rv);
        horizontalTextPanel = d_3.findViewById(R.id.ll_h_rec_text_panel);
        horizontalContentText = d_3.findViewById(R.id.htv_recommend_movie_content);
        horizontalNameText = d_3.findViewById(R.id.htv_recommend_movie_name);
        bottomButtonsPanel = d_3.findViewById(R.id.ll_bottom_btns_panel);
        downloadButton = d_3.findViewById(R.id.iv_recommend_download);
        // The download, close and share buttons all report to onClick, which dispatches by view
        // id.
        downloadButton.setOnClickListener(this);
        d_3.findViewById(R.id.recommend_close_iv).setOnClickListener(this);
        d_3.findViewById(R.id.iv_recommend_share).setOnClickListener(this);


        List<PullRefreshFilmWord> local = AgreementUrls.getPullRefreshFilmWords();
        if (local != null && !local.isEmpty()) {
            words = local;
        } else {
            // With no stored words, one built-in word and movie name are used so the text panel
            // always has content.
            words = new ArrayList<>();
            PullRefreshFilmWord defaultWord = new PullRefreshFilmWord();
            defaultWord.setWord("让电影遇见生活");
            defaultWord.setMovieName("示例影院");
            words.add(defaultWord);
        }

        // Card size is scaled from a 620x770 design on a 720-wide screen, centered by side padding
        int itemRightMargin = (int) g(TypedValue.COMPLEX_UNIT_DIP, 15);
        // Example on a 1080-pixel-wide screen with a 45-pixel margin: height = 1080*770/720 =
        // 1155, width = 1155*620/770 = 930, and padding = (1080-930-45)/2 = 52 on each side.
        int itemHeight = (int) (MScreenUtils.getScreenWidth() * 770.0f / 720.0f);
        int itemWidth = (int) (itemHeight * 620.0f / 770.0f);
        int itemStartEndPadding = (MScreenUtils.getScreenWidth() - itemWidth - itemRightMargin) / 2;
        recyclerView.setPadding(itemStartEndPadding, 0, itemStartEndPadding, 0);
        recmdAdapter = new DailyRecmdAdapter(a, itemWidth, itemHeight);

        recommendLayout.setOpenPercentCallback(this);

        layoutManager = new LinearLayoutManager(a);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // The scroll listener below also uses this helper to find which card ended up snapped.
        RecmdSnapHelper snapHelper = new RecmdSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        RcmdItemDecoration decoration = new RcmdItemDecoration();
        decoration.setItemOffsets(itemRightMargin);
        recyclerView.addItemDecoration(decoration);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The snapped card is resolved only when scrolling stops, and the caption and
                // buttons are shown again at that point.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View currentView = snapHelper.findSnapView(layoutManager);
                    if (currentView == null) {
                        return;
                    }

                    int pos = layoutManager.getPosition(currentView);
                    // Skips rebinding when a fling settles back on the same card.
                    if (currentIndex != pos) {
                        showPosition(pos);
                    }

                    horizontalTextPanel.setAlpha(1.0f);
                    bottomButtonsPanel.setAlpha(1.0f);
                }

                // The caption and buttons are hidden while the list moves, and downloadPoster and
                // sharePoster read this alpha to ignore taps during a scroll.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING ||
                        newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    horizontalTextPanel.setAlpha(0.0f);
                    bottomButtonsPanel.setAlpha(0.0f);
                }
            }
        });
        recyclerView.setAdapter(recmdAdapter);
        // Stays disabled unless enableCalendarMode switches it on.
        recommendLayout.setRecommendEnable(false);
        recmdAdapter.setOnItemClickListener(this);

        shareHelper = new RecmdShareCard(recommendLayout);
        shareHelper.setOnShareImageListener(this);

        // Shows the first word (index 0) in the vertical panel before the layout is ever opened.
        updateWordText();
    }

    @Override
    public void W() {
        super.W();
        recmdAdapter.setData(l);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(int position) {
        // The adapter position indexes directly into l, and openMovieDetail only acts while the
        // layout is closed.
        openMovieDetail(l.get(position).movieId);
    }

    public boolean isCalendarMode() {
        return calendarMode;
    }

    /**
     * Clamps out-of-range positions to the ends. For example, -3 becomes 0, and 12 on a 10-item
     * list becomes 9.
     */
    public void setCurrentPosition(int pos) {
        if (pos < 0) {
            pos = 0;
        }

        if (pos >= l.size()) {
            pos = l.size() - 1;
        }

        showPosition(pos);
    }

    private void showPosition(int pos) {
        // Keeps repeated calls for the same card from reloading the poster and sending the
        // selection event again.
        if (currentIndex == pos) {
            return;
        }

        currentIndex = pos;
        DailyRecommendBean bean = l.get(pos);
        CoilExtHelper.INSTANCE.loadImage(backgroundImage, bean.poster, 0, 0, false, 0, 20, 4);
        horizontalContentText.setText(bean.rcmdQuote);
        horizontalNameText.setText(bean.desc);

        // Playable movies get a trailing icon. Its bounds are set by hand because
        // setCompoundDrawables uses whatever bounds the drawable already has.
        if (bean.canPlay()) {
            Drawable drawable = D().getDrawable(R.drawable.icon_recmd_can_play);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            horizontalNameText.setCompoundDrawables(null, null, drawable, null);
        } else {
            horizontalNameText.setCompoundDrawables(null, null, null, null);
        }

        // The movie id travels in the shared bundle from obtainBundle.
        Bundle bundle = obtainBundle();
        bundle.putString("movieId", bean.movieId);
        M(EVENT_SELECT_MOVIE, bundle);
    }

    @Override
    public void onOpenPercentChanged(float percent) {
        textPanel.setAlpha(percent);
        // A full close counts as one pass, so the next opening shows the following word.
        if (percent == 0.0f) {
            wordIndex++;
            updateWordText();
        }
    }

    private void updateWordText() {
        // Wraps the counter, so with 3 words an index of 3 returns to 0. The wrapped value is
        // stored back, which keeps the counter from growing without limit.
        wordIndex = wordIndex % words.size();
        PullRefreshFilmWord word = words.get(wordIndex);
        contentText.setText(word.getWord());
        nameText.setText(word.getMovieName());
    }

    @Override
    public void onShareImageCreated(RecmdShareCard owner, Bitmap bitmap) {
        // The QR flag decides where this bitmap goes: sharePoster sets it to true for the share
        // dialog, and downloadPoster sets it to false for the album.
        if (owner.getQrCodeVisible()) {
            shareBitmap(bitmap);
            M(EVENT_SHARE_IMAGE, null);
        } else {
            // The bitmap is written to a file first and recycled right after. The album insert
            // then works from the returned path, not the bitmap.
            String url = BitmapSaveUtils.saveBitmap(a, bitmap);
            bitmap.recycle();
            boolean isSucceed = MediaStoreUtils.saveImageToAlbum(getActivity(), url);
            if (isSucceed) {
                MToastUtils.showLongToast(R.string.daily_recommend_pic_saved);
            } else {
                MToastUtils.showLongToast(R.string.daily_recommend_pic_save_failed);
            }
            M(EVENT_SAVE_IMAGE, null);
        }
    }

    private void shareBitmap(Bitmap bitmap) {

        ShareEntity entity = new ShareEntity();
        entity.setShareType(ShareType.SHARE_IMAGE);
        entity.setImage(bitmap);

        ShareHelper.showShareDialog(getActivity(), entity, ShareFragment.LaunchMode.STANDARD, new SharePlatform[0], true, null);
    }

    /**
     * Returns the shared Bundle with the previous event's keys removed.
     */
    private Bundle obtainBundle() {
        if (extras == null) {
            extras = new Bundle();
        }
        extras.clear();
        return extras;
    }

    private void downloadPoster() {
        // Poster actions run only with the layout closed and the bottom buttons fully opaque,
        // which holds only after scrolling has gone idle.
        if (!recommendLayout.isClosed()) {
            return;
        }

        if (bottomButtonsPanel.getAlpha() != 1.0f) {
            return;
        }

        // In calendar mode the download button shows the calendar icon and opens the calendar
        // instead of saving a poster.
        if (calendarMode) {
            M(EVENT_OPEN_CALENDAR, null);
        } else {
            LoadingDialogUtils.showLoading(a);
            // Hiding the QR code routes the finished image to the save branch of
            // onShareImageCreated.
            shareHelper.setQrCodeVisible(false);
            // This callback only dismisses the loading dialog; the rendered bitmap comes back
            // separately through onShareImageCreated.
            shareHelper.bindData(l.get(currentIndex), new ImageLoadCallback() {

                @Override
                public void onError(@Nullable Drawable drawable) {
                    LoadingDialogUtils.dismissLoading();
                }

                @Override
                public void onStart(@Nullable Drawable drawable) {
                }

                @Override
                public void onSuccess(@Nullable Drawable drawable) {
                    LoadingDialogUtils.dismissLoading();
                }
            });
            shareHelper.createShareImage();
        }
    }

    private void openMovieDetail(String movieId) {
        // Card taps are ignored while the layout is open.
        if (!recommendLayout.isClosed()) {
            return;
        }
        Bundle bundle = obtainBundle();
        bundle.putString("movieId", movieId);
        M(EVENT_OPEN_MOVIE, bundle);
    }

    private void sharePoster() {
        if (!recommendLayout.isClosed()) {
            return;
        }

        if (bottomButtonsPanel.getAlpha() != 1.0f) {
            return;
        }
        LoadingDialogUtils.showLoading(a);
        // Turning the QR code on marks the image for the share dialog.
        shareHelper.setQrCodeVisible(true);
        shareHelper.bindData(l.get(currentIndex), new ImageLoadCallback() {

            @Override
            public void onError(@Nullable Drawable drawable) {
                LoadingDialogUtils.dismissLoading();
            }

            @Override
            public void onStart(@Nullable Drawable drawable) {
            }

            @Override
            public void onSuccess(@Nullable Drawable drawable) {
                LoadingDialogUtils.dismissLoading();
            }
        });
        shareHelper.createShareImage();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.recommend_close_iv == id) {
            finish();

        } else if (R.id.iv_recommend_download == id) {
            downloadPoster();

        } else if (R.id.iv_recommend_share == id) {
            sharePoster();

        }
    }

    /**
     * Besides setting the flag, this enables the layout's recommend feature and swaps the download
     * icon. Nothing here turns calendar mode off again.
     */
    public void enableCalendarMode() {
        calendarMode = true;
        recommendLayout.setRecommendEnable(true);
        downloadButton.setImageResource(R.drawable.ic_daily_calendar);
    }
}
