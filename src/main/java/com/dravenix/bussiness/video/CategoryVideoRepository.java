package com.dravenix.bussiness.video;

import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.video.api.CategoryVideoApi;
import com.dravenix.bussiness.video.api.VideoApi;
import com.dravenix.bussiness.video.bean.CategoryVideosBean;
import com.dravenix.bussiness.video.bean.ReViewPariseByRelatedBean;

import java.util.List;

/**
 * 分类列表数据仓库
 * 统一通过本仓库对外提供
 */
public class CategoryVideoRepository {

    final String typeId = "120";
    private static CategoryVideoRepository instance;
    private final CategoryVideoApi categoryApi;
    private final VideoApi praiseApi;

    private CategoryVideoRepository() {
        categoryApi = new CategoryVideoApi();
        praiseApi = new VideoApi();

    }

    public static CategoryVideoRepository getInstance() {
        if (instance == null) {
            synchronized (CategoryVideoRepository.class) {
                if (instance == null) {
                    instance = new CategoryVideoRepository();
                }
            }
        }
        return instance;
    }

    /**
     * 构建请求点赞接口，需要的视频id集合
     *
     * @param videoList 视频列表集合
     * @return 以逗号分隔的视频id string
     */
    private String buildVideoIds(List<CategoryVideosBean.RecommendVideoItem> videoList) {
        if (videoList == null || videoList.size() < 0) {
            return "";
        }

        StringBuilder videoIds = new StringBuilder();
        int length = videoList.size();
        for (int i = 0; i < length; i++) {
            CategoryVideosBean.RecommendVideoItem listData = videoList.get(i);
            videoIds.append(listData.getvId());
            videoIds.append(i == length - 1 ? "" : ",");
        }

        return videoIds.toString();
    }

    /**
     * 根据videoIds请求点赞相关数据
     *
     * @param videoIds   以逗号分开的videoId
     * @param videoList  视频list
     */
    private void requestReviewPraise(String typeId, String typeName, final String videoIds, final List<CategoryVideosBean.RecommendVideoItem> videoList, final PraiseCallback callback) {
        praiseApi.getReviewPraise(typeId, typeName, videoIds, new NetworkManager.NetworkListener<ReViewPariseByRelatedBean>() {

            @Override
            public void onSuccess(ReViewPariseByRelatedBean mBean, String execId) {
                if (mBean != null && mBean.getReviewParises() != null) {
                    applyPraiseInfo(videoList, mBean.getReviewParises());
                }
                callback.onDone();
            }

            @Override
            public void onFailure(NetworkException<ReViewPariseByRelatedBean> e, String execId) {
                callback.onDone();
            }
        });
    }

    private void applyPraiseInfo(List<CategoryVideosBean.RecommendVideoItem> videoList, List<ReViewPariseByRelatedBean.ReviewParisesBean> data) {
        for (int i = 0; i < data.size(); i++) {
            CategoryVideosBean.RecommendVideoItem videoItem = videoList.get(i);
            videoItem.setPraiseInfo(String.valueOf(data.get(i).getTotalPraise()));
            videoItem.setPraised(data.get(i).isIsPraise());
        }
    }

    /**
     * 按tag取消网络请求
     */
    public void cancelRequests(String tag) {
        if (null != categoryApi) {
            categoryApi.cancel(tag);
        }
        if (null != praiseApi) {
            praiseApi.cancel(tag);
        }
    }

    public void loadCategoryVideos(String itemId, int index, int type, int length, final CategoryVideosCallback callback) {
        categoryApi.getCategoryVideos(itemId, index, type, length, new NetworkManager.NetworkListener<CategoryVideosBean>() {

            @Override
            public void onSuccess(CategoryVideosBean result, String execId) {
                if (result.hasListData()) {
                    buildVideoIds(result.getVideoList());
                    if (callback != null) {
                        callback.onSuccess2(result, execId);
                    }
                }else {
                    if (callback != null) {
                        callback.onSuccess2(result, execId);
                    }
                }
            }

            @Override
            public void onFailure(NetworkException<CategoryVideosBean> e, String execId) {
                if (callback != null) {
                    callback.onFailure(e, execId);
                }
            }
        });
    }

    public interface PraiseCallback {
        void onDone();
    }

    public interface CategoryVideosCallback {
        void onSuccess2(CategoryVideosBean result, String execId);
        void onFailure(NetworkException<CategoryVideosBean> e, String execId);
    }
}
