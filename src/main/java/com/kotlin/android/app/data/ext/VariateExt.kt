package com.kotlin.android.app.data.ext

/**
 * Values the app shares between its modules while it runs.
 */
object VariateExt {

    /**
     * 意见反馈帖子的 id
     */
    var feedbackPostId: Long = 0L

    /**
     * 推荐信息流中是否插入广告
     */
    var canDisplayFeedAD: Boolean = false

    /**
     * 开屏、文章、帖子、订单页是否显示广告
     */
    var canDisplaySplashAD: Boolean = false
    var canDisplayArticleAD: Boolean = false
    var canDisplayPostAD: Boolean = false
    var canDisplayOrderAD: Boolean = false

    /**
     * 图片上传地址（相对 api 地址）
     */
    var imgUploadUrl: String = "/upload/image.api"

    /**
     * 机构认证公函模板图片地址（相对 api 地址）
     */
    private var authTemplateImg: String = "/user/auth/template.jpg"

    fun getAuthTemplateImg(): String = authTemplateImg
}
