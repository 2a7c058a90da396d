/*
 * Backs a user's photo album screen: it loads album details and paged image lists, deletes albums
 * and saves uploaded images, each call going through the inherited request wrapper to mTimeApi.
 * Paging state lives in pageIndex. A refresh resets it, the request body reads it, and the list
 * converter advances it, so concurrent list loads would share one counter. Image responses become
 * UgcAlbumItemBinder lists, and each item's local path is found by matching file ids against the
 * photos just uploaded.
 */
package com.kotlin.android.ugc.detail.component.repository

import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.data.entity.community.album.AlbumInfo
import com.kotlin.android.app.data.entity.community.album.AlbumUpdate
import com.kotlin.android.app.data.entity.community.album.ImageListInAlbum
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.comment.component.repository.DetailBaseRepository
import com.kotlin.android.retrofit.RequestBodyFactory
import com.kotlin.android.ugc.detail.component.bean.UgcAlbumItemViewBean
import com.kotlin.android.ugc.detail.component.bean.UgcAlbumViewBean
import com.kotlin.android.ugc.detail.component.bean.UploadImageInAlbum
import com.kotlin.android.ugc.detail.component.binder.UgcAlbumItemBinder
import okhttp3.RequestBody

/**
 * description:个人相册列表
 */
class UgcAlbumRepository : DetailBaseRepository() {

    companion object {
        private const val pageSize = 20//每页显示条数为固定值

        private val initialPageIndex = 1//初始页码
    }

    /**
     * Next page to request. buildImageListBody reads it and createAlbumViewBean increments it.
     */
    private var pageIndex: Int = initialPageIndex//页码

    suspend fun deleteAlbum(albumId: Long): ApiResult<AlbumUpdate> {
        return request {
            mTimeApi.postDeleteAlbum(RequestBodyFactory.create(arrayMapOf("id" to albumId)))
        }
    }

    suspend fun loadAlbumImageListData(
        albumId: Long,
        userId: Long,
        status: ArrayList<Long>,
        isLoadMore: Boolean
    ): ApiResult<UgcAlbumViewBean> {
        //下拉刷新
        if (!isLoadMore) {
            // A refresh starts again from the first page, while a load-more keeps the page left by
            // the last converted response.
            pageIndex = initialPageIndex
        }
        return request(
            converter = { data ->
                createAlbumViewBean(data)
            }
        ) {
            mTimeApi.getAlbumImages(buildImageListBody(albumId, userId, status))
        }
    }

    /**
     * body
     * 获取相册图片列表参数
     */
    private fun buildImageListBody(
        albumId: Long,
        userId: Long,
        status: ArrayList<Long>
    ): RequestBody {
        val bodyMap = arrayMapOf<String, Any?>()
        bodyMap["albumId"] = albumId
        // The image-list body always sends shieldStatus as 0.
        bodyMap["shieldStatus"] = 0L
        bodyMap["userId"] = userId
        bodyMap["status"] = status
        val pageMap = ArrayMap<String, Any>()
        pageMap["pageIndex"] = pageIndex
        pageMap["pageSize"] = pageSize
        bodyMap["page"] = pageMap
        return RequestBodyFactory.create(bodyMap)
    }

    private fun createAlbumViewBean(data: ImageListInAlbum): UgcAlbumViewBean {
        // An empty photo list is passed here, so every imagePath in a loaded page comes out empty.
        val itemBinders = buildAlbumImageItems(data.items, ArrayList())
        // The page advances only when a response is converted. For example, a refresh requests
        // page 1 and sets pageIndex to 2, so the next load-more requests page 2.
        pageIndex++
        return UgcAlbumViewBean(
            0L,
            data.totalCount,
            itemBinders.toMutableList()
        )
    }

    private fun buildAlbumImageItems(
        imageList: List<ImageListInAlbum.Image>?,
        photoInfoList: List<PhotoInfo>
    ): List<UgcAlbumItemBinder> {
        val list = ArrayList<UgcAlbumItemBinder>()
        // A null image list returns the empty list. Otherwise each image maps to one binder, with
        // a missing fileUrl or fileId replaced by "".
        imageList?.let { data ->
            return data.map {
                val itemBean = UgcAlbumItemViewBean(
                    imageId = it.id,
                    imagePic = it.fileUrl ?: "",
                    imagePath = findPhotoPath(it.fileId ?: "", photoInfoList)
                )
                UgcAlbumItemBinder(itemBean)
            }.toMutableList()
        }
        return list
    }

    private fun findPhotoPath(fileId: String, photoInfoList: List<PhotoInfo>): String {
        // Takes the path of the first photo whose fileID matches, and gives "" when nothing
        // matches or that path is null.
        val pathList = photoInfoList.filter { it.fileID == fileId }
        return if (pathList.isEmpty()) "" else pathList[0].path ?: ""
    }

    suspend fun loadDetailData(albumId: Long, self: Boolean): ApiResult<AlbumInfo> {
        // Status 1 is always requested, and when self is true status 4 is requested as well.
        val status = arrayListOf(1L)
        if (self) {
            status.add(4L)
        }

        val params = arrayMapOf<String, Any?>(
            "albumId" to albumId,
            "shieldStatus" to 0,
            "status" to status.toTypedArray(),
        )

        return request(
            converter = {
                it
            }
        ) {
            mTimeApi.getAlbumDetail(RequestBodyFactory.create(params))
        }
    }


    suspend fun uploadImageInAlbum(
        albumId: Long,
        imageList: List<PhotoInfo>
    ): ApiResult<List<UgcAlbumItemBinder>> {

        val params = arrayMapOf<String, Any?>()
        params["albumId"] = albumId
        // With an empty imageList the body carries only albumId and no saveImages entry.
        if (imageList.isNotEmpty()) {
            val uploadImages = imageList.map {
                UploadImageInAlbum(it.fileID ?: "")
            }
            params["saveImages"] = uploadImages.toTypedArray()
        }
        // The converter passes the uploaded PhotoInfo list, so each returned image gets the local
        // path of the photo that has the same file id.
        return request(
            converter = {
                buildAlbumImageItems(it.items, imageList)
            }
        ) {
            mTimeApi.postSaveAlbumImages(RequestBodyFactory.create(params))
        }
    }

}
