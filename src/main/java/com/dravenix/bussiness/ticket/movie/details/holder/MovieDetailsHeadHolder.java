/*
 * Binds one movie's basic details into the details header layout and turns taps on its
 * want-to-see, seen and review-row controls into network calls or editor launches. setBasic stores
 * the bean that later calls read and change: setLatestReview and a successful want-to-see call
 * overwrite its attitude, and showAttitude redraws the buttons from it, so setBasic has to come
 * first for either of them to show anything. The play-source icons and the region ad are set by
 * their own calls and do not read basic. The holder's one MovieCommonApi carries the want-to-see
 * request, and destroy cancels it.
 */
package com.dravenix.bussiness.ticket.movie.details.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kotlin.android.app.router.provider.publish.IPublishProvider;
import com.kotlin.android.user.UserManager;
import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.common.api.MovieCommonApi;
import com.dravenix.bussiness.common.bean.CommonRegionPusblish;
import com.dravenix.bussiness.common.bean.MovieLatestReviewBean;
import com.dravenix.bussiness.common.bean.MovieWantSeenResultBean;
import com.dravenix.bussiness.ticket.movie.bean.ExternalPlayPlayListBean;
import com.dravenix.bussiness.ticket.movie.details.adapter.MovieDetailsSubScoreItemAdapter;
import com.dravenix.bussiness.ticket.movie.details.bean.MovieDetailsBasic;
import com.dravenix.databinding.LayoutMovieDetailsHeadInfoBinding;
import com.dravenix.util.WebNavigator;

import java.util.List;
import java.util.Map;

import app.routing.RouterKt;

/**
 * Header of the movie details screen: poster, names, rating, want-to-see/seen buttons, online
 * play sources, the user's own review state and the region ad.
 */
public class MovieDetailsHeadHolder implements View.OnClickListener {

    /** attitude: 0 none, 1 wants to see, 2 has seen (and reviewed). */
    public static final int ATTITUDE_WANT = 1;
    public static final int ATTITUDE_SEEN = 2;

    /**
     * Bound to the root view passed to the constructor; every view this holder touches comes from
     * it.
     */
    private final LayoutMovieDetailsHeadInfoBinding binding;
    private final MovieDetailsHolder.OnActionListener listener;
    /**
     * One instance for the holder's whole life, so destroy can cancel the want-to-see request that
     * is still pending.
     */
    private final MovieCommonApi commonApi = new MovieCommonApi();
    /**
     * Null until setBasic runs; onClick and showAttitude return at once while it is null, and
     * setLatestReview then drops the attitude.
     */
    private MovieDetailsBasic basic;

    /**
     * The want button, the seen button and the seen review row all go to onClick; the sub-score
     * list gets its layout manager here because setBasic only sets an adapter.
     */
    public MovieDetailsHeadHolder(View root, MovieDetailsHolder.OnActionListener listener) {
        this.binding = LayoutMovieDetailsHeadInfoBinding.bind(root);
        this.listener = listener;
        binding.activityMovieDetailsHeadWantBtnFl.setOnClickListener(this);
        binding.activityMovieDetailsHeadSeenBtnFl.setOnClickListener(this);
        binding.activityMovieDetailsHeadSeenScoreReviewCl.setOnClickListener(this);
        binding.activityMovieDetailsHeadSubScoreListRv.setLayoutManager(new LinearLayoutManager(root.getContext()));
    }

    /**
     * Fills every header view from basic and keeps basic for later calls; calling it again redraws
     * everything and replaces the sub-score adapter.
     */
    public void setBasic(MovieDetailsBasic basic) {
        this.basic = basic;
        // The foreground poster is loaded at 105x150 dp with the default image as placeholder.
        ImageHelper.with(ImageProxyUrl.SizeType.CUSTOM_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                .override(MScreenUtils.dp2px(105f), MScreenUtils.dp2px(150f))
                .load(basic.img)
                .view(binding.activityMovieDetailsHeadPosterIv)
                .placeholder(R.drawable.default_image)
                .showload();
        // The same image is loaded again for the background, with no size override and no
        // placeholder.
        ImageHelper.with(ImageProxyUrl.SizeType.CUSTOM_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                .load(basic.img)
                .view(binding.activityMovieDetailsHeadPosterBgIv)
                .showload();
        binding.activityMovieDetailsHeadNameTv.setText(basic.name);
        binding.activityMovieDetailsHeadEnNameTv.setText(basic.nameEn);
        binding.activityMovieDetailsHeadTypesTv.setText(basic.getTypeInfo());

        // With versions ["IMAX", "3D"] the first two tags show those texts and the third is
        // hidden; a fourth version and any after it are not shown.
        TextViewList screens = new TextViewList(binding.activityMovieDetailsHeadScreenType1Tv,
                binding.activityMovieDetailsHeadScreenType2Tv, binding.activityMovieDetailsHeadScreenType3Tv);
        screens.show(basic.versions);

        // setText hides the whole quote or easter-egg row when its text is null or empty.
        setText(binding.activityMovieDetailsHeadQuoteLl, binding.activityMovieDetailsHeadQuoteTv, basic.commentSpecial);
        setText(binding.activityMovieDetailsHeadEasterLl, binding.activityMovieDetailsHeadEasterTv, basic.eggDesc);

        // 评分: a rating above 0 shows the score block, otherwise the want-to-see count alone.
        boolean hasScore = basic.overallRating > 0;
        // With overallRating 7.5 the score block shows; with 0 or below, the no-score text and the
        // no-sub-score block show instead.
        binding.activityMovieDetailsHeadScoreCl.setVisibility(hasScore ? View.VISIBLE : View.GONE);
        binding.activityMovieDetailsHeadNoScoreTv.setVisibility(hasScore ? View.GONE : View.VISIBLE);
        binding.activityMovieDetailsHeadNoSubScoreCl.setVisibility(hasScore ? View.GONE : View.VISIBLE);
        // The want-to-see count goes into both blocks, so it is right in whichever one is visible.
        binding.activityMovieDetailsHeadNoSubScoreWantseeNumTv.setText(basic.wantToSeeNumShow);
        if (hasScore) {
            // The rating is passed as its decimal string, so 7.5 becomes "7.5".
            binding.activityMovieDetailsHeadScoreTv.setScore(String.valueOf(basic.overallRating));
            binding.activityMovieDetailsHeadSubScorePingfenNumTv.setText(basic.ratingCountShow);
            binding.activityMovieDetailsHeadSubScoreWantseeNumTv.setText(basic.wantToSeeNumShow);
            boolean hasSub = basic.subItemRatings != null && !basic.subItemRatings.isEmpty();
            binding.activityMovieDetailsHeadSubScoreListRv.setVisibility(hasSub ? View.VISIBLE : View.GONE);
            binding.activityMovieDetailsHeadSubScoreEmptyTv.setVisibility(hasSub ? View.GONE : View.VISIBLE);
            if (hasSub) {
                binding.activityMovieDetailsHeadSubScoreListRv.setAdapter(new MovieDetailsSubScoreItemAdapter(basic.subItemRatings));
            }
        }
        // Redraws the buttons from the attitude that came with basic.
        showAttitude();
    }

    /**
     * Shows one icon per play source (at most three); no sources hide the whole row.
     */
    public void setPlaylist(List<ExternalPlayPlayListBean> playlist) {
        boolean hasPlay = playlist != null && !playlist.isEmpty();
        binding.activityMovieDetailsHeadOnlinePlayFl.setVisibility(hasPlay ? View.VISIBLE : View.GONE);
        binding.activityMovieDetailsHeadOnlinePlayLineView.setVisibility(hasPlay ? View.VISIBLE : View.GONE);
        // Old icons are removed before the empty check, so a later empty or null list clears what
        // an earlier call added.
        binding.activityMovieDetailsHeadOnlinePlayIconsFl.removeAllViews();
        if (!hasPlay) {
            return;
        }
        int size = MScreenUtils.dp2px(20f);
        for (int i = 0; i < Math.min(3, playlist.size()); i++) {
            ImageView icon = new ImageView(binding.getRoot().getContext());
            android.widget.FrameLayout.LayoutParams params = new android.widget.FrameLayout.LayoutParams(size, size);
            // The icons overlap by a quarter of their width.
            params.leftMargin = i * size * 3 / 4;
            binding.activityMovieDetailsHeadOnlinePlayIconsFl.addView(icon, params);
            ImageHelper.with(ImageProxyUrl.SizeType.CUSTOM_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                    .override(size, size)
                    .load(playlist.get(i).getPicUrl())
                    .view(icon)
                    .showload();
        }
    }

    /**
     * The attitude is copied into basic and the buttons redrawn; before setBasic it is dropped and
     * nothing changes.
     */
    public void setLatestReview(MovieLatestReviewBean latestReview) {
        if (basic != null) {
            basic.attitude = latestReview.getAttitude();
        }
        showAttitude();
    }

    /**
     * Shows the first item of the first region as the head ad; a tap opens its link.
     */
    public void setRegionPublish(CommonRegionPusblish region, long movieId) {
        // A null region or one whose hasItems is false hides the ad block and leaves no click
        // listener set by this call.
        if (region == null || !region.hasItems()) {
            binding.activityMovieDetailsHeadAdLayout.setVisibility(View.GONE);
            return;
        }
        // The item's "img", "url" and "title" entries feed the image, the link and the web page
        // title.
        final Map<String, String> item = region.regionList.get(0).items.get(0);
        binding.activityMovieDetailsHeadAdLayout.setVisibility(View.VISIBLE);
        ImageHelper.with(ImageProxyUrl.SizeType.CUSTOM_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                .load(item.get("img"))
                .view(binding.activityMovieDetailsHeadAd)
                .showload();
        // The url is read at tap time; a null or empty url makes the tap do nothing, and the movie
        // id goes to the web view as a string.
        binding.activityMovieDetailsHeadAd.setOnClickListener(v -> {
            String url = item.get("url");
            if (!TextUtils.isEmpty(url)) {
                WebNavigator.startWebView(v.getContext(), url, item.get("title"), String.valueOf(movieId));
            }
        });
    }

    /**
     * Cancels the api's pending requests; any callback that would have updated basic or the views
     * is meant to be dropped with them.
     */
    public void destroy() {
        commonApi.cancel();
    }

    @Override
    public void onClick(View v) {
        // Taps before setBasic are ignored, and a logged-out user is sent to login without any
        // request or editor being started.
        if (basic == null) return;
        if (!UserManager.Companion.getInstanceLazy().isLoggedIn()) {
            WebNavigator.openLogin(v.getContext(), null);
            return;
        }
        if (v.getId() == R.id.activity_movie_details_head_want_btn_fl) {
            // A movie already wanted is unmarked; any other attitude marks it as wanted.
            setWantToSee(basic.attitude != ATTITUDE_WANT);
        } else {
            // 看过 / 我的评分: writes or edits the short review; the page reloads the reviews on return.
            listener.onAction(MovieDetailsHolder.ACTION_COMMENT);
            // The listener has already been told before the provider is looked up, so with no
            // provider nothing opens but the action still fires.
            IPublishProvider provider = RouterKt.getProvider(IPublishProvider.class);
            if (provider != null) {
                provider.startEditorActivity(3L, null, null, basic.movieId, basic.name, null, null, false, false);
            }
        }
    }

    /** status 1 marks the movie as wanted, 2 takes the mark back. */
    private void setWantToSee(final boolean want) {
        // The callback changes state only when the result is present and its status is 1.
        commonApi.setWantToSee(basic.movieId, want ? 1 : 2, new NetworkManager.NetworkListener<MovieWantSeenResultBean>() {
            @Override
            public void onSuccess(MovieWantSeenResultBean result, String showMsg) {
                // A missing result or a status other than 1 leaves the attitude unchanged and
                // toasts the server's statusMsg, or showMsg when that is empty.
                if (result == null || result.status != 1) {
                    MToastUtils.showShortToast(result != null && !TextUtils.isEmpty(result.statusMsg)
                            ? result.statusMsg : showMsg);
                    return;
                }
                // Unmarking sets the attitude to 0, so a cancelled want does not fall back to
                // seen.
                basic.attitude = want ? ATTITUDE_WANT : 0;
                // The count is replaced only when the server sends one; otherwise the old count
                // stays on screen.
                if (!TextUtils.isEmpty(result.wantToSeeNumberShow)) {
                    basic.wantToSeeNumShow = result.wantToSeeNumberShow;
                    binding.activityMovieDetailsHeadSubScoreWantseeNumTv.setText(basic.wantToSeeNumShow);
                    binding.activityMovieDetailsHeadNoSubScoreWantseeNumTv.setText(basic.wantToSeeNumShow);
                }
                showAttitude();
            }

            @Override
            public void onFailure(NetworkException<MovieWantSeenResultBean> e, String showMsg) {
                MToastUtils.showShortToast(showMsg);
            }
        });
    }

    /** A seen movie shows the user's review row instead of the two buttons. */
    private void showAttitude() {
        // Seen hides the want/seen buttons and shows the review row; any other attitude does the
        // reverse.
        if (basic == null) return;
        boolean seen = basic.attitude == ATTITUDE_SEEN;
        binding.activityMovieDetailsHeadWantSeenReviewCl.setVisibility(seen ? View.GONE : View.VISIBLE);
        binding.activityMovieDetailsHeadSeenScoreReviewCl.setVisibility(seen ? View.VISIBLE : View.GONE);
        // The selected state is what marks the want button as active.
        binding.activityMovieDetailsHeadWantBtnFl.setSelected(basic.attitude == ATTITUDE_WANT);
    }

    /**
     * Hides the row for null or empty text; the text is still set, so an empty row holds no stale
     * text.
     */
    private static void setText(View layout, android.widget.TextView textView, String text) {
        layout.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        textView.setText(text);
    }

    /** A row of tag views filled in order; unused ones are hidden. */
    private static class TextViewList {
        private final android.widget.TextView[] views;

        TextViewList(android.widget.TextView... views) {
            this.views = views;
        }

        /**
         * Null texts hide every view; with two texts and three views, views 0 and 1 show them and
         * view 2 is hidden and emptied.
         */
        void show(List<String> texts) {
            for (int i = 0; i < views.length; i++) {
                boolean has = texts != null && i < texts.size();
                views[i].setVisibility(has ? View.VISIBLE : View.GONE);
                views[i].setText(has ? texts.get(i) : "");
            }
        }
    }
}
