/*
 * Wraps the server calls for the user's avatar, the user-center background and image upload, each
 * run through the inherited request helper. uploadImage measures the local file first, sends it as
 * a multipart part, then passes those measurements into the photo update on the response.
 */
package com.kotlin.android.image.component.repository

import android.graphics.BitmapFactory
import androidx.collection.ArrayMap
import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.app.data.entity.mine.AvatarEdit
import com.kotlin.android.app.data.entity.mine.UserCenterBgEdit
import com.kotlin.android.app.data.ext.VariateExt
import com.kotlin.android.retrofit.objectToRequestBody
import fileutils.FileUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class ImageRepository : BaseRepository() {

    /** 修改头像 */
    suspend fun updateAvatar(fileName: String): ApiResult<AvatarEdit> = request {
        mTimeApi.updateAvatar(fileName)
    }

    /** 修改个人中心背景 */
    suspend fun updateUserCenterUrl(fileName: String): ApiResult<UserCenterBgEdit> {
        // Body fields are gathered in an ArrayMap and converted with objectToRequestBody; type is
        // always sent as the fixed string "1".
        val param = ArrayMap<String, String>().apply {
            put("fileName", fileName)
            put("type", "1")
        }
        return request {
            mTimeApi.updateUserCenterBg(param.objectToRequestBody())
        }
    }

    /** 上传图片 */
    suspend fun uploadImage(photo: PhotoInfo, imageType: Long): ApiResult<PhotoInfo> {
        // Only read the image bounds, the bitmap itself is not decoded
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(photo.getUploadPath(), options)
        // If the file cannot be decoded, BitmapFactory leaves outWidth and outHeight at -1, and
        // those values reach photo.update unchanged.
        val width = options.outWidth
        val height = options.outHeight
        val size = FileUtils.getFileSize(File(photo.getUploadPath()))
        // Takes the text after the last dot, so "/sdcard/a.jpg" gives "jpg" and the media type
        // "image/jpg"; with no dot, lastIndexOf returns -1 and the whole path is used.
        val imageFormat = photo.getUploadPath().substring(photo.getUploadPath().lastIndexOf(".") + 1)
        val fileBody = File(photo.getUploadPath()).asRequestBody("image/$imageFormat".toMediaTypeOrNull())
        val filePart = MultipartBody.Part.createFormData("file", photo.getUploadPath(), fileBody)
        // The first lambda receives the response as it and calls photo.update with the width,
        // height, size and format measured above.
        return request({
            photo.update(it, width, height, size, imageFormat)
        }) {
            mTimeApi.uploadImage(VariateExt.imgUploadUrl, filePart, imageType)
        }
    }
}
