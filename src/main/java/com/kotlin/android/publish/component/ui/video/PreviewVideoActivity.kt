/*
 * Plays one local video in a looping VideoView that fills the container and is created in code.
 * The next button either starts video publishing or returns the video to the caller, and the
 * activity closes in both cases. initView and next read the media and the branch that handleIntent
 * stored from the intent extras. Playback pauses in onPause and is released in onDestroy.
 */
package com.kotlin.android.publish.component.ui.video

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.VideoView
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.router.provider.publish.IPublishProvider
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.publish.component.R
import com.kotlin.android.publish.component.databinding.ActPreviewVideoBinding
import com.kotlin.android.publish.component.widget.selector.LocalMedia
import com.kotlin.android.widget.titlebar.addBackItem
import provider.getProvider

/**
 * 视频预览：播放选中的本地视频（[KEY_VIDEO_BEAN]）。“下一步”在 [KEY_TO_VIDEO_PUBLISH] 时打开视频发布，
 * 否则把视频作为结果交回视频选择（RESULT_OK，同一 key）。
 */
@Route(path = "/publish/PreviewVideoActivity")
class PreviewVideoActivity : BaseVMActivity<BaseViewModel, ActPreviewVideoBinding>() {

    private var media: LocalMedia? = null
    /**
     * Defaults to true, so a missing extra or a null intent leads to the publish path.
     */
    private var toVideoPublish: Boolean = true
    private var videoView: VideoView? = null

    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        media = intent?.getParcelableExtra(KEY_VIDEO_BEAN)
        toVideoPublish = intent?.getBooleanExtra(KEY_TO_VIDEO_PUBLISH, true) ?: true
    }

    override fun initView() {
        val binding = binding ?: return
        binding.titleBar.addBackItem { finish() }
            .addItem(isRight = true, title = R.string.publish_video_next, color = R.color.color_20a0da) { next() }
        val path = media?.realPath.orEmpty()
        // With no media or an empty path no player is created, so onPause and onDestroy leave
        // playback alone.
        if (path.isNotEmpty()) {
            videoView = VideoView(this).apply {
                setVideoURI(Uri.parse(path))
                // Playback starts only once the video is prepared, and looping is set on the
                // player passed to the listener.
                setOnPreparedListener { it.isLooping = true; start() }
            }
            binding.videoContainer.addView(
                videoView,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }
    }

    private fun next() {
        // Without media the button does nothing and the screen stays open.
        val media = media ?: return
        if (toVideoPublish) {
            // Only the real path is passed on; if no provider is found nothing starts, but the
            // screen still closes.
            getProvider(IPublishProvider::class.java)?.startVideoPublishActivity(path = media.realPath)
        } else {
            // The result carries the same parcelable under the same key that the intent delivered.
            setResult(Activity.RESULT_OK, Intent().putExtra(KEY_VIDEO_BEAN, media))
        }
        finish()
    }

    override fun onPause() {
        super.onPause()
        videoView?.pause()
    }

    override fun onDestroy() {
        // Stops playback before the base class tears the activity down.
        videoView?.stopPlayback()
        super.onDestroy()
    }

    companion object {
        const val KEY_VIDEO_BEAN = "key_video_bean"
        const val KEY_TO_VIDEO_PUBLISH = "key_to_video_publish"
    }
}
