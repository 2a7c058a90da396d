/*
 * Keeps one VideoUploader per token; uploadVideo creates it through initUploader if needed,
 * attaches an UploadCallbackAdapter, then submits a transcoding request whose file name uses the
 * shared lastUserId.
 */
package com.kotlin.android.app.api.upload

import com.kotlin.android.core.CoreApp
import com.kotlin.android.router.provider.IUserProvider
import com.kotlin.android.router.ext.getProvider

object TencentUploadManager {

    private val tasks = HashMap<String, VideoUploader>()

    private var lastUserId = 0L

    fun cancel(token: String){
        tasks[token]?.cancel()
    }

    fun initUploader(token: String){
        // An existing uploader for the token is reused, keeping the user id it was created with.
        if (tasks[token] != null){
            return
        }
        getProvider(IUserProvider::class.java){
            val userId = this.userId
            val uploader = VideoUploader(CoreApp.instance, if (lastUserId != userId) userId.toString() else lastUserId.toString())
            lastUserId = userId
            tasks[token] = uploader
        }
    }

    fun uploadVideo(videoPath: String, token: String, callback: ((isFinished: Boolean, uploadResult: Boolean, progress: Double, fileId: String, fileUrl: String, coverUrl: String) -> Unit)? = null){
        initUploader(token)
        // Paths without an extension are uploaded as .mp4
        val ext = videoPath.lastIndexOf(".").let {
            // For example, "/a.b/clip" gives ".mp4" because the last dot comes before the last
            // slash, while "/x/c.mov" gives ".mov".
            if (it < 0 || it < videoPath.lastIndexOf('/')) ".mp4" else videoPath.substring(it)
        }
        // If no uploader is stored for the token, nothing is uploaded and the callback never
        // fires.
        tasks[token]?.let { uploader ->
            uploader.setListener(UploadCallbackAdapter(callback))
            uploader.upload(TencentUploadSdk.UploadRequest().apply {
                this.token = token
                filePath = videoPath
                fileName = "video_${lastUserId}_${System.currentTimeMillis()}$ext"
                needTranscode = true
            })
        }
    }
}
