/*
 * Bottom-sheet dialog that lays out share targets as paged grids of four and sends every tap
 * through onPlatformSelected. newInstance fills the public fields before the fragment is shown.
 * onCreateView stacks the social pager, an optional second pager for morePlatforms, and a cancel
 * row in a white vertical column. onStart then docks the window at the bottom at full width.
 */
package com.kotlin.android.share.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.kotlin.android.share.R
import com.kotlin.android.share.ShareAppChecker
import com.kotlin.android.share.ShareManager
import com.kotlin.android.share.SharePlatform
import com.kotlin.android.share.databinding.ShareMoreViewBinding
import com.kotlin.android.share.databinding.ShareViewBinding
import com.kotlin.android.share.entity.ShareEntity
import com.kotlin.android.share.ui.adapter.SharePagerAdapter

/**
 * 底部分享面板：第一行是社交平台，[LaunchMode.ADVANCED] 时第二行是调用方给的其它选项。
 * 有 [shareEntity] 时选中社交平台即经 [ShareManager] 分享（目标应用未安装时只提示）；
 * 每次选择都交给 [shareAction]，[dismissOnShare] 时随后关闭。
 */
class ShareFragment : DialogFragment() {

    enum class LaunchMode {
        /** 只有社交平台 */
        STANDARD,

        /** 社交平台 + 其它选项 */
        ADVANCED
    }

    companion object {
        const val TAG = "tag_fragment_share"

        /**
         * The settings are written straight into fields rather than into arguments, so this is the
         * only place they get filled. The platforms array is copied into a list.
         */
        fun newInstance(
            shareEntity: ShareEntity?,
            launchMode: LaunchMode,
            platforms: Array<out SharePlatform>,
            dismissOnShare: Boolean,
            shareAction: ((SharePlatform) -> Unit)?
        ): ShareFragment = ShareFragment().also {
            it.shareEntity = shareEntity
            it.launchMode = launchMode
            it.morePlatforms = platforms.toList()
            it.dismissOnShare = dismissOnShare
            it.shareAction = shareAction
        }
    }

    var shareEntity: ShareEntity? = null
    var launchMode: LaunchMode = LaunchMode.STANDARD
    var morePlatforms: List<SharePlatform> = emptyList()
    /**
     * By default the panel closes after any choice.
     */
    var dismissOnShare: Boolean = true
    var shareAction: ((SharePlatform) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 分享内容与回调不随重建保留，重建后直接关闭面板
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
        }
        val shareView = ShareViewBinding.inflate(inflater, root, true)
        val socialAdapter = SharePagerAdapter(context, ::onPlatformSelected)
        // chunked(4) splits the platforms into pages of at most four, so the four social apps fill
        // exactly one page.
        socialAdapter.setData(SharePlatform.SOCIAL.toList().chunked(4).map { ArrayList(it) })
        shareView.shareViewPager.adapter = socialAdapter
        // attach reads the page count right away, so it must come after the adapter is set.
        // Attached earlier, it would see no adapter and record zero pages.
        shareView.shareIndicatorView.attach(shareView.shareViewPager)

        // The second row appears only in ADVANCED mode and only when there are extra platforms.
        // For example, nine extra options give pages of 4, 4 and 1.
        if (launchMode == LaunchMode.ADVANCED && morePlatforms.isNotEmpty()) {
            val moreView = ShareMoreViewBinding.inflate(inflater, root, true)
            val moreAdapter = SharePagerAdapter(context, ::onPlatformSelected)
            moreAdapter.setData(morePlatforms.chunked(4).map { ArrayList(it) })
            moreView.moreViewPager.adapter = moreAdapter
            moreView.moreIndicatorView.attach(moreView.moreViewPager)
        }

        root.addView(TextView(context).apply {
            setText(R.string.share_platform_cancel)
            gravity = Gravity.CENTER
            // Converts 14dp of padding to pixels with the screen density, for example 42px at
            // density 3.
            val padding = (14 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            // Cancel only closes the panel and never calls shareAction.
            setOnClickListener { dismissAllowingStateLoss() }
        })
        return root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // The transparent window background leaves the white root as the only visible surface.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
            // The panel spans the full width, and its height follows its content.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun onPlatformSelected(platform: SharePlatform) {
        val entity = shareEntity
        // A share is sent only when there is content, the platform is one of the four social apps,
        // and its app is installed. Otherwise nothing is sent, but shareAction still runs below.
        if (entity != null && platform in SharePlatform.SOCIAL && ShareAppChecker.isInstalled(platform)) {
            ShareManager.share(platform, entity)
        }
        // Called for every choice, social or not, after any share has been started.
        shareAction?.invoke(platform)
        // The state-loss variant lets the dismissal go through even after the host has saved its
        // state.
        if (dismissOnShare) {
            dismissAllowingStateLoss()
        }
    }
}
