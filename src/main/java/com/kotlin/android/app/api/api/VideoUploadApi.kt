/*
 * Retrofit interface for two suspending GET requests: applyUpload sends a file name and media type
 * and returns ApplyUpload, and completeUpload sends a video id, media id, media URL and
 * transcoding settings and returns a CommBizCodeResult.
 */
package com.kotlin.android.app.api.api

import com.kotlin.android.api.ApiResponse
import com.kotlin.android.app.data.entity.common.CommBizCodeResult
import com.kotlin.android.app.data.entity.upload.ApplyUpload
import retrofit2.http.GET
import retrofit2.http.Query

interface VideoUploadApi {

    @GET(VideoUploadApi.applyUploadPath)
    suspend fun applyUpload(@Query("fileName") fileName: String, @Query("mediaType") mediaType: String): ApiResponse<ApplyUpload>

    @GET(VideoUploadApi.completeUploadPath)
    suspend fun completeUpload(
        @Query("video_id") video_id: Long,
        @Query("media_id") media_id: String,
        @Query("media_url") media_url: String,
        @Query("need_transcoding") need_transcoding: Boolean,
        @Query("transcoding_format") transcoding_format: String
    ):ApiResponse<CommBizCodeResult>

    companion object {
        // Paths starting with "/" resolve against the base URL's host root, dropping any path in
        // the base URL.
        const val applyUploadPath = "/video/apply_upload_v2"
        const val completeUploadPath = "/video/complete_upload_v2"
    }
}
