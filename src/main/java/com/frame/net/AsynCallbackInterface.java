/*
 * Receives each downloaded bitmap or failure by URL, plus a completion signal with a stop flag.
 */
package com.frame.net;

import android.graphics.Bitmap;

public interface AsynCallbackInterface {

    public void onDownload(final String url,final Bitmap bmp);
    public void onFail(final String url,final Exception e);
    
    public void DownloadComplate(boolean stop);
}
