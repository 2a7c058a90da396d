/*
 * Uploads a local video in three steps: it asks the server to apply for an upload, sends the file
 * through TencentUploadManager with the returned token, and then reports the media id and URL back
 * to the server. upload is the only public entry point. preUpload and completeUpload each run
 * their repository call on IO inside a fresh MainScope, so their callbacks arrive on the main
 * thread. Progress goes 0, then percentages, then 100 when sending ends, and -1 after final
 * success.
 */
package com.kotlin.android.publish.component.scope

import video.upload.bean.VideoUploadViewBean
import com.kotlin.android.api.base.checkResult
import com.kotlin.android.app.api.upload.TencentUploadManager
import com.kotlin.android.app.data.entity.common.CommBizCodeResult
import com.kotlin.android.app.data.entity.upload.ApplyUpload
import com.kotlin.android.ktx.ext.log.Logger
import com.kotlin.android.publish.component.repo.EditorRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * path is both the argument of the apply request and the file handed to the uploader; ownerId and
 * sectionId are only copied into the result bean.
 */
class UploadVideoScope(
    val path: String,
    val ownerId: Int? = null,
    val sectionId: Int? = null
) {

    /**
     * Created on first use and shared by the apply and complete requests.
     */
    val repo: EditorRepository by lazy { EditorRepository() }

    private fun completeUpload(
        videoId: Long,
        mediaId: String,
        mediaUrl: String,
        error: ((String?) -> Unit)? = null,
        netError: ((String?) -> Unit)? = null,
        success: (CommBizCodeResult) -> Unit
    ) {
        // Each call makes its own scope and cancels it once the result has been handled, so no
        // scope outlives the request.
        MainScope().also { main ->
            main.launch(Dispatchers.Main) {
                // async followed by an immediate await keeps the network call off the main thread
                // while the result is handled on Main.
                val deferred = async(Dispatchers.IO) { repo.completeUpload(videoId, mediaId, mediaUrl) }
                val result = deferred.await()
                Logger.e(result)
                checkResult(
                    result = result,
                    error = error,
                    netError = netError,
                    success = success
                )
                main.cancel()
            }
        }
    }

    private fun preUpload(
        error: ((String?) -> Unit)? = null,
        netError: ((String?) -> Unit)? = null,
        success: (ApplyUpload) -> Unit
    ) {
        // Same scope pattern as completeUpload, here for the apply request on path.
        MainScope().also { main ->
            main.launch(Dispatchers.Main) {
                val deferred = async(Dispatchers.IO) { repo.applyUpload(path) }
                val result = deferred.await()
                Logger.e(result)
                checkResult(
                    result = result,
                    error = error,
                    netError = netError,
                    success = success
                )
                main.cancel()
            }
        }
    }

    private fun uploadToTencent(
        token: String,
        callback: ((Boolean, Boolean, Double, String, String, String) -> Unit)? = null
    ) {
        TencentUploadManager.uploadVideo(
            videoPath = path,
            token = token,
            callback = callback
        )
    }

    fun upload(
        error: ((String?) -> Unit)? = null,
        netError: ((String?) -> Unit)? = null,
        progress: ((Int) -> Unit)? = null,
        success: (VideoUploadViewBean) -> Unit
    ) {
        // Reported before any network work starts.
        progress?.invoke(0)
        // The apply step's success gives the video id and token; a null token is passed on as an
        // empty string.
        preUpload(
            error = error,
            netError = netError,
            success = {
                val vid = it.videoId
                val token = it.token
                uploadToTencent(
                    token = token ?: "",
                    callback = { isUploadCompleted, isUploadScuessful, progressValue, mediaId, mediaUrl,coverUrl ->
                        if (isUploadCompleted) {
                            // Reached only on the uploader's final callback; earlier calls fall to
                            // the progress branch below.
                            if (isUploadScuessful) {
                                progress?.invoke(100)
                                // Combines the video id from the apply step with the mediaId and
                                // mediaUrl returned by the uploader.
                                completeUpload(
                                    videoId = vid,
                                    mediaId = mediaId,
                                    mediaUrl = mediaUrl,
                                    error = error,
                                    netError = netError,
                                    success = {
                                        if (it.isSuccess()) {
                                            // Built only when the server's complete result reports
                                            // isSuccess.
                                            success.invoke(
                                                VideoUploadViewBean(
                                                    width = ownerId,
                                                    height = sectionId,
                                                    path = path,
                                                    videoId = vid,
                                                    mediaId = mediaId,
                                                    mediaUrl = mediaUrl,
                                                    coverUrl = coverUrl
                                                )
                                            )
                                            // Sent after success so the caller can tell the upload
                                            // is fully finished, not just sent.
                                            progress?.invoke(-1)
                                        } else {
                                            // A server-side rejection and an uploader failure both
                                            // report the same fixed message through error, not
                                            // netError.
                                            error?.invoke("上传视频失败")
                                        }
                                    }
                                )
                            } else {
                                error?.invoke("上传视频失败")
                            }
                        } else {
                            // progressValue is a fraction: 0.42 becomes 42, and toInt truncates,
                            // so 0.999 becomes 99.
                            progress?.invoke((progressValue * 100).toInt())
                        }
                    }
                )
            }
        )
    }
}
