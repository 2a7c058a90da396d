package com.dravenix.bussiness.video.api;

import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.video.bean.BarrageBean;
import com.dravenix.bussiness.video.bean.CommentBean;
import com.dravenix.bussiness.video.bean.PlayerMovieDetail;
import com.dravenix.bussiness.video.bean.SendBarrageBean;
import com.dravenix.bussiness.video.bean.VideoTopicDetailBean;
import com.dravenix.network.ApiUrls;

import java.util.HashMap;
import java.util.Map;

/**
 * The requests of the video pages: a video's detail, danmu, and a video topic's detail and comments.
 */
public class VideoDetailLoader extends BaseApi {

    private static final String VIDEO_DETAIL = "/video/detail.api";

    @Override
    protected String host() {
        return null;
    }

    /** The video's title line and the movie it belongs to, for the city (locationId) of the user. */
    public void loadMovieDetail(String tag, String videoId, String cityId, NetworkManager.NetworkListener<PlayerMovieDetail> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("videoId", videoId);
        params.put("locationId", cityId);
        get(tag, VIDEO_DETAIL, params, listener);
    }

    /** Sends a danmu at the given play time (seconds) of the video. */
    public void sendDanmu(String tag, String videoId, String sourceType, int playTime, String content,
                          NetworkManager.NetworkListener<SendBarrageBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("vId", videoId);
        params.put("videoSource", sourceType);
        params.put("playTime", String.valueOf(playTime));
        params.put("content", content);
        post(tag, ApiUrls.SEND_BARRAGE, params, listener);
    }

    /** The danmu of the video between the two play times (seconds). */
    public void loadBarrage(String tag, String videoId, String sourceType, int start, int end,
                            NetworkManager.NetworkListener<BarrageBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("vId", videoId);
        params.put("videoSource", sourceType);
        params.put("startTime", String.valueOf(start));
        params.put("endTime", String.valueOf(end));
        get(tag, ApiUrls.BARRAGE_LIST, params, listener);
    }

    /** The detail of the video topic (subject) with its videos. */
    public void getTopicDetail(String tag, String topicId, NetworkManager.NetworkListener<VideoTopicDetailBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("subjectId", topicId);
        get(tag, ApiUrls.VIDEO_SUBJECT_DETAIL, params, listener);
    }

    /** The first page of the comments of the video topic. */
    public void getTopicComments(String tag, String topicId, NetworkManager.NetworkListener<CommentBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("subjectId", topicId);
        get(tag, ApiUrls.VIDEO_SUBJECT_COMMENTS, params, listener);
    }

    public void release() {
        cancel();
        cancel("send_danmu");
    }
}
