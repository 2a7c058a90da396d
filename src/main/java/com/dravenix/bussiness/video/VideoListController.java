/*
 * Plays a category list's videos inside their rows with one shared MVideoView. playVideo finds the
 * holder of the row on screen, takes the view out of the row it sat in and stops it, adds it to
 * the new row's player container so it fills that container, and then starts the video whose id
 * and source come from the list item at the same index. The list passed in must be the one the
 * rows show, because row and item are matched by that index.
 */
package com.dravenix.bussiness.video;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.bussiness.video.adapter.NewCategoryVideoListAdapter;
import com.dravenix.bussiness.video.bean.CategoryVideosBean;
import com.dravenix.player.MTimeDataProvider;
import com.dravenix.player.MVideoView;
import com.dravenix.player.bean.MTimeVideoData;

import java.util.List;

/**
 * Plays a category list's videos in their rows: one video view moves into the player container
 * of the row picked and plays that row's video; the row played before stops.
 */
public class VideoListController {

    private final RecyclerView recyclerView;
    private final List<CategoryVideosBean.RecommendVideoItem> videos;
    /**
     * Created on the first play and kept afterwards; between plays it stays in the container of
     * the row played last.
     */
    private MVideoView videoView;

    public VideoListController(RecyclerView recyclerView, NewCategoryVideoListAdapter adapter,
                               List<CategoryVideosBean.RecommendVideoItem> videos) {
        this.recyclerView = recyclerView;
        this.videos = videos;
    }

    public void playVideo(int position) {
        // Only rows laid out now have a holder, so a row scrolled off screen or not yet bound
        // gives null or another type, and then nothing plays.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (!(holder instanceof NewCategoryVideoListAdapter.VideoItemHolder)) {
            return;
        }
        if (videoView == null) {
            videoView = new MVideoView(recyclerView.getContext());
            videoView.setDataProvider(MTimeDataProvider.getDataProvider());
        } else {
            // Stopped first so the old row's video does not keep playing; it is detached from its
            // parent because a view can have only one parent before addView.
            videoView.stop();
            if (videoView.getParent() != null) {
                ((ViewGroup) videoView.getParent()).removeView(videoView);
            }
        }
        ((NewCategoryVideoListAdapter.VideoItemHolder) holder).playerContainer.addView(videoView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // position indexes both the adapter and this list, e.g. a tap on row 3 plays
        // videos.get(3).
        CategoryVideosBean.RecommendVideoItem item = videos.get(position);
        MTimeVideoData data = new MTimeVideoData();
        data.setVideoId(String.valueOf(item.getvId()));
        data.setSource(item.getVideoSource());
        videoView.setDataSource(data);
        videoView.start();
    }
}
