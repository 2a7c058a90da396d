// Stand-in for PlayerBase (com.kk.taurus.playerbase, not served): written from the callers in this tree.
package com.kk.taurus.playerbase.provider;

import android.os.Bundle;

import com.kk.taurus.playerbase.entity.DataSource;

/**
 * Turns what the app asks to play (e.g. a video id) into something playable, possibly by asking a server first.
 * A player with a provider hands each data source to handleSourceData and plays what the provider answers.
 */
public interface IDataProvider {
    void setOnProviderListener(OnProviderListener listener);

    void handleSourceData(DataSource sourceData);

    void cancel();

    void destroy();

    interface OnProviderListener {
        void onProviderDataStart();

        /** The source to play. */
        void onProviderDataSuccess(DataSource playable);

        void onProviderError(int code, Bundle bundle);
    }
}
