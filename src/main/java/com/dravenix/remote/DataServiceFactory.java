/*
 * Chooses the RemoteService implementation from the global Constants.NOW_MODE setting, creating a
 * new instance around the given Activity on each call.
 */
package com.dravenix.remote;

import android.app.Activity;

import com.dravenix.Constants;

public class DataServiceFactory {

    public static RemoteService getRemoteService(Activity activity) {
        RemoteService service;
        switch (Constants.NOW_MODE) {
            case MOCK_DATA: {
                service = new MockDataRemoteService(activity);
                break;
            }
            // Any mode other than MOCK_DATA falls back to the HTTP-backed service.
            default: {
                service = new HttpDataRemoteService(activity);
                break;
            }
        }
        return service;
    }

}
