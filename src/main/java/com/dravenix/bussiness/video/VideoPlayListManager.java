package com.dravenix.bussiness.video;

import com.dravenix.bussiness.video.bean.CategoryVideosBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of videos the full-screen player plays one after another and the one playing now.
 */
public class VideoPlayListManager {

    private static VideoPlayListManager instance;

    private final List<CategoryVideosBean.RecommendVideoItem> videos = new ArrayList<>();
    private int current;
    private OnPlayListener onPlayListener;

    public static synchronized VideoPlayListManager getInstance() {
        if (instance == null) {
            instance = new VideoPlayListManager();
        }
        return instance;
    }

    public void setOnPlayListener(OnPlayListener listener) {
        this.onPlayListener = listener;
    }

    public CategoryVideosBean.RecommendVideoItem getCurrentVideo() {
        return current < videos.size() ? videos.get(current) : null;
    }

    public boolean isLastVideo() {
        return current >= videos.size() - 1;
    }

    /** In the window (not full screen) play stops after the video playing now. */
    public boolean isPlayEndInWindow() {
        return true;
    }

    /** The video that plays after this one (null after the last). */
    public void getNextVideo(OnSoonNextListener listener) {
        listener.onSoonNext(isLastVideo() ? null : videos.get(current + 1));
    }

    public interface OnPlayListener {
        void onPlay(CategoryVideosBean.RecommendVideoItem videoItem, int playTotalCount);
    }

    public interface OnSoonNextListener {
        void onSoonNext(CategoryVideosBean.RecommendVideoItem videoItem);
    }
}
