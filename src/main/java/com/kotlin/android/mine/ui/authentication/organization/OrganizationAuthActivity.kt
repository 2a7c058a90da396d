/*
 * Collects an organization account's verification data (real name, ID card number, ID card photo
 * and official letter photo) and submits it through OrganizationAuthViewModel. Every edit,
 * checkbox toggle or photo pick reruns a check that enables the submit button only when all fields
 * are filled and the agreement box is ticked. On submit, the inputs are validated again, and
 * errors are flagged on the input view before the view model is called. Two LiveData streams,
 * observed from initData, report the submission outcome and the result of downloading a template
 * image, driving progress, toasts and navigation.
 */
package com.kotlin.android.mine.ui.authentication.organization

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.app.data.entity.mine.CheckAuthPermission
import com.kotlin.android.app.data.ext.VariateExt
import com.kotlin.android.app.router.ext.openMine
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.image.component.findPhotoAlbumFragment
import com.kotlin.android.image.component.showPhotoAlbumFragment
import com.kotlin.android.ktx.ext.hasSpaceOrEmpty
import com.kotlin.android.ktx.ext.isValidIdCard
import com.kotlin.android.ktx.ext.click.setOnThrottleClickListener
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.mine.R
import com.kotlin.android.mine.bindingadapter.createCardBackground
import com.kotlin.android.mine.databinding.ActivityOrganizationAuthBinding
import com.kotlin.android.mine.ui.widgets.AuthenTakePhotoView
import com.kotlin.android.mtime.ktx.ext.showToast
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgress
import com.kotlin.android.widget.dialog.permission.PermissionType
import com.kotlin.android.widget.dialog.permission.showPermissionGuideDialog
import com.kotlin.android.widget.titlebar.TitleBarManager
import permission.requestPermissionsForFragment
import java.io.File

/**
 * 文件描述：机构账号认证
 */
class OrganizationAuthActivity : BaseVMActivity<OrganizationAuthViewModel, ActivityOrganizationAuthBinding>() {

    /**
     * Builds the title bar; its only item, the back icon, delegates to onBackPressed.
     */
    override fun initCommonTitleView() {
        super.initCommonTitleView()
        TitleBarManager.createTitleBar(this)
            .setTitle(titleRes = R.string.mine_authen_movie_tv_orgnization)
            .addItem(
                iconRes = R.drawable.ic_title_bar_36_back,
                listener = {
                    onBackPressed()
                }
            )
    }

    override fun initExtras() {

    }

    override fun beforeInit() {
        super.beforeInit()
        // Sets a white status bar with the light-status-bar flag so its icons stay readable on
        // white.
        immersive()
            .setStatusBarColor(getColor(R.color.color_ffffff))
            .setLightStatusBar(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to the photo album fragment, if one is showing, so its photo selection
        // can complete.
        findPhotoAlbumFragment()?.onActivityResult(requestCode, resultCode, data)
    }

    override fun initView() {
        // Clicks are throttled, so rapid taps do not fire several submissions.
        binding?.submitButton?.apply {
            background = createCardBackground()
            setOnThrottleClickListener {
                submitAuth()
            }
        }

        binding?.agreeCheckBox?.setOnCheckedChangeListener { _, _ ->
            updateSubmitEnabled()
        }

        binding?.inputView?.apply {
            setInputType(4L)
            setListener {
                updateSubmitEnabled()
            }
        }

        initPhotoView()
    }

    override fun initData() {
        // Both observers are bound to this activity's lifecycle, so updates arrive only while it
        // is active.
        viewModel?.submitResult()?.observe(this, ::onSubmitResult)
        viewModel?.downloadResult()?.observe(this, ::onDownloadResult)
    }

    /**
     * 提交认证（包同时包含实名认证和机构账号认证）
     */
    private fun submitAuth() {
        val realName = binding?.inputView?.getRealName().orEmpty()
        val idCard = binding?.inputView?.getIdCard().orEmpty()
        val idCardPhoto = binding?.photoView?.getIdCardPhoto()
        val officalPhoto = binding?.photoView?.getOfficalPhoto()

        // Validation also marks field errors on the input view before the toast is shown.
        if (!validateInputs(realName, idCard, idCardPhoto, officalPhoto)) {
            showToast(getString(R.string.mine_authen_submit_error_tips))
            // After a failed submit, the button stays enabled unless the whole form is blank. For
            // example, with a name but no photos it stays enabled, while with all four values
            // missing it is disabled.
            binding?.submitButton?.isEnabled = !isFormEmpty(realName, idCard, idCardPhoto, officalPhoto)
            return
        }

        viewModel?.submit(
            name = realName,
            idCard = idCard,
            idCardPhoto = idCardPhoto,
            orgPhoto = officalPhoto
        )
    }


    private fun validateInputs(
        realName: String,
        idCard: String,
        idCardPhoto: PhotoInfo?,
        organizationPhoto: PhotoInfo?
    ): Boolean {
        // The checks keep going after a failure so that every invalid field gets its error mark,
        // not just the first.
        var valid = true

        // 验证真实姓名
        if (realName.hasSpaceOrEmpty()) {
            binding?.inputView?.realNameError()
            valid = false
        }

        // 验证身份证
        when {
            // The ID number is trimmed before the empty and format checks, so surrounding spaces
            // are ignored.
            TextUtils.isEmpty(idCard.trim()) -> {
                binding?.inputView?.idCardError()
                valid = false
            }
            !isValidIdCard(idCard.trim()) -> {
                binding?.inputView?.idCardError()
                valid = false
            }
        }


        // 验证图片
        if (organizationPhoto == null || idCardPhoto == null) return false

        // A missing photo returns false at once without marking any field, so the caller's generic
        // toast is the only feedback.
        return valid
    }

    private fun isFormEmpty(
        realName: String,
        idCard: String,
        idCardPhoto: PhotoInfo?,
        organizationPhoto: PhotoInfo?
    ): Boolean {
        // True only when all four values are absent; any single filled value makes the form
        // non-empty.
        return TextUtils.isEmpty(realName.trim())
                && TextUtils.isEmpty(idCard.trim())
                && idCardPhoto == null
                && organizationPhoto == null
    }

    private fun hasText(content: String?): Boolean {
        // Unlike validateInputs, this does not trim, so a value of "  " counts as text here and
        // can enable the button, only to fail validation on submit.
        return !TextUtils.isEmpty(content)
    }

    /**
     * 更新提交按钮可用状态
     */
    private fun updateSubmitEnabled() {
        val realName = binding?.inputView?.getRealName().orEmpty()
        val idCard = binding?.inputView?.getIdCard().orEmpty()
        val idCardPhoto = binding?.photoView?.getIdCardPhoto()
        val officalPhoto = binding?.photoView?.getOfficalPhoto()

        binding?.submitButton?.apply {
            // For example, a name and ID number with both photos but the box unticked gives false,
            // which disables the button.
            val allValid = hasText(realName) &&
                    hasText(idCard) &&
                    idCardPhoto != null &&
                    officalPhoto != null &&
                    binding?.agreeCheckBox?.isChecked == true

            isEnabled = allValid
        }
    }


    /**
     * 初始化
     */
    private fun initPhotoView() {
        // Each photo area in the view reports its type, and this callback dispatches on it; any
        // other type does nothing.
        binding?.photoView?.setType(4L) { type ->
            when (type) {
                AuthenTakePhotoView.AuthenPhotoType.ID_CARD_PHOTO -> {
                    // Only one photo is requested, and only the first selected photo is used; an
                    // empty selection leaves the view unchanged.
                    takePhotos(1) { selectedPhotos ->
                        selectedPhotos.firstOrNull()?.let { photoInfo ->
                            binding?.photoView?.setIdCardImageView(photoInfo)
                            updateSubmitEnabled()
                        }
                    }
                }

                AuthenTakePhotoView.AuthenPhotoType.OFFICAL_LETTER_PHOTO -> {
                    takePhotos(1) { selectedPhotos ->
                        selectedPhotos.firstOrNull()?.let { photoInfo ->
                            binding?.photoView?.setVisitingCardImageView(photoInfo)
                            updateSubmitEnabled()
                        }
                    }
                }

                AuthenTakePhotoView.AuthenPhotoType.OFFICAL_LETTER_DOWN -> {
                    // The permission guide dialog is shown first. Whether storage permission is
                    // granted or denied, the template download is still requested.
                    showPermissionGuideDialog(type = PermissionType.PHOTO) {
                        requestPermissionsForFragment(arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")) {
                            onGranted {
                                loadAuthTemplateImg()
                            }
                            onDenied {
                                loadAuthTemplateImg()
                            }
                        }
                    }
                }

                else -> {}
            }
        }
    }

    private fun loadAuthTemplateImg() {
        // The template image address comes from VariateExt, and the view model reports progress
        // and outcome through downloadResult.
        viewModel?.loadAuthTemplate(VariateExt.getAuthTemplateImg())
    }

    private fun takePhotos(count: Int, completed: (photos: ArrayList<PhotoInfo>) -> Unit) {
        // Opens the album picker, with the count converted to the Long limit it expects.
        val view = showPhotoAlbumFragment(maxCount = count.toLong())

        view.let {
            // Each call assigns a new confirm callback, so only the latest request receives the
            // selection.
            it.onConfirmCallback = { selectedPhotoList ->
                completed(selectedPhotoList)
            }
        }
    }

    private fun onDownloadResult(
        bean: BaseUIModel<String>?
    ) {
        bean?.let {
            // The loading flag drives the progress dialog on every update.
            toggleProgress(it.showLoading)

            it.success?.let { success ->
                runOnUiThread {
                    // On success, the value is a local file path, shown in the toast.
                    showDownloadSuccess(success)
                }
                // The media scanner broadcast makes the saved file visible to gallery apps.
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                val uri = Uri.fromFile(File(success))
                intent.data = uri
                sendBroadcast(intent)
            }

            if (it.netError != null) {
                showToast(getString(R.string.mine_auth_pic_download_failed))
                // Both failure kinds hide the progress dialog and show the same download-failed
                // toast.
                toggleProgress(false)
            }

            if (it.error != null) {
                toggleProgress(false)
                showToast(getString(R.string.mine_auth_pic_download_failed))
            }
        }

    }


    private fun showDownloadSuccess(
        path: String
    ) {
        // The success string is a format template, and the file path fills its placeholder.
        showToast(getString(R.string.mine_auth_pic_download_success).format(path))
    }


    private fun onSubmitResult(
        bean: BaseUIModel<CheckAuthPermission>?
    ) {
        bean?.let {
            toggleProgress(it.showLoading)

            it.success?.let { success ->
                if (success.success) {
                    showToast(getString(R.string.mine_auth_submit_success))
                    openMine()
                } else {
                    success.error.showToast()
                }
            }

            // Both error fields are passed to showToast on every update, including ones where they
            // are null.
            it.error.showToast()
            it.netError.showToast()
        }

    }
}
