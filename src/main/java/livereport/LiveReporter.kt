package livereport

import com.kotlin.android.app.data.entity.live.CameraStandList
import com.kotlin.android.app.data.entity.live.LiveDetail

/**
 * 直播上报信息：the live being watched and its camera list, so a played video can be looked up.
 */
object LiveReporter {

    var detail: LiveDetail? = null
        private set

    private var cameras: List<CameraStandList.Camera> = emptyList()

    fun reportDetail(detail: LiveDetail) {
        this.detail = detail
    }

    fun reportCameraStandList(list: CameraStandList) {
        cameras = list.cameraList ?: emptyList()
    }

    /** The camera entry of [videoId], or null when the camera list has none. */
    fun findVideo(videoId: Long): CameraStandList.Camera? = cameras.firstOrNull { it.videoId == videoId }

    fun release() {
        detail = null
        cameras = emptyList()
    }
}
