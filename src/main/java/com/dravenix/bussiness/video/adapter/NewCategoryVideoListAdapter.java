package com.dravenix.bussiness.video.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.kotlin.android.user.UserManager;
import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.widget.layout.OnVisibilityCallback;
import com.dravenix.bussiness.common.utils.TimeFormatUtils;
import com.dravenix.bussiness.video.VideoListController;
import com.dravenix.bussiness.video.bean.CategoryVideosBean;
import com.dravenix.bussiness.video.view.VisibilityStateLinearLayout;
import com.dravenix.base.utils.MScreenUtils;

import java.util.List;

public class NewCategoryVideoListAdapter extends RecyclerView.Adapter<NewCategoryVideoListAdapter.VideoItemHolder> {

    private VideoItemListener listener;
    private final Context context;
    private final int coverHeight;
    private final List<CategoryVideosBean.RecommendVideoItem> videoList;
    private final RecyclerView recyclerView;
    private final VideoListController controller;

    public NewCategoryVideoListAdapter(Context context, List<CategoryVideosBean.RecommendVideoItem> list, RecyclerView rv) {
        this.context = context;
        videoList = list;
        recyclerView = rv;
        coverHeight = (int) ((9f * Math.min(MScreenUtils.getScreenWidth(context), MScreenUtils.getScreenHeight(context))) / 16f);
        controller = new VideoListController(rv, this, videoList);
    }

    public VideoListController getController() {
        return controller;
    }

    public interface VideoItemListener {
        void onPraiseToggled(boolean toPraise, CategoryVideosBean.RecommendVideoItem data, int position);

        void onItemClicked(boolean isReviewTap, CategoryVideosBean.RecommendVideoItem data, int position);

        void onVisibilityChanged(boolean isVisible, OnVisibilityCallback.Tag tag);

        void onLoginRequired();

        void onItemSelected(CategoryVideosBean.RecommendVideoItem data, int position);
    }

    public void setListener(VideoItemListener l) {
        this.listener = l;
    }

    public static class VideoItemHolder extends RecyclerView.ViewHolder {

        public FrameLayout playerContainer;
        View topContainer;
        View albumCover;
        ImageView coverImage;
        TextView durationText;

        VisibilityStateLinearLayout stateLayout;

        RelativeLayout bottomLayout;
        TextView titleText;

        TextView playCountText;
        TextView commentText;
        TextView praiseText;

        public VideoItemHolder(View itemView) {
            super(itemView);
            playerContainer = itemView.findViewById(R.id.item_category_video_player_container);
            topContainer = itemView.findViewById(R.id.item_category_video_top_container);
            albumCover = itemView.findViewById(R.id.item_category_video_album_cover);
            coverImage = itemView.findViewById(R.id.layout_album_image_cover_album_image_iv);
            durationText = itemView.findViewById(R.id.layout_album_image_cover_video_time_tv);

            stateLayout = itemView.findViewById(R.id.stateLayout);

            bottomLayout = itemView.findViewById(R.id.item_category_video_bottom_layout);
            titleText = itemView.findViewById(R.id.item_category_video_title_tv);
            playCountText = itemView.findViewById(R.id.item_category_video_play_count_tv);
            commentText = itemView.findViewById(R.id.item_category_video_comment_info_tv);
            praiseText = itemView.findViewById(R.id.item_category_video_praise_info_tv);
        }
    }

    private CategoryVideosBean.RecommendVideoItem getVideoItem(int pos) {
        return videoList.get(pos);
    }

    @Override
    public int getItemCount() {
        return videoList == null ? 0 : videoList.size();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void notifyItemsInserted(int start, int count) {
        notifyItemRangeInserted(start, count);
    }

    private void togglePraise(VideoItemHolder holder, CategoryVideosBean.RecommendVideoItem data, boolean praise) {
        long totalPraised = 0;
        try {
            long dataTotalPraised = data.getUpCount();
            totalPraised = dataTotalPraised;
        } catch (Exception e) {
            e.printStackTrace();
        }
        totalPraised = totalPraised + (praise ? 1 : (totalPraised > 0 ? -1 : 0));
        data.setPraiseInfo(String.valueOf(totalPraised));

        data.setUpCount(totalPraised);
        data.setCurrentUserPraise(praise ? 1L : 0L);
        bindPraiseButton(holder, data);
    }

    private void bindCoverHeight(final VideoItemHolder holder, final CategoryVideosBean.RecommendVideoItem data, final int position) {
        ViewGroup.LayoutParams params = holder.topContainer.getLayoutParams();
        params.height = coverHeight;
        holder.topContainer.setLayoutParams(params);
    }

    private void bindClickListeners(final VideoItemHolder holder, final CategoryVideosBean.RecommendVideoItem data, final int position) {
        if (listener == null) {
            return;
        }
        holder.bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                listener.onItemClicked(false, data, position);
            }
        });
        holder.commentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                listener.onItemClicked(true, data, position);
            }
        });
        holder.praiseText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewClickInjector.viewOnClick(this, view);
                if (!UserManager.Companion.getInstanceLazy().isLoggedIn()) {
                    listener.onLoginRequired();
                    return;
                }
                boolean currentPraised = data.isPraised();
                boolean positive = !currentPraised;
                data.setPraised(positive);
                togglePraise(holder, data, positive);
                listener.onPraiseToggled(positive, data, position);
            }
        });
        OnVisibilityCallback.Tag tag = new OnVisibilityCallback.Tag();
        tag.data = data;
        tag.position = position;
        holder.stateLayout.setOnVisibilityListener(new OnVisibilityCallback(tag) {
            @Override
            protected void onHidden(Tag tag) {
                listener.onVisibilityChanged(false, tag);
            }

            @Override
            protected void onShow(Tag tag) {
                listener.onVisibilityChanged(true, tag);
            }
        });
    }

    private void bindPraiseButton(VideoItemHolder holder, CategoryVideosBean.RecommendVideoItem data) {
        boolean praised = data.isPraised();
        if (praised) {
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.common_icon_thumb_up_light);
            holder.praiseText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.common_icon_thumb_up);
            holder.praiseText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        holder.praiseText.setText(String.valueOf(data.getUpCount()));
        holder.praiseText.setTextColor(ContextCompat.getColor(context, praised ? R.color.color_20A0DA : R.color.color_8798AF));
    }

    private void bindTextInfo(final VideoItemHolder holder, final CategoryVideosBean.RecommendVideoItem data) {
        holder.titleText.setText(data.getTitle());
        holder.playCountText.setText(data.getPlayCount());
        holder.commentText.setText(TextUtils.isEmpty(data.getCommentTotal()) ? "" : data.getCommentTotal());

        bindPraiseButton(holder, data);
    }

    private void bindCoverInfo(final VideoItemHolder holder, final CategoryVideosBean.RecommendVideoItem data, final int position) {
        ImageHelper.with(ImageProxyUrl.SizeType.ORIGINAL_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                .view(holder.coverImage)
                .placeholder(R.drawable.default_mtime)
                .load(data.getImage())
                .showload();
        holder.durationText.setText(TimeFormatUtils.formatTimeWithAffixes("", data.getLength(), "", null));
        holder.titleText.setText(data.getTitle());

        holder.albumCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewClickInjector.viewOnClick(this, view);
                controller.playVideo(position);

            }
        });
    }

    @Override
    public void onBindViewHolder(VideoItemHolder holder, int position) {
        final CategoryVideosBean.RecommendVideoItem data = getVideoItem(position);
        holder.playerContainer.removeAllViews();

        bindCoverHeight(holder, data, position);
        bindCoverInfo(holder, data, position);
        bindTextInfo(holder, data);
        bindClickListeners(holder, data, position);
    }

    @Override
    public VideoItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoItemHolder(View.inflate(context, R.layout.item_category_video, null));

    }
}
