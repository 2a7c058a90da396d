/*
 * Uploads a batch of photos concurrently and reports the outcome through callbacks. Each call
 * opens its own main-thread scope, shows progress, starts one async upload per photo on the IO
 * dispatcher and waits for every result. Results are split into uploaded and failed lists, then
 * the error callback runs before success, and progress is hidden before the scope is cancelled.
 */
package com.kotlin.android.image.component.scope

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.image.component.repository.ImageRepository
import com.kotlin.android.image.component.repository.PhotoAlbumRepository
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * des   :同时上传多张图片，支持错误传递
 */
class PhotoUploadScope private constructor(){

    companion object{
        /**
         * Shared lazily created instance, since the constructor is private.
         */
        val instance by lazy { PhotoUploadScope() }
    }

    private val repo by lazy { PhotoAlbumRepository() }

    private val imageRepo by lazy { ImageRepository() }

    /**
     * @param photos 待上传得图片列表
     * @param imageType 图片分类 参照ImageType
     * @param progressBar 是否显示上传loading
     * @param success 图片上传成功返回的结果
     * @param error 图片上传失败要显示错误
     */
    fun upload(
        photos: ArrayList<PhotoInfo>,
        imageType: Long = 14L,
        progressBar: ((Boolean) -> Unit)? = null,
        error: (ArrayList<PhotoInfo>) -> Unit,
        success: (ArrayList<PhotoInfo>) -> Unit
    ) {
        // A fresh scope per call, cancelled at the end so it does not outlive this upload.
        val main = MainScope()
        main.launch(Dispatchers.Main) {
            progressBar?.invoke(true)
            // 上传成功的图片
            val successList = arrayListOf<PhotoInfo>()
            // 上传失败的图片
            val errorList = arrayListOf<PhotoInfo>()

            withContext(Dispatchers.IO) {
                // 同时上传图片并等待结果
                val deferreds = arrayListOf<Deferred<ApiResult<PhotoInfo>>>()
                photos.forEach {
                    val deferred = async { imageRepo.uploadImage(it, imageType) }
                    deferreds.add(deferred)
                }
                // Awaiting in list order keeps each index aligned with photos; if the second of
                // three uploads fails, photos[1] goes to errorList.
                deferreds.map { it.await() }.forEachIndexed { index, result ->
                    when (result) {
                        is ApiResult.Success -> {
                            // Stores the PhotoInfo returned by the server, not the input item.
                            successList.add(result.data)
                        }
                        else -> {
                            errorList.add(photos[index])
                        }
                    }
                }
            }

            // Called even when nothing failed, with an empty list.
            error.invoke(errorList)
            success.invoke(successList)
            progressBar?.invoke(false)
            main.cancel()
        }
    }


}
