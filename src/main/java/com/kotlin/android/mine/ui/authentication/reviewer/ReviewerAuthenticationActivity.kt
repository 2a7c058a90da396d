/*
 * Runs the reviewer authentication screen: the user enters a real name and ID card number, picks
 * an ID card photo and a reviewer proof photo, chooses from their own long comments, accepts the
 * agreement and submits. `initData` subscribes to the comment-list and submission states, then
 * calls `loadData` to fetch the comments into `reviewView`. Every input, photo, checkbox and
 * review-selection change funnels into `refreshSubmitButton`, which recomputes whether submit is
 * enabled. `submit` runs `checkInput` before `saveAuth`, and a successful result shows a toast and
 * opens the mine page.
 */
package com.kotlin.android.mine.ui.authentication.reviewer

import android.content.Intent
import android.text.TextUtils
import androidx.activity.viewModels
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.app.router.ext.openMine
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.image.component.findPhotoAlbumFragment
import com.kotlin.android.image.component.showPhotoAlbumFragment
import com.kotlin.android.ktx.ext.click.onThrottledClick
import com.kotlin.android.ktx.ext.click.setOnThrottleClickListener
import com.kotlin.android.ktx.ext.core.setGone
import com.kotlin.android.ktx.ext.hasSpaceOrEmpty
import com.kotlin.android.ktx.ext.immersive.ImmersiveHelper
import com.kotlin.android.ktx.ext.isValidIdCard
import com.kotlin.android.mine.R
import com.kotlin.android.mine.bindingadapter.createCardBackground
import com.kotlin.android.mine.databinding.ActivityReviewerAuthenticationBinding
import com.kotlin.android.mine.ui.widgets.AuthenTakePhotoView
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgress
import com.kotlin.android.mtime.ktx.ext.showToast
import com.kotlin.android.widget.titlebar.TitleBarBuilder

class ReviewerAuthenticationActivity: BaseVMActivity<ReviewerAuthenticationViewModel, ActivityReviewerAuthenticationBinding>() {

    override fun initVM(): ReviewerAuthenticationViewModel {
        // Resolves the activity-scoped `viewModels` delegate immediately, so the same instance is
        // returned for this activity.
        return viewModels<ReviewerAuthenticationViewModel>().value
    }

    override fun initExtras() {
        super.initExtras()
        TitleBarBuilder()
            .attachActivity(this, false)
            .setTitle(R.string.mine_authen_reviewer)
            .applyListeners()
    }

    override fun loadData() {
        // 长评我的初始化
        viewModel?.getMyLongCommentList()
    }

    override fun beforeInit() {
        super.beforeInit()
        // Applied before the layout is built, giving a white status bar with dark icons.
        ImmersiveHelper.of(this)
            .setStatusBarColor(getColor(R.color.color_ffffff))
            .setLightStatusBar(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every activity result to the photo album fragment, if one is showing, so that
        // camera or gallery results reach it.
        findPhotoAlbumFragment()?.onActivityResult(
            requestCode,
            resultCode,
            data
        )
    }

    override fun initView() {
        // Scrolling stays locked until the user taps the expand text, which unlocks it below.
        binding?.scrollView?.setCanScroll(false)

        binding?.submitButton?.apply {
            background = createCardBackground()
            setOnThrottleClickListener { submit() }
        }

        binding?.agreeCheckBox?.setOnCheckedChangeListener { _, _ -> refreshSubmitButton() }

        binding?.inputView?.apply {
            setInputType(2L)
        }
        initPhotoView()
        ViewBackgroundBuilder.setGradientBackgroundColor(
            binding?.expandView,
            startColor = getColor(R.color.color_66ffffff),
            endColor = getColor(R.color.color_ffffff)
        )
        // Expanding is one-way: it hides the expand text and its gradient overlay and enables
        // scrolling, and nothing re-collapses the content.
        binding?.expandAllTextView?.onThrottledClick {
            it.setGone()
            binding?.expandView?.setGone()
            binding?.scrollView?.setCanScroll(true)
        }
        binding?.inputView?.setListener { refreshSubmitButton() }
        binding?.reviewView?.setRefreshListener { refreshSubmitButton() }
    }

    override fun initData() {
        // Each emission toggles the progress dialog, then fills `reviewView` with any success data
        // and toasts any network or general error.
        viewModel?.commentListUiState?.observe(this) { model ->
            model?.run {
                toggleProgress(showLoading)
                success?.let {
                    binding?.reviewView?.setData(it)
                }
                netError?.showToast()
                error?.showToast()
            }
        }

        viewModel?.authPermissionUiState?.observe(this) { model ->
            model?.run {
                toggleProgress(showLoading)
                // A response can arrive with `success` false, and then only its own error text is
                // shown, with no navigation.
                success?.let { result ->
                    if (result.success) {
                        showToast(getString(R.string.mine_auth_submit_reviewer_success))
                        openMine()
                    } else {
                        result.error?.showToast()
                    }
                }
                error?.showToast()
                netError?.showToast()
            }
        }
        // Fetches the comment list once both observers are attached.
        loadData()
    }

    private fun initPhotoView() {
        // Both photo types request a single photo, and a null or empty pick is ignored without
        // touching the button state.
        binding?.photoView?.setType(2L) { type ->
            when (type) {
                AuthenTakePhotoView.AuthenPhotoType.ID_CARD_PHOTO -> {
                    // 选择身份证正面照片
                    takePhotos {
                        it?.takeIf { it.isNotEmpty() }?.first()?.let { photoInfo ->
                            binding?.photoView?.setIdCardImageView(photoInfo)
                            refreshSubmitButton()
                        }

                    }
                }
                AuthenTakePhotoView.AuthenPhotoType.OFFICAL_LETTER_PHOTO -> {
                    // 选择影评人证明照片
                    takePhotos {
                        it?.takeIf { it.isNotEmpty() }?.first()?.let { photoInfo ->
                            binding?.photoView?.setVisitingCardImageView(photoInfo)
                            refreshSubmitButton()
                        }
                    }
                }
            }
        }
    }

    /**
     * Enables submit only when the name and ID are non-empty, an ID card photo is set, exactly 3
     * reviews are selected and the agreement is checked. Emptiness is tested untrimmed, so "  "
     * counts as filled. With 2 reviews selected the button stays disabled. The proof photo is not
     * part of this test.
     */
    private fun refreshSubmitButton() {
        val realName = binding?.inputView?.getRealName() ?: ""
        val idCard = binding?.inputView?.getIdCard() ?: ""
        val idCardPhoto = binding?.photoView?.getIdCardPhoto()
        val selectReviewIdList = binding?.reviewView?.selectReviewIdList ?: ArrayList()
        binding?.submitButton?.isEnabled = isNotEmpty(realName) &&
                isNotEmpty(idCard) &&
                idCardPhoto != null &&
                selectReviewIdList.size == 3 &&
                binding?.agreeCheckBox?.isChecked == true
    }

    private fun isInputEmpty(
        realName: String,
        idCard: String,
        idCardPhoto: PhotoInfo?,
        selectReviewIdList: List<Long>
    ): Boolean {
        // True only when all four values are empty, with text judged after trimming.
        return realName.trim().isEmpty() &&
                idCard.trim().isEmpty() &&
                idCardPhoto == null &&
                selectReviewIdList.isEmpty()
    }

    private fun checkInput(
        realName: String,
        idCard: String,
        idCardPhoto: PhotoInfo?,
        selectReviewIdList: List<Long>
    ): Boolean {
        // Every check runs without early return, so a bad name and a bad ID both show their field
        // errors at once. The photo and review checks fail silently, and the review list only
        // needs to be non-empty here.
        var result = true
        if (realName.hasSpaceOrEmpty()) {
            binding?.inputView?.realNameError()
            result = false
        }
        if (TextUtils.isEmpty(idCard.trim())) {
            binding?.inputView?.idCardError()
            result = false
        } else if (!isValidIdCard(idCard.trim())) {
            binding?.inputView?.idCardError()
            result = false
        }
        if (idCardPhoto == null) {
            result = false
        }
        if (selectReviewIdList.isEmpty()) {
            result = false
        }
        return result
    }

    private fun isNotEmpty(content: String): Boolean {
        // Returns false for both null and "".
        return !TextUtils.isEmpty(content)
    }

    private fun takePhotos(
        count: Int = 1,
        completed: (photos: ArrayList<PhotoInfo>) -> Unit,
    ) {
        // The album returns the picked photos un-uploaded (the repository uploads them on submit).
        val photoAlbumFragment = showPhotoAlbumFragment(maxCount = count.toLong())
        photoAlbumFragment.onConfirmCallback = {
            completed.invoke(it)
        }
    }

    private fun submit() {
        // Reads the same four values as `refreshSubmitButton`.
        val realName = binding?.inputView?.getRealName() ?: ""
        val idCard = binding?.inputView?.getIdCard() ?: ""
        val idCardPhoto = binding?.photoView?.getIdCardPhoto()
        val selectReviewIdList = binding?.reviewView?.selectReviewIdList ?: ArrayList()

        if (!checkInput(realName, idCard, idCardPhoto, selectReviewIdList)) {
            showToast(getString(R.string.mine_authen_submit_error_tips))
            // After a failed check the button stays enabled unless everything is empty. For
            // example, a valid name with an invalid ID shows the ID error and the toast, and the
            // button remains enabled because the name is filled.
            binding?.submitButton?.isEnabled = !isInputEmpty(
                realName,
                idCard,
                idCardPhoto,
                selectReviewIdList
            )
            return
        }
        // `idCardPhoto` is non-null here because `checkInput` rejects a null photo.
        viewModel?.saveAuth(realName, idCard, selectReviewIdList, idCardPhoto)
    }
}
