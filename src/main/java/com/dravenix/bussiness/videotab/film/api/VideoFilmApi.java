/*
 * Fetches the film tab's video channel info with a GET on ApiUrls.VIDEO_CHANNEL_INFO and delivers
 * it to the listener as a VideoFilmBean. Each request is tagged with this instance, so cancel()
 * removes only this API's own requests through the base cancel(tag).
 */
package com.dravenix.bussiness.videotab.film.api;

import com.helen.obfuscator.Cancelable;
import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.videotab.film.bean.VideoFilmBean;
import com.dravenix.network.ApiUrls;

public class VideoFilmApi extends BaseApi implements Cancelable {

    @Override
    public void cancel(Object tag) {
        super.cancel(tag);
    }

    public void getVideoChannelInfo(NetworkManager.NetworkListener<VideoFilmBean> listener) {
        get(this, ApiUrls.VIDEO_CHANNEL_INFO, null, listener);
    }

    @Override
    protected String host() {
        return null;
    }

    @Override
    public void cancel() {
        cancel(this);
    }

}
