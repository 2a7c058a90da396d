package com.kotlin.android.qb;

import android.content.Context;

import com.tencent.smtt.sdk.QbSdk;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Tests only: the X5 web SDK's start-up asks Tencent's servers whether to download its browser core and,
 * under Robolectric, can lock up the main thread against its own download thread. In tests the core is
 * reported as not loaded, so pages fall back to the system WebView, as on a device without the core.
 */
@Implements(QbSdk.class)
public class ShadowQbSdk {

    @Implementation
    protected static void initX5Environment(Context context, QbSdk.PreInitCallback callback) {
        callback.onCoreInitFinished();
        callback.onViewInitFinished(false);
    }
}
