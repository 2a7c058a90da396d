/*
 * Turns one page of a ContentList into rows. objectToViewBean maps each content to a
 * ContentItemViewBean inside a ContentItemBinder. Every binder gets the same list type and drafts
 * flag, and the page's hasNext and nextStamp are kept. ContentItemViewBean holds what one row
 * shows, including the raw item for later use.
 */
package com.kotlin.android.mine.bean

import android.content.Context
import com.kotlin.android.app.data.entity.community.person.ContentList
import com.kotlin.android.app.data.entity.CommContent
import com.kotlin.android.mine.binder.ContentItemBinder
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 我的内容 / 草稿箱的一页：每条内容一个 [ContentItemBinder]（草稿箱为自己的可编辑条目），[nextStamp] 随下一页请求带回
 */
data class ContentsViewBean(
    var list: List<MultiTypeBinder<*>> = emptyList(),
    var hasNext: Boolean = false,
    var nextStamp: String? = null
) {
    companion object {
        fun objectToViewBean(context: Context, data: ContentList, type: Long, isDrafts: Boolean): ContentsViewBean {
            val binders = data.items.orEmpty().map {
                // An item's own type wins unless it is 0; an item of type 0 in a list of type 2
                // gets 2. The cover is the image at index 0. A null creatorAuthority or
                // interactive leaves the status and counts null, and videoDuration is not filled
                // here.
                ContentItemBinder(
                    ContentItemViewBean(
                        id = it.contentId,
                        type = if (it.type != 0L) it.type else type,
                        name = it.title,
                        picUrl = it.getImg(0),
                        userCreateTime = it.userCreateTime?.show,
                        item = it,
                        creatorContentStatus = it.creatorAuthority?.creatorContentStatus,
                        showCreatorContentStatus = it.creatorAuthority?.showCreatorContentStatus,
                        praiseUpCount = it.interactive?.praiseUpCount,
                        commentCount = it.interactive?.commentCount
                    ),
                    type,
                    isDrafts
                )
            }
            // The rows keep the server's order. A null items list gives an empty page that still
            // carries hasNext and nextStamp.
            return ContentsViewBean(binders, data.hasNext, data.nextStamp)
        }
    }
}

/**
 * 一条内容：[name] 标题，[picUrl] 封面，[userCreateTime] 发布时间，[videoDuration] 视频时长（列表不带时为空），
 * [item] 列表原条目，[creatorContentStatus]/[showCreatorContentStatus] 审核状态及其文案，点赞与评论数
 */
data class ContentItemViewBean(
    var id: Long = 0L,
    var type: Long = 0L,
    var name: String? = null,
    var picUrl: String? = null,
    var userCreateTime: String? = null,
    var videoDuration: String? = null,
    var item: CommContent = CommContent(),
    var creatorContentStatus: Long? = null,
    var showCreatorContentStatus: String? = null,
    var praiseUpCount: Long? = null,
    var commentCount: Long? = null
)
