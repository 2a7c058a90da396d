/*
 * Shows a share poster for one live broadcast and lets the user save it or send it to a social
 * platform. The live id comes from the intent, and loading its detail fills the poster. A
 * successful detail load then requests poster share info, whose URL is drawn as a QR code on the
 * poster. Tapping a platform in the five-column grid captures the poster scroll view as a bitmap
 * off the main thread. Back on the UI thread, the bitmap is saved as a PNG or passed to
 * ShareManager, which also gets activity results forwarded and reports the outcome through the
 * callback set in initListener.
 */
package com.kotlin.android.live.component.ui.detail

import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.ktx.ext.click.setOnThrottleClickListener
import com.kotlin.android.ktx.ext.core.saveAsPng
import com.kotlin.android.live.component.BR
import com.kotlin.android.live.component.R
import com.kotlin.android.live.component.databinding.ActivityLiveSharePosterBinding
import com.kotlin.android.live.component.ui.adapter.LiveSharePosterBinder as LiveSharePosterItemBinder
import com.kotlin.android.live.component.viewbean.LiveDetailExtraBean
import com.kotlin.android.live.component.viewbean.LiveDetailViewBean
import com.kotlin.android.mtime.ktx.FileConstants
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.ext.adjustForStatusBar
import com.kotlin.android.mtime.ktx.ext.getScrollViewBitmap
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgress
import com.kotlin.android.share.ShareAppChecker
import com.kotlin.android.share.ShareManager
import com.kotlin.android.share.SharePlatform
import com.kotlin.android.share.ShareState
import com.kotlin.android.share.ShareType
import com.kotlin.android.share.entity.ShareEntity
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.android.widget.multistate.MultiStateView
import org.jetbrains.anko.doAsync
import qrcode.codec.defaultEncodeHints
import qrcode.codec.encodeQr
import shareresult.onShareEnd

@Route(path = "/live/LiveSharePosterActivity")
class LiveSharePosterActivity : BaseVMActivity<LiveSharePosterViewModel, ActivityLiveSharePosterBinding>(),
    MultiStateView.MultiStateListener {

    /**
     * These sizes are converted from dp once, when the class loads, using the system display
     * metrics rather than the activity's resources.
     */
    companion object {
        val posterWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            316f,
            Resources.getSystem().displayMetrics
        ).toInt()
        val posterHeight =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 177f, Resources.getSystem().displayMetrics)
                .toInt()
        /**
         * Used as both the width and the height of the QR bitmap.
         */
        val contentHeight =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 160f, Resources.getSystem().displayMetrics)
                .toInt()
    }

    /**
     * Stays 0 when the intent carries no "class_live_id" extra, and every detail and share-info
     * request uses it.
     */
    private var liveId: Long = 0L
    /**
     * Created in initListener; initView fills it with the platform items only if it is already
     * non-null.
     */
    private var adapter: MultiTypeAdapter? = null

    /**
     * The scroll view is captured on a background thread, and the listener is always called on the
     * UI thread, even when the bitmap is null. The platform id is passed through unchanged so the
     * listener knows where the shot goes.
     */
    private fun getBitmapByView(
        platformId: Long,
        view: NestedScrollView,
        listener: (platformId: Long, bitmapShot: Bitmap?) -> Unit
    ) {
        doAsync {
            val bitmap = view.getScrollViewBitmap()
            runOnUiThread {
                listener.invoke(platformId, bitmap)
            }
        }
    }

    /**
     * Returns an empty string for any platform without a message, and shareBitmap then shows no
     * toast.
     */
    private fun getNotInstalledMessage(plat: SharePlatform): String {
        return when (plat) {
            SharePlatform.WE_CHAT, SharePlatform.WE_CHAT_TIMELINE -> getString(R.string.we_chat_is_not_install)
            SharePlatform.WEI_BO -> getString(R.string.wei_bo_is_not_install)
            SharePlatform.QQ -> getString(R.string.qq_is_not_install)
            else -> ""
        }
    }

    /**
     * Only clicks on the item layout start a capture. The binder is cast unchecked, so this view
     * id must belong only to LiveSharePosterItemBinder items.
     */
    private fun handleSharePlat(view: View, binder: MultiTypeBinder<*>) {
        when (view.id) {
            R.id.mItemLiveSharePostLayout -> {
                (binder as LiveSharePosterItemBinder).bean.platformId.let { platformId ->
                    binding?.posterContentScroll?.let {
                        // Nothing happens if the binding or the scroll view is null.
                        getBitmapByView(platformId, it, ::shareToPlatform)
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Applies rounded backgrounds with different corner arguments to the poster content, the logo
     * strip and the platform panel.
     */
    private fun initBackgrounds() {
        ViewBackgroundBuilder.setCornerBackground(
            binding?.posterContentLayout,
            R.color.color_ffffff,
            4,
            4,
            0,
            0
        )
        ViewBackgroundBuilder.setCornerBackground(
            binding?.logoLayout,
            R.color.color_f2f3f6,
            0,
            0,
            4,
            4
        )
        ViewBackgroundBuilder.setCornerBackground(
            binding?.platformLayout,
            R.color.color_ffffff,
            4,
            4,
            0,
            0
        )
    }

    private fun initBackClick() {
        binding?.posterCloseIv?.setOnThrottleClickListener {
            finish()
        }
    }

    private fun observeLiveDetail() {
        // A null state is ignored. Only a success both shows the content and binds the detail, and
        // it then requests share info, so the QR code is never requested before the detail has
        // loaded.
        viewModel?.detailUIState?.observe(this, Observer {
            it ?: return@Observer
            toggleProgress(it.showLoading)
            it.success?.let { detailBean ->
                binding?.stateView?.viewState = MultiStateView.VIEW_STATE_CONTENT
                bindDetail(detailBean)
                sharePoster()
            }
            it.netError?.let {
                binding?.stateView?.viewState = MultiStateView.VIEW_STATE_NO_NET
            }
            it.error?.let {
                binding?.stateView?.viewState = MultiStateView.VIEW_STATE_ERROR
            }
            // The checks run in this order on one state, so an empty result sets the empty view
            // state even if success, netError or error was handled just before.
            if (it.isEmpty) {
                binding?.stateView?.viewState = MultiStateView.VIEW_STATE_EMPTY
            }
        })
    }

    /**
     * The second argument is passed as false on every call here, including the first load and
     * retries.
     */
    private fun loadDetail() {
        viewModel?.getLiveDetail(liveId, false)
    }

    private fun sharePoster() {
        viewModel?.getShareInfo(liveId, SharePlatform.POSTER)
    }

    /**
     * If the target app is missing, no share happens. A custom black, rounded toast shows the
     * platform's message instead, for example for WE_CHAT or WE_CHAT_TIMELINE.
     */
    private fun shareBitmap(platform: SharePlatform, bitmap: Bitmap?) {
        if (ShareAppChecker.isInstalled(platform)) {
            val entity = ShareEntity(ShareType.SHARE_IMAGE)
            entity.image = bitmap
            ShareManager.share(platform, entity)
        } else {
            val message = getNotInstalledMessage(platform)
            if (message.isNotEmpty()) {
                val toast = Toast(applicationContext)
                val toastView = LayoutInflater.from(applicationContext)
                    .inflate(com.kotlin.android.mtime.ktx.R.layout.view_toast, null) as TextView
                ViewBackgroundBuilder.setRoundBackground(toastView, com.kotlin.android.mtime.ktx.R.color.color_000000, 6)
                toastView.text = message
                toast.view = toastView
                toast.duration = Toast.LENGTH_SHORT
                toast.show()
            }
        }
    }

    private fun observeShareResult() {
        // The QR code is drawn only for a success whose URL is non-null and non-empty, black on
        // white at contentHeight square. Share-info failures set the same state view values as
        // detail failures.
        viewModel?.shareExtendUIState?.observe(this, Observer {
            it ?: return@Observer
            it.success?.let { extendEntity ->
                val entity = extendEntity.result
                entity.url?.let { url ->
                    if (url.isNotEmpty()) {
                        binding?.qrIv?.setImageBitmap(
                            url.encodeQr(
                                contentHeight,
                                contentHeight,
                                defaultEncodeHints(),
                                false,
                                this.getColor(R.color.color_000000),
                                this.getColor(R.color.color_ffffff)
                            )
                        )
                    }
                }
            }
            it.netError?.let {
                binding?.stateView?.viewState = MultiStateView.VIEW_STATE_NO_NET
            }
            it.error?.let {
                binding?.stateView?.viewState = MultiStateView.VIEW_STATE_ERROR
            }
        })
    }

    /**
     * Maps the grid item's platform id to an action: 1 saves, 2 to 5 share to WE_CHAT,
     * WE_CHAT_TIMELINE, WEI_BO and QQ, and any other id does nothing.
     */
    private fun shareToPlatform(platformId: Long, bitmap: Bitmap?) {
        when (platformId) {
            1L -> {
                // A null bitmap or a failed save yields the failure text. A null picture directory
                // becomes an empty path before saveAsPng is called.
                val message = if (bitmap?.saveAsPng(this, FileConstants.getPictureDir()?.path.orEmpty()) == true) {
                    "保存成功"
                } else {
                    "保存失败"
                }
                if (message.isNotEmpty()) {
                    val toast = Toast(applicationContext)
                    val toastView = LayoutInflater.from(applicationContext)
                        .inflate(com.kotlin.android.mtime.ktx.R.layout.view_toast, null) as TextView
                    ViewBackgroundBuilder.setRoundBackground(toastView, com.kotlin.android.mtime.ktx.R.color.color_000000, 6)
                    toastView.text = message
                    toast.view = toastView
                    toast.duration = Toast.LENGTH_SHORT
                    toast.show()
                }
            }
            2L -> shareBitmap(SharePlatform.WE_CHAT, bitmap)
            3L -> shareBitmap(SharePlatform.WE_CHAT_TIMELINE, bitmap)
            4L -> shareBitmap(SharePlatform.WEI_BO, bitmap)
            5L -> shareBitmap(SharePlatform.QQ, bitmap)
            else -> {
            }
        }
    }

    /**
     * The raw bean is converted into the view bean used by data binding, and the cover is loaded
     * at the poster's pixel size.
     */
    private fun bindDetail(bean: LiveDetailExtraBean) {
        val viewBean = LiveDetailViewBean.from(bean.bean)
        binding?.setVariable(BR.viewBean, viewBean)
        binding?.posterCoverIv?.let {
            it.loadImage(
                source = viewBean.image,
                width = posterWidth,
                height = posterHeight
            )
        }
    }

    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        // A null intent or a missing extra leaves liveId at 0.
        liveId = intent?.getLongExtra("class_live_id", 0L) ?: 0L
    }

    override fun onMultiStateChanged(@MultiStateView.ViewState state: Int) {
        // Only the states set for error and network error reload the detail. Empty does not
        // retry.
        if (state == MultiStateView.VIEW_STATE_ERROR || state == MultiStateView.VIEW_STATE_NO_NET) {
            // Retries with the same liveId used by the first load.
            loadDetail()
        }
    }

    override fun initView() {
        viewModel?.let {
            // buildPosterItems supplies the platform grid items. The list is only applied if
            // initListener has already created the adapter.
            adapter?.replaceBinders(it.buildPosterItems())
        }
        loadDetail()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // ShareManager receives the results of the share screens it started, which lets it report
        // a share state to the callback registered in initListener.
        ShareManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun initListener() {
        binding?.platformRv?.let {
            // Five columns, so one row holds the save item and the four platforms.
            val multiTypeAdapter = it.setupRecyclerView(GridLayoutManager(this, 5))
            multiTypeAdapter.setOnItemClick(::handleSharePlat)
            adapter = multiTypeAdapter
        }
        initBackgrounds()
        initBackClick()
        // Both SUCCESS and CANCEL call onShareEnd, and every other share state is ignored.
        ShareManager.init(this) {
            when (it) {
                ShareState.SUCCESS -> onShareEnd(this)
                ShareState.CANCEL -> onShareEnd(this)
                else -> {
                }
            }
        }
        // Both the state view and the title bar are moved clear of the status bar.
        binding?.stateView?.let {
            it.adjustForStatusBar()
        }
        binding?.titleLayout?.let {
            it.adjustForStatusBar()
        }
    }

    /**
     * Registers both observers on this activity's lifecycle, so results posted by the view model
     * reach the UI only while the activity is active.
     */
    override fun initData() {
        observeLiveDetail()
        observeShareResult()
    }
}
