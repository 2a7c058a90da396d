/*
 * Builds the community feed row that shows recommended film reviews as cards in a horizontally
 * paged banner. onCreateViewHolder inflates the row, sets up the banner's ViewPager so the cards
 * on either side peek in, and creates an adapter that fills each card from a FilmReviewBean. That
 * adapter is stored as the banner's view tag. onBindViewHolder later reads the tag back and hands
 * the adapter the item's list. The tracker passed to the constructor records a scroll event on
 * every page change and a click event before a review opens.
 */
package com.dravenix.bussiness.community.adapter.binder;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.base.widget.banner.AbsBannerAdapter;
import com.dravenix.base.widget.banner.BannerView;
import com.dravenix.bussiness.common.widget.ScalePageTransformer;
import com.dravenix.bussiness.community.bean.CommunityReviewBannerBean;
import com.dravenix.bussiness.home.filmreview.bean.FilmReviewBean;
import com.dravenix.frame.StatisticHelper;
import com.dravenix.stat.tracking.StatisticParamsBuilder;
import com.dravenix.util.Navigator;

import me.drakeet.multitype.ItemViewBinder;

/**
 * The binder also listens to its own banners' page changes; only onPageSelected does anything, and
 * the other two callbacks are left empty.
 */
public class CommunityReviewBannerBinder extends ItemViewBinder<CommunityReviewBannerBean, BaseViewHolder>
        implements ViewPager.OnPageChangeListener {

    /**
     * Statistics helper supplied by the owner; it is used for page-change and click events and to
     * read the current page name when a film is opened.
     */
    private StatisticHelper tracker;
    /**
     * Holds only the adapter of the most recently created holder, because each new holder replaces
     * it; binding therefore reads the adapter from the banner tag instead.
     */
    private AbsBannerAdapter<FilmReviewBean> bannerAdapter;

    public CommunityReviewBannerBinder(StatisticHelper tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onPageSelected(int position) {
        // Fires once per selected page with no extra params, so swiping across three cards submits
        // three scroll events.
        tracker.buildEvent("recmdArticle", null,
                "article", null,
                "scroll", null,
                null).submit();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        BaseViewHolder holder = new BaseViewHolder(layoutInflater.inflate(R.layout.item_review_recommend_banner, viewGroup, false));
        // init BannerView
        BannerView bannerView = holder.getView(R.id.item_review_recommend_banner_banner);
        bannerView.getViewPager().setPageTransformer(new ScalePageTransformer(0.90f));
        // The 15dp padding on each side, together with setClipToPadding(false) below, lets the
        // previous and next cards draw in the padded strips instead of being clipped.
        bannerView.getViewPager().
                setPadding(MScreenUtils.dp2px(15), 0, MScreenUtils.dp2px(15),
                        0);
        // Leaves a 10dp gap between adjacent cards.
        bannerView.getViewPager().setPageMargin
                (MScreenUtils.dp2px(10));
        bannerView.getViewPager().setClipToPadding(false);
        // Removing before adding keeps this binder registered at most once on the pager, so one
        // swipe never submits duplicate scroll events.
        bannerView.getViewPager().removeOnPageChangeListener(this);
        bannerView.getViewPager().addOnPageChangeListener(this);
        bannerView.setCanTurn(false);

        // init AbsBannerAdapter
        bannerAdapter = new AbsBannerAdapter<FilmReviewBean>() {
            @Override
            public View onCreateView(LayoutInflater inflater, ViewGroup parent, int viewType) {
                return inflater.inflate(R.layout.item_review_recommend_item, parent, false);
            }

            @Override
            public void onBindView(View view, int position, FilmReviewBean data) {
                ImageView bgImg;
                ImageView posterImg;
                ImageView authorAvatarImg;
                TextView titleTv;
                TextView contentTv;
                TextView authorTv;
                TextView reviewFilmTv;

                // The blurred background and the poster both load data.getRelatedObj().getImage()
                // at 101x150dp; the avatar loads the author's image at 29x29dp, cropped to a
                // circle.
                bgImg = view.findViewById(R.id.item_review_recommend_item_bg_iv);
                posterImg = view.findViewById(R.id.item_review_recommend_item_poster_iv);
                authorAvatarImg = view.findViewById(R.id.item_review_recommend_item_author_avatar_iv);
                titleTv = view.findViewById(R.id.item_review_recommend_item_title_tv);
                contentTv = view.findViewById(R.id.item_review_recommend_item_content_tv);
                authorTv = view.findViewById(R.id.item_review_recommend_item_author_name_tv);
                reviewFilmTv = view.findViewById(R.id.item_review_recommend_item_review_film_tv);

                // set bg
                ImageHelper.with(bgImg.getContext(),
                        ImageProxyUrl.SizeType.CUSTOM_SIZE,
                        ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                        .override(MScreenUtils.dp2px(101), MScreenUtils.dp2px(150))
                        .load(data.getRelatedObj().getImage())
                        .blur(10, 1)
                        .view(bgImg)
                        .showload();
                // set poster
                ImageHelper.with(posterImg.getContext(),
                        ImageProxyUrl.SizeType.CUSTOM_SIZE,
                        ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                        .override(MScreenUtils.dp2px(101), MScreenUtils.dp2px(150))
                        .placeholder(R.drawable.img_common_def_rounded)
                        .load(data.getRelatedObj().getImage())
                        .view(posterImg)
                        .showload();
                // set avatar
                ImageHelper.with(authorAvatarImg.getContext(),
                        ImageProxyUrl.SizeType.CUSTOM_SIZE,
                        ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                        .override(MScreenUtils.dp2px(29), MScreenUtils.dp2px(29))
                        .placeholder(R.drawable.common_icon_round_default_avatar)
                        .load(data.getUserImage())
                        .cropCircle()
                        .view(authorAvatarImg)
                        .showload();

                titleTv.setText(data.getTitle());
                // The summary is parsed as HTML, so tags in it render as styling instead of
                // showing as text.
                contentTv.setText(Html.fromHtml(data.getSummary()));
                authorTv.setText(data.getNickname());
                // With film title "X" and rating "8.5" the line reads "评 《X》8.5分"; a null or empty
                // rating leaves just "评 《X》".
                String ratingText = "评 《" + data.getRelatedObj().getTitle() + "》";
                reviewFilmTv.setText(!TextUtils.isEmpty(data.getRating()) ? ratingText + data.getRating() + "分" : ratingText);

                // A tap anywhere on the card submits a click event tagged with the review id. The
                // path string returned by submit() is then passed, with the card position and id,
                // to open the review detail.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 统计
                        String path = tracker.buildEvent("recmdArticle", null,
                                "article", null,
                                "click", null,
                                new StatisticParamsBuilder()
                                        .put("longReviewID", String.valueOf(data.getId()))
                                        .build()).submit();
                        Navigator.startFilmReviewDetail(v.getContext(), path, position, String.valueOf(data.getId()), "");
                    }
                });

                // The poster has its own listener, so a tap on it opens the related film's detail
                // instead of the review, with the tracker's current page name as the source and 0
                // as the last argument.
                posterImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Navigator.startMovieDetail(v.getContext(), tracker.getCurrentPage().toString(), String.valueOf(data.getRelatedObj().getId()), 0);
                    }
                });
            }
        };
        // The tag is the only link from a reused row back to its adapter; onBindViewHolder casts
        // it back, so nothing else may be stored in this tag.
        bannerView.setTag(bannerAdapter);
        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder holder, @NonNull CommunityReviewBannerBean item) {
        BannerView bannerView = holder.getView(R.id.item_review_recommend_banner_banner);

        // Each banner keeps its own adapter, and every bind attaches it with the item's current list.
        @SuppressWarnings("unchecked")
        AbsBannerAdapter<FilmReviewBean> adapter = (AbsBannerAdapter<FilmReviewBean>) bannerView.getTag();
        // The list is set first, so the adapter already holds the current reviews when setAdapter
        // attaches it.
        adapter.setDatas(item.list);
        bannerView.setAdapter(adapter);
    }
}
