/*
 * Binds one recommended-video item into a feed row: the nested holder inflates
 * item_video_recommend itself and has ButterKnife fill its view fields. Each bind then sizes the
 * cover, fills text, images and state views, and attaches click listeners, in that order. Rows are
 * reused, so every branch resets the views it may have changed on an earlier item. Clicks are
 * passed to the ItemActionListener along with the holder's position, read when the click happens.
 */
package com.dravenix.bussiness.videotab.videorecommend.adapter.binder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.base.views.RoundRectLayout;
import com.dravenix.bussiness.videotab.videorecommend.bean.VideoRecommendBean;
import com.dravenix.bussiness.videotab.videorecommend.bean.VideoRecommendPublicInfoBean;
import com.dravenix.bussiness.videotab.videorecommend.bean.VideoRecommendRelateMovieBean;
import com.dravenix.mtmovie.widgets.PosterFilterView;

public class VideoRecommendVideoBinder extends ItemBinder<VideoRecommendBean.VideoItem, VideoRecommendVideoBinder.VideoRecommendVideoItemHolder> {
    public VideoRecommendVideoBinder(Context context, ItemActionListener listener) {
        super(context, listener);
    }

    @NonNull
    @Override
    protected VideoRecommendVideoItemHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The inflater and parent are ignored; the holder inflates its own layout with no parent,
        // using only the binder's context.
        return new VideoRecommendVideoItemHolder(this.context);
    }

    @Override
    protected void onBindViewHolder(@NonNull VideoRecommendVideoItemHolder holder, @NonNull VideoRecommendBean.VideoItem item) {
        super.onBindViewHolder(holder, item);
        // The cover is resized before content is loaded into it, so the image request sees the
        // final 16:9 bounds.
        resizeCover(holder, item);
        bindContent(holder,item);
        bindClickListeners(holder, item);
    }

    /**
     * Only the inherited itemWidth matters here; the item argument is not read.
     */
    private void resizeCover(VideoRecommendVideoItemHolder holder, VideoRecommendBean.VideoItem item){
        ViewGroup.LayoutParams layoutParams = holder.roundLayout.getLayoutParams();
        layoutParams.width = itemWidth;
        // Gives a 16:9 box using integer division, for example itemWidth 1000 gives 9000 / 16 =
        // 562 (the .5 is dropped).
        layoutParams.height = 9 * itemWidth / 16;
        holder.roundLayout.setLayoutParams(layoutParams);
    }

    private void bindContent(VideoRecommendVideoItemHolder holder, VideoRecommendBean.VideoItem item){
        // Index 0 selects the first image URL of the item as the cover.
        final int RELATED_IMAGE_INDEX = 0;//关联内容图片角标
        holder.recommendTitle.setText(item.getTitle());

        String coverUrl = item.getImgUrl(RELATED_IMAGE_INDEX);
        // A null or empty URL sets the default drawable directly, so a reused row never keeps the
        // previous item's cover.
        if (!TextUtils.isEmpty(coverUrl)) {
            ImageHelper.with(context, ImageProxyUrl.SizeType.ORIGINAL_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                    .view(holder.videoCover)
                    .load(coverUrl)
                    .placeholder(R.drawable.default_mtime)
                    .error(R.drawable.default_mtime)
                    .showload();
        } else {
            holder.videoCover.setImageResource(R.drawable.default_mtime);
        }
        holder.videoTime.setText(item.getVideoTimeLength());

        VideoRecommendRelateMovieBean relateMovie = item.getRelatedMovie();
        // The related-movie panel needs a non-null movie that reports isMayBeAvailable; otherwise
        // it is set to GONE so a reused row hides stale movie data.
        if (null != relateMovie && relateMovie.isMayBeAvailable()) {
            holder.relatedMovieLayout.setVisibility(View.VISIBLE);
            // The poster is requested at a fixed 40 by 60 dp size, and unlike the cover it sets
            // only a placeholder, with no error drawable.
            ImageHelper.with(context, ImageProxyUrl.SizeType.CUSTOM_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                    .override(MScreenUtils.dp2px(40f), MScreenUtils.dp2px(60f))
                    .view(holder.videoPoster)
                    .load(relateMovie.getImg())
                    .placeholder(R.drawable.default_mtime)
                    .showload();
            holder.videoPoster.setPosterFilter(relateMovie.isFilter());
            holder.videoName.setText(relateMovie.getNameCn());
            holder.videoTypeInfo.setText(relateMovie.getMovieType());
            // updateStateButton checks the same movie condition again, so it also behaves
            // correctly when called on its own.
            updateStateButton(holder,item);
        } else {
            holder.relatedMovieLayout.setVisibility(View.GONE);
        }

        VideoRecommendPublicInfoBean publicInfoBean = item.getPublicInfo();
        // Three cases: a non-sticky item with publisher info gets a 17 dp circular avatar; a
        // sticky item always shows the top indicator in a 26 by 14 dp box, even when publisher
        // info exists; otherwise the image is cleared. Each case sets the icon size itself,
        // because a reused row may still carry the other style.
        if (null != publicInfoBean && !item.isStickType) {
            setIconStyle(holder.publicAvatar, true);
            ImageHelper.with(context, ImageProxyUrl.SizeType.ORIGINAL_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                    .view(holder.publicAvatar)
                    .load(publicInfoBean.getAvatar())
                    .cropCircle()
                    .placeholder(R.drawable.common_icon_round_default_avatar)
                    .error(R.drawable.common_icon_round_default_avatar)
                    .showload();
        }else if(item.isStickType) {
            setIconStyle(holder.publicAvatar, false);
            holder.publicAvatar.setImageResource(R.drawable.icon_top_indicator);
        } else {
            setIconStyle(holder.publicAvatar, true);
            holder.publicAvatar.setImageDrawable(null);
        }
        // The publisher name is shown whenever publisher info exists, including for sticky items;
        // a missing bean gives an empty name.
        holder.publicName.setText(null != publicInfoBean ? publicInfoBean.getName() : "");

        //观看次数
        String pageView = item.getPageviews();
        // A null or empty view count removes the left indicator and shows blank text; otherwise
        // the indicator is drawn with its intrinsic bounds.
        if (TextUtils.isEmpty(pageView)) {
            holder.playCount.setCompoundDrawables(null, null, null, null);
            pageView = "";
        } else {
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_video_recommend_count_indicator);
            holder.playCount.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        holder.playCount.setText(pageView);
    }

    /**
     * Avatar style is 17 by 17 dp with center crop; the non-avatar style is 26 by 14 dp with
     * center inside, so the indicator icon is scaled to fit, not cropped. It edits the view's
     * existing layout params, so they must already be set by the layout.
     */
    private void setIconStyle(ImageView icon, boolean isAvatar) {
        icon.setScaleType(isAvatar?ImageView.ScaleType.CENTER_CROP:ImageView.ScaleType.CENTER_INSIDE);
        ViewGroup.LayoutParams layoutParams = icon.getLayoutParams();
        layoutParams.width = MScreenUtils.dp2px(isAvatar?17f:26f);
        layoutParams.height = MScreenUtils.dp2px(isAvatar?17f:14f);
        icon.setLayoutParams(layoutParams);
    }

    /**
     * 更新播放按钮
     */
    private void updateStateButton(VideoRecommendVideoItemHolder holder, VideoRecommendBean.VideoItem item){
        // Both controls are hidden first, so at most one is shown and nothing from a previous item
        // remains visible.
        holder.videoOnlinePlay.setVisibility(View.GONE);
        holder.videoState.setVisibility(View.GONE);
        VideoRecommendRelateMovieBean relateMovie = item.getRelatedMovie();
        if (null != relateMovie && relateMovie.isMayBeAvailable()) {
            // A playable movie (canPlay equal to 1) shows the watch-online label and never a
            // ticket button, whatever movieState holds.
            boolean isCanPlay = relateMovie.getCanPlay() == 1;
            if (isCanPlay) {
                holder.videoOnlinePlay.setVisibility(View.VISIBLE);
            } else {
                // movieState 1 shows the buy-ticket button and 2 the presale button; any other
                // value leaves both controls hidden.
                switch (item.movieState) {
                    case 1:// 在售
                        holder.videoState.setText(context.getResources().getString(R.string.btn_buyticket));
                        holder.videoState.setBackground(context.getResources().getDrawable(R.drawable.shape_video_recommend_state_button_buy));
                        holder.videoState.setVisibility(View.VISIBLE);
                        break;
                    case 2:// 预售
                        holder.videoState.setText(context.getResources().getString(R.string.str_home_presell));
                        holder.videoState.setBackground(context.getResources().getDrawable(R.drawable.shape_video_recommend_state_button_pre_sale));
                        holder.videoState.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    }

    private void bindClickListeners(final VideoRecommendVideoItemHolder holder, final VideoRecommendBean.VideoItem item){
        // With no listener, no click handlers are attached at all.
        if(listener != null) {
            holder.recommendTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getPosition is called inside onClick, so the index passed on is the holder's
                    // position at click time, not at bind time. The title and the cover box both
                    // report an item click.
                    listener.onItemClick(item, getPosition(holder));
                }
            });
            holder.roundLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item, getPosition(holder));
                }
            });
            holder.relatedMovieLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onMovieClick(item, getPosition(holder));
                }
            });
            holder.publicAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The avatar and the publisher name both report a share action.
                    listener.onItemShare(item, getPosition(holder));
                }
            });
            holder.publicName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemShare(item, getPosition(holder));
                }
            });
            holder.moreIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only this callback also receives the holder, for example so the listener can
                    // place a popup relative to moreIcon.
                    listener.onMoreClick(holder,item, getPosition(holder));
                }
            });
            holder.videoState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The handler is attached on every bind, but a GONE view receives no clicks,
                    // so it only fires while a buy or presale state is shown.
                    listener.onTicketIconClick(item, getPosition(holder));
                }
            });
        }
    }

    /**
     * Fields are package-private so the binding class in this package can assign them; moreIcon is
     * public and can also be reached from outside the package.
     */
    public static class VideoRecommendVideoItemHolder extends BaseViewHolder {
        //item推荐标题
        @BindView(R.id.item_video_recommend_title_tv)
        TextView recommendTitle;
        //item封面图
        @BindView(R.id.item_video_recommend_video_cover_iv)
        ImageView videoCover;
        //item视频时间
        @BindView(R.id.item_video_recommend_video_time_tv)
        TextView videoTime;
        //视频外框View
        @BindView(R.id.item_video_recommend_player_container)
        RelativeLayout playerContainer;
        //视频外部控件
        @BindView(R.id.item_video_recommend_video_player_rc)
        RoundRectLayout roundLayout;
        //信息栏
        @BindView(R.id.item_video_recommend_video_info_ll)
        LinearLayout relatedMovieLayout;
        @BindView(R.id.item_video_recommend_info_video_poster_iv)
        PosterFilterView videoPoster;
        @BindView(R.id.item_video_recommend_info_video_name_tv)
        TextView videoName;
        @BindView(R.id.item_video_recommend_info_video_type_name_tv)
        TextView videoTypeInfo;
        //立即观看按钮
        @BindView(R.id.item_video_recommend_info_video_online_play_tv)
        TextView videoOnlinePlay;
        @BindView(R.id.item_video_recommend_info_video_state_button)
        TextView videoState;
        //点赞转发标头栏
        @BindView(R.id.item_video_recommend_source_avatar_iv)
        ImageView publicAvatar;
        @BindView(R.id.item_video_recommend_source_name_tv)
        TextView publicName;
        @BindView(R.id.item_video_recommend_more_iv)
        public ImageView moreIcon;
        //观看人数
        @BindView(R.id.item_video_recommend_play_count_tv)
        TextView playCount;

        public VideoRecommendVideoItemHolder(Context context) {
            // The layout is inflated with a null root, so its root view has no parent when the
            // holder is created.
            super(View.inflate(context, R.layout.item_video_recommend, null));
        }

        @Override
        protected void initViews(View rootView) {
            super.initViews(rootView);
            // Fills every @BindView field through the matching _ViewBinding constructor, so the
            // view fields are null until this has run.
            ButterKnife.bind(this, rootView);
        }
    }

}
