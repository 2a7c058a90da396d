package com.dravenix.bussiness.video;

import android.util.SparseIntArray;

import com.dravenix.base.network.NetworkException;
import com.dravenix.bussiness.video.bean.CategoryVideosBean;

import java.util.List;

/**
 * The video categories of the movie being played, shared by the category lists: per category the
 * page last loaded and the video picked, and the category played now. Pages come from
 * {@link CategoryVideoRepository}.
 */
public class CategoryVideoStore {

    private static final int PAGE_SIZE = 20;
    private static CategoryVideoStore instance;

    private String movieId;
    private int currentType = -1;
    private final SparseIntArray pages = new SparseIntArray();
    private final SparseIntArray positions = new SparseIntArray();

    private CategoryVideoStore() {
    }

    public static synchronized CategoryVideoStore getInstance() {
        if (instance == null) {
            instance = new CategoryVideoStore();
        }
        return instance;
    }

    /**
     * The movie whose videos are listed. A new movie forgets the pages and picks of the last one.
     */
    public void setMovieId(String movieId) {
        if (movieId == null ? this.movieId != null : !movieId.equals(this.movieId)) {
            pages.clear();
            positions.clear();
            currentType = -1;
        }
        this.movieId = movieId;
    }

    /**
     * Loads one page of a category. A page shorter than the page size is the last one. Only a
     * page that arrived counts as loaded.
     */
    public void requestVideos(final int type, final int page, final ListCallback callback) {
        final String requestMovieId = movieId;
        CategoryVideoRepository.getInstance().loadCategoryVideos(movieId, page, type, PAGE_SIZE,
                new CategoryVideoRepository.CategoryVideosCallback() {
                    @Override
                    public void onSuccess2(CategoryVideosBean result, String execId) {
                        List<CategoryVideosBean.RecommendVideoItem> list = result == null ? null : result.getVideoList();
                        if (requestMovieId == null ? movieId == null : requestMovieId.equals(movieId)) {
                            pages.put(type, page);
                        }
                        if (callback != null) {
                            callback.onSuccess(list, list == null || list.size() < PAGE_SIZE);
                        }
                    }

                    @Override
                    public void onFailure(NetworkException<CategoryVideosBean> e, String execId) {
                        if (callback != null) {
                            callback.onFailure();
                        }
                    }
                });
    }

    /** The page last loaded for a category, 0 before any. */
    public int getCurrentPage(int type) {
        return pages.get(type, 0);
    }

    public int getCurrentType() {
        return currentType;
    }

    public void setCurrentType(int type) {
        currentType = type;
    }

    /** The index of the video picked in a category, -1 when none is. */
    public int getPosition(int type) {
        return positions.get(type, -1);
    }

    public void setPosition(int type, int position) {
        positions.put(type, position);
    }

    public interface ListCallback {
        void onSuccess(List<CategoryVideosBean.RecommendVideoItem> list, boolean lastPage);

        void onFailure();
    }
}
