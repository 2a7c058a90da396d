/*
 * Sends an album rename to the server in a request body built from the album id and the new name,
 * and returns the wrapped ApiResult.
 */
package com.kotlin.android.ugc.detail.component.repository

import androidx.collection.arrayMapOf
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.community.album.AlbumUpdate
import com.kotlin.android.retrofit.RequestBodyFactory
import com.kotlin.android.api.ApiResult

/**
 * description:修改相册名称
 */
class UpdateAlbumRepository : BaseRepository() {

    suspend fun requestUpdateAlbum(id: Long, name: String): ApiResult<AlbumUpdate> = request {
        // The body map holds two keys, id and name.
        mTimeApi.postUpdateAlbum(RequestBodyFactory.create(arrayMapOf<String, Any?>("id" to id, "name" to name)))
    }
}
