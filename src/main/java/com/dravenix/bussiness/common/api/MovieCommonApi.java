/*
 * Sends movie-related requests: each public method builds a string parameter map or a JSON body
 * and passes it, with the caller's listener, to the inherited get, post or postJson helper of
 * BaseApi. host() returns null. setMovieNotify also needs a device token or a JPush registration
 * id from ToolsUtils before it sends anything.
 */
package com.dravenix.bussiness.common.api;

import android.text.TextUtils;

import com.kotlin.android.app.data.entity.community.album.AlbumUpdate;
import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.common.bean.CommResultBean;
import com.dravenix.bussiness.common.bean.DeleteImage;
import com.dravenix.bussiness.common.bean.MovieLatestReviewBean;
import com.dravenix.bussiness.common.bean.MovieWantSeenResultBean;
import com.dravenix.frame.App;
import com.dravenix.util.ToolsUtils;

import java.util.HashMap;
import java.util.Map;

import com.dravenix.network.ApiUrls;

public class MovieCommonApi extends BaseApi {

    @Override
    protected String host() {
        return null;
    }
    /**
     * 取消、设置到影时提醒
     */
    public void setMovieNotify(boolean isNotified, long movieId, NetworkManager.NetworkListener<CommResultBean> listener) {
        String deviceToken = ToolsUtils.getDeviceToken(App.getInstance());
        String jpushRegId = ToolsUtils.getJPushRegistrationId(App.getInstance());
        // With neither identifier the method returns without a request, so the listener is never
        // called back.
        if (TextUtils.isEmpty(deviceToken) && TextUtils.isEmpty(jpushRegId)) {
            return;
        }
        // Sized for the three keys below; one of the two identifiers may still be empty here and
        // is put as it is.
        Map<String, String> params = new HashMap<>(3);
        params.put("movieId", String.valueOf(movieId));
        params.put("deviceToken", deviceToken);
        params.put("jPushRegID", jpushRegId);
        // Both branches send the same parameters; only the URL decides whether the reminder is set
        // or cancelled.
        if (isNotified) {
            post(this, ApiUrls.SET_MOVIE_REMIND, params, listener);
        } else {
            post(this, ApiUrls.CANCEL_MOVIE_REMIND, params, listener);
        }
    }
    public void getLatestReview(String id, NetworkManager.NetworkListener<MovieLatestReviewBean> networkListener) {
        Map<String, String> params = new HashMap<>();
        params.put("movieId", id);
        get(this, ApiUrls.MOVIE_LATEST_REVIEW, params, networkListener);
    }
    public void deleteUserImage(long userId, long imageId, NetworkManager.NetworkListener<AlbumUpdate> listener) {
        // Unlike the other calls, this one posts a DeleteImage JSON body to a literal path instead
        // of an ApiUrls constant.
        postJson(this, "/community/user_image/delete", new DeleteImage(userId, imageId), null, null, listener);
    }
    public void setWantToSee(long movieId, int status, NetworkManager.NetworkListener<MovieWantSeenResultBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("movieId", String.valueOf(movieId));
        // The status travels as the "flag" parameter in decimal, for example 1 becomes "1".
        params.put("flag", String.valueOf(status));
        post(this, ApiUrls.MOVIE_WANT_TO_SEE, params, listener);
    }
}
