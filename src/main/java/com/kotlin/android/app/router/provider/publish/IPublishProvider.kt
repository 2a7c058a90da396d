package com.kotlin.android.app.router.provider.publish

import android.app.Activity
import android.os.Parcelable
import com.kotlin.android.router.annotation.RouteProvider
import com.kotlin.android.router.provider.IBaseProvider

/**
 * Looked up by this route path. A null movie or family argument means no preset, while the video
 * entry uses 0L and "" as its defaults instead of null. In startPreviewVideoActivity the defaulted
 * activity comes before the required data, so a call that leaves out activity must name data.
 * fullScreen defaults to true, and the editor flags isFootmarks and isLongComment default to
 * false.
 */
@RouteProvider(path = "/publish/provider")
interface IPublishProvider : IBaseProvider {
    /**
     * 发布入口
     * @param type BaseConstants.Type
     * @param movieId 影片id
     * @param movieName 影片名
     * @param familyId 影联id
     * @param familyName 影联名
     */
    fun startPublishActivity(
            type: Long,
            movieId: Long? = null,
            movieName: String? = null,
            familyId: Long? = null,
            familyName: String? = null
    )


    /**
     * 视频发布入口
     * @param id Long
     * @param movieId Long 影片id
     * @param path String 视频本地路径
     */
    fun startVideoPublishActivity(id: Long = 0L, movieId: Long = 0L, path: String = "")

    /**
     * 打开影联列表页
     * @param isFromHome 是否从home页进入影联列表页,默认false
     */
    fun startFamilyListActivity(activity: Activity?, isFromHome: Boolean = false)

    /**
     * 打开发布内容编辑器
     * @param type BaseConstants.TYPE_POST
     * @param contentId 文章/影评/短评/问题/想法contentId
     * @param recordId 所回复评论recordId
     * @param movieId 影片id
     * @param movieName 影片名
     * @param familyId 影联id
     * @param familyName 影联名
     * @param isFootmarks 是否足迹，默认false
     * @param isLongComment 是否长评，默认false
     */
    fun startEditorActivity(
            type: Long,
            contentId: Long? = null,
            recordId: Long? = null,
            movieId: Long? = null,
            movieName: String? = null,
            familyId: Long? = null,
            familyName: String? = null,
            isFootmarks: Boolean = false,
            isLongComment: Boolean = false
    )

    /**
     * 打开发布内容编辑器的片单弹框
     * @param type BaseConstants.Type
     * @param contentId 内容id
     * @param recordId 回复id（父类评论id）
     */
    fun startEditorCardActivity(type: Long, contentId: Long? = null, recordId: Long? = null)

    /**
     * 打开视频预览
     */
    fun startPreviewVideoActivity(activity: Activity? = null, data: Parcelable, fullScreen: Boolean = true)

}
