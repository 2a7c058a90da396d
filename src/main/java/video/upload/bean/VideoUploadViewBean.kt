package video.upload.bean

/**
 * 视频上传展示信息
 * @param videoId Long 视频Id
 * @param coverUrl String 本地视频封面路径
 */
public data class VideoUploadViewBean(
    // 视频宽
    var width: Int? = null,
    // 视频高
    var height: Int? = null,
    // 本地视频路径
    var path: String,
    // 视频 ID
    var videoId: Long,
    // 媒资 ID
    var mediaId: String,
    // 视频地址
    var mediaUrl: String,
    // 视频封面路径
    var coverUrl: String
)
