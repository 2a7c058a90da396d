/*
 * Wraps the editor's network calls; each method runs one API call inside request from
 * BaseRepository and returns its ApiResult. The two upload calls use a VideoUploadApi created
 * here, and the other four use a second API object.
 */
package com.kotlin.android.publish.component.repo

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.api.ApiFactory
import com.kotlin.android.app.api.api.VideoUploadApi
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.common.CommBizCodeResult
import com.kotlin.android.app.data.entity.community.content.CheckReleasedResult
import com.kotlin.android.app.data.entity.upload.ApplyUpload
import com.kotlin.android.app.data.entity.video.VideoClassifyList
import java.io.File

/**
 * 编辑器的数据：视频上传（申请、完成）、视频分类、发布检查、影片名与地址
 */
class EditorRepository : BaseRepository() {

    /**
     * Created on first use, so constructing the repository does not touch ApiFactory until an
     * upload call runs.
     */
    private val apiUpload by lazy { ApiFactory.instance.create(VideoUploadApi::class.java) }

    /**
     * 申请上传：以本地文件名申请视频 id 与上传凭证
     */
    suspend fun applyUpload(path: String): ApiResult<ApplyUpload> {
        // Only the file name is sent, not the path: "/sdcard/DCIM/a.mp4" is applied for as
        // "a.mp4", always with the kind "video".
        return request { apiUpload.applyUpload(File(path).name, "video") }
    }

    /**
     * 上传完成：登记媒资 id 与地址（需转码，格式 mp4 为猜测）
     */
    suspend fun completeUpload(videoId: Long, mediaId: String, mediaUrl: String): ApiResult<CommBizCodeResult> {
        // The true flag and the format string are fixed, so callers cannot choose them.
        return request { apiUpload.completeUpload(videoId, mediaId, mediaUrl, true, "mp4") }
    }

    suspend fun getVideoClassify(): ApiResult<VideoClassifyList> {
        return request { apiMTime.getVideoClassify() }
    }

    suspend fun checkReleased(type: Long, contentId: Long): ApiResult<CheckReleasedResult> {
        return request { apiMTime.checkReleased(type, contentId) }
    }

    suspend fun getMovieName(movieId: Long): ApiResult<String> {
        return request { apiMTime.getMovieName(movieId) }
    }

    suspend fun getMovieUrl(movieId: Long): ApiResult<String> {
        return request { apiMTime.getMovieUrl(movieId) }
    }
}
