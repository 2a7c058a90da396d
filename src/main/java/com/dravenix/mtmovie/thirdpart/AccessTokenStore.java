package com.dravenix.mtmovie.thirdpart;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;

/**
 * Keeps the Weibo access token between shares: the token and the time it expires at.
 */
class AccessTokenStore {
    private static final String PREFS_NAME = "weibo_access_token";
    private static final String KEY_TOKEN = "access_token";
    private static final String KEY_EXPIRES_TIME = "expires_time";

    private AccessTokenStore() {
    }

    static void saveAccessToken(Context context, Oauth2AccessToken token) {
        if (context == null || token == null) {
            return;
        }
        prefs(context).edit()
                .putString(KEY_TOKEN, token.getToken())
                .putLong(KEY_EXPIRES_TIME, token.getExpiresTime())
                .apply();
    }

    /**
     * The stored token; its remaining lifetime is what is left of the stored expiry time, so a token
     * past its expiry comes back as an invalid session. Null when nothing is stored.
     */
    static Oauth2AccessToken loadAccessToken(Context context) {
        if (context == null) {
            return null;
        }
        SharedPreferences prefs = prefs(context);
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            return null;
        }
        long remainingSeconds = (prefs.getLong(KEY_EXPIRES_TIME, 0L) - System.currentTimeMillis()) / 1000L;
        Bundle values = new Bundle();
        values.putString("access_token", token);
        values.putString("expires_in", String.valueOf(Math.max(remainingSeconds, 0L)));
        return Oauth2AccessToken.parseAccessToken(values);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
