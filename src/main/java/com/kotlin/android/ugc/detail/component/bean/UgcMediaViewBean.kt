/*
 * Mutable holder gathering everything the media detail page shows; the nested beans stay null
 * until filled, while the linked-card binder list starts empty.
 */
package com.kotlin.android.ugc.detail.component.bean

import com.kotlin.android.app.data.entity.video.VideoPlayList
import com.kotlin.android.comment.component.bean.UgcCommonBarBean
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 视频/音频详情：背景图、视频地址、作者信息、音频、评论栏与关联的影片/影人
 */
class UgcMediaViewBean {
    var bgImg: String = ""
    var videoShowType: Long = 0L
    var videoBean: VideoPlayList? = null
    var mediaInfoBean: UgcMediaInfoViewBean? = null
    var audioViewBean: UgcAudioViewBean? = null
    var commonBar: UgcCommonBarBean? = null
    /**
     * Each instance starts with its own empty list.
     */
    var ugcLinkBinderList: ArrayList<MultiTypeBinder<*>> = ArrayList()
}
