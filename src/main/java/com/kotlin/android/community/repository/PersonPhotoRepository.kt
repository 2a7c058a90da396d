/*
 * Loads a user's album list one cursor page at a time and converts each item into a photo view
 * binder. It keeps the server's hasNext flag and nextStamp so the caller can request the following
 * page.
 */
package com.kotlin.android.community.repository

import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.CommHasNextList
import com.kotlin.android.community.ui.person.bean.CommunityPhotoViewBean
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/** 个人相册请求  */
class PersonPhotoRepository : BaseRepository() {


    /**
     * 获取个人中心-相册列表
     */
    suspend fun loadPhotoList(
        nextTimeStamp: String?,
        pageSize: Long,
        userId: Long
    ) = request(converter = {
        val result = arrayListOf<MultiTypeBinder<*>>()
        it.items?.forEach { item ->
            result.add(CommunityPhotoViewBean.fromItem(item))
        }
        CommHasNextList(
            result,
            hasNext = it.hasNext,
            nextStamp = it.nextStamp
        )
    }) {
        // Pass the returned nextStamp back as nextTimeStamp to get the next page. A null items
        // list gives an empty page.
        mTimeApi.getAlbumList(
            nextStamp = nextTimeStamp,
            personId = userId,
            pageSize = pageSize,
        )
    }
}
