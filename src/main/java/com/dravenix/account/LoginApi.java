/*
 * Sends a GET with no parameters to ApiUrls.IS_LOGIN_URL and passes the response, typed as
 * IsLoginResultBean, to the listener; cancel asks the shared NetworkManager to cancel requests
 * tagged with this instance.
 */
package com.dravenix.account;

import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.beans.IsLoginResultBean;

import com.dravenix.network.ApiUrls;

public class LoginApi extends BaseApi {
    public void checkLogin(NetworkManager.NetworkListener<IsLoginResultBean> listener) {
        get(this, ApiUrls.IS_LOGIN_URL, null, listener);
    }

    @Override
    protected String host() {
        return null;
    }

    @Override
    public void cancel() {
        NetworkManager.getInstance().cancel(this);
    }
}
