/*
 * A list of camera positions for a live stream; cameraList is null when the response omits it.
 */
package com.kotlin.android.app.data.entity.live

import com.kotlin.android.app.data.ProguardRule

/**
 * 机位列表
 */
data class CameraStandList(
    var cameraList: List<Camera>? = null
) : ProguardRule {
    /**
     * One camera position: title and img describe it, and videoId and source default to 0.
     */
    data class Camera(
        var videoId: Long = 0,
        var title: String? = null,
        var img: String? = null,
        var source: Long = 0
    ) : ProguardRule
}
