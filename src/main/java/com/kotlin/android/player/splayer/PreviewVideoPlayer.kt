package com.kotlin.android.player.splayer

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * 预览播放器：one player shared by the screens; it follows the activity it is attached to.
 */
class PreviewVideoPlayer private constructor() {

    companion object {
        private val player by lazy { PreviewVideoPlayer() }

        fun get(): PreviewVideoPlayer? = player
    }

    private var activityRef: WeakReference<Activity>? = null

    var tag: String = ""
        private set

    fun attachActivity(activity: Activity, tag: String) {
        activityRef = WeakReference(activity)
        this.tag = tag
    }
}
