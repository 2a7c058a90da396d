package com.dravenix.util;

import android.content.Context;

import com.dravenix.bussiness.ticket.cinema.activity.OffenGoCinemaActivity;
import com.dravenix.frame.App;

/**
 * Opens the app's browsing screens from the older list pages.
 */
public class BrowserUtils {

    /**
     * The photo browser over the photos the list put into {@link App#photoBrowserList} (count of
     * them), at position; targetType is the kind of photos (person, movie, cinema).
     */
    public static void startPhotoBrowser(Context context, int targetType, int count, int position, int from) {
        if (count <= 0) {
            return;
        }
        Navigator.openPhotoViewer(context, targetType, App.getInstance().photoBrowserList,
                Math.max(0, Math.min(position, count - 1)));
    }

    /** After the often-go cinemas were saved: back to their list (the one open, or a new one). */
    public static void handleOftenGoSaved(Context context) {
        OffenGoCinemaActivity.start(context);
    }

    /** A web page in the app's web screen, under the title given (showShare: with the share button). */
    public static void openWebPage(Context context, String title, String url, boolean showShare) {
        Navigator.openUrl(context, url, null, title, true, showShare, false, false, null);
    }
}
