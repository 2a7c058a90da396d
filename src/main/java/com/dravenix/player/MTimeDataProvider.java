/*
 * Player data provider. handleSourceData posts the video id to the play-address endpoint. On an
 * answer it builds a DataSource from the first address, with the video's start position, and hands
 * it to the listener. A request counter and a cancel flag decide whether an answer is still
 * wanted; cancel() and destroy() set the flag, and each new request clears it.
 */
package com.dravenix.player;

import android.os.Bundle;

import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.player.bean.MTimeVideoData;
import com.dravenix.util.HttpRequestUtils;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.provider.IDataProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns an {@link MTimeVideoData} (video id and source) into its play address through
 * /video/play.api and hands that to the player.
 */
public class MTimeDataProvider implements IDataProvider {

    private static MTimeDataProvider dataProvider;

    /** The one provider the players share. */
    public static MTimeDataProvider getDataProvider() {
        if (dataProvider == null) {
            dataProvider = new MTimeDataProvider();
        }
        return dataProvider;
    }

    private OnProviderListener listener;
    private boolean canceled;
    private boolean urlDataReady;
    /**
     * Grows by one per request; an answer whose number no longer matches came for an earlier video
     * and is dropped. Example: A gets 1 and B gets 2, so when A's answer arrives, 1 != 2 and it is
     * ignored.
     */
    private int requestId;

    /** Whether the play address of the video last asked for has been handed to the player. */
    public boolean isUrlDataReady() {
        return urlDataReady;
    }

    @Override
    public void setOnProviderListener(OnProviderListener listener) {
        this.listener = listener;
    }

    @Override
    public void handleSourceData(DataSource sourceData) {
        if (!(sourceData instanceof MTimeVideoData)) {
            // Any other DataSource is ignored, and the listener hears nothing.
            return;
        }
        final MTimeVideoData videoData = (MTimeVideoData) sourceData;
        final int request = ++requestId;
        canceled = false;
        // Reset on each request, so it is true only between this request's success and the next
        // request.
        urlDataReady = false;
        if (listener != null) {
            listener.onProviderDataStart();
        }
        Map<String, String> params = new HashMap<>();
        params.put("vId", videoData.getVideoId());
        params.put("formatType", "1");
        HttpRequestUtils.post(ApiUrls.VIDEO_PLAY_URL, params, PlayUrlBean.class, new HttpCallback() {
            @Override
            public void onSuccess(Object o) {
                if (canceled || request != requestId || listener == null) {
                    return;
                }
                PlayUrlBean bean = (PlayUrlBean) o;
                // An answer with no addresses is reported as error -1 with no bundle.
                if (bean == null || bean.list == null || bean.list.isEmpty()) {
                    listener.onProviderError(-1, null);
                    return;
                }
                DataSource playable = new DataSource(bean.list.get(0).url);
                playable.setStartPos(videoData.getStartPos());
                urlDataReady = true;
                listener.onProviderDataSuccess(playable);
            }

            @Override
            public void onFail(Exception e) {
                // Failures are also reported as -1, with an empty bundle, under the same checks as
                // success.
                if (!canceled && request == requestId && listener != null) {
                    listener.onProviderError(-1, new Bundle());
                }
            }
        });
    }

    @Override
    public void cancel() {
        canceled = true;
    }

    @Override
    public void destroy() {
        canceled = true;
        listener = null;
    }

    /** The play addresses of a video, the first one the one to play. */
    public static class PlayUrlBean {
        public List<Url> list;

        public static class Url {
            public String url;
        }
    }
}
