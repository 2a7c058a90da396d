/*
 * Implements the publish module's routing provider, registered under a route path. Each method
 * packs its arguments into a Bundle under fixed string keys and navigates through RouterManager to
 * one publish activity, so these key strings must match what the target activities read. Most
 * routes start from the application context. The preview and family-list routes go through a
 * caller activity with a request code, so the result can come back to that activity.
 */
package publish.router

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import app.routing.putValue
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.router.provider.publish.IPublishProvider
import com.kotlin.android.core.CoreApp
import com.kotlin.android.router.RouterManager

/**
 * desc   : 发布模块对外路由能力 Provider 接口实现
 */
@Route(path = "/publish/provider")
class PublishRouteProvider : IPublishProvider {

    /**
     * Needs no setup, since the provider keeps no state.
     */
    override fun init(context: Context?) {
    }

    override fun startPublishActivity(type: Long, movieId: Long?, movieName: String?, familyId: Long?, familyName: String?) {
        val bundle = Bundle()
        bundle.putValue("publish_key_type", type)
        // movieId, movieName, familyId and familyName may be null and are handed to putValue
        // unchanged.
        bundle.putValue("publish_key_movie_id", movieId)
        bundle.putValue("publish_key_movie_name", movieName)
        bundle.putValue("publish_key_family_id", familyId)
        bundle.putValue("publish_key_family_name", familyName)
        // Navigates with the application context rather than an activity, so no result returns to
        // the caller.
        RouterManager.instance.navigate("/publish/PublishActivity", bundle, CoreApp.getInstance())
    }

    override fun startPreviewVideoActivity(activity: Activity?, videoBean: Parcelable, toVideoPublish: Boolean) {
        val bundle = Bundle()
        bundle.putParcelable("key_video_bean", videoBean)
        bundle.putBoolean("key_to_video_publish", toVideoPublish)
        // Request code 1005 lets the calling activity recognise the result of the preview screen.
        RouterManager.instance.navigate(
            "/publish/PreviewVideoActivity",
            bundle,
            activity,
            1005
        )
    }

    override fun startVideoPublishActivity(contentId: Long, recId: Long, videoPath: String) {
        val bundle = Bundle()
        bundle.putValue("publish_key_content_id", contentId)
        bundle.putValue("publish_key_rec_id", recId)
        bundle.putValue("publish_key_video_path", videoPath)
        // Unlike the other routes, it passes no context, so the choice of context is left to
        // RouterManager.
        RouterManager.instance.navigate("/publish/VideoPublishActivity", bundle)
    }

    override fun startFamilyListActivity(activity: Activity?, isFootmarks: Boolean) {
        // With a null activity the call does nothing, because the request code 10066 needs an
        // activity to return the result to.
        activity?.let {
            val bundle = Bundle()
            bundle.putValue("publish_key_is_footmarks", isFootmarks)
            RouterManager.instance.navigate(
                "/publish/FamilyListActivity",
                bundle,
                activity,
                10066
            )
        }
    }

    override fun startEditorActivity(
        type: Long,
        contentId: Long?,
        recId: Long?,
        movieId: Long?,
        movieName: String?,
        familyId: Long?,
        familyName: String?,
        isFootmarks: Boolean,
        isLongComment: Boolean
    ) {
        // Combines the keys of the publish route with the content and rec ids, plus the footmark
        // and long-comment flags, under the same key names the other routes use.
        val bundle = Bundle()
        bundle.putValue("publish_key_type", type)
        bundle.putValue("publish_key_is_footmarks", isFootmarks)
        bundle.putValue("publish_key_is_long_comment", isLongComment)
        bundle.putValue("publish_key_content_id", contentId)
        bundle.putValue("publish_key_rec_id", recId)
        bundle.putValue("publish_key_movie_id", movieId)
        bundle.putValue("publish_key_movie_name", movieName)
        bundle.putValue("publish_key_family_id", familyId)
        bundle.putValue("publish_key_family_name", familyName)
        RouterManager.instance.navigate("/publish/EditorActivity", bundle, CoreApp.getInstance())
    }

    /**
     * Only type, content id and rec id are passed, so the card editor receives no movie or family
     * data.
     */
    override fun startEditorCardActivity(type: Long, contentId: Long?, recId: Long?) {
        val bundle = Bundle()
        bundle.putValue("publish_key_type", type)
        bundle.putValue("publish_key_content_id", contentId)
        bundle.putValue("publish_key_rec_id", recId)
        RouterManager.instance.navigate("/publish/EditorCardActivity", bundle, CoreApp.getInstance())
    }
}
