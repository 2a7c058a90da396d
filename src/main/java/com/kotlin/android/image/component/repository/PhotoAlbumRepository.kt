/*
 * Uploads a photo as a multipart "file" part to the shared image upload URL. The format comes from
 * the PhotoInfo and nothing is measured locally. Width, height, size and format for update are
 * read from the response object.
 */
package com.kotlin.android.image.component.repository

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.app.data.ext.VariateExt
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class PhotoAlbumRepository : BaseRepository() {

    suspend fun uploadImage(imageType: Long, file: PhotoInfo): ApiResult<PhotoInfo> {
        // If imageFormat does not form a valid media type, toMediaTypeOrNull yields null and the
        // body carries no content type.
        val fileBody = File(file.getUploadPath()).asRequestBody("image/${file.imageFormat}".toMediaTypeOrNull())
        val filePart = MultipartBody.Part.createFormData("file", file.getUploadPath(), fileBody)
        return request({
            file.update(it, it.localWidth, it.localHeight, it.localSize, it.imageFormat)
        }) {
            mTimeApi.uploadImage(VariateExt.imgUploadUrl, filePart, imageType)
        }
    }
}
