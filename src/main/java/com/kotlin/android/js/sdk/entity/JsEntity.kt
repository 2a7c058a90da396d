/*
 * Groups the message types an H5 page sends over JsBridge, each nested entity keeping its payload
 * type as DataBean; only the video player's DataBean carries fields.
 */
package com.kotlin.android.js.sdk.entity

/**
 * H5 通过 JsBridge 发来的消息，每种消息的数据在其 DataBean 中
 */
class JsEntity {

    class ShareEntity {
        class DataBean
    }

    class AppLinkEntity {
        class DataBean
    }

    class ImageBrowserEntity {
        class DataBean
    }

    class HandleGoBackEntity {
        class DataBean
    }

    class VideoPlayerEntity {
        /**
         * 页面内视频：[videoID] 视频 id，[videoType] 视频类型（均为字符串）
         */
        data class DataBean(
            var videoID: String? = null,
            var videoType: String? = null
        )
    }
}
