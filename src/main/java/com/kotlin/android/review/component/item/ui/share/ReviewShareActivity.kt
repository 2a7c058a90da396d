/*
 * Shows a review as a poster with a six-span grid of share targets. The review id and the
 * edit-button flag come from intent extras. A successful review load fills the view model, after
 * which the activity requests the account detail, and that result feeds join days and marked movie
 * count back in. Grid clicks toggle the tag layout, share a bitmap captured from the poster to one
 * platform, or save it to public pictures. Error and no-network states retry the load.
 */
package com.kotlin.android.review.component.item.ui.share

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.router.provider.publish.IPublishProvider
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.core.captureBitmap
import com.kotlin.android.ktx.ext.core.saveBitmapToPublicPictures
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgress
import com.kotlin.android.mtime.ktx.ext.showToast
import com.kotlin.android.review.component.BR
import com.kotlin.android.review.component.R
import com.kotlin.android.review.component.databinding.ActivityReviewShareBinding
import com.kotlin.android.review.component.item.adapter.ReviewShareBinder
import com.kotlin.android.share.ShareAppChecker
import com.kotlin.android.share.ShareManager
import com.kotlin.android.share.SharePlatform
import com.kotlin.android.share.ShareType
import com.kotlin.android.share.entity.ShareEntity
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.android.widget.multistate.MultiStateView
import provider.getProvider
import share.ShareHelper

/**
 * 影评分享：影评海报与分享平台（微信、朋友圈、微博、QQ、保存图片）
 */
@Route(path = "/review/ReviewShareActivity")
class ReviewShareActivity : BaseVMActivity<ReviewShareViewModel, ActivityReviewShareBinding>(),
    MultiStateView.MultiStateListener {

    private var contentId = 0L
    private var isShowEditBtn = false

    override fun handleIntent(intent: Intent?) {
        // Missing extras give 0 and false, and false hides the edit entry.
        contentId = intent?.getLongExtra("review_content_id", 0L) ?: 0L
        isShowEditBtn = intent?.getBooleanExtra("review_is_show_edit_btn", false) ?: false
    }

    override fun initListener() {
        ShareHelper.prepare(this)
        binding?.backImage?.setOnClickListener { finish() }
        binding?.countText?.apply {
            // countText serves as the edit entry and is shown only when the flag from the intent
            // is true.
            visibility = if (isShowEditBtn) View.VISIBLE else View.GONE
            setOnClickListener { onEdit() }
        }
        binding?.stateView?.setMultiStateListener(this)
    }

    override fun initView() {
        // The lifecycle owner lets LiveData used in the layout's expressions refresh the views,
        // and the view model is bound as the layout's viewModel variable.
        binding?.lifecycleOwner = this
        binding?.setVariable(BR.viewModel, viewModel)
        binding?.commentList?.setupRecyclerView(GridLayoutManager(this, 6))?.apply {
            setOnItemClick(::onShareItemClick)
            replaceBinders(viewModel?.createBinders())
        }
    }

    override fun loadData() {
        // Also called from onMultiStateChanged, so a retry repeats this exact request.
        viewModel?.loadReviewDetail(contentId, 0L, 0L)
    }

    override fun startObserve() {
        viewModel?.getReviewDetailUiState()?.observe(this) {
            toggleProgress(it.showLoading)
            it.success?.let { bean ->
                binding?.stateView?.viewState = MultiStateView.VIEW_STATE_CONTENT
                viewModel?.updateFromReviewDetail(bean)
                // The account request follows only a successful review load, so join days and
                // movie count stay unset if the review fails.
                viewModel?.getAccountDetail()
            }
            it.error?.let { binding?.stateView?.viewState = MultiStateView.VIEW_STATE_ERROR }
            it.netError?.let { binding?.stateView?.viewState = MultiStateView.VIEW_STATE_NO_NET }
            // Checked last, so an empty result overrides a state set earlier in the same emission.
            if (it.isEmpty) {
                binding?.stateView?.viewState = MultiStateView.VIEW_STATE_EMPTY
            }
        }
        viewModel?.accountUiState?.observe(this) {
            it.success?.let { user ->
                viewModel?.updateJoinDaysAndMovieNum(user.joinDays, user.markedMovieCount)
            }
        }
    }

    override fun onMultiStateChanged(viewState: Int) {
        if (viewState == MultiStateView.VIEW_STATE_ERROR || viewState == MultiStateView.VIEW_STATE_NO_NET) {
            loadData()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every activity result, so share flows that return through onActivityResult
        // reach ShareManager.
        ShareManager.onActivityResult(requestCode, resultCode, data)
    }

    private fun onEdit() {
        // Null before the review has loaded; movie id and name then go to the editor as null.
        val bean = viewModel?.getShareViewBean()?.value
        getProvider(IPublishProvider::class.java) {
            startEditorActivity(type = 0L, contentId = contentId, movieId = bean?.movieId, movieName = bean?.movieNameCn)
        }
    }

    private fun onShareItemClick(view: View, binder: MultiTypeBinder<*>) {
        // Clicks on items that are not ReviewShareBinder are ignored.
        val item = (binder as? ReviewShareBinder)?.shareItem ?: return
        // Id 1 toggles the tag layout, 2 to 5 pick a platform, and any other id saves the poster;
        // for example id 6 falls to the save branch.
        when (item.platformId) {
            1L -> binding?.tagLayout?.visibility = if (item.isOpen) View.VISIBLE else View.GONE
            2L -> shareBitmap(SharePlatform.WE_CHAT)
            3L -> shareBitmap(SharePlatform.WE_CHAT_TIMELINE)
            4L -> shareBitmap(SharePlatform.WEI_BO)
            5L -> shareBitmap(SharePlatform.QQ)
            else -> showToast(
                if (saveBitmapToPublicPictures(posterBitmap())) R.string.review_share_save_success
                else R.string.review_share_save_fail
            )
        }
    }

    /**
     * Captures the scroll view's first child; with no child, or before that child has a size, it
     * gives null, which share and save then receive.
     */
    private fun posterBitmap(): Bitmap? = binding?.scrollView?.getChildAt(0)?.takeIf { it.width > 0 && it.height > 0 }?.captureBitmap()

    private fun shareBitmap(platform: SharePlatform) {
        if (ShareAppChecker.isInstalled(platform)) {
            ShareManager.share(platform, ShareEntity(ShareType.SHARE_IMAGE, image = posterBitmap()))
        } else {
            showToast(
                when (platform) {
                    // Both WeChat platforms fall into else and show the WeChat message.
                    SharePlatform.WEI_BO -> R.string.wei_bo_is_not_install
                    SharePlatform.QQ -> R.string.qq_is_not_install
                    else -> R.string.we_chat_is_not_install
                }
            )
        }
    }
}
