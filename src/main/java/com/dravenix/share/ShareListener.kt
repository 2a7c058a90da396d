package com.dravenix.share

import com.kotlin.android.share.SharePlatform

/**
 * Told which platform the user picked in the share dialog, for the platforms the caller handles.
 */
fun interface ShareListener {
    fun onPlatformSelected(platform: SharePlatform)
}
