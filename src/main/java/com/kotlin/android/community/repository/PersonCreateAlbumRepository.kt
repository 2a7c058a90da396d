/*
 * Creates an album by turning the given name into a request body and posting it through the
 * inherited request wrapper.
 */
package com.kotlin.android.community.repository

import androidx.collection.arrayMapOf
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.community.album.AlbumCreate
import com.kotlin.android.retrofit.mapToRequestBody

class PersonCreateAlbumRepository :BaseRepository(){
    suspend fun createAlbum(name: String) = request {
        mTimeApi.postCreateAlbum(name.toNameBody())
    }

    /**
     * The body holds a single key, "name".
     */
    private fun String.toNameBody() = arrayMapOf<String, Any>(
        "name" to this
    ).mapToRequestBody()
}
